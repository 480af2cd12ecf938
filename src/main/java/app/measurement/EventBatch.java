/*
 * Accumulates one app's audience filter state per integer index and turns it into an
 * AudienceResult message. The state is two bit sets (values, and which bits have been set), a map
 * of the latest timestamp per index, and lists of event timestamps per index. The fresh
 * constructor starts empty with complete true. The seeded constructor takes prior state with
 * complete false and keeps the given metadata as the previous result. update() folds each
 * MeasurementEvent into this state, and buildBundle() reads it, so buildBundle reflects every
 * update made before it.
 */
package app.measurement;

import androidx.collection.ArrayMap;

import app.base.Component;

import com.google.android.gms.internal.measurement.AudienceResult;
import com.google.android.gms.internal.measurement.TimestampEntry;
import com.google.android.gms.internal.measurement.MessageBuilder;
import com.google.android.gms.internal.measurement.AudienceResultData;
import com.google.android.gms.internal.measurement.TimestampList;
import com.google.android.gms.internal.measurement.UniqueTimestampsFlag;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventBatch {
   public final String appId;
   public AudienceResultData metadata;
   public final BitSet flagValues;
   public final BitSet flagSet;
   public final Map lastTimestamps;
   public final ArrayMap timestampLists;
   public final Component host;
   public final boolean complete;

   /**
    * Builds the outer message with the index, the complete flag and, when present, the previous
    * metadata. It then builds the current data from the bit sets, latest timestamps and timestamp
    * lists, and attaches that data as current last.
    */
   public final AudienceResult buildBundle(int index) {
      ArrayList<TimestampEntry> latestEntries;
      MessageBuilder bundleBuilder = AudienceResult.newBuilder();
      // a shared builder copies its message before the first change
      if (bundleBuilder.built) {
         bundleBuilder.copyOnWrite();
         bundleBuilder.built = false;
      }
      AudienceResult.setIndex((AudienceResult) bundleBuilder.message, index);
      if (bundleBuilder.built) {
         bundleBuilder.copyOnWrite();
         bundleBuilder.built = false;
      }
      AudienceResult.setComplete((AudienceResult) bundleBuilder.message, complete);
      AudienceResultData currentMetadata;
      if ((currentMetadata = metadata) != null) {
         if (bundleBuilder.built) {
            bundleBuilder.copyOnWrite();
            bundleBuilder.built = false;
         }
         AudienceResult.setPrevious((AudienceResult) bundleBuilder.message, currentMetadata);
      }
      MessageBuilder resultsBuilder = AudienceResultData.newBuilder();
      // Both bit sets go through Converters.toList before being added as value bits and set bits.
      ArrayList valueBits = Converters.toList(flagValues);
      if (resultsBuilder.built) {
         resultsBuilder.copyOnWrite();
         resultsBuilder.built = false;
      }
      AudienceResultData.addValueBits((AudienceResultData) resultsBuilder.message, valueBits);
      ArrayList setBits = Converters.toList(flagSet);
      if (resultsBuilder.built) {
         resultsBuilder.copyOnWrite();
         resultsBuilder.built = false;
      }
      AudienceResultData.addSetBits((AudienceResultData) resultsBuilder.message, setBits);
      Map timestamps;
      // A null map leaves latestEntries null, so no timestamps are added at all; an empty map adds
      // an empty list instead.
      if ((timestamps = lastTimestamps) == null) {
         latestEntries = null;
      } else {
         latestEntries = new ArrayList(timestamps.size());

         for (Integer key : (Set<Integer>) timestamps.keySet()) {
            int entryIndex = key;
            Long timestamp = (Long) lastTimestamps.get(key);
            // Indexes mapped to null are skipped, so the entry count can be smaller than the map
            // size.
            if (timestamp != null) {
               MessageBuilder entryBuilder = TimestampEntry.newBuilder();
               if (entryBuilder.built) {
                  entryBuilder.copyOnWrite();
                  entryBuilder.built = false;
               }
               TimestampEntry.setIndex((TimestampEntry) entryBuilder.message, entryIndex);
               if (entryBuilder.built) {
                  entryBuilder.copyOnWrite();
                  entryBuilder.built = false;
               }
               TimestampEntry.setTimestamp((TimestampEntry) entryBuilder.message, timestamp);
               latestEntries.add((TimestampEntry) entryBuilder.build());
            }
         }
      }

      if (latestEntries != null) {
         if (resultsBuilder.built) {
            resultsBuilder.copyOnWrite();
            resultsBuilder.built = false;
         }
         AudienceResultData.addTimestamps((AudienceResultData) resultsBuilder.message, latestEntries);
      }

      ArrayMap lists;
      List<TimestampList> listEntries;
      // Unlike latest timestamps, a null map still adds a timestamp-lists field, as an empty list.
      if ((lists = this.timestampLists) == null) {
         listEntries = Collections.emptyList();
      } else {
         listEntries = new ArrayList(lists.size());

         for (Integer key : (Iterable<Integer>) lists.keySet()) {
            MessageBuilder entryBuilder = TimestampList.newBuilder();
            int entryIndex = key;
            if (entryBuilder.built) {
               entryBuilder.copyOnWrite();
               entryBuilder.built = false;
            }
            TimestampList.setIndex((TimestampList) entryBuilder.message, entryIndex);
            // A key mapped to null still yields a TimestampList that carries only its index.
            List values = (List) lists.getOrDefault(key, (Object) null);
            if (values != null) {
               // Sorts the stored list in place, so the batch's own list stays ordered afterwards;
               // for example [30, 10, 20] becomes [10, 20, 30].
               Collections.sort(values);
               if (entryBuilder.built) {
                  entryBuilder.copyOnWrite();
                  entryBuilder.built = false;
               }
               TimestampList.addTimestamps((TimestampList) entryBuilder.message, values);
            }

            listEntries.add((TimestampList) entryBuilder.build());
         }
      }

      if (resultsBuilder.built) {
         resultsBuilder.copyOnWrite();
         resultsBuilder.built = false;
      }
      AudienceResultData.addTimestampLists((AudienceResultData) resultsBuilder.message, listEntries);
      if (bundleBuilder.built) {
         bundleBuilder.copyOnWrite();
         bundleBuilder.built = false;
      }
      AudienceResult.setCurrent((AudienceResult) bundleBuilder.message, (AudienceResultData) resultsBuilder.build());
      return (AudienceResult) bundleBuilder.build();
   }

   /**
    * Each non-null field of the event changes state at the event's index; null fields leave that
    * part untouched.
    */
   public final void update(MeasurementEvent event) {
      int idx = event.getIndex();
      if (event.flagSet != null) {
         this.flagSet.set(idx, event.flagSet);
      }
      if (event.flagValue != null) {
         this.flagValues.set(idx, event.flagValue);
      }
      if (event.latestTimestamp != null) {
         Long stored = (Long) lastTimestamps.get(idx);
         // Integer division by 1000 truncates: 5999 gives 5. With stored 5, 5999 leaves it
         // unchanged, while 6000 gives 6 and replaces it, so the map keeps the maximum.
         long seconds = event.latestTimestamp / 1000;
         if (stored == null || seconds > stored) {
            this.lastTimestamps.put(idx, seconds);
         }
      }
      if (event.eventTimestamp != null) {
         // The list for an index is created on first use and stored, so later events append to the
         // same list.
         List list = (List) this.timestampLists.getOrDefault(idx, null);
         if (list == null) {
            list = new ArrayList<>();
            this.timestampLists.put(idx, list);
         }
         // shouldReset clears unconditionally; shouldClear below clears only when
         // UNIQUE_TIMESTAMPS is enabled for this appId.
         if (event.shouldReset()) {
            list.clear();
         }
         UniqueTimestampsFlag.enabled();
         if (((MeasurementRuntime) this.host.runtime).config.isEnabled(this.appId, ConfigFlags.UNIQUE_TIMESTAMPS) && event.shouldClear()) {
            list.clear();
         }
         UniqueTimestampsFlag.enabled();
         long timestamp = event.eventTimestamp;
         // With UNIQUE_TIMESTAMPS on, values that truncate alike are stored once: events at 1500
         // and 1900 both give 1, and 1 is added only once. With it off, both are added.
         if (((MeasurementRuntime) this.host.runtime).config.isEnabled(this.appId, ConfigFlags.UNIQUE_TIMESTAMPS)) {
            Long seconds = timestamp / 1000;
            if (!list.contains(seconds)) {
               list.add(seconds);
            }
         } else {
            list.add(timestamp / 1000);
         }
      }
   }

   /**
    * Seeded state. Each index in timestamps maps to a single Long, which is wrapped into a
    * one-element list, so update can later append to it.
    */
   public EventBatch(Component host, String appId, AudienceResultData metadata, BitSet flagValues, BitSet flagSet, ArrayMap lastTimestamps, ArrayMap timestamps) {
      this.host = host;
      this.appId = appId;
      this.flagValues = flagValues;
      this.flagSet = flagSet;
      this.lastTimestamps = lastTimestamps;
      // A new map is needed because the stored values are lists, while the incoming map holds
      // single Longs.
      this.timestampLists = new ArrayMap(0);
      Iterator keys = timestamps.keySet().iterator();

      while (keys.hasNext()) {
         int key = (Integer) keys.next();
         List<Long> values = new ArrayList();
         Long value = (Long) timestamps.getOrDefault(key, (Object) null);
         values.add(value);
         this.timestampLists.put(key, values);
      }

      this.complete = false;
      this.metadata = metadata;
   }

   /**
    * Fresh state. metadata stays null, so buildBundle sets no previous result.
    */
   public EventBatch(Component host, String appId) {
      this.host = host;
      this.appId = appId;
      this.complete = true;
      this.flagValues = new BitSet();
      this.flagSet = new BitSet();
      this.lastTimestamps = new ArrayMap(0);
      this.timestampLists = new ArrayMap(0);
   }
}
