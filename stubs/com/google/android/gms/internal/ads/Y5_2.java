// Stand-in for an ads SDK flag: holds the value it is given.
package com.google.android.gms.internal.ads;


public class Y5_2 {
   public static final Y5_2 a = new Y5_2();
   public Object value;

   public Object r() {
      return value;
   }
}
