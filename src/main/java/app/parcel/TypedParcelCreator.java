/*
 * Reads and writes Android parcels for a set of typed values, with one creator instance per type
 * chosen by an integer. createFromParcel switches on that integer. Most branches read a
 * header-framed object whose fields are tagged with ids: each field goes into a local that starts
 * at a default, and the locals are passed to the target's constructor once ensureAtEnd confirms
 * the object ended where its header said. A few branches hand the parcel to the target's own
 * constructor or read raw values with no framing. newArray switches on the same integer to
 * allocate a matching array, and writeGetServiceRequest writes the framed layout that the
 * GetServiceRequest branch reads back.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;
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
import receiver.ResultReceiverProxy;
import writers.ParcelWriter;

import java.util.ArrayList;

// Parcelable creator for several types; creatorType selects which one is read or allocated.
public final class TypedParcelCreator implements Parcelable.Creator {
  /**
   * Chooses the branch in both createFromParcel and newArray, so an instance only ever builds one
   * kind of object. Values 0 to 28 each have their own branch. Any other value, negatives
   * included, falls to the default branch in both methods.
   */
  public final int creatorType;

  /**
   * Stores the type selector without checking it, so an out-of-range value silently picks the
   * default branch instead of failing here.
   */
  public TypedParcelCreator(int creatorType) {
    this.creatorType = creatorType;
  }

  /**
   * Writes a GetServiceRequest in the framed layout that createFromParcel case 2 reads. Fields go
   * out in id order 1 to 15, and no field is written under id 9. The ids used here must stay equal
   * to the ids in that reader, or the values would land in the wrong locals or be skipped as
   * unknown. beginObjectHeader returns the start offset, and finishObjectHeader needs that offset
   * back after the last field.
   */
  public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
    // The returned offset is kept so finishObjectHeader can complete this object's header once
    // every field has been written.
    int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
    // Raw int fields get their header written separately right before the value. The string,
    // binder, array, bundle and parcelable helpers below take the id themselves.
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(getServiceRequest.version);
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(getServiceRequest.serviceId);
    ParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(getServiceRequest.clientVersion);
    ParcelWriter.writeString(parcel, 4, getServiceRequest.callingPackage, false);
    ParcelWriter.writeBinder(parcel, 5, getServiceRequest.accountAccessor);
    ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.scopes, flags);
    ParcelWriter.writeBundle(parcel, 7, getServiceRequest.extraArgs);
    ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.clientRequestedAccount, flags, false);
    ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.defaultFeatures, flags);
    ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.apiFeatures, flags);
    ParcelWriter.writeHeader(parcel, 12, 4);
    // Booleans are written as the ints 1 or 0, and case 2 reads them back with readBoolean under
    // ids 12 and 14.
    parcel.writeInt(getServiceRequest.supportsConnectionInfo ? 1 : 0);
    ParcelWriter.writeHeader(parcel, 13, 4);
    parcel.writeInt(getServiceRequest.connectionType);
    ParcelWriter.writeHeader(parcel, 14, 4);
    parcel.writeInt(getServiceRequest.requestingTelemetryConfiguration ? 1 : 0);
    ParcelWriter.writeString(parcel, 15, getServiceRequest.attributionTag, false);
    // Must come after the last field. Moving it earlier would leave later fields outside the
    // object, and the reader would stop before them.
    ParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  /**
   * Builds one object from the parcel's current position, using the branch selected by
   * creatorType. Header-framed branches leave the position at the object's end offset. Cases 3, 18
   * and 19 give the parcel to the target's constructor. Case 20 reads one binder. Cases 22 and 23
   * read a count followed by two plain arrays, with no object header at all.
   */
  @Override // android.os.Parcelable.Creator
  public final Object createFromParcel(Parcel parcel) {
    // Shared by every framed branch to hold the end offset that validateObjectHeader returns.
    int end;
    switch (this.creatorType) {
      case 0: {
        // Every header-framed case follows this pattern. validateObjectHeader returns the end
        // offset of the object. Each field starts with an int header whose low 16 bits, taken by the
        // char cast, are the field id. Ids that are not known are passed to skipUnknownField, so
        // newer writers can add fields without breaking this reader. ensureAtEnd then checks that
        // the loop stopped exactly at that end offset.
        end = ParcelReader.validateObjectHeader(parcel);
        // Any field the parcel omits keeps these starting values: null for the objects and 0 for
        // the int. Fields may come in any order. If an id repeats, the later value overwrites the
        // earlier one.
        Feature[] features = null;
        ConnectionTelemetryConfiguration configuration = null;
        int field3 = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            bundle = ParcelReader.createBundle(parcel, header);
          } else if (fieldId == 2) {
            features = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
          } else if (fieldId == 3) {
            field3 = ParcelReader.readInt(parcel, header);
          } else if (fieldId != 4) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            configuration = ParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The result is built with the no-argument constructor and then filled field by field, so
        // a missing field leaves whatever value that assignment gives it.
        zzk result = new zzk();
        result.c = bundle;
        result.d = features;
        result.e = field3;
        result.f = configuration;
        return result;
      }
      case 1: {
        end = ParcelReader.validateObjectHeader(parcel);
        RootTelemetryConfiguration rootConfiguration = null;
        int[] methodKeyAllowlist = null;
        int[] methodKeyDisallowlist = null;
        // Absent ids leave the arrays and the root configuration null, the count at 0 and both
        // flags false.
        int maxMethodInvocationsLogged = 0;
        boolean methodInvocationTelemetryEnabled = false;
        boolean methodTimingTelemetryEnabled = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              rootConfiguration = ParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
              break;
            case 2:
              methodInvocationTelemetryEnabled = ParcelReader.readBoolean(parcel, header);
              break;
            case 3:
              methodTimingTelemetryEnabled = ParcelReader.readBoolean(parcel, header);
              break;
            case 4:
              methodKeyAllowlist = ParcelReader.createIntArray(parcel, header);
              break;
            case 5:
              maxMethodInvocationsLogged = ParcelReader.readInt(parcel, header);
              break;
            case 6:
              methodKeyDisallowlist = ParcelReader.createIntArray(parcel, header);
              break;
            default:
              ParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the id order. The booleans from ids 2 and 3 come
        // before the allowlist from id 4, and the disallowlist from id 6 comes last.
        return new ConnectionTelemetryConfiguration(rootConfiguration, methodInvocationTelemetryEnabled, methodTimingTelemetryEnabled, methodKeyAllowlist, maxMethodInvocationsLogged, methodKeyDisallowlist);
      }
      case 2: {
        end = ParcelReader.validateObjectHeader(parcel);
        Bundle extraArgs = new Bundle();
        // Scopes and both feature arrays start from the static defaults on GetServiceRequest
        // rather than null. A parcel that omits fields 6, 10 or 11 therefore still yields non-null
        // arrays. The extra args bundle likewise starts empty rather than null.
        Feature[] defaultFeatures = GetServiceRequest.DEFAULT_FEATURES;
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        String callingPackage = null;
        IBinder accountAccessor = null;
        // When neither id 10 nor id 11 is present, both feature locals point to the same default
        // array object.
        Feature[] apiFeatures = defaultFeatures;
        Scope[] scopes = GetServiceRequest.DEFAULT_SCOPES;
        String attributionTag = null;
        Account account = null;
        boolean supportsConnectionInfo = false;
        int connectionType = 0;
        boolean requestingTelemetryConfiguration = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              version = ParcelReader.readInt(parcel, header);
              break;
            case 2:
              serviceId = ParcelReader.readInt(parcel, header);
              break;
            case 3:
              clientVersion = ParcelReader.readInt(parcel, header);
              break;
            case 4:
              callingPackage = ParcelReader.createString(parcel, header);
              break;
            case 5:
              accountAccessor = ParcelReader.readIBinder(parcel, header);
              break;
            case 6:
              scopes = ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
              break;
            case 7:
              extraArgs = ParcelReader.createBundle(parcel, header);
              break;
            case 8:
              account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
              break;
            case 9:
            // Id 9 is grouped with the default, so whatever the parcel holds under 9 is skipped
            // over rather than stored. The writer above never emits it.
            default:
              ParcelReader.skipUnknownField(parcel, header);
              break;
            case 10:
              defaultFeatures = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
              break;
            case 11:
              apiFeatures = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
              break;
            case 12:
              // Pairs with the writer's 1 or 0 int for supportsConnectionInfo.
              supportsConnectionInfo = ParcelReader.readBoolean(parcel, header);
              break;
            case 13:
              connectionType = ParcelReader.readInt(parcel, header);
              break;
            case 14:
              requestingTelemetryConfiguration = ParcelReader.readBoolean(parcel, header);
              break;
            case 15:
              attributionTag = ParcelReader.createString(parcel, header);
              break;
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the id order, except that the Account from id 8 comes right after the
        // bundle. Missing scalars stay 0, false or null.
        return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, accountAccessor, scopes, extraArgs, account, defaultFeatures, apiFeatures, supportsConnectionInfo, connectionType, requestingTelemetryConfiguration, attributionTag);
      }
      case 3:
        // Delegates the whole read to the constructor, so this branch neither calls
        // validateObjectHeader nor checks the end offset itself.
        return new WrappedParcelable(parcel);
      case 4: {
        end = ParcelReader.validateObjectHeader(parcel);
        // Defaults are false and 0 when ids 1 or 2 are missing.
        boolean modulesAvailable = false;
        int availabilityStatus = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            modulesAvailable = ParcelReader.readBoolean(parcel, header);
          } else if (fieldId != 2) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            availabilityStatus = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ModuleAvailabilityResponse(modulesAvailable, availabilityStatus);
      }
      case 5: {
        end = ParcelReader.validateObjectHeader(parcel);
        // Only id 1 is kept. Without it, the response is built with a null PendingIntent.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if ((char) header != 1) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallIntentResponse(pendingIntent);
      }
      case 6: {
        end = ParcelReader.validateObjectHeader(parcel);
        boolean field2 = false;
        int sessionId = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            sessionId = ParcelReader.readInt(parcel, header);
          } else if (fieldId != 2) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            field2 = ParcelReader.readBoolean(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Id 1 is passed first and id 2 second, which matches the constructor order rather than
        // the order of the local declarations.
        return new ModuleInstallResponse(sessionId, field2);
      }
      case 7: {
        end = ParcelReader.validateObjectHeader(parcel);
        int sessionId = 0;
        int installState = 0;
        int errorCode = 0;
        // Boxed Long values stay null when ids 3 or 4 are absent. A missing byte count is
        // therefore told apart from an explicit zero.
        Long bytesDownloaded = null;
        Long totalBytesToDownload = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            sessionId = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            installState = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 3) {
            bytesDownloaded = ParcelReader.readLongObject(parcel, header);
          } else if (fieldId == 4) {
            totalBytesToDownload = ParcelReader.readLongObject(parcel, header);
          } else if (fieldId != 5) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            errorCode = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // errorCode from id 5 is the last argument, after the two byte counts from ids 3 and 4.
        return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytesToDownload, errorCode);
      }
      case 8: {
        end = ParcelReader.validateObjectHeader(parcel);
        String field3 = null;
        String field4 = null;
        // Stays null, not an empty list, when id 1 is absent.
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
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            field4 = ParcelReader.createString(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the ids in order 1 to 4.
        return new ApiFeatureRequest(features, field2, field3, field4);
      }
      case 9: {
        end = ParcelReader.validateObjectHeader(parcel);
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
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            field3 = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Ids 1, 2 and 3 map to the arguments in that order, with defaults 0, null and 0.
        return new FavaDiagnosticsEntity(field1, field2, field3);
      }
      case 10: {
        end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        StringToIntConverter converter = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            versionCode = ParcelReader.readInt(parcel, header);
          } else if (fieldId != 2) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            // The cast takes the result from StringToIntConverter.CREATOR as the
            // StringToIntConverter type, and the constructor is then given that typed value.
            converter = (StringToIntConverter) ParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zaa(versionCode, converter);
      }
      case 11: {
        end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Null when id 2 is absent. Otherwise it holds the elements built by zac.CREATOR.
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            versionCode = ParcelReader.readInt(parcel, header);
          } else if (fieldId != 2) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            entries = ParcelReader.createTypedList(parcel, header, zac.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The version code from id 1 and the entry list from id 2 go straight to the constructor.
        return new StringToIntConverter(versionCode, entries);
      }
      case 12: {
        end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Absent ids leave the version at 0, the name null and the value 0.
        String name = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            versionCode = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            name = ParcelReader.createString(parcel, header);
          } else if (fieldId != 3) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            value = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zac(versionCode, name, value);
      }
      case 13: {
        end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String key = null;
        FastJsonResponse$Field jsonField = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            versionCode = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            key = ParcelReader.createString(parcel, header);
          } else if (fieldId != 3) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            // The value read under id 3 is cast to FastJsonResponse$Field before it goes to the
            // constructor.
            jsonField = (FastJsonResponse$Field) ParcelReader.createParcelable(parcel, header, FastJsonResponse$Field.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zam(versionCode, key, jsonField);
      }
      case 14: {
        end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String rootClassName = null;
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            versionCode = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            // Id 2 carries the list and id 3 the class name, yet the constructor takes the name
            // before the list.
            entries = ParcelReader.createTypedList(parcel, header, zal.CREATOR);
          } else if (fieldId != 3) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            rootClassName = ParcelReader.createString(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zan(versionCode, rootClassName, entries);
      }
      case 15: {
        end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String className = null;
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            versionCode = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            // Here id 2 is the class name and id 3 the list, the reverse of case 14, so the ids
            // must not be copied from one branch to the other.
            className = ParcelReader.createString(parcel, header);
          } else if (fieldId != 3) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            entries = ParcelReader.createTypedList(parcel, header, zam.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zal(versionCode, className, entries);
      }
      case 16: {
        end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Stays null when id 2 is missing or when its size is 0.
        Parcel nestedParcel = null;
        zan fieldMap = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            versionCode = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            // Copy the embedded parcel bytes into a parcel of their own.
            int size = ParcelReader.readSize(parcel, header);
            int dataPosition = parcel.dataPosition();
            // A zero-length field gives no parcel. With nothing to step over, the outer position
            // stays where it is.
            if (size == 0) {
              nestedParcel = null;
            } else {
              // Parcel.obtain returns a new or pooled parcel. The copied bytes live in it, and it
              // is handed on to SafeParcelResponse.
              nestedParcel = Parcel.obtain();
              nestedParcel.appendFrom(parcel, dataPosition, size);
              // Moves the outer parcel past the copied bytes so the loop reads the next header.
              // For example, with the position at 100 and a size of 24, bytes 100 to 123 are
              // copied and reading resumes at 124. Without this step, those bytes would be taken
              // as a header.
              parcel.setDataPosition(dataPosition + size);
            }
          } else if (fieldId != 3) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            // The cast takes the result from zan.CREATOR as zan, the type the SafeParcelResponse
            // constructor takes.
            fieldMap = (zan) ParcelReader.createParcelable(parcel, header, zan.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SafeParcelResponse(versionCode, nestedParcel, fieldMap);
      }
      case 17: {
        end = ParcelReader.validateObjectHeader(parcel);
        String wakeLockName = null;
        ArrayList callingPackages = null;
        String eventKey = null;
        String hostPackage = null;
        String secondaryWakeLockName = null;
        String codePackage = null;
        // Every field absent from the parcel stays at 0, 0.0f, false or null.
        long timeMillis = 0;
        long elapsedRealtime = 0;
        long timeout = 0;
        float beginPowerPercentage = 0.0f;
        int versionCode = 0;
        int eventType = 0;
        int wakeLockType = 0;
        int deviceState = 0;
        boolean acquiredWithTimeout = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              versionCode = ParcelReader.readInt(parcel, header);
              break;
            case 2:
              timeMillis = ParcelReader.readLong(parcel, header);
              break;
            case 4:
              wakeLockName = ParcelReader.createString(parcel, header);
              break;
            case 5:
              wakeLockType = ParcelReader.readInt(parcel, header);
              break;
            case 6:
              // Id 6 is read as a list of strings, which stays null when absent.
              callingPackages = ParcelReader.createStringList(parcel, header);
              break;
            case 8:
              elapsedRealtime = ParcelReader.readLong(parcel, header);
              break;
            case 10:
              hostPackage = ParcelReader.createString(parcel, header);
              break;
            case 11:
              eventType = ParcelReader.readInt(parcel, header);
              break;
            case 12:
              eventKey = ParcelReader.createString(parcel, header);
              break;
            case 13:
              secondaryWakeLockName = ParcelReader.createString(parcel, header);
              break;
            case 14:
              deviceState = ParcelReader.readInt(parcel, header);
              break;
            case 15:
              // The only float field in this branch. readFloat gives 0.0f only when id 15 is
              // missing.
              beginPowerPercentage = ParcelReader.readFloat(parcel, header);
              break;
            case 16:
              timeout = ParcelReader.readLong(parcel, header);
              break;
            case 17:
              codePackage = ParcelReader.createString(parcel, header);
              break;
            case 18:
              acquiredWithTimeout = ParcelReader.readBoolean(parcel, header);
              break;
            default:
              ParcelReader.skipUnknownField(parcel, header);
              break;
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes its arguments in a different order from the field ids, for example
        // eventType comes third. Ids 3, 7 and 9 are not read and are skipped.
        return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, eventKey, elapsedRealtime, deviceState, hostPackage, secondaryWakeLockName, beginPowerPercentage, timeout, codePackage, acquiredWithTimeout);
      }
      case 18:
        // The parcel is handed to ActivityResult's own constructor, with no framing check here.
        return new ActivityResult(parcel);
      case 19:
        // As with case 18, IntentSenderRequest's constructor reads its own fields from the parcel.
        return new IntentSenderRequest(parcel);
      case 20: {
        // This branch reads exactly one strong binder and no object header. It then picks how the
        // receiver talks to it.
        ResultReceiver resultReceiver = new ResultReceiver();
        IBinder binder = parcel.readStrongBinder();
        IResultReceiver callback;
        // A null binder leaves the receiver field null.
        if (binder == null) {
          callback = null;
        } else {
          // queryLocalInterface returns an object only when the binder lives in this process and
          // was registered under this exact descriptor. The string must match the descriptor used
          // on the sending side.
          IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
          if (localInterface == null || !(localInterface instanceof IResultReceiver)) {
            // Any other case, such as a binder from another process, gets wrapped in a proxy whose
            // remote field holds the binder.
            ResultReceiverProxy resultReceiverProxy = new ResultReceiverProxy();
            resultReceiverProxy.remote = binder;
            callback = resultReceiverProxy;
          } else {
            // A binder in the same process is used directly, with no proxy in between.
            callback = (IResultReceiver) localInterface;
          }
        }
        resultReceiver.receiver = callback;
        return resultReceiver;
      }
      case 21: {
        end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Uri uri = null;
        int width = 0;
        int height = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            versionCode = ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            uri = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
          } else if (fieldId == 3) {
            width = ParcelReader.readInt(parcel, header);
          } else if (fieldId != 4) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            height = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new WebImage(versionCode, uri, width, height);
      }
      case 22: {
        // The count comes first, then all keys, then all values, with no field headers. For
        // example, a count of 2 with keys [3, 7] and values [true, false] leads to put(3, true)
        // and then put(7, false).
        int size = parcel.readInt();
        ParcelableSparseBooleanArray booleanArray = new ParcelableSparseBooleanArray(size);
        // readIntArray and readBooleanArray fill these preallocated arrays, so their length must
        // equal the length written in the parcel. A count of 0 makes an empty result, and a
        // negative count makes the allocation throw.
        int[] keys = new int[size];
        boolean[] values = new boolean[size];
        parcel.readIntArray(keys);
        parcel.readBooleanArray(values);
        // Keys go in through put in parcel order. A key that appears twice ends up with the later
        // value.
        for (int index = 0; index < size; index++) {
          booleanArray.put(keys[index], values[index]);
        }
        return booleanArray;
      }
      case 23: {
        // Same layout as case 22, except the second array holds int values rather than booleans.
        int size = parcel.readInt();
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
        end = ParcelReader.validateObjectHeader(parcel);
        String accountName = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            // The int under id 1 is read only to move past it, and its value is dropped. The
            // constructor takes just the string.
            ParcelReader.readInt(parcel, header);
          } else if (fieldId != 2) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            accountName = ParcelReader.createString(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzaq(accountName);
      }
      case 25: {
        end = ParcelReader.validateObjectHeader(parcel);
        String accountName = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            // As in case 24, id 1 is consumed and thrown away. Only the string from id 2 and the
            // int from id 3 reach the constructor.
            ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            accountName = ParcelReader.createString(parcel, header);
          } else if (fieldId != 3) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            value = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzav(accountName, value);
      }
      case 26: {
        end = ParcelReader.validateObjectHeader(parcel);
        String accountName = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            // Id 1 is read to advance the position and then dropped.
            ParcelReader.readInt(parcel, header);
          } else if (fieldId != 2) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            accountName = ParcelReader.createString(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzax(accountName);
      }
      case 27: {
        end = ParcelReader.validateObjectHeader(parcel);
        String accountName = null;
        // Stays null unless id 3 supplies a byte array.
        byte[] data = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            // Id 1 is consumed without being kept, which keeps the position in step with the
            // fields that follow.
            ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            accountName = ParcelReader.createString(parcel, header);
          } else if (fieldId != 3) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            data = ParcelReader.createByteArray(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzaz(accountName, data);
      }
      case 28: {
        end = ParcelReader.validateObjectHeader(parcel);
        String accountName = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            // Id 1 is skipped by reading it and dropping the result. The account name and
            // PendingIntent default to null.
            ParcelReader.readInt(parcel, header);
          } else if (fieldId == 2) {
            accountName = ParcelReader.createString(parcel, header);
          } else if (fieldId != 3) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzbb(accountName, pendingIntent);
      }
      // Every creatorType outside 0 to 28 ends up here, including negatives and values above 28.
      default: {
        end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String value = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId == 1) {
            versionCode = ParcelReader.readInt(parcel, header);
          } else if (fieldId != 2) {
            ParcelReader.skipUnknownField(parcel, header);
          } else {
            value = ParcelReader.createString(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The version from id 1 and the string from id 2 go to the constructor, defaulting to 0
        // and null.
        return new zzbw(versionCode, value);
      }
    }
  }

  /**
   * Allocates an array of the type that createFromParcel builds for the same creatorType. Each
   * branch here must stay paired with the matching branch there. Otherwise a typed array could not
   * hold the objects that createFromParcel returns for that type.
   */
  @Override // android.os.Parcelable.Creator
  public final Object[] newArray(int size) {
    switch (this.creatorType) {
      case 0:
        return new zzk[size];
      case 1:
        return new ConnectionTelemetryConfiguration[size];
      case 2:
        return new GetServiceRequest[size];
      case 3:
        return new WrappedParcelable[size];
      case 4:
        return new ModuleAvailabilityResponse[size];
      case 5:
        return new ModuleInstallIntentResponse[size];
      case 6:
        return new ModuleInstallResponse[size];
      case 7:
        return new ModuleInstallStatusUpdate[size];
      case 8:
        return new ApiFeatureRequest[size];
      case 9:
        return new FavaDiagnosticsEntity[size];
      case 10:
        return new zaa[size];
      case 11:
        return new StringToIntConverter[size];
      case 12:
        return new zac[size];
      case 13:
        return new zam[size];
      case 14:
        return new zan[size];
      case 15:
        return new zal[size];
      case 16:
        return new SafeParcelResponse[size];
      case 17:
        return new WakeLockEvent[size];
      case 18:
        return new ActivityResult[size];
      case 19:
        return new IntentSenderRequest[size];
      case 20:
        return new ResultReceiver[size];
      case 21:
        return new WebImage[size];
      case 22:
        return new ParcelableSparseBooleanArray[size];
      case 23:
        return new ParcelableSparseIntArray[size];
      case 24:
        return new zzaq[size];
      case 25:
        return new zzav[size];
      case 26:
        return new zzax[size];
      case 27:
        return new zzaz[size];
      case 28:
        return new zzbb[size];
      // Matches the default branch of createFromParcel, so out-of-range selectors get zzbw arrays.
      default:
        return new zzbw[size];
    }
  }
}
