// Replacement for the JSON mapper's reflection access: opens a member.
package app.access;

import java.lang.reflect.AccessibleObject;

public class AccessHelper {
   public static final AccessHelper instance = new AccessHelper();

   public void makeAccessible(AccessibleObject member) {
      member.setAccessible(true);
   }
}
