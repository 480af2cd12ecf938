/*
 * Tests parcel creators by writing a parcel and reading it back through a CREATOR. The parcel is
 * written either by a type's own writeToParcel or by hand with ParcelWriter, using field headers
 * of id and size and object headers that are begun and finished around their contents. The
 * fixture's read rewinds to position 0 before it calls the creator. The cases cover defaults for
 * fields that are never written, skipping an unknown field id, framing errors that raise
 * ParseException, receivers backed by a binder, and the array type chosen for each
 * TypedParcelCreator kind.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.os.IResultReceiver;
import android.support.v4.os.ResultReceiver;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.auth.zzbw;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import org.junit.Test;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import receiver.ResultReceiverProxy;
import receiver.ResultReceiverStub;
import writers.ParcelWriter;

/**
 * JUnit makes a new instance for each test, so every test starts with a fresh, empty parcel from
 * the fixture.
 */
public class TypedParcelCreatorTest extends ParcelFixture {
  @Test
  public void getServiceRequestWrittenByItsWriterReadsBack() {
    Binder binder = new Binder();
    Bundle extras = new Bundle();
    extras.putString("k", "v");
    Feature[] features = {new Feature("maps", 3L)};
    // Written by the type's own writer, with the API features set to null. Reading back gives the
    // shared DEFAULT_FEATURES instance, and the in-process binder returns as the same object.
    new GetServiceRequest(6, 1, 2, "pkg", binder, new Scope[] {new Scope("email")}, extras, new Account("a", "t"),
        features, null, true, 7, false, "tag").writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    GetServiceRequest read = (GetServiceRequest) GetServiceRequest.CREATOR.createFromParcel(parcel);
    assertEquals(6, read.version);
    assertEquals("pkg", read.callingPackage);
    assertSame(binder, read.accountAccessor);
    assertEquals("email", read.scopes[0].toString());
    assertEquals("v", read.extraArgs.getString("k"));
    assertEquals("a", read.clientRequestedAccount.name);
    assertEquals("maps", read.defaultFeatures[0].getName());
    assertSame(GetServiceRequest.DEFAULT_FEATURES, read.apiFeatures);
    assertTrue(read.supportsConnectionInfo);
    assertEquals(7, read.connectionType);
    assertEquals("tag", read.attributionTag);
  }

  @Test
  public void readsNestedFieldMapAndCopiesEmbeddedParcel() {
    // The outer object holds field 1 as an int and field 2 as an 8-byte payload of two ints. Field
    // 3 is a nested field map made of a root class name and field 2, a list with one entry object.
    int object = ParcelWriter.beginObjectHeader(parcel, 20293);
    putInt(1, 1);
    ParcelWriter.writeHeader(parcel, 2, 8);
    parcel.writeInt(11);
    parcel.writeInt(22);
    int field = ParcelWriter.beginObjectHeader(parcel, 3);
    int map = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 3, "Root", false);
    int list = ParcelWriter.beginObjectHeader(parcel, 2);
    parcel.writeInt(1);
    parcel.writeInt(1);
    int entry = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 2, "Child", false);
    ParcelWriter.finishObjectHeader(parcel, entry);
    ParcelWriter.finishObjectHeader(parcel, list);
    ParcelWriter.finishObjectHeader(parcel, map);
    ParcelWriter.finishObjectHeader(parcel, field);
    ParcelWriter.finishObjectHeader(parcel, object);

    SafeParcelResponse response = (SafeParcelResponse) read(SafeParcelResponse.CREATOR);
    // The response keeps field 2's bytes as a parcel of its own, so it must be rewound to 0 before
    // the two ints can be read.
    response.parcel.setDataPosition(0);
    assertEquals(11, response.parcel.readInt());
    assertEquals(22, response.parcel.readInt());
    assertEquals("Root", response.fieldMapping.rootClassName);
    zal child = response.fieldMapping.entries.get(0);
    assertEquals("Child", child.className);
    // Reading has used up exactly the bytes that were written, and nothing is left unread.
    assertEquals(parcel.dataSize(), parcel.dataPosition());
  }

  @Test
  public void selfReadingTypeReadsItsOwnParcel() throws Exception {
    // ActivityResult writes itself, and the result code and the intent action come back unchanged.
    new ActivityResult(3, new Intent("go")).writeToParcel(parcel, 0);
    ActivityResult result = (ActivityResult) read(ActivityResult.CREATOR);
    assertEquals(3, result.getResultCode());
    assertEquals("go", result.getData().getAction());
    parcel.setDataPosition(0);
    IntentSender sender = new IntentSender(new Binder());
    // The served Builder is named at run time: the replacement's source does not declare it.
    Object builder = Class.forName("androidx.activity.result.IntentSenderRequest$Builder").getConstructor(IntentSender.class).newInstance(sender);
    ((IntentSenderRequest) builder.getClass().getMethod("build").invoke(builder)).writeToParcel(parcel, 0);
    assertEquals(sender, ((IntentSenderRequest) read(IntentSenderRequest.CREATOR)).getIntentSender());
  }

  @Test
  public void resultReceiverUsesLocalCallbackOrProxiesRemoteBinder() {
    // The binder has a local IResultReceiver attached, so the creator returns that attached object
    // itself instead of a proxy.
    Binder local = new Binder();
    IResultReceiver callback = new ResultReceiverProxy();
    local.attachInterface(callback, "android.support.v4.os.IResultReceiver");
    parcel.writeStrongBinder(local);
    assertSame(callback, ((ResultReceiver) read(ResultReceiver.CREATOR)).receiver);

    int[] sent = new int[2];
    // This binder has no local interface, so the read receiver wraps it in a ResultReceiverProxy.
    // send then makes a TRANSACTION_send call whose first int after the interface token is the
    // result code.
    Binder remote = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("android.support.v4.os.IResultReceiver");
        sent[0] = code;
        sent[1] = data.readInt();
        return true;
      }
    };
    parcel.setDataPosition(0);
    parcel.writeStrongBinder(remote);
    ResultReceiver receiver = (ResultReceiver) read(ResultReceiver.CREATOR);
    assertSame(remote, ((ResultReceiverProxy) receiver.receiver).remote);
    receiver.send(5, null);
    assertArrayEquals(new int[] {ResultReceiverStub.TRANSACTION_send, 5}, sent);

    Bundle[] got = new Bundle[1];
    parcel.setDataPosition(0);
    // A Stub is local, so send reaches its send method directly with the Bundle intact.
    parcel.writeStrongBinder(new IResultReceiver.Stub() {
      @Override
      public void send(int resultCode, Bundle resultData) {
        got[0] = resultData;
      }
    });
    Bundle data = new Bundle();
    data.putString("k", "v");
    ((ResultReceiver) read(ResultReceiver.CREATOR)).send(6, data);
    assertEquals("v", got[0].getString("k"));
  }

  @Test
  public void sparseArraysPairKeysWithValues() {
    // The layout is a count, then the array of int keys, then the array of boolean values, and
    // each key is paired with the value at the same index.
    parcel.writeInt(2);
    parcel.writeIntArray(new int[] {4, 9});
    parcel.writeBooleanArray(new boolean[] {true, false});
    ParcelableSparseBooleanArray booleans = (ParcelableSparseBooleanArray) read(ParcelableSparseBooleanArray.CREATOR);
    assertTrue(booleans.get(4));
    assertEquals(2, booleans.size());

    parcel.setDataPosition(0);
    // Int values follow the same layout: a count of 1, the keys [3], then the values [30].
    parcel.writeInt(1);
    parcel.writeIntArray(new int[] {3});
    parcel.writeIntArray(new int[] {30});
    assertEquals(30, ((ParcelableSparseIntArray) read(ParcelableSparseIntArray.CREATOR)).get(3));
  }

  @Test
  public void authRequestDropsVersionAndSkipsUnknownFields() {
    // Field 1 is written, but request keeps no version. Field 40 is an unknown id whose 4 bytes
    // are skipped. Field 3's size of 8 covers the byte array's length int plus its 2 bytes padded
    // to 4.
    int object = ParcelWriter.beginObjectHeader(parcel, 20293);
    putInt(1, 9);
    putInt(40, 123);
    ParcelWriter.writeString(parcel, 2, "acct", false);
    ParcelWriter.writeHeader(parcel, 3, 8);
    parcel.writeByteArray(new byte[] {1, 2});
    ParcelWriter.finishObjectHeader(parcel, object);
    zzaz request = (zzaz) read(zzaz.CREATOR);
    assertEquals("acct", request.accountName);
    assertArrayEquals(new byte[] {1, 2}, request.data);
  }

  @Test
  public void framingErrorsRaiseParseException() {
    // Writes a valid object and then overwrites the int at offset 4, the object's size, with 2.
    // The allowed end becomes 8 + 2 = 10, and reading the int field goes past it.
    int object = ParcelWriter.beginObjectHeader(parcel, 20293);
    putInt(1, 4);
    ParcelWriter.finishObjectHeader(parcel, object);
    parcel.setDataPosition(4);
    parcel.writeInt(2);
    parcel.setDataPosition(0);
    ParseException overread = assertThrows(ParseException.class, () -> read(zzbw.CREATOR));
    assertTrue(overread.getMessage().startsWith("Overread allowed size end=10"));

    parcel.setDataPosition(0);
    // Only the header id is changed, to 20294, and the creator rejects it.
    parcel.writeInt(20294);
    assertThrows(ParseException.class, () -> read(zzbw.CREATOR));

    parcel.setDataPosition(0);
    // Writes the id with its upper 16 bits all set, followed by a separate size int of 4 that
    // covers one empty field 2. The read succeeds and value stays null.
    parcel.writeInt(0xFFFF0000 | 20293);
    parcel.writeInt(4);
    ParcelWriter.writeHeader(parcel, 2, 0);
    assertNull(((zzbw) read(zzbw.CREATOR)).value);

    // At offset 8, the same place, an empty field 1 is rejected instead of being read as null.
    parcel.setDataPosition(8);
    ParcelWriter.writeHeader(parcel, 1, 0);
    assertThrows(ParseException.class, () -> read(zzbw.CREATOR));
  }

  @Test
  public void newArrayMatchesTheKindsType() {
    // The kind picks the element type of the new array. For these values, 13 gives zam, 18 gives
    // ActivityResult and -1 gives zzbw.
    assertTrue(new TypedParcelCreator(13).newArray(2) instanceof zam[]);
    assertTrue(new TypedParcelCreator(18).newArray(1) instanceof ActivityResult[]);
    assertTrue(new TypedParcelCreator(-1).newArray(3) instanceof zzbw[]);
  }
}
