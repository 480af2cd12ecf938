/*
 * Checks that loading the initializer object leaves both its INSTANCE and a shared static field
 * non-null.
 */
package app.ads;

import static org.junit.Assert.*;

import org.junit.Test;

public class AdsInitializerTest {
  @Test
  public void loadingTheObjectInitialisesTheSharedHolder() {
    assertNotNull(AdsInitializer.INSTANCE);
    assertNotNull(kotlin.jvm.internal.u_2.a);
  }
}
