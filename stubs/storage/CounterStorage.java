// Replacement for the analytics library's counter store interface.
package storage;

import events.Counter;

public interface CounterStorage {
   Counter lookup(Counter counter);

   void reset(Counter counter);
}
