/*
 * Loading StaticInitHolder by name with initialisation runs its static initialiser, which must
 * leave kotlin.jvm.internal.u_2.a non-null.
 */
package app.init;

import static org.junit.Assert.*;

import org.junit.Test;

public class StaticInitHolderTest {
  @Test
  public void loadingTheClassInitialisesTheSharedHolder() throws Exception {
    Class.forName("app.init.StaticInitHolder", true, getClass().getClassLoader());
    assertNotNull(kotlin.jvm.internal.u_2.a);
  }
}
