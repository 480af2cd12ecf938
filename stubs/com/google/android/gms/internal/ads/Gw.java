// Merged under one ads SDK name: DivKit's placeholder loader (shows the base64 preview, else the placeholder colour) and CardView's delegate (background, view, shadow padding).
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import errors.ErrorCollector;
import kotlin.jvm.functions.Function1;

public class Gw {
   public final Object d;
   public final Object e;
   public final Rect shadowPadding = new Rect();

   public Gw() {
      this(null, null);
   }

   public Gw(Object drawable, Object cardView) {
      d = drawable;
      e = cardView;
   }

   public void A(int left, int top, int right, int bottom) {
      shadowPadding.set(left, top, right, bottom);
   }

   /**
    * This stub ignores synchronous and always decodes the preview on the calling thread, unlike
    * DivKit's placeholder loader, which decodes it on a background executor when synchronous is
    * false.
    */
   public void h(View view, ErrorCollector errors, String preview, int placeholderColor, boolean synchronous,
         Function1<? super Drawable, ?> onPlaceholder, Function1<? super Bitmap, ?> onPreview) {
      Bitmap bitmap = null;
      if (preview != null) {
         try {
            byte[] bytes = Base64.decode(preview.substring(preview.indexOf(',') + 1), Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
         } catch (IllegalArgumentException e) {
            errors.logError(e);
         }
      }
      if (bitmap != null) {
         onPreview.invoke(bitmap);
      } else {
         onPlaceholder.invoke(new ColorDrawable(placeholderColor));
      }
   }
}
