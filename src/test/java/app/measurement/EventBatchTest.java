/*
 * Checks how EventBatch folds MeasurementEvents into per-index bit sets and timestamps, and how
 * buildBundle turns that state into an AudienceResult. Each test uses a MeasurementRuntime wrapped
 * in a Component host, and the helper `event` fills the two nullable timestamps on a new event.
 * The last test builds a batch from stored state instead of from events.
 */
package app.measurement;

import static org.junit.Assert.*;

import androidx.collection.ArrayMap;
import app.base.Component;
import com.google.android.gms.internal.measurement.AudienceResult;
import com.google.android.gms.internal.measurement.AudienceResultData;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import org.junit.Test;

public class EventBatchTest {
   private final MeasurementRuntime runtime = new MeasurementRuntime();
   private final Component host = new Component(runtime);

   /**
    * The constructor takes only the index and the two flags, so the nullable latest and event
    * timestamps are set afterwards.
    */
   private static MeasurementEvent event(int index, boolean reset, boolean clear, Long latest, Long at) {
      MeasurementEvent e = new MeasurementEvent(index, reset, clear);
      e.latestTimestamp = latest;
      e.eventTimestamp = at;
      return e;
   }

   @Test
   public void mergesEventsAndBuildsTheResult() {
      EventBatch batch = new EventBatch(host, "app");
      // Index 3 gets two events and index 70 one; index 70 has no latest timestamp.
      MeasurementEvent first = event(3, false, false, 5000L, 7999L);
      first.flagSet = true;
      first.flagValue = true;
      batch.update(first);
      MeasurementEvent second = event(3, false, true, 4999L, 7000L);
      second.flagValue = false;
      batch.update(second);
      MeasurementEvent third = event(70, false, false, null, 2000L);
      third.flagSet = true;
      batch.update(third);

      // A fresh batch is complete and has no previous result, and the index passed in, 9, is
      // copied to the result.
      AudienceResult bundle = batch.buildBundle(9);
      assertEquals(9, bundle.index);
      assertTrue(bundle.complete);
      assertNull(bundle.previous);
      AudienceResultData result = bundle.current;
      // No value bit survives the two events at index 3. Set bits are packed 64 per long: index 3
      // gives 1 << 3 = 8 in the first long, and index 70 gives 1 << 6 = 64 in the second.
      assertEquals(Collections.emptyList(), result.valueBits);
      assertEquals(Arrays.asList(8L, 64L), result.setBits);
      // Of the latest timestamps 5000 and 4999 for index 3, 5000 is kept, in whole seconds as 5;
      // index 70 has none.
      assertEquals(1, result.timestamps.size());
      assertEquals(3, result.timestamps.get(0).index);
      assertEquals(5L, result.timestamps.get(0).timestamp);
      assertEquals(3, result.timestampLists.get(0).index);
      // Event times are cut to whole seconds: 7999 and 7000 both give 7, and 2000 gives 2 for
      // index 70.
      assertEquals(Arrays.asList(7L, 7L), result.timestampLists.get(0).timestamps);
      assertEquals(Arrays.asList(2L), result.timestampLists.get(1).timestamps);
   }

   @Test
   public void uniqueTimestampsSkipRepeatsAndClearOnRequest() {
      EventBatch batch = new EventBatch(host, "app");
      // The reset flag on the second event empties the list, so the 9 from the first event is gone
      // and the list reads 3, 5.
      batch.update(event(1, false, true, null, 9000L));
      batch.update(event(1, true, false, null, 3000L));
      batch.update(event(1, false, false, null, 5000L));
      assertEquals(Arrays.asList(3L, 5L), batch.buildBundle(0).current.timestampLists.get(0).timestamps);

      // With UNIQUE_TIMESTAMPS on for "app", 5999 truncates to 5, which is already present and is
      // skipped.
      runtime.config.enable("app", ConfigFlags.UNIQUE_TIMESTAMPS);
      batch.update(event(1, false, false, null, 5999L));
      assertEquals(Arrays.asList(3L, 5L), batch.buildBundle(0).current.timestampLists.get(0).timestamps);
      // With the flag on, the clear flag empties the list before 8 is added.
      batch.update(event(1, false, true, null, 8000L));
      assertEquals(Arrays.asList(8L), batch.buildBundle(0).current.timestampLists.get(0).timestamps);
   }

   @Test
   public void restoredStateIsIncompleteAndKeepsItsMetadata() {
      ArrayMap<Integer, Long> latest = new ArrayMap<>(0);
      latest.put(1, 5L);
      latest.put(4, null);
      ArrayMap<Integer, Long> timestamps = new ArrayMap<>(0);
      timestamps.put(2, 8L);
      AudienceResultData stored = (AudienceResultData) AudienceResultData.newBuilder().build();
      BitSet values = new BitSet();
      values.set(0);

      // A batch restored from a stored result is not complete and keeps that result as previous.
      // Value bit 0 gives 1 in valueBits, the null latest entry for index 4 is dropped, and index
      // 2 keeps its 8.
      AudienceResult bundle = new EventBatch(host, "app", stored, values, new BitSet(), latest, timestamps).buildBundle(1);
      assertFalse(bundle.complete);
      assertSame(stored, bundle.previous);
      assertEquals(Arrays.asList(1L), bundle.current.valueBits);
      assertEquals(1, bundle.current.timestamps.size());
      assertEquals(2, bundle.current.timestampLists.get(0).index);
      assertEquals(Arrays.asList(8L), bundle.current.timestampLists.get(0).timestamps);
   }
}
