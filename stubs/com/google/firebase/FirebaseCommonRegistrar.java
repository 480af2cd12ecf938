// Replacement for Firebase common's registrar helper: makes a value safe for the user agent.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
   public static String a(String value) {
      return value.replace(' ', '_').replace('/', '_');
   }
}
