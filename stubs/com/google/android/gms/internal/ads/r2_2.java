// Stand-in for the ads SDK's event/crash report message and its builder: holds the fields it is given.
package com.google.android.gms.internal.ads;

public class r2_2 {
   public String packageName;
   public long startMs;
   public int code;
   public String stackTrace;
   public String exceptionClass;
   public String version1;
   public String version2;

   public static Builder v() {
      return new Builder();
   }

   public static void B(r2_2 report, String packageName) {
      report.packageName = packageName;
   }

   public static void w(r2_2 report, long startMs) {
      report.startMs = startMs;
   }

   public static void C(r2_2 report, int code) {
      report.code = code;
   }

   public static void x(r2_2 report, String stackTrace) {
      report.stackTrace = stackTrace;
   }

   public static void y(r2_2 report, String exceptionClass) {
      report.exceptionClass = exceptionClass;
   }

   public static void A(r2_2 report, String version1) {
      report.version1 = version1;
   }

   public static void z(r2_2 report, String version2) {
      report.version2 = version2;
   }

   public static class Builder {
      public final r2_2 d = new r2_2();

      // Copy-on-write before each change: the message is never shared here.
      public void d() {
      }
   }
}
