// Replacement for DivKit's SVG decoder (under an ads SDK name): hands on to AndroidSVG.
package com.google.android.gms.internal.ads;


import android.graphics.drawable.PictureDrawable;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import java.io.InputStream;

public class H_2 {
   public PictureDrawable decode(InputStream stream) {
      try {
         return new PictureDrawable(SVG.getFromInputStream(stream).renderToPicture());
      } catch (SVGParseException e) {
         return null;
      }
   }
}
