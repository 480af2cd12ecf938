// Replacement for shrunk static helpers under one name: the name of a DivKit variable declaration, and a font file mapped into memory.
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.net.Uri;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import div.DivVariable;

public class b_2 {
   public static String variableName(DivVariable variable) {
      return variable.name;
   }

   /**
    * Non-file streams give null; androidx maps a file descriptor.
    */
   public static MappedByteBuffer mmap(Context context, Uri uri) {
      try (FileInputStream in = (FileInputStream) context.getContentResolver().openInputStream(uri)) {
         FileChannel channel = in.getChannel();
         return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
      } catch (Exception e) {
         return null;
      }
   }
}
