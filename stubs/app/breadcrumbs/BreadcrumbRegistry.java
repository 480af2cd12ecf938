// Replacement for the crash reporter's breadcrumb source: takes the logger that receives breadcrumbs.
package app.breadcrumbs;

import app.bridge.BreadcrumbLogger;

public interface BreadcrumbRegistry {
   void registerHandler(BreadcrumbLogger handler);
}
