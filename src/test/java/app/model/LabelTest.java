/*
 * Label equality and hash code follow its text, and toString returns that text unchanged, even for
 * URL-like strings.
 */
package app.model;

import static org.junit.Assert.*;

import org.junit.Test;

public class LabelTest {
  @Test
  public void equalOnTextAndPrintsIt() {
    assertEquals(new Label("https://a.b/c"), new Label("https://a.b/c"));
    assertEquals(new Label("x").hashCode(), new Label("x").hashCode());
    assertNotEquals(new Label("x"), new Label("y"));
    assertEquals("https://a.b/c", new Label("https://a.b/c").toString());
  }
}
