// Stand-in for the ads SDK's error reader: knows no error classes.
package com.google.android.gms.internal.ads;


public class Yp {
   public String a(String message) {
      return null;
   }
}
