/*
 * Tests the CREATORs built on ParcelCreator by writing parcel layouts into the shared parcel from
 * ParcelFixture and reading them back. Each object is opened with beginObjectHeader, whose
 * returned position is passed to finishObjectHeader to close it. Fields are written as id-tagged
 * headers followed by their payload. The tests check that unread field ids are skipped, that
 * recorded ids are kept, and that a size reaching past the data fails with ParseException. They
 * also check that the plain int and byte-array layouts of the WorkManager types rebuild their
 * values.
 */
package auth.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.multiprocess.parcelable.ParcelableConstraints;
import androidx.work.multiprocess.parcelable.ParcelableData;
import app.parcel.ParcelFixture;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import writers.ParcelWriter;

public class ParcelCreatorTest extends ParcelFixture {
  @Test
  public void credentialReadsIdTokensAndSkipsUnreadFields() {
    int object = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, "id", false);
    // Field 4 is a typed list: the count 1, then the flag 1 for a present element, then the nested
    // token object.
    int list = ParcelWriter.beginObjectHeader(parcel, 4);
    parcel.writeInt(1);
    parcel.writeInt(1);
    int token = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 2, "jwt", false);
    ParcelWriter.finishObjectHeader(parcel, token);
    ParcelWriter.finishObjectHeader(parcel, list);
    // This creator does not read field 7, so it must be skipped by its size for the given name in
    // field 9 to land.
    ParcelWriter.writeString(parcel, 7, "skipped", false);
    ParcelWriter.writeString(parcel, 9, "Ann", false);
    ParcelWriter.finishObjectHeader(parcel, object);
    Credential credential = (Credential) read(Credential.CREATOR);
    assertEquals("id", credential.id);
    assertEquals("jwt", credential.idTokens.get(0).idToken);
    assertEquals("Ann", credential.givenName);
    // No family name field was written, so it stays null.
    assertNull(credential.familyName);
  }

  @Test
  public void transferResultRecordsFieldsAndChecksItsEnd() {
    int object = ParcelWriter.beginObjectHeader(parcel, 20293);
    putInt(1, 2);
    // Fields 1 and 3 are read and land in indicators; field 9 is written too but is not recorded.
    putInt(9, 0);
    putInt(3, 5);
    ParcelWriter.finishObjectHeader(parcel, object);
    zzo result = (zzo) read(zzo.CREATOR);
    assertEquals(new HashSet<>(Arrays.asList(1, 3)), result.indicators);
    assertEquals(5, result.status);

    // The object's size sits at position 4 and its data starts at 8, so a size of 20 puts the end
    // at 28, short of the three written fields.
    parcel.setDataPosition(4);
    parcel.writeInt(20);
    ParseException error = assertThrows(ParseException.class, () -> read(zzo.CREATOR));
    assertTrue(error.getMessage().startsWith("Overread allowed size end=28"));
  }

  @Test
  public void deviceMetaDataTakesMinAgeLast() {
    int object = ParcelWriter.beginObjectHeader(parcel, 20293);
    // Field 3 gets a raw header with size 8 for the long minAge; field 4 set to 1 sets
    // challengeAllowed, and lockScreenSolved, never written, stays false.
    ParcelWriter.writeHeader(parcel, 3, 8);
    parcel.writeLong(18L);
    putInt(4, 1);
    ParcelWriter.finishObjectHeader(parcel, object);
    DeviceMetaData metaData = (DeviceMetaData) read(DeviceMetaData.CREATOR);
    assertEquals(18L, metaData.minAge);
    assertTrue(metaData.challengeAllowed);
    assertFalse(metaData.lockScreenSolved);
  }

  @Test
  public void remoteMessageKeepsItsBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("from", "sender");
    int object = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeBundle(parcel, 2, bundle);
    ParcelWriter.finishObjectHeader(parcel, object);
    assertEquals("sender", ((RemoteMessage) read(RemoteMessage.CREATOR)).bundle.getString("from"));
  }

  @Test
  public void workPayloadsRebuildDataAndConstraints() {
    // ParcelableData reads a plain byte array produced by Data.toByteArray.
    parcel.writeByteArray(new Data.Builder().putInt("n", 3).build().toByteArray());
    assertEquals(3, ((ParcelableData) read(ParcelableData.CREATOR)).data.getInt("n", 0));

    parcel.setDataPosition(0);
    // Constraints are plain ints: the network type ordinal, then four more ints, where the 1 in
    // the third slot turns on requiresCharging.
    for (int value : new int[] {NetworkType.UNMETERED.ordinal(), 0, 1, 0, 0}) {
      parcel.writeInt(value);
    }
    ParcelableConstraints constraints = (ParcelableConstraints) read(ParcelableConstraints.CREATOR);
    assertEquals(NetworkType.UNMETERED, constraints.constraints.getRequiredNetworkType());
    assertTrue(constraints.constraints.requiresCharging());
  }

  @Test
  public void newArrayMatchesTheKindsType() {
    // newArray returns an array of the type picked by the kind: 8 gives DeviceMetaData[] and -3
    // gives ParcelableRemoteWorkRequest[].
    assertTrue(new ParcelCreator(8).newArray(1) instanceof DeviceMetaData[]);
    assertTrue(new ParcelCreator(-3).newArray(1)
        instanceof androidx.work.multiprocess.parcelable.ParcelableRemoteWorkRequest[]);
  }
}
