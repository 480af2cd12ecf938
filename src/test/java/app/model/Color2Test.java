/*
 * Color2 compares by its ARGB int and prints it as "#" plus eight uppercase hex digits, keeping
 * leading zeros such as the 00 alpha in #0000FF00.
 */
package app.model;

import static org.junit.Assert.*;

import org.junit.Test;

public class Color2Test {
  @Test
  public void equalOnArgbAndPrintsEightHexDigits() {
    assertEquals(new Color2(0xFF112233), new Color2(0xFF112233));
    assertNotEquals(new Color2(0xFF112233), new Color2(0xFF112234));
    assertEquals("#0000FF00", new Color2(0x0000FF00).toString());
    assertEquals("#FFAB00CD", Color2.Companion.formatHex(0xFFAB00CD));
  }
}
