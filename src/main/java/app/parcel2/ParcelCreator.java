/*
 * Decodes Android Parcels into one of many location, sleep, activity-recognition, credential and
 * ad-option objects, and allocates typed arrays of those same types. The kind passed to the
 * constructor fixes which type an instance handles. Every branch of createFromParcel follows one
 * pattern: ParcelReader.validateObjectHeader yields an end position, and a loop reads one int
 * header per field. The loop takes the field id from the header's low 16 bits, then either reads
 * the field with a ParcelReader helper or hands the header to skipUnknownField.
 * ParcelReader.ensureAtEnd is called with that end before the object is built. Fields may arrive
 * in any order, absent fields keep the branch's local defaults, a repeated id overwrites the
 * earlier value, and newArray must return arrays of exactly the type that createFromParcel builds
 * for the same kind.
 */
package app.parcel2;

import app.parcel.ArgumentChecks;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.auth_api.zbp;
import com.google.android.gms.internal.auth_api.zbu;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzbj;
import com.google.android.gms.location.zzbo;
import com.google.android.gms.location.zzbq;
import com.google.android.gms.location.zzbx;
import com.google.android.gms.location.zzs;

import readers.ParcelReader;

import java.util.ArrayList;
import java.util.List;

/**
 * A single instance field decides which type both interface methods produce, so one instance
 * exists per kind rather than per call. Kinds 0 to 28 each pick an explicit branch. Any other
 * value, negative ones included, falls to the ActivityTransitionResult branch in both methods.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Read by both switch statements and final, so an instance never changes type after
     * construction; the numbering in createFromParcel and newArray has to stay identical.
     */
    public final int kind;

    /**
     * No range check is made here; an out-of-range kind is accepted and simply behaves like the
     * default branch.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object starting at the parcel's current position. Each branch loops while
     * dataPosition is below end, so the loop only terminates if every helper call moves the
     * position forward. The object is constructed only after the loop exits and ensureAtEnd has
     * been given the same end. The result never depends on field order in the stream: in kind 13,
     * receiving field 7 before field 1 yields the same LocationRequest as the reverse order.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
            // Dispatches once per call on the stored kind; each case block declares its own
            // locals, so defaults are fresh for every object read.
            switch (kind) {
                case 0: {
            // Must run before any field is read; its return value is the only bound the loop uses,
            // so data after this object in the parcel is left for the caller.
            int end = ParcelReader.validateObjectHeader(parcel);
            Credential credential = null;
            while (parcel.dataPosition() < end) {
                // The header is read straight from the parcel and then passed whole to the helper,
                // which needs it to read the field body that follows.
                int header = parcel.readInt();
                // The cast to char keeps only the low 16 bits as the field id; for example, a
                // header of 0x00040001 gives field 1, while the upper 16 bits stay inside header
                // for the helper.
                char field = (char) header;
                if (field != 1) {
                    // Any id other than 1 goes to skipUnknownField, so the loop continues past
                    // fields this branch does not store.
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    // If field 1 appears twice, the second Credential replaces the first; if it
                    // never appears, zbp is built with null.
                    credential = (Credential) ParcelReader.createParcelable(parcel, header, Credential.CREATOR);
                }
            }
            // Receives the same end that bounded the loop, after the loop has exited with
            // dataPosition at or beyond it.
            ParcelReader.ensureAtEnd(parcel, end);
            return new zbp(credential);
        }
                // Same layout as kind 0, a single Credential at id 1, but wrapped in zbu; the two
                // kinds differ only in the type returned.
                case 1: {
            int end = ParcelReader.validateObjectHeader(parcel);
            Credential credential = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (((char) header) != 1) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    credential = (Credential) ParcelReader.createParcelable(parcel, header, Credential.CREATOR);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new zbu(credential);
        }
                // Reads a single Status from id 1 and wraps it in zzaa; with no field 1 present,
                // the Status passed on is null.
                case 2: {
            int end = ParcelReader.validateObjectHeader(parcel);
            Status status = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (((char) header) != 1) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    status = ParcelReader.createParcelable(parcel, header, Status.CREATOR);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new zzaa(status);
        }
                // Ids 2, 3 and 4 have no case in the switch below and reach the default skip, like
                // any id above 14 or id 0.
                case 3: {
            int end = ParcelReader.validateObjectHeader(parcel);
            // The default comes from zzba.DEFAULT_CLIENT_IDENTITIES, so a parcel without field 5
            // keeps that shared list rather than null.
            List clientIdentities = zzba.DEFAULT_CLIENT_IDENTITIES;
            LocationRequest locationRequest = null;
            String tag = null;
            String moduleId = null;
            String contextAttributionTag = null;
            // Defaults to Long.MAX_VALUE when field 14 is absent; the booleans that follow default
            // to false and the strings above to null.
            long maxUpdateAgeMillis = Long.MAX_VALUE;
            boolean hideFromAppOps = false;
            boolean forceCoarseLocation = false;
            boolean exemptFromBackgroundThrottle = false;
            boolean bypass = false;
            boolean waitForAccurateLocation = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // A switch on the 16-bit id replaces the nested if chains used in the smaller
                // branches; the behaviour is the same.
                switch ((char) header) {
                    case 1:
                    locationRequest = (LocationRequest) ParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    break;
                    case 5:
                    // When field 5 is present, the list returned by createTypedList replaces the
                    // default reference held in clientIdentities.
                    clientIdentities = ParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                    break;
                    case 6:
                    tag = ParcelReader.createString(parcel, header);
                    break;
                    case 7:
                    hideFromAppOps = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 8:
                    forceCoarseLocation = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 9:
                    exemptFromBackgroundThrottle = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 10:
                    moduleId = ParcelReader.createString(parcel, header);
                    break;
                    case 11:
                    bypass = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 12:
                    waitForAccurateLocation = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 13:
                    contextAttributionTag = ParcelReader.createString(parcel, header);
                    break;
                    case 14:
                    // The same header is handed on so readLong can read the field's 8-byte body; a
                    // second field 14 overwrites the first.
                    maxUpdateAgeMillis = ParcelReader.readLong(parcel, header);
                    break;
                    default:
                    // Unmatched ids, including 2, 3 and 4, are passed on whole so the loop can
                    // reach the next header.
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The constructor's argument order differs from the field id order. For example,
            // moduleId (id 10) is passed after exemptFromBackgroundThrottle (id 9), and
            // maxUpdateAgeMillis (id 14) comes last.
            return new zzba(locationRequest, clientIdentities, tag, hideFromAppOps, forceCoarseLocation, exemptFromBackgroundThrottle, moduleId, bypass, waitForAccurateLocation, contextAttributionTag, maxUpdateAgeMillis);
        }
                // The operation defaults to 1 when field 1 is absent, and all five references
                // default to null. The nested if chain is equivalent to a switch on ids 1 to 6; id
                // 0 and ids above 6 reach skipUnknownField.
                case 4: {
            int end = ParcelReader.validateObjectHeader(parcel);
            IBinder locationListener = null;
            zzba request = null;
            IBinder locationCallback = null;
            PendingIntent pendingIntent = null;
            IBinder resultCallback = null;
            int operation = 1;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field == 2) {
                        // Parsed as zzba, the same type that kind 3 returns; stays null if field 2
                        // is absent.
                        request = (zzba) ParcelReader.createParcelable(parcel, header, zzba.CREATOR);
                    } else if (field == 3) {
                        // Ids 3, 5 and 6 are each read with readIBinder and kept as raw binders;
                        // none of them is cast to an interface here.
                        locationListener = ParcelReader.readIBinder(parcel, header);
                    } else if (field == 4) {
                        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field == 5) {
                        locationCallback = ParcelReader.readIBinder(parcel, header);
                    } else if (field != 6) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        resultCallback = ParcelReader.readIBinder(parcel, header);
                    }
                } else {
                    // Field 1 replaces the default of 1; a parcel that sets field 1 to 2 produces
                    // zzbc with operation 2.
                    operation = ParcelReader.readInt(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // operation (field 1) goes first and the binders follow in the constructor's order, not
            // in field id order. locationListener is field 3 but comes after request (field 2).
            return new zzbc(operation, request, locationListener, pendingIntent, locationCallback, resultCallback);
        }
                // Nine values are read; ids 3, 4 and 5 use raw parcel reads after a size check
                // instead of typed helpers.
                case 5: {
            int end = ParcelReader.validateObjectHeader(parcel);
            String requestId = null;
            double latitude = 0;
            double longitude = 0;
            float radius = 0;
            long expirationTime = 0;
            int transitionTypes = 0;
            int notificationResponsiveness = 0;
            // loiteringDelay defaults to -1 when field 9 is absent, unlike the other numeric
            // fields, which default to 0.
            int loiteringDelay = -1;
            short type = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                    requestId = ParcelReader.createString(parcel, header);
                    break;
                    case 2:
                    expirationTime = ParcelReader.readLong(parcel, header);
                    break;
                    case 3:
                    // checkSize is given the byte count the raw read expects, 4 for this int and 8
                    // for each double below, before parcel.readInt or parcel.readDouble is called
                    // directly.
                    ParcelReader.checkSize(parcel, header, 4);
                    // Narrowing to short keeps the low 16 bits of the int; for example, 65537
                    // becomes 1 and 40000 becomes -25536.
                    type = (short) parcel.readInt();
                    break;
                    case 4:
                    ParcelReader.checkSize(parcel, header, 8);
                    latitude = parcel.readDouble();
                    break;
                    case 5:
                    ParcelReader.checkSize(parcel, header, 8);
                    longitude = parcel.readDouble();
                    break;
                    case 6:
                    // The float for id 6 goes through readFloat with the header, unlike the
                    // doubles for ids 4 and 5, which go through checkSize and a raw read.
                    radius = ParcelReader.readFloat(parcel, header);
                    break;
                    case 7:
                    transitionTypes = ParcelReader.readInt(parcel, header);
                    break;
                    case 8:
                    notificationResponsiveness = ParcelReader.readInt(parcel, header);
                    break;
                    case 9:
                    loiteringDelay = ParcelReader.readInt(parcel, header);
                    break;
                    default:
                    // Ids outside 1 to 9 are skipped, so a parcel carrying only ids 1 and 4 yields
                    // zero for every other value except loiteringDelay.
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // transitionTypes (field 7) sits second in the constructor, ahead of type (field 3).
            // Keep this order if fields are added.
            return new zzbe(requestId, transitionTypes, type, latitude, longitude, radius, expirationTime, notificationResponsiveness, loiteringDelay);
        }
                // request and clientIdentities start from the shared zzj defaults rather than
                // null, so a parcel without field 1 or 2 passes those references to zzj; only tag
                // defaults to null.
                case 6: {
            int end = ParcelReader.validateObjectHeader(parcel);
            zzs request = zzj.DEFAULT_REQUEST;
            List clientIdentities = zzj.DEFAULT_CLIENT_IDENTITIES;
            String tag = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                // The nested negative tests map id 1 to request, 2 to clientIdentities and 3 to
                // tag, and skip every other id.
                if (field != 1) {
                    if (field != 2) {
                        if (field != 3) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            tag = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        clientIdentities = ParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                    }
                } else {
                    // Parsed as zzs through zzs.CREATOR and cast, replacing the
                    // zzj.DEFAULT_REQUEST reference.
                    request = (zzs) ParcelReader.createParcelable(parcel, header, zzs.CREATOR);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new zzj(request, clientIdentities, tag);
        }
                // Mirrors kind 4 with fewer fields. The operation defaults to 1, request is parsed
                // as zzj, the type kind 6 returns, and ids 3 and 4 are kept as raw binders.
                case 7: {
            int end = ParcelReader.validateObjectHeader(parcel);
            IBinder listener = null;
            zzj request = null;
            IBinder callback = null;
            int operation = 1;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field == 2) {
                        request = (zzj) ParcelReader.createParcelable(parcel, header, zzj.CREATOR);
                    } else if (field == 3) {
                        listener = ParcelReader.readIBinder(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        callback = ParcelReader.readIBinder(parcel, header);
                    }
                } else {
                    operation = ParcelReader.readInt(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The constructor takes the values in id order 1 to 4; any of the three references may
            // be null when its field is absent.
            return new zzl(operation, request, listener, callback);
        }
                // Two fields: a boolean at id 1 defaulting to false, and a binder at id 2
                // defaulting to null.
                case 8: {
            int end = ParcelReader.validateObjectHeader(parcel);
            boolean manualImpressionsEnabled = false;
            IBinder delegate = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        delegate = ParcelReader.readIBinder(parcel, header);
                    }
                } else {
                    manualImpressionsEnabled = ParcelReader.readBoolean(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Built through the public constructor with the two decoded values in id order.
            return new AdManagerAdViewOptions(manualImpressionsEnabled, delegate);
        }
                // Three fields in id order: a boolean at id 1 and binders at ids 2 and 3, with
                // every other id skipped.
                case 9: {
            int end = ParcelReader.validateObjectHeader(parcel);
            boolean manualImpressionsEnabled = false;
            IBinder appEventListener = null;
            IBinder delegate = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field == 2) {
                        appEventListener = ParcelReader.readIBinder(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        delegate = ParcelReader.readIBinder(parcel, header);
                    }
                } else {
                    manualImpressionsEnabled = ParcelReader.readBoolean(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Both binders may be null when ids 2 or 3 are absent; no value is checked before
            // construction.
            return new PublisherAdViewOptions(manualImpressionsEnabled, appEventListener, delegate);
        }
                // Id 1 has no case and is skipped like any unknown id. Ids 2 to 10 map onto nine
                // values, six of which are booleans named only by their position in the
                // constructor.
                case 10: {
            int end = ParcelReader.validateObjectHeader(parcel);
            String text = null;
            float floatValue = 0;
            int intValue = 0;
            boolean fourthFlag = false;
            boolean fifthFlag = false;
            boolean sixthFlag = false;
            boolean firstFlag = false;
            boolean secondFlag = false;
            boolean thirdFlag = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 3:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 4:
                    text = ParcelReader.createString(parcel, header);
                    break;
                    case 5:
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 6:
                    floatValue = ParcelReader.readFloat(parcel, header);
                    break;
                    case 7:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                    case 8:
                    fourthFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 9:
                    fifthFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 10:
                    sixthFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                    default:
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Fully qualified because the imported zzj is a different class from the location
            // package. The constructor takes the values in id order 2 to 10.
            return new com.google.android.gms.ads.internal.zzj(firstFlag, secondFlag, text, thirdFlag, floatValue, intValue, fourthFlag, fifthFlag, sixthFlag);
        }
                // Four fields, with tag defaulting to the empty string and the list and
                // contextAttributionTag to null.
                case 11: {
            int end = ParcelReader.validateObjectHeader(parcel);
            // tag defaults to the empty string, while contextAttributionTag defaults to null.
            String tag = "";
            ArrayList geofences = null;
            String contextAttributionTag = null;
            int initialTrigger = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field == 2) {
                        initialTrigger = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        tag = ParcelReader.createString(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        contextAttributionTag = ParcelReader.createString(parcel, header);
                    }
                } else {
                    // Elements are parsed with zzbe.CREATOR, and zzbe is the type kind 5 returns;
                    // the list stays null when field 1 is absent.
                    geofences = ParcelReader.createTypedList(parcel, header, zzbe.CREATOR);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The constructor arguments follow id order 1 to 4, with no check on whether the
            // geofence list is null or empty.
            return new GeofencingRequest(geofences, initialTrigger, tag, contextAttributionTag);
        }
                // Unlike most branches, the result is built with a no-argument constructor and its
                // fields are assigned directly after the loop.
                case 12: {
            int end = ParcelReader.validateObjectHeader(parcel);
            // Defaults when fields are absent: locationStatus 1000, wifiStatus and cellStatus 1,
            // elapsedRealtimeNs 0 and batchedStatus null.
            int locationStatus = 1000;
            long elapsedRealtimeNs = 0;
            zzbo[] batchedStatus = null;
            int wifiStatus = 1;
            int cellStatus = 1;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field == 2) {
                        wifiStatus = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        elapsedRealtimeNs = ParcelReader.readLong(parcel, header);
                    } else if (field == 4) {
                        locationStatus = ParcelReader.readInt(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // createTypedArray with zzbo.CREATOR is cast to zzbo[]; zzbo is the type
                        // kind 19 returns.
                        batchedStatus = (zzbo[]) ParcelReader.createTypedArray(parcel, header, zzbo.CREATOR);
                    }
                } else {
                    // Id 1 holds cellStatus and id 2 holds wifiStatus, so swapping these cases
                    // would swap the two statuses silently.
                    cellStatus = ParcelReader.readInt(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // All five fields are written only after ensureAtEnd, so the object never holds values
            // from a partly read block.
            LocationAvailability locationAvailability = new LocationAvailability();
            locationAvailability.locationStatus = locationStatus;
            locationAvailability.cellStatus = cellStatus;
            locationAvailability.wifiStatus = wifiStatus;
            locationAvailability.elapsedRealtimeNs = elapsedRealtimeNs;
            locationAvailability.batchedStatus = batchedStatus;
            return locationAvailability;
        }
                // Nine fields in ids 1 to 9, each with a non-trivial default that survives when
                // its field is missing.
                case 13: {
            int end = ParcelReader.validateObjectHeader(parcel);
            // These values apply when a field is absent; for example, a parcel carrying only field
            // 1 set to 100 yields priority 100, interval 3600000, fastest interval 600000,
            // expirationTime Long.MAX_VALUE and numUpdates Integer.MAX_VALUE.
            int priority = 102;
            long intervalMillis = 3600000;
            long fastestIntervalMillis = 600000;
            boolean explicitFastestInterval = false;
            float smallestDisplacement = 0;
            long expirationTime = Long.MAX_VALUE;
            int numUpdates = Integer.MAX_VALUE;
            boolean waitForAccurateLocation = false;
            long maxWaitTimeMillis = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                    priority = ParcelReader.readInt(parcel, header);
                    break;
                    case 2:
                    intervalMillis = ParcelReader.readLong(parcel, header);
                    break;
                    case 3:
                    fastestIntervalMillis = ParcelReader.readLong(parcel, header);
                    break;
                    case 4:
                    explicitFastestInterval = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 5:
                    expirationTime = ParcelReader.readLong(parcel, header);
                    break;
                    case 6:
                    numUpdates = ParcelReader.readInt(parcel, header);
                    break;
                    case 7:
                    smallestDisplacement = ParcelReader.readFloat(parcel, header);
                    break;
                    case 8:
                    maxWaitTimeMillis = ParcelReader.readLong(parcel, header);
                    break;
                    case 9:
                    waitForAccurateLocation = ParcelReader.readBoolean(parcel, header);
                    break;
                    default:
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Constructed with argument 0, then nine fields are overwritten, so any value the
            // constructor gives these fields is replaced by the decoded or default one.
            LocationRequest request = new LocationRequest(0);
            request.priority = priority;
            request.intervalMillis = intervalMillis;
            request.fastestIntervalMillis = fastestIntervalMillis;
            request.explicitFastestInterval = explicitFastestInterval;
            request.expirationTime = expirationTime;
            request.numUpdates = numUpdates;
            request.smallestDisplacement = smallestDisplacement;
            request.maxWaitTimeMillis = maxWaitTimeMillis;
            request.waitForAccurateLocation = waitForAccurateLocation;
            return request;
        }
                // A single field at id 1 holding a list of Location objects; every other id is
                // skipped.
                case 14: {
            int end = ParcelReader.validateObjectHeader(parcel);
            // If field 1 is absent, the list defaults to the shared
            // LocationResult.DEFAULT_LOCATIONS value.
            List locations = LocationResult.DEFAULT_LOCATIONS;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (((char) header) != 1) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    // Replaces the default reference; with two field 1 entries, only the list from
                    // the second survives.
                    locations = ParcelReader.createTypedList(parcel, header, Location.CREATOR);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new LocationResult(locations);
        }
                // Three strings at ids 1, 2 and 5, all starting empty rather than null.
                case 15: {
            int end = ParcelReader.validateObjectHeader(parcel);
            String thirdText = "";
            String firstText = "";
            // Starts as the same reference as firstText; a later assignment to either variable
            // rebinds only that variable.
            String secondText = firstText;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field == 2) {
                        secondText = ParcelReader.createString(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        thirdText = ParcelReader.createString(parcel, header);
                    }
                } else {
                    firstText = ParcelReader.createString(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The constructor takes the id 5 value first, then ids 1 and 2, so argument order does
            // not follow id order.
            return new zzbj(thirdText, firstText, secondText);
        }
                // Id 4 has no case and is skipped; the list, both booleans and details map to ids
                // 1, 2, 3 and 5.
                case 16: {
            int end = ParcelReader.validateObjectHeader(parcel);
            ArrayList locationRequests = null;
            boolean alwaysShow = false;
            boolean needBle = false;
            zzbj details = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field == 2) {
                        alwaysShow = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        needBle = ParcelReader.readBoolean(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // details is parsed as zzbj, the type kind 15 returns, and stays null when
                        // field 5 is absent.
                        details = (zzbj) ParcelReader.createParcelable(parcel, header, zzbj.CREATOR);
                    }
                } else {
                    // Elements are LocationRequest objects read with LocationRequest.CREATOR; the
                    // list is null when field 1 is absent.
                    locationRequests = ParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Arguments follow id order, with details last even though its id, 5, skips past 4.
            return new LocationSettingsRequest(locationRequests, alwaysShow, needBle, details);
        }
                // A Status at id 1 and a LocationSettingsStates at id 2, the type kind 18 returns;
                // both default to null.
                case 17: {
            int end = ParcelReader.validateObjectHeader(parcel);
            Status status = null;
            LocationSettingsStates locationSettingsStates = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        locationSettingsStates = (LocationSettingsStates) ParcelReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
                    }
                } else {
                    status = ParcelReader.createParcelable(parcel, header, Status.CREATOR);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new LocationSettingsResult(status, locationSettingsStates);
        }
                // Six booleans at ids 1 to 6, passed to the constructor in the same order; each
                // defaults to false when absent.
                case 18: {
            int end = ParcelReader.validateObjectHeader(parcel);
            boolean gpsUsable = false;
            boolean networkLocationUsable = false;
            boolean bleUsable = false;
            boolean gpsPresent = false;
            boolean networkLocationPresent = false;
            boolean blePresent = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                    gpsUsable = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 2:
                    networkLocationUsable = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 3:
                    bleUsable = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 4:
                    gpsPresent = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 5:
                    networkLocationPresent = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 6:
                    blePresent = ParcelReader.readBoolean(parcel, header);
                    break;
                    default:
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new LocationSettingsStates(gpsUsable, networkLocationUsable, bleUsable, gpsPresent, networkLocationPresent, blePresent);
        }
                // Four fields, with both times defaulting to -1 and both statuses to 1, the same
                // status defaults kind 12 uses.
                case 19: {
            int end = ParcelReader.validateObjectHeader(parcel);
            long firstTime = -1;
            int cellStatus = 1;
            int wifiStatus = 1;
            long secondTime = -1;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                // Positive test first here, unlike the negative-first chains elsewhere; the
                // mapping is id 1 to cellStatus, 2 to wifiStatus, 3 to firstTime and 4 to
                // secondTime.
                if (field == 1) {
                    cellStatus = ParcelReader.readInt(parcel, header);
                } else {
                    if (field == 2) {
                        wifiStatus = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        firstTime = ParcelReader.readLong(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondTime = ParcelReader.readLong(parcel, header);
                    }
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The constructor takes ids 3, 1, 2, 4 in that order; for example, fields 3 = 10 and 4
            // = 20 give zzbo(10, 1, 1, 20) when ids 1 and 2 are absent.
            return new zzbo(firstTime, cellStatus, wifiStatus, secondTime);
        }
                // Three fields: a string list at id 1, a PendingIntent at id 2 and a tag at id 3.
                case 20: {
            int end = ParcelReader.validateObjectHeader(parcel);
            // The tag defaults to the empty string. The list and PendingIntent default to null.
            String tag = "";
            ArrayList requestIds = null;
            PendingIntent pendingIntent = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field == 2) {
                        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        tag = ParcelReader.createString(parcel, header);
                    }
                } else {
                    // Read with createStringList, not createTypedList, because the elements are
                    // plain strings with no creator.
                    requestIds = ParcelReader.createStringList(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Arguments follow id order 1 to 3; an absent field 1 passes a null list.
            return new zzbq(requestIds, pendingIntent, tag);
        }
                // Nine fields at ids 1 to 9, passed to the constructor in the same order; only id
                // 8 is a boolean, and all default to zero or false.
                case 21: {
            int end = ParcelReader.validateObjectHeader(parcel);
            int timestampSec = 0;
            int confidence = 0;
            int motion = 0;
            int light = 0;
            int noise = 0;
            int lightDiff = 0;
            int nightOrDay = 0;
            boolean powerOn = false;
            int presenceConfidence = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                    timestampSec = ParcelReader.readInt(parcel, header);
                    break;
                    case 2:
                    confidence = ParcelReader.readInt(parcel, header);
                    break;
                    case 3:
                    motion = ParcelReader.readInt(parcel, header);
                    break;
                    case 4:
                    light = ParcelReader.readInt(parcel, header);
                    break;
                    case 5:
                    noise = ParcelReader.readInt(parcel, header);
                    break;
                    case 6:
                    lightDiff = ParcelReader.readInt(parcel, header);
                    break;
                    case 7:
                    nightOrDay = ParcelReader.readInt(parcel, header);
                    break;
                    case 8:
                    powerOn = ParcelReader.readBoolean(parcel, header);
                    break;
                    case 9:
                    presenceConfidence = ParcelReader.readInt(parcel, header);
                    break;
                    default:
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Nothing is checked before construction; a parcel with no fields yields an event
            // whose values are all zero or false.
            return new SleepClassifyEvent(timestampSec, confidence, motion, light, noise, lightDiff, nightOrDay, powerOn, presenceConfidence);
        }
                // Five fields whose ids do not match the constructor's order, so the mapping below
                // needs care when edited.
                case 22: {
            int end = ParcelReader.validateObjectHeader(parcel);
            int status = 0;
            int missingDataMinutes = 0;
            int confidence = 0;
            long startTimeMillis = 0;
            long endTimeMillis = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field == 2) {
                        endTimeMillis = ParcelReader.readLong(parcel, header);
                    } else if (field == 3) {
                        status = ParcelReader.readInt(parcel, header);
                    } else if (field == 4) {
                        missingDataMinutes = ParcelReader.readInt(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        confidence = ParcelReader.readInt(parcel, header);
                    }
                } else {
                    startTimeMillis = ParcelReader.readLong(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The constructor takes ids 3, 4, 5, 1, 2 in that order; for example, field 1 = 1000
            // and field 2 = 2000 end up as the last two arguments, start then end.
            return new SleepSegmentEvent(status, missingDataMinutes, confidence, startTimeMillis, endTimeMillis);
        }
                // A list at id 1 and an int at id 2; every other id is skipped.
                case 23: {
            int end = ParcelReader.validateObjectHeader(parcel);
            int requestedDataType = 0;
            ArrayList entries = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        requestedDataType = ParcelReader.readInt(parcel, header);
                    }
                } else {
                    // Elements are parsed with zzbx.CREATOR, and zzbx is the type kind 24 returns.
                    entries = ParcelReader.createTypedList(parcel, header, zzbx.CREATOR);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The list comes first and the int second, matching id order; an absent field 1 passes
            // a null list.
            return new SleepSegmentRequest(entries, requestedDataType);
        }
                // Four ints at ids 1 to 4, passed in id order and each defaulting to 0.
                case 24: {
            int end = ParcelReader.validateObjectHeader(parcel);
            int firstInt = 0;
            int secondInt = 0;
            int thirdInt = 0;
            int fourthInt = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field == 2) {
                        secondInt = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        thirdInt = ParcelReader.readInt(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        fourthInt = ParcelReader.readInt(parcel, header);
                    }
                } else {
                    firstInt = ParcelReader.readInt(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new zzbx(firstInt, secondInt, thirdInt, fourthInt);
        }
                // This is the only branch that passes decoded values to argument checks before
                // returning.
                case 25: {
            int end = ParcelReader.validateObjectHeader(parcel);
            List activities = null;
            Bundle extras = null;
            long timeMillis = 0;
            long elapsedRealtimeMillis = 0;
            int detectorInfoId = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field == 1) {
                    activities = ParcelReader.createTypedList(parcel, header, DetectedActivity.CREATOR);
                } else {
                    if (field == 2) {
                        timeMillis = ParcelReader.readLong(parcel, header);
                    } else if (field == 3) {
                        elapsedRealtimeMillis = ParcelReader.readLong(parcel, header);
                    } else if (field == 4) {
                        detectorInfoId = ParcelReader.readInt(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The Bundle at id 5 is read with createBundle and stays null when absent.
                        extras = ParcelReader.createBundle(parcel, header);
                    }
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Created with no arguments before the checks run; its fields are filled only after
            // both checks.
            ActivityRecognitionResult activityRecognitionResult = new ActivityRecognitionResult();
            // activities must be non-null and non-empty; a parcel without field 1 leaves
            // activities null, so false is passed with this message.
            ArgumentChecks.checkArgument("Must have at least 1 detected activity", activities != null && activities.size() > 0);
            boolean timesSet = true;
            // Both times must be positive for timesSet to stay true; for example, timeMillis 1500
            // with elapsedRealtimeMillis 0 sets it to false.
            if (timeMillis <= 0 || elapsedRealtimeMillis <= 0) {
                timesSet = false;
            }
            ArgumentChecks.checkArgument("Must set times", timesSet);
            // detectorInfoId and extras are not checked, so they may remain 0 and null in the
            // returned result.
            activityRecognitionResult.probableActivities = activities;
            activityRecognitionResult.timeMillis = timeMillis;
            activityRecognitionResult.elapsedRealtimeMillis = elapsedRealtimeMillis;
            activityRecognitionResult.detectorInfoId = detectorInfoId;
            activityRecognitionResult.extras = extras;
            return activityRecognitionResult;
        }
                // Two ints, activityType at id 1 and transitionType at id 2, both defaulting to 0.
                case 26: {
            int end = ParcelReader.validateObjectHeader(parcel);
            int activityType = 0;
            int transitionType = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        transitionType = ParcelReader.readInt(parcel, header);
                    }
                } else {
                    activityType = ParcelReader.readInt(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ActivityTransition(activityType, transitionType);
        }
                // Two ints and a long at ids 1 to 3; the constructor takes them in id order.
                case 27: {
            int end = ParcelReader.validateObjectHeader(parcel);
            long elapsedRealtimeNanos = 0;
            int activityType = 0;
            int transitionType = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field == 2) {
                        transitionType = ParcelReader.readInt(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        elapsedRealtimeNanos = ParcelReader.readLong(parcel, header);
                    }
                } else {
                    activityType = ParcelReader.readInt(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ActivityTransitionEvent(activityType, transitionType, elapsedRealtimeNanos);
        }
                // clientIdentities defaults to null here, unlike kinds 3 and 6, which start from
                // shared default lists.
                case 28: {
            int end = ParcelReader.validateObjectHeader(parcel);
            ArrayList transitions = null;
            String tag = null;
            ArrayList clientIdentities = null;
            String contextAttributionTag = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field == 2) {
                        tag = ParcelReader.createString(parcel, header);
                    } else if (field == 3) {
                        clientIdentities = ParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        contextAttributionTag = ParcelReader.createString(parcel, header);
                    }
                } else {
                    transitions = ParcelReader.createTypedList(parcel, header, ActivityTransition.CREATOR);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Arguments follow id order 1 to 4; any of the four may be null when its field is
            // absent.
            return new ActivityTransitionRequest(transitions, tag, clientIdentities, contextAttributionTag);
        }
            // Reached for every kind outside 0 to 28; a list of ActivityTransitionEvent at id 1
            // and a Bundle at id 2.
            default: {
            int end = ParcelReader.validateObjectHeader(parcel);
            ArrayList events = null;
            Bundle extras = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) header;
                if (field != 1) {
                    if (field != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        extras = ParcelReader.createBundle(parcel, header);
                    }
                } else {
                    // Elements are parsed with ActivityTransitionEvent.CREATOR, and
                    // ActivityTransitionEvent is the type kind 27 returns.
                    events = ParcelReader.createTypedList(parcel, header, ActivityTransitionEvent.CREATOR);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ActivityTransitionResult(events, extras);
        }
        }
    }

    /**
     * Allocates a size-length array whose component type matches what createFromParcel returns for
     * the same kind, so both switches must list identical kinds in identical order. size goes
     * straight into the array creation, so a negative size raises NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0: return new zbp[size];
            case 1: return new zbu[size];
            case 2: return new zzaa[size];
            case 3: return new zzba[size];
            case 4: return new zzbc[size];
            case 5: return new zzbe[size];
            // This zzj is the imported location class, matching kind 6; kind 10 below uses the
            // fully qualified ads class of the same short name.
            case 6: return new zzj[size];
            case 7: return new zzl[size];
            case 8: return new AdManagerAdViewOptions[size];
            case 9: return new PublisherAdViewOptions[size];
            case 10: return new com.google.android.gms.ads.internal.zzj[size];
            case 11: return new GeofencingRequest[size];
            case 12: return new LocationAvailability[size];
            case 13: return new LocationRequest[size];
            case 14: return new LocationResult[size];
            case 15: return new zzbj[size];
            case 16: return new LocationSettingsRequest[size];
            case 17: return new LocationSettingsResult[size];
            case 18: return new LocationSettingsStates[size];
            case 19: return new zzbo[size];
            case 20: return new zzbq[size];
            case 21: return new SleepClassifyEvent[size];
            case 22: return new SleepSegmentEvent[size];
            case 23: return new SleepSegmentRequest[size];
            case 24: return new zzbx[size];
            case 25: return new ActivityRecognitionResult[size];
            case 26: return new ActivityTransition[size];
            case 27: return new ActivityTransitionEvent[size];
            case 28: return new ActivityTransitionRequest[size];
            // Matches the default branch of createFromParcel, so unknown kinds produce
            // ActivityTransitionResult arrays.
            default: return new ActivityTransitionResult[size];
        }
    }
}
