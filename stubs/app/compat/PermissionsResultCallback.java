// Replacement for androidx.core's permission result callback of an activity.
package app.compat;

public interface PermissionsResultCallback {
   void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
