// Replacement for the analytics library's counter repository: counters kept in SharedPreferences.
package com.zipoapps.blytics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import events.Counter;
import storage.CounterStorage;

public class CounterRepository implements CounterStorage {
   private final SharedPreferences preferences;

   public CounterRepository(Application application) {
      preferences = application.getSharedPreferences("blytics_counters", Context.MODE_PRIVATE);
   }

   public Counter get(String namespace, String name) {
      String key = namespace + "#" + name;
      if (!preferences.contains(key + ".value")) {
         return null;
      }
      Counter counter = new Counter(namespace, name);
      counter.type = preferences.getInt(key + ".type", 2);
      counter.value = preferences.getInt(key + ".value", 0);
      counter.lastUpdate = preferences.getLong(key + ".time", 0L);
      return counter;
   }

   public void increment(Counter counter) {
      Counter stored = get(counter.namespace, counter.name);
      counter.value = (stored == null ? 0 : stored.value) + 1;
      counter.lastUpdate = System.currentTimeMillis();
      save(counter);
   }

   @Override
   public Counter lookup(Counter counter) {
      return get(counter.namespace, counter.name);
   }

   @Override
   public void reset(Counter counter) {
      counter.value = 0;
      counter.lastUpdate = System.currentTimeMillis();
      save(counter);
   }

   private void save(Counter counter) {
      String key = counter.namespace + "#" + counter.name;
      preferences.edit()
            .putInt(key + ".type", counter.type)
            .putInt(key + ".value", counter.value)
            .putLong(key + ".time", counter.lastUpdate)
            .apply();
   }
}
