// Replacement for the crash reporter's breadcrumb handler: leads to the core that keeps the log.
package app.bridge;

public class BreadcrumbLogger {
   public final CrashCore core;

   public BreadcrumbLogger(CrashCore core) {
      this.core = core;
   }
}
