/*
 * Checks that ContextIterable starts empty and that its iterator yields exactly the items added to
 * its items list.
 */
package app.compat;

import static org.junit.Assert.*;

import android.content.Intent;
import java.util.Iterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextIterableTest {
  @Test
  @SuppressWarnings("unchecked")
  public void iteratesOverTheItemsAddedToIt() {
    ContextIterable stack = new ContextIterable(RuntimeEnvironment.getApplication());
    assertFalse(stack.iterator().hasNext());
    Intent intent = new Intent("open");
    stack.items.add(intent);
    // A new iterator is taken after the add, so it sees the intent; the one from the emptiness
    // check is not reused.
    Iterator it = stack.iterator();
    assertSame(intent, it.next());
    assertFalse(it.hasNext());
  }
}
