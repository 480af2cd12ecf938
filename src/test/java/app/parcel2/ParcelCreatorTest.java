/*
 * Tests ParcelCreator-backed CREATORs for location, auth and ad types. Each parcel is written by
 * hand with the fixture's helpers and read back through the type's CREATOR. The checks cover
 * defaults for fields that are left out, nested objects and typed arrays, a size that does not
 * match its field, and argument checks made while the object is built.
 */
package app.parcel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import app.parcel.ParcelFixture;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.internal.auth_api.zbp;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzbo;
import org.junit.Test;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import writers.ParcelWriter;

public class ParcelCreatorTest extends ParcelFixture {
  /**
   * Writes a long when the header says 8 bytes and a truncated int otherwise. The declared size
   * must match what is written, or every later field is misread.
   */
  private void put(int id, int size, long value) {
    ParcelWriter.writeHeader(parcel, id, size);
    if (size == 8) {
      parcel.writeLong(value);
    } else {
      parcel.writeInt((int) value);
    }
  }

  /**
   * The returned start must be passed to end to close this object. Objects opened inside one
   * another must be closed in reverse order.
   */
  private int begin(int id) {
    return ParcelWriter.beginObjectHeader(parcel, id);
  }

  private void end(int start) {
    ParcelWriter.finishObjectHeader(parcel, start);
  }

  @Test
  public void locationUpdateReadsNestedRequestsWithDefaults() {
    Binder listener = new Binder();
    // Field 2 of the update wraps a request object, whose field 1 holds a location request with
    // priority 100 and expiration 42, and whose field 6 is the tag. Field 3 carries the listener
    // binder.
    int object = begin(20293);
    int wrapper = begin(2);
    int inner = begin(20293);
    int request = begin(1);
    int fields = begin(20293);
    put(1, 4, 100);
    put(5, 8, 42L);
    end(fields);
    end(request);
    ParcelWriter.writeString(parcel, 6, "tag", false);
    end(inner);
    end(wrapper);
    ParcelWriter.writeBinder(parcel, 3, listener);
    end(object);

    zzbc update = (zzbc) read(zzbc.CREATOR);
    // Operation, client identities, maximum update age and interval are never written, so each
    // holds its default; the interval's default is 3 600 000.
    assertEquals(1, update.operation);
    assertSame(listener, update.locationListener);
    zzba wrapped = update.request;
    assertSame(zzba.DEFAULT_CLIENT_IDENTITIES, wrapped.clientIdentities);
    assertEquals(Long.MAX_VALUE, wrapped.maxUpdateAgeMillis);
    assertEquals("tag", wrapped.tag);
    assertEquals(100, wrapped.locationRequest.priority);
    assertEquals(3600000, wrapped.locationRequest.intervalMillis);
    assertEquals(42L, wrapped.locationRequest.expirationTime);
  }

  @Test
  public void geofenceReadsShortAndDoublesBySize() {
    int object = begin(20293);
    // Field 3 is an int and field 4 is an 8-byte double. loiteringDelay is never written and reads
    // as -1.
    put(3, 4, 2);
    ParcelWriter.writeHeader(parcel, 4, 8);
    parcel.writeDouble(51.5);
    end(object);
    zzbe geofence = (zzbe) read(zzbe.CREATOR);
    assertEquals(2, geofence.type);
    assertEquals(51.5, geofence.latitude, 0);
    assertEquals(-1, geofence.loiteringDelay);

    // Offset 16 is field 4's header, after the 8-byte object header and the 8 bytes of field 3.
    // Declaring 4 bytes for the double makes the read fail.
    parcel.setDataPosition(16);
    ParcelWriter.writeHeader(parcel, 4, 4);
    assertThrows(ParseException.class, () -> read(zzbe.CREATOR));
  }

  @Test
  public void availabilityReadsTypedArrayOfEntries() {
    int object = begin(20293);
    // Field 5 is a typed array with one entry object, whose field 3 is the long 77.
    int array = begin(5);
    parcel.writeInt(1);
    parcel.writeInt(1);
    int entry = begin(20293);
    put(3, 8, 77L);
    end(entry);
    end(array);
    end(object);
    LocationAvailability availability = (LocationAvailability) read(LocationAvailability.CREATOR);
    // Location status and cell status are never written and come back as 1000 and 1.
    assertEquals(1000, availability.locationStatus);
    assertEquals(77L, ((zzbo) availability.batchedStatus[0]).firstTime);
    assertEquals(1, availability.batchedStatus[0].cellStatus);
  }

  @Test
  public void activityRecognitionResultChecksItsArguments() {
    // Field 1 is a list with one activity whose confidence is 90. Fields 2 and 3 are the two time
    // longs, and field 3 is the last 8 bytes of the parcel.
    int object = begin(20293);
    int list = begin(1);
    parcel.writeInt(1);
    parcel.writeInt(1);
    int activity = begin(20293);
    put(2, 4, 90);
    end(activity);
    end(list);
    put(2, 8, 5L);
    put(3, 8, 6L);
    end(object);
    ActivityRecognitionResult result = (ActivityRecognitionResult) read(ActivityRecognitionResult.CREATOR);
    assertEquals(90, result.probableActivities.get(0).confidence);
    assertEquals(6L, result.elapsedRealtimeMillis);

    // Overwrites the time in field 3 with 0, and building the result then fails with "Must set
    // times".
    parcel.setDataPosition(parcel.dataSize() - 8);
    parcel.writeLong(0L);
    IllegalArgumentException error =
        assertThrows(IllegalArgumentException.class, () -> read(ActivityRecognitionResult.CREATOR));
    assertEquals("Must set times", error.getMessage());
  }

  @Test
  public void credentialWrapperReadsCredentialThroughItsCreator() {
    // Field 1 holds a nested Credential, which is read through its own creator, and its field 1
    // becomes id.
    int object = begin(20293);
    int field = begin(1);
    int credential = begin(20293);
    ParcelWriter.writeString(parcel, 1, "id", false);
    end(credential);
    end(field);
    end(object);
    assertEquals("id", ((zbp) read(zbp.CREATOR)).credential.id);
  }

  @Test
  public void adViewOptionsKeepTheirBinders() {
    Binder delegate = new Binder();
    // Field 1 written as int 1 reads as true, and the binder in field 3 comes back as the same
    // object.
    int object = begin(20293);
    put(1, 4, 1);
    ParcelWriter.writeBinder(parcel, 3, delegate);
    end(object);
    PublisherAdViewOptions options = (PublisherAdViewOptions) read(PublisherAdViewOptions.CREATOR);
    assertTrue(options.manualImpressionsEnabled);
    assertSame(delegate, options.delegate);
  }

  @Test
  public void newArrayMatchesTheKindsType() {
    // ParcelCreator kind 9 gives PublisherAdViewOptions[], and kind 99 gives
    // ActivityTransitionResult[].
    assertTrue(new ParcelCreator(9).newArray(1) instanceof PublisherAdViewOptions[]);
    assertTrue(Credential.CREATOR.newArray(1) instanceof Credential[]);
    assertTrue(new ParcelCreator(99).newArray(1) instanceof com.google.android.gms.location.ActivityTransitionResult[]);
  }
}
