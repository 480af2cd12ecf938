// Replacement for shrunk static helpers under one name: the name of a DivKit variable declaration.
package com.google.android.play.core.appupdate;

import div.DivVariable;

public class b_2 {
   public static String a(DivVariable variable) {
      return variable.name;
   }
}
