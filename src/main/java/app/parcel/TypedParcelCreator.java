package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.auth.zzax;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.auth.zzbb;
import com.google.android.gms.internal.auth.zzbw;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;

import readers.ParcelReader;
import receiver.ResultReceiverCallback;
import receiver.ResultReceiverProxy;
import receiver.ResultReceiverStub;
import writers.ParcelWriter;

import java.util.ArrayList;

// Parcelable creator for several types; creatorType selects which one is read or allocated.
public final class TypedParcelCreator implements Parcelable.Creator {
  /**
   * This value selects the type in both createFromParcel and newArray, so the case numbers in the
   * two methods must match. Any value outside 0 to 28 falls into the default case.
   */
  public final int creatorType;

  public TypedParcelCreator(int i) {
    this.creatorType = i;
  }

  /**
   * This writes a GetServiceRequest in the same id-tagged form that case 2 of createFromParcel
   * reads. The header-start value must be passed to finishObjectHeader so the object length can be
   * filled in at the end. Ints and booleans are written with a header of size 4. A boolean goes
   * out as 1 or 0.
   */
  public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
    int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
    int field1 = getServiceRequest.c;
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(field1);
    int field2 = getServiceRequest.d;
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(field2);
    int field3 = getServiceRequest.e;
    ParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(field3);
    // The false argument passed to these writers goes as-is into writeString and writeParcelable.
    ParcelWriter.writeString(parcel, 4, getServiceRequest.f, false);
    ParcelWriter.writeBinder(parcel, 5, getServiceRequest.g);
    ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.h, i);
    ParcelWriter.writeBundle(parcel, 7, getServiceRequest.i);
    ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.j, i, false);
    // Id 9 is never written, which matches the reader skipping it.
    ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.k, i);
    ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.l, i);
    boolean field12 = getServiceRequest.m;
    ParcelWriter.writeHeader(parcel, 12, 4);
    // The reader's readBoolean expects exactly this 4-byte int encoding.
    parcel.writeInt(field12 ? 1 : 0);
    int field13 = getServiceRequest.n;
    ParcelWriter.writeHeader(parcel, 13, 4);
    parcel.writeInt(field13);
    boolean field14 = getServiceRequest.o;
    ParcelWriter.writeHeader(parcel, 14, 4);
    parcel.writeInt(field14 ? 1 : 0);
    ParcelWriter.writeString(parcel, 15, getServiceRequest.p, false);
    ParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  @Override // android.os.Parcelable.Creator
  public final Object createFromParcel(Parcel parcel) {
    int end;
    switch (this.creatorType) {
      case 0: {
        // Every header-framed case follows this pattern. readObjectHeader returns the end offset
        // of the object. Each field starts with an int header whose low 16 bits, taken by the char
        // cast, are the field id. Ids that are not known are passed to skipField, so newer writers
        // can add fields without breaking this reader. ensureAtEnd then checks that the loop
        // stopped exactly at that end offset.
        end = ParcelReader.readObjectHeader(parcel);
        Feature[] features = null;
        ConnectionTelemetryConfiguration configuration = null;
        int field3 = 0;
        Bundle bundle = null;
        // Fields may arrive in any order, and any field may be absent. An absent field keeps the
        // default set above: null, 0 or false.
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            bundle = ParcelReader.createBundle(parcel, header);
          } else if (fieldId == 2) {
            features = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
          } else if (fieldId == 3) {
            field3 = ParcelReader.readInt(parcel, header);
          } else if (fieldId != 4) {
            ParcelReader.skipField(parcel, header);
          } else {
            configuration = (ConnectionTelemetryConfiguration) ParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
          }
        }
        // Building the object only after the loop means each field value comes from the last
        // occurrence of its id in the parcel.
        ParcelReader.ensureAtEnd(parcel, end);
        zzk result = new zzk();
        result.c = bundle;
        result.d = features;
        result.e = field3;
        result.f = configuration;
        return result;
      }
      case 1: {
        end = ParcelReader.readObjectHeader(parcel);
        RootTelemetryConfiguration rootConfiguration = null;
        int[] field4Values = null;
        int[] field6Values = null;
        int field5 = 0;
        boolean field2 = false;
        boolean field3 = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              rootConfiguration = (RootTelemetryConfiguration) ParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
              break;
            case 2:
              field2 = ParcelReader.readBoolean(parcel, header);
              break;
            case 3:
              field3 = ParcelReader.readBoolean(parcel, header);
              break;
            case 4:
              field4Values = ParcelReader.createIntArray(parcel, header);
              break;
            case 5:
              field5 = ParcelReader.readInt(parcel, header);
              break;
            case 6:
              field6Values = ParcelReader.createIntArray(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
              break;
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionTelemetryConfiguration(rootConfiguration, field2, field3, field4Values, field5, field6Values);
      }
      case 2: {
        end = ParcelReader.readObjectHeader(parcel);
        Bundle bundle = new Bundle();
        // Scopes and both feature arrays start from the static defaults on GetServiceRequest
        // rather than null. A parcel that omits fields 6, 10 or 11 therefore still yields non-null
        // arrays. The bundle likewise starts empty rather than null.
        Scope[] defaultScopes = GetServiceRequest.q;
        Feature[] featuresField10 = GetServiceRequest.r;
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        String field4 = null;
        IBinder binder = null;
        Feature[] featuresField11 = featuresField10;
        Scope[] scopes = defaultScopes;
        String field15 = null;
        Account account = null;
        boolean field12 = false;
        int field13 = 0;
        boolean field14 = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              field1 = ParcelReader.readInt(parcel, header);
              break;
            case 2:
              field2 = ParcelReader.readInt(parcel, header);
              break;
            case 3:
              field3 = ParcelReader.readInt(parcel, header);
              break;
            case 4:
              field4 = ParcelReader.createString(parcel, header);
              break;
            case 5:
              binder = ParcelReader.readBinder(parcel, header);
              break;
            case 6:
              scopes = (Scope[]) ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
              break;
            case 7:
              bundle = ParcelReader.createBundle(parcel, header);
              break;
            case 8:
              account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
              break;
            // Field 9 has no reader here and is skipped like an unknown id.
            case 9:
            default:
              ParcelReader.skipField(parcel, header);
              break;
            case 10:
              featuresField10 = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
              break;
            case 11:
              featuresField11 = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
              break;
            case 12:
              field12 = ParcelReader.readBoolean(parcel, header);
              break;
            case 13:
              field13 = ParcelReader.readInt(parcel, header);
              break;
            case 14:
              field14 = ParcelReader.readBoolean(parcel, header);
              break;
            case 15:
              field15 = ParcelReader.createString(parcel, header);
              break;
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes its arguments in a different order from the field ids: account
        // comes before the two feature arrays.
        return new GetServiceRequest(field1, field2, field3, field4, binder, scopes, bundle, account, featuresField10, featuresField11, field12, field13, field14, field15);
      }
      case 3:
        // These types read themselves from the parcel through their own constructors, with no
        // shared object header. Cases 18 and 19 do the same.
        return new WrappedParcelable(parcel);
      case 4: {
        end = ParcelReader.readObjectHeader(parcel);
        boolean field1 = false;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            field1 = ParcelReader.readBoolean(parcel, header);
          } else if (fieldId != 2) {
            ParcelReader.skipField(parcel, header);
          } else {
            field2 = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ModuleAvailabilityResponse(field1, field2);
      }
      case 5: {
        end = ParcelReader.readObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if ((char) header != 1) {
            ParcelReader.skipField(parcel, header);
          } else {
            pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallIntentResponse(pendingIntent);
      }
      case 6: {
        end = ParcelReader.readObjectHeader(parcel);
        boolean field2 = false;
        int field1 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            field1 = ParcelReader.readInt(parcel, header);
          } else if (fieldId != 2) {
            ParcelReader.skipField(parcel, header);
          } else {
            field2 = ParcelReader.readBoolean(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallResponse(field1, field2);
      }
      case 7: {
        end = ParcelReader.readObjectHeader(parcel);
        int field1 = 0;
        int field2 = 0;
        int field5 = 0;
        Long field3 = null;
        Long field4 = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            field1 = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            field2 = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 3) {
            field3 = ParcelReader.readLongObject(parcel, header);
          } else if (fieldId == 4) {
            field4 = ParcelReader.readLongObject(parcel, header);
          } else if (fieldId != 5) {
            ParcelReader.skipField(parcel, header);
          } else {
            field5 = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallStatusUpdate(field1, field2, field3, field4, field5);
      }
      case 8: {
        end = ParcelReader.readObjectHeader(parcel);
        String field3 = null;
        String field4 = null;
        ArrayList features = null;
        boolean field2 = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            features = ParcelReader.createTypedList(parcel, header, Feature.CREATOR);
          } else if (fieldId == 2) {
            field2 = ParcelReader.readBoolean(parcel, header);
          } else if (fieldId == 3) {
            field3 = ParcelReader.createString(parcel, header);
          } else if (fieldId != 4) {
            ParcelReader.skipField(parcel, header);
          } else {
            field4 = ParcelReader.createString(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ApiFeatureRequest(features, field2, field3, field4);
      }
      case 9: {
        end = ParcelReader.readObjectHeader(parcel);
        String field2 = null;
        int field1 = 0;
        int field3 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            field1 = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            field2 = ParcelReader.createString(parcel, header);
          } else if (fieldId != 3) {
            ParcelReader.skipField(parcel, header);
          } else {
            field3 = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new FavaDiagnosticsEntity(field1, field2, field3);
      }
      case 10: {
        end = ParcelReader.readObjectHeader(parcel);
        int field1 = 0;
        StringToIntConverter converter = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            field1 = ParcelReader.readInt(parcel, header);
          } else if (fieldId != 2) {
            ParcelReader.skipField(parcel, header);
          } else {
            converter = (StringToIntConverter) ParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zaa(field1, converter);
      }
      case 11: {
        end = ParcelReader.readObjectHeader(parcel);
        int field1 = 0;
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            field1 = ParcelReader.readInt(parcel, header);
          } else if (fieldId != 2) {
            ParcelReader.skipField(parcel, header);
          } else {
            entries = ParcelReader.createTypedList(parcel, header, zac.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringToIntConverter(field1, entries);
      }
      case 12: {
        end = ParcelReader.readObjectHeader(parcel);
        int field1 = 0;
        String field2 = null;
        int field3 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            field1 = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            field2 = ParcelReader.createString(parcel, header);
          } else if (fieldId != 3) {
            ParcelReader.skipField(parcel, header);
          } else {
            field3 = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zac(field1, field2, field3);
      }
      case 13: {
        end = ParcelReader.readObjectHeader(parcel);
        int field1 = 0;
        String field2 = null;
        FastJsonResponse$Field jsonField = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            field1 = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            field2 = ParcelReader.createString(parcel, header);
          } else if (fieldId != 3) {
            ParcelReader.skipField(parcel, header);
          } else {
            jsonField = (FastJsonResponse$Field) ParcelReader.createParcelable(parcel, header, FastJsonResponse$Field.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zam(field1, field2, jsonField);
      }
      case 14: {
        end = ParcelReader.readObjectHeader(parcel);
        int field1 = 0;
        String field3 = null;
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            field1 = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            entries = ParcelReader.createTypedList(parcel, header, zal.CREATOR);
          } else if (fieldId != 3) {
            ParcelReader.skipField(parcel, header);
          } else {
            field3 = ParcelReader.createString(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zan(field1, field3, entries);
      }
      case 15: {
        end = ParcelReader.readObjectHeader(parcel);
        int field1 = 0;
        String field2 = null;
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            field1 = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            field2 = ParcelReader.createString(parcel, header);
          } else if (fieldId != 3) {
            ParcelReader.skipField(parcel, header);
          } else {
            entries = ParcelReader.createTypedList(parcel, header, zam.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zal(field1, field2, entries);
      }
      case 16: {
        end = ParcelReader.readObjectHeader(parcel);
        int field1 = 0;
        Parcel nestedParcel = null;
        zan fieldMap = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            field1 = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            // Copy the embedded parcel bytes into a parcel of their own.
            int size = ParcelReader.readSize(parcel, header);
            int dataPosition = parcel.dataPosition();
            if (size == 0) {
              nestedParcel = null;
            } else {
              nestedParcel = Parcel.obtain();
              nestedParcel.appendFrom(parcel, dataPosition, size);
              // appendFrom copies the bytes but does not advance the source position, so the skip
              // must be done by hand. For example, data at position 40 with size 16 puts the next
              // header at 56.
              parcel.setDataPosition(dataPosition + size);
            }
          } else if (fieldId != 3) {
            ParcelReader.skipField(parcel, header);
          } else {
            fieldMap = (zan) ParcelReader.createParcelable(parcel, header, zan.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SafeParcelResponse(field1, nestedParcel, fieldMap);
      }
      case 17: {
        end = ParcelReader.readObjectHeader(parcel);
        String field4 = null;
        ArrayList stringList = null;
        String field12 = null;
        String field10 = null;
        String field13 = null;
        String field17 = null;
        long field2 = 0;
        long field8 = 0;
        long field16 = 0;
        float field15 = 0.0f;
        int field1 = 0;
        int field11 = 0;
        int field5 = 0;
        int field14 = 0;
        boolean field18 = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              field1 = ParcelReader.readInt(parcel, header);
              break;
            case 2:
              field2 = ParcelReader.readLong(parcel, header);
              break;
            case 4:
              field4 = ParcelReader.createString(parcel, header);
              break;
            case 5:
              field5 = ParcelReader.readInt(parcel, header);
              break;
            case 6:
              stringList = ParcelReader.createStringList(parcel, header);
              break;
            case 8:
              field8 = ParcelReader.readLong(parcel, header);
              break;
            case 10:
              field10 = ParcelReader.createString(parcel, header);
              break;
            case 11:
              field11 = ParcelReader.readInt(parcel, header);
              break;
            case 12:
              field12 = ParcelReader.createString(parcel, header);
              break;
            case 13:
              field13 = ParcelReader.createString(parcel, header);
              break;
            case 14:
              field14 = ParcelReader.readInt(parcel, header);
              break;
            case 15:
              field15 = ParcelReader.readFloat(parcel, header);
              break;
            case 16:
              field16 = ParcelReader.readLong(parcel, header);
              break;
            case 17:
              field17 = ParcelReader.createString(parcel, header);
              break;
            case 18:
              field18 = ParcelReader.readBoolean(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
              break;
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes its arguments in a different order from the field ids, for example
        // field11 comes third. Ids 3, 7 and 9 are not read and are skipped.
        return new WakeLockEvent(field1, field2, field11, field4, field5, stringList, field12, field8, field14, field10, field13, field15, field16, field17, field18);
      }
      case 18:
        return new ActivityResult(parcel);
      case 19:
        return new IntentSenderRequest(parcel);
      case 20: {
        ResultReceiver resultReceiver = new ResultReceiver();
        // Unlike most cases, this type has no object header or length. The whole value is one
        // strong binder read straight from the parcel.
        IBinder readStrongBinder = parcel.readStrongBinder();
        // Read but not used.
        int transactionCode = ResultReceiverStub.transactionCode;
        ResultReceiverCallback callback;
        if (readStrongBinder == null) {
          // With no binder on the wire the receiver gets no callback, so it has nothing to forward
          // results to.
          callback = null;
        } else {
          IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("android.support.v4.os.IResultReceiver");
          // A binder that lives in this process and already implements the callback is used as-is.
          // A binder from another process, or one exposing some other interface, is wrapped in a
          // proxy that forwards calls to it.
          if (queryLocalInterface == null || !(queryLocalInterface instanceof ResultReceiverCallback)) {
            ResultReceiverProxy resultReceiverProxy = new ResultReceiverProxy();
            resultReceiverProxy.remote = readStrongBinder;
            callback = resultReceiverProxy;
          } else {
            callback = (ResultReceiverCallback) queryLocalInterface;
          }
        }
        resultReceiver.c = callback;
        return resultReceiver;
      }
      case 21: {
        end = ParcelReader.readObjectHeader(parcel);
        int field1 = 0;
        Uri uri = null;
        int field3 = 0;
        int field4 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            field1 = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            uri = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
          } else if (fieldId == 3) {
            field3 = ParcelReader.readInt(parcel, header);
          } else if (fieldId != 4) {
            ParcelReader.skipField(parcel, header);
          } else {
            field4 = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new WebImage(field1, uri, field3, field4);
      }
      case 22: {
        // This type is framed differently: a count, then an int array of keys, then a boolean
        // array of values. The arrays are sized from the count because readIntArray and
        // readBooleanArray expect the parcel's own stored length to match the destination length.
        int size = parcel.readInt();
        ParcelableSparseBooleanArray booleanArray = new ParcelableSparseBooleanArray(size);
        int[] keys = new int[size];
        boolean[] values = new boolean[size];
        parcel.readIntArray(keys);
        parcel.readBooleanArray(values);
        for (int index = 0; index < size; index++) {
          // Entries are put back pairwise, so keys[n] maps to values[n].
          booleanArray.put(keys[index], values[index]);
        }
        return booleanArray;
      }
      case 23: {
        int size = parcel.readInt();
        // This is the same framing as the boolean case, but the values are ints.
        ParcelableSparseIntArray intArray = new ParcelableSparseIntArray(size);
        int[] keys = new int[size];
        int[] values = new int[size];
        parcel.readIntArray(keys);
        parcel.readIntArray(values);
        for (int index = 0; index < size; index++) {
          intArray.put(keys[index], values[index]);
        }
        return intArray;
      }
      case 24: {
        end = ParcelReader.readObjectHeader(parcel);
        String field2 = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            // Field 1 is read only to move past it; its value is dropped. Cases 25 to 28 do the
            // same.
            ParcelReader.readInt(parcel, header);
          } else if (fieldId != 2) {
            ParcelReader.skipField(parcel, header);
          } else {
            field2 = ParcelReader.createString(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzaq(field2);
      }
      case 25: {
        end = ParcelReader.readObjectHeader(parcel);
        String field2 = null;
        int field3 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            field2 = ParcelReader.createString(parcel, header);
          } else if (fieldId != 3) {
            ParcelReader.skipField(parcel, header);
          } else {
            field3 = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzav(field2, field3);
      }
      case 26: {
        end = ParcelReader.readObjectHeader(parcel);
        String field2 = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            ParcelReader.readInt(parcel, header);
          } else if (fieldId != 2) {
            ParcelReader.skipField(parcel, header);
          } else {
            field2 = ParcelReader.createString(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzax(field2);
      }
      case 27: {
        end = ParcelReader.readObjectHeader(parcel);
        String field2 = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            field2 = ParcelReader.createString(parcel, header);
          } else if (fieldId != 3) {
            ParcelReader.skipField(parcel, header);
          } else {
            bytes = ParcelReader.createByteArray(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzaz(field2, bytes);
      }
      case 28: {
        end = ParcelReader.readObjectHeader(parcel);
        String field2 = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            field2 = ParcelReader.createString(parcel, header);
          } else if (fieldId != 3) {
            ParcelReader.skipField(parcel, header);
          } else {
            pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzbb(field2, pendingIntent);
      }
      default: {
        end = ParcelReader.readObjectHeader(parcel);
        int field1 = 0;
        String field2 = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            field1 = ParcelReader.readInt(parcel, header);
          } else if (fieldId != 2) {
            ParcelReader.skipField(parcel, header);
          } else {
            field2 = ParcelReader.createString(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzbw(field1, field2);
      }
    }
  }

  @Override // android.os.Parcelable.Creator
  public final Object[] newArray(int i) {
    // Each case must return an array of the same class that createFromParcel builds for that type
    // number, or typed-array reads would fail with a cast error.
    switch (this.creatorType) {
      case 0:
        return new zzk[i];
      case 1:
        return new ConnectionTelemetryConfiguration[i];
      case 2:
        return new GetServiceRequest[i];
      case 3:
        return new WrappedParcelable[i];
      case 4:
        return new ModuleAvailabilityResponse[i];
      case 5:
        return new ModuleInstallIntentResponse[i];
      case 6:
        return new ModuleInstallResponse[i];
      case 7:
        return new ModuleInstallStatusUpdate[i];
      case 8:
        return new ApiFeatureRequest[i];
      case 9:
        return new FavaDiagnosticsEntity[i];
      case 10:
        return new zaa[i];
      case 11:
        return new StringToIntConverter[i];
      case 12:
        return new zac[i];
      case 13:
        return new zam[i];
      case 14:
        return new zan[i];
      case 15:
        return new zal[i];
      case 16:
        return new SafeParcelResponse[i];
      case 17:
        return new WakeLockEvent[i];
      case 18:
        return new ActivityResult[i];
      case 19:
        return new IntentSenderRequest[i];
      case 20:
        return new ResultReceiver[i];
      case 21:
        return new WebImage[i];
      case 22:
        return new ParcelableSparseBooleanArray[i];
      case 23:
        return new ParcelableSparseIntArray[i];
      case 24:
        return new zzaq[i];
      case 25:
        return new zzav[i];
      case 26:
        return new zzax[i];
      case 27:
        return new zzaz[i];
      case 28:
        return new zzbb[i];
      default:
        return new zzbw[i];
    }
  }
}
