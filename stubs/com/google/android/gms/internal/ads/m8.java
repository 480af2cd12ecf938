// Stand-in for the ads SDK's JavaScript engine functions: names a function, the engine itself is not run.
package com.google.android.gms.internal.ads;

public class m8 {
   public o8 a(String name, l8 input, l8 output) {
      return new o8(name);
   }
}
