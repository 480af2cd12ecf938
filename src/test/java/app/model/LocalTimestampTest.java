/*
 * LocalTimestamp pairs epoch millis with a time zone. Its adjusted millis subtract the zone's
 * offset, and equality and ordering use that adjusted value, so equal instants in zero-offset
 * zones compare equal.
 */
package app.model;

import static org.junit.Assert.*;

import java.util.SimpleTimeZone;
import org.junit.Test;

public class LocalTimestampTest {
  @Test
  public void printsUtcTimeAndOrdersByAdjustedMillis() {
    LocalTimestamp t = new LocalTimestamp(1_700_000_000_000L, LocalTimestamp.Companion.getUTC());
    assertEquals("2023-11-14 22:13:20", t.toString());
    LocalTimestamp later = new LocalTimestamp(1_700_000_001_000L, LocalTimestamp.Companion.getUTC());
    assertTrue(t.compareTo(later) < 0);
    assertEquals(t, new LocalTimestamp(1_700_000_000_000L, new SimpleTimeZone(0, "GMT")));
  }

  @Test
  public void zoneOffsetShiftsTheAdjustedMillis() {
    // A zone one hour ahead shifts 0 to 0 − 3 600 000 = −3 600 000. That matches a UTC timestamp
    // at −3 600 000 but not one at 0.
    SimpleTimeZone plusOneHour = new SimpleTimeZone(3_600_000, "X");
    LocalTimestamp t = new LocalTimestamp(0L, plusOneHour);
    assertEquals(-3_600_000L, t.getAdjustedMillis());
    assertEquals(new LocalTimestamp(-3_600_000L, LocalTimestamp.Companion.getUTC()), t);
    assertNotEquals(new LocalTimestamp(0L, LocalTimestamp.Companion.getUTC()), t);
  }
}
