/*
 * Pairs a Context with a mutable, initially empty list and iterates that list directly, so later
 * additions to items are seen.
 */
package app.compat;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContextIterable implements Iterable {
   public final Context context;
   public final ArrayList items;

   public ContextIterable(Context context) {
      this.context = context;
      this.items = new ArrayList();
   }

   @Override
   public final Iterator iterator() {
      return this.items.iterator();
   }
}
