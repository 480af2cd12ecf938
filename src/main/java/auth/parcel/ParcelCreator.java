/*
 * Rebuilds objects of 30 parcelable types from a Parcel, one type per creatorId, and allocates
 * arrays of the same types. Cases 0 to 25 share one pattern. ParcelReader.validateObjectHeader
 * returns the position where the object ends. A loop then reads one int header per field, and the
 * header's low 16 bits pick the field. A ParcelReader call reads or skips that field, and an end
 * check runs before the constructor gets the values, with defaults for absent fields. Cases 26 to
 * 28 and the default hand the parcel to constructors that read it themselves, and newArray repeats
 * the same id-to-type mapping, so the two switches must change together.
 */
package auth.parcel;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.multiprocess.parcelable.ParcelableConstraints;
import androidx.work.multiprocess.parcelable.ParcelableData;
import androidx.work.multiprocess.parcelable.ParcelableForegroundRequestInfo;
import androidx.work.multiprocess.parcelable.ParcelableRemoteWorkRequest;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.firebase.messaging.RemoteMessage;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import readers.ParcelReader;

import java.util.ArrayList;
import java.util.HashSet;

import text.StringFormatter;

/**
 * Each instance builds exactly one type, fixed by the final creatorId. No other state is kept, so
 * one instance can be reused for every read of that type.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int creatorId;

    /**
     * Any int is accepted without a check. Ids 0 to 28 each select a specific type, and every
     * other value, negative ones included, reaches the default branches of both switches and
     * produces ParcelableRemoteWorkRequest.
     */
    public ParcelCreator(int creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * Reads from the parcel's current position. In cases 0 to 25 the object is returned only after
     * the end check passes, which leaves the position at the object's end, so a caller reading
     * several objects in sequence continues from there.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorId) {
            case 0: {
                // end is compared with dataPosition below, so it is an absolute position in the
                // parcel, not a length. Every field of this object is expected to start before it.
                int end = ParcelReader.validateObjectHeader(parcel);
                // Each local starts at the value the constructor receives when its field is
                // absent. A parcel holding only field 3 gives an AccountChangeEvent with version
                // 0, timestamp 0, changeType 0, eventIndex 0 and a null changeData.
                long timestamp = 0;
                String accountName = null;
                String changeData = null;
                int version = 0;
                int changeType = 0;
                int eventIndex = 0;
                // The loop stops only once the position reaches or passes end, so every branch
                // must consume its field. A branch that moved the position by nothing would read
                // the same header again and never leave.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits as the field id, so a header of
                    // 0x00080003 selects field 3. The full header, upper bits included, is still
                    // passed to each ParcelReader call.
                    switch ((char) header) {
                        case 1:
                            // Ids may arrive in any order and may repeat. A second field 1
                            // overwrites the version read from the first one, because each case
                            // just assigns.
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            timestamp = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            accountName = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            changeType = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            eventIndex = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            changeData = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            // Ids this case doesn't handle, such as 7, are passed to
                            // skipUnknownField so the loop can move on to the next header instead
                            // of failing the whole object.
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Runs after the loop and before the constructor, so the boundary check happens
                // before any object exists. At this point the position is at end or past it.
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 1 to 6 in order, so a reordering of the constructor's
                // parameters has to be matched against the ids above.
                return new AccountChangeEvent(version, timestamp, accountName, changeType, eventIndex, changeData);
            }
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String accountName = null;
                int eventIndex = 0;
                int version = 0;
                android.accounts.Account account = null;
                // The chain handles ids 1 to 4. Field 4 is reached through the final else, because
                // the != 4 test first sends every other id to skipUnknownField.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        eventIndex = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        accountName = ParcelReader.createString(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The account is read with the platform Account.CREATOR, which nests that
                        // object's data inside this one's bounds.
                        account = ParcelReader.createParcelable(parcel, header, android.accounts.Account.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor order is version, eventIndex, accountName, account, the same as ids
                // 1 to 4.
                return new AccountChangeEventsRequest(version, eventIndex, accountName, account);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                ArrayList events = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The list is read with AccountChangeEvent.CREATOR for each element. If
                        // field 2 never appears, events stays null, so the response can carry null
                        // rather than an empty list.
                        events = ParcelReader.createTypedList(parcel, header, AccountChangeEvent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccountChangeEventsResponse(version, events);
            }
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String token = null;
                String scopeData = null;
                ArrayList grantedScopes = null;
                // A boxed Long lets an absent field 3 stay null, distinct from an expiration
                // stored as 0.
                Long expiration = null;
                boolean cached = false;
                boolean snowballed = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            token = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            expiration = ParcelReader.readLongObject(parcel, header);
                            break;
                        case 4:
                            cached = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            snowballed = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            // Field 6 is a list of strings, while field 7 below is a single
                            // string. Both stay null when absent.
                            grantedScopes = ParcelReader.createStringList(parcel, header);
                            break;
                        case 7:
                            scopeData = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 7 in order: version, token, expiration, the two
                // booleans, grantedScopes, then scopeData.
                return new TokenData(version, token, expiration, cached, snowballed, grantedScopes, scopeData);
            }
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Records which field ids were present in the parcel.
                HashSet indicators = new HashSet();
                // Each local keeps its default if its field is missing, and the indicator set is
                // what tells those defaults apart from values actually read.
                ArrayList entries = null;
                zzs details = null;
                int version = 0;
                int status = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // fieldId is set only on the branches that read a known field. The skip branch
                    // leaves through continue, so unknown ids never reach the set.
                    int fieldId;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                        fieldId = 1;
                    } else if (field == 2) {
                        // Field 2 is a list whose elements are read with zzu.CREATOR.
                        entries = ParcelReader.createTypedList(parcel, header, zzu.CREATOR);
                        fieldId = 2;
                    } else if (field == 3) {
                        status = ParcelReader.readInt(parcel, header);
                        fieldId = 3;
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    } else {
                        // Field 4 is read with zzs.CREATOR and cast to zzs before being stored in
                        // details.
                        details = (zzs) ParcelReader.createParcelable(parcel, header, zzs.CREATOR);
                        fieldId = 4;
                    }
                    // For fields 1, 3 and an unknown 9 the set ends as {1, 3}. If field 1 is sent
                    // twice, the set still holds one 1, while version keeps the second value read.
                    indicators.add(fieldId);
                }
                // This does the same job as ensureAtEnd but inline. The object is built only when
                // the position equals end exactly, and any other position throws
                // ParseException with end in the message.
                if (parcel.dataPosition() == end) {
                    // The constructor receives the indicator set first, then the values in id
                    // order 1 to 4.
                    return new zzo(indicators, version, entries, status, details);
                }
                // The message is built by StringFormatter.appendNumber from end and the text. The parcel
                // is passed along so the exception can refer to it.
                throw new ParseException(StringFormatter.appendNumber(end, "Overread allowed size end="), parcel);
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Ids 2 to 6 are five separate string lists. Any list whose id never appears stays
                // null rather than empty.
                ArrayList registered = null;
                ArrayList inProgress = null;
                ArrayList succeeded = null;
                ArrayList failed = null;
                ArrayList escrowed = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            registered = ParcelReader.createStringList(parcel, header);
                            break;
                        case 3:
                            inProgress = ParcelReader.createStringList(parcel, header);
                            break;
                        case 4:
                            succeeded = ParcelReader.createStringList(parcel, header);
                            break;
                        case 5:
                            failed = ParcelReader.createStringList(parcel, header);
                            break;
                        case 6:
                            escrowed = ParcelReader.createStringList(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 6 in order, with no indicator set, unlike cases 4, 6
                // and 7.
                return new zzs(version, registered, inProgress, succeeded, failed, escrowed);
            }
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Records which field ids were present in the parcel.
                HashSet indicators = new HashSet();
                String accountType = null;
                String status = null;
                String packageName = null;
                zzw transferData = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // As in case 4, only ids 1 to 5 assign fieldId. Anything else leaves by
                    // continue and is neither stored nor recorded.
                    int fieldId;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                        fieldId = 1;
                    } else if (field == 2) {
                        // Field 2 is read with zzw.CREATOR and cast to zzw.
                        transferData = (zzw) ParcelReader.createParcelable(parcel, header, zzw.CREATOR);
                        fieldId = 2;
                    } else if (field == 3) {
                        accountType = ParcelReader.createString(parcel, header);
                        fieldId = 3;
                    } else if (field == 4) {
                        status = ParcelReader.createString(parcel, header);
                        fieldId = 4;
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    } else {
                        packageName = ParcelReader.createString(parcel, header);
                        fieldId = 5;
                    }
                    // For fields 2 and 5 alone the set is {2, 5}, and version stays 0 because
                    // field 1 never arrived.
                    indicators.add(fieldId);
                }
                // The loop exits only at a position of end or beyond, so this test fails only when
                // the last field ran past end. With end 200 and a last field ending at 208, the
                // exception below is thrown and no zzu is built.
                if (parcel.dataPosition() == end) {
                    // transferData (id 2) comes before the three strings, ids 3 to 5, matching the
                    // id order.
                    return new zzu(indicators, version, transferData, accountType, status, packageName);
                }
                throw new ParseException(StringFormatter.appendNumber(end, "Overread allowed size end="), parcel);
            }
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Records which field ids were present in the parcel.
                HashSet indicators = new HashSet();
                byte[] payload = null;
                PendingIntent pendingIntent = null;
                DeviceMetaData deviceMetaData = null;
                String accountType = null;
                int version = 0;
                int status = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // fieldId is assigned in each of the six known cases before the switch ends
                    // with break.
                    int fieldId;
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            fieldId = 1;
                            break;
                        case 2:
                            accountType = ParcelReader.createString(parcel, header);
                            fieldId = 2;
                            break;
                        case 3:
                            status = ParcelReader.readInt(parcel, header);
                            fieldId = 3;
                            break;
                        case 4:
                            // Field 4 is read as a byte array and stays null if absent.
                            payload = ParcelReader.createByteArray(parcel, header);
                            fieldId = 4;
                            break;
                        case 5:
                            pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            fieldId = 5;
                            break;
                        case 6:
                            // Field 6 is read with DeviceMetaData.CREATOR and cast to
                            // DeviceMetaData.
                            deviceMetaData = (DeviceMetaData) ParcelReader.createParcelable(parcel, header, DeviceMetaData.CREATOR);
                            fieldId = 6;
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            // This continue applies to the enclosing while loop, not the switch,
                            // so an unknown id skips indicators.add below.
                            continue;
                    }
                    indicators.add(fieldId);
                }
                // The same exact-end test as in case 6: since the loop exits only at end or
                // beyond, only an overread reaches the throw.
                if (parcel.dataPosition() == end) {
                    // The indicator set comes first, then the values in id order 1 to 6.
                    return new zzw(indicators, version, accountType, status, payload, pendingIntent, deviceMetaData);
                }
                throw new ParseException(StringFormatter.appendNumber(end, "Overread allowed size end="), parcel);
            }
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Fields missing from the parcel leave these at 0 and false.
                long minAge = 0;
                int version = 0;
                boolean lockScreenSolved = false;
                boolean challengeAllowed = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        lockScreenSolved = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        minAge = ParcelReader.readLong(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        challengeAllowed = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor order differs from id order: challengeAllowed (id 4) comes before
                // minAge (id 3).
                return new DeviceMetaData(version, lockScreenSolved, challengeAllowed, minAge);
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Uri profilePictureUri = null;
                ArrayList idTokens = null;
                String name = null;
                String password = null;
                String accountType = null;
                String givenName = null;
                // This type has no version field. Id 1 is the id string itself.
                String id = null;
                String familyName = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 7 and 8 have no case here, so they fall to default and are skipped like
                    // any unknown id. givenName and familyName use ids 9 and 10.
                    switch ((char) header) {
                        case 1:
                            id = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            name = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            profilePictureUri = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            // Field 4 is a list whose elements are read with IdToken.CREATOR. It
                            // stays null when absent.
                            idTokens = ParcelReader.createTypedList(parcel, header, IdToken.CREATOR);
                            break;
                        case 5:
                            password = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            accountType = ParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            givenName = ParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            familyName = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor order matches ids 1 to 6 followed by ids 9 and 10.
                return new Credential(id, name, profilePictureUri, idTokens, password, accountType, givenName, familyName);
            }
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int promptType = 0;
                boolean showAddAccountButton = false;
                boolean showCancelButton = false;
                boolean forNewAccount = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Ids 1 to 3 are the three booleans and id 4 is promptType. The version is
                    // kept at id 1000 rather than id 1.
                    if (field == 1) {
                        showAddAccountButton = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 2) {
                        showCancelButton = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        forNewAccount = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        promptType = ParcelReader.readInt(parcel, header);
                    } else if (field != 1000) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        version = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor order is version (id 1000), promptType (id 4), then the booleans in
                // ids 1 to 3.
                return new CredentialPickerConfig(version, promptType, showAddAccountButton, showCancelButton, forNewAccount);
            }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String[] accountTypes = null;
                CredentialPickerConfig credentialPickerConfig = null;
                CredentialPickerConfig credentialHintPickerConfig = null;
                String serverClientId = null;
                String idTokenNonce = null;
                int version = 0;
                boolean passwordLoginSupported = false;
                boolean idTokenRequested = false;
                boolean requireUserMediation = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Ids 1000 and 8 are tested outside the switch, ids 1 to 7 go through it, and
                    // anything else, such as 9, is skipped by its default. Each id still reaches
                    // exactly one branch, so this split does not change the result.
                    if (field == 1000) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field != 8) {
                        switch (field) {
                            case 1:
                                passwordLoginSupported = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 2:
                                accountTypes = ParcelReader.createStringArray(parcel, header);
                                break;
                            case 3:
                                // Ids 3 and 4 are both read with CredentialPickerConfig.CREATOR,
                                // but into separate variables, so neither overwrites the other.
                                credentialPickerConfig = (CredentialPickerConfig) ParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                                break;
                            case 4:
                                credentialHintPickerConfig = (CredentialPickerConfig) ParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                                break;
                            case 5:
                                idTokenRequested = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 6:
                                serverClientId = ParcelReader.createString(parcel, header);
                                break;
                            case 7:
                                idTokenNonce = ParcelReader.createString(parcel, header);
                                break;
                            default:
                                ParcelReader.skipUnknownField(parcel, header);
                                break;
                        }
                    } else {
                        // Id 8 is handled by the outer else, after every other id has been sent
                        // elsewhere by the != 8 test.
                        requireUserMediation = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // version comes first, then the values of ids 1 to 8 in order.
                return new CredentialRequest(version, passwordLoginSupported, accountTypes, credentialPickerConfig, credentialHintPickerConfig, idTokenRequested, serverClientId, idTokenNonce, requireUserMediation);
            }
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                CredentialPickerConfig hintPickerConfig = null;
                String[] accountTypes = null;
                String serverClientId = null;
                String idTokenNonce = null;
                int version = 0;
                boolean emailAddressIdentifierSupported = false;
                boolean phoneNumberIdentifierSupported = false;
                boolean idTokenRequested = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Ids 1000 and 3 to 6 are tested first, ids 1 and 2 in the inner switch, and
                    // id 7 in the final else. Any other id, such as 8, reaches the switch default
                    // and is skipped.
                    if (field == 1000) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        phoneNumberIdentifierSupported = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        accountTypes = ParcelReader.createStringArray(parcel, header);
                    } else if (field == 5) {
                        idTokenRequested = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 6) {
                        serverClientId = ParcelReader.createString(parcel, header);
                    } else if (field != 7) {
                        switch (field) {
                            case 1:
                                hintPickerConfig = (CredentialPickerConfig) ParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                                break;
                            case 2:
                                emailAddressIdentifierSupported = ParcelReader.readBoolean(parcel, header);
                                break;
                            default:
                                ParcelReader.skipUnknownField(parcel, header);
                                break;
                        }
                    } else {
                        idTokenNonce = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor order is version, then ids 1 to 7 in order, even though the chain
                // above tests them in a different order.
                return new HintRequest(version, hintPickerConfig, emailAddressIdentifierSupported, phoneNumberIdentifierSupported, accountTypes, idTokenRequested, serverClientId, idTokenNonce);
            }
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String idToken = null;
                String accountType = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        accountType = ParcelReader.createString(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Id 2 reaches this else only because every id other than 1 and 2 was
                        // already sent to skipUnknownField.
                        idToken = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes accountType (id 1) before idToken (id 2).
                return new IdToken(accountType, idToken);
            }
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 1 is read, and every other id is skipped. If field 1 never
                    // arrives, the result wraps a null PendingIntent.
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BeginSignInResult(pendingIntent);
            }
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // theme stays 0 when field 1 is absent.
                int theme = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        theme = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GetPhoneNumberHintIntentRequest(theme);
            }
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String serverClientId = null;
                String hostedDomainFilter = null;
                String sessionId = null;
                String nonce = null;
                int theme = 0;
                boolean requestVerifiedPhoneNumber = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 4 are strings, 5 is a boolean and 6 is the theme int. Each stays at
                    // its default if missing.
                    switch ((char) header) {
                        case 1:
                            serverClientId = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            hostedDomainFilter = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            sessionId = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            nonce = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            requestVerifiedPhoneNumber = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            theme = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 6 in order.
                return new GetSignInIntentRequest(serverClientId, hostedDomainFilter, sessionId, nonce, requestVerifiedPhoneNumber, theme);
            }
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent consentPendingIntent = null;
                String tokenType = null;
                String serviceId = null;
                // Field 4 is a string list that stays null when absent.
                ArrayList scopes = null;
                String sessionId = null;
                int theme = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 is read with the platform PendingIntent.CREATOR.
                            consentPendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            tokenType = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            serviceId = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            scopes = ParcelReader.createStringList(parcel, header);
                            break;
                        case 5:
                            sessionId = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            theme = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 6 in order, with consentPendingIntent first.
                return new SaveAccountLinkingTokenRequest(consentPendingIntent, tokenType, serviceId, scopes, sessionId, theme);
            }
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // As in case 14, field 1 is the only one read. An absent field 1 leaves
                    // pendingIntent null.
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SaveAccountLinkingTokenResult(pendingIntent);
            }
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                SignInPassword signInPassword = null;
                String sessionId = null;
                int theme = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is read with SignInPassword.CREATOR and cast. It stays null if
                        // absent.
                        signInPassword = (SignInPassword) ParcelReader.createParcelable(parcel, header, SignInPassword.CREATOR);
                    } else if (field == 2) {
                        sessionId = ParcelReader.createString(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        theme = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor order is signInPassword, sessionId, theme, matching ids 1 to 3.
                return new SavePasswordRequest(signInPassword, sessionId, theme);
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The same single-field shape as cases 14 and 18: field 1 only, and everything
                    // else is skipped.
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SavePasswordResult(pendingIntent);
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String id = null;
                String displayName = null;
                String givenName = null;
                String familyName = null;
                Uri profilePictureUri = null;
                String password = null;
                String idToken = null;
                String phoneNumber = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 8 map one-to-one onto the eight locals. Ids beyond 8 are skipped,
                    // and any missing field leaves its local null.
                    switch ((char) header) {
                        case 1:
                            id = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            displayName = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            givenName = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            familyName = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            profilePictureUri = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            password = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            idToken = ParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            phoneNumber = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 8 in order.
                return new SignInCredential(id, displayName, givenName, familyName, profilePictureUri, password, idToken, phoneNumber);
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String password = null;
                String id = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        id = ParcelReader.createString(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        password = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes id (field 1) before password (field 2).
                return new SignInPassword(id, password);
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 2 is read, and id 1 and every other id are skipped. A parcel without
                    // field 2 produces a RemoteMessage built from a null bundle.
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = ParcelReader.createBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new RemoteMessage(bundle);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String url = null;
                byte[] body = null;
                Bundle headers = null;
                long timeoutMillis = 0;
                int version = 0;
                int httpMethod = 0;
                // The version again sits at id 1000, while ids 1 to 5 carry the request data.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        url = ParcelReader.createString(parcel, header);
                    } else if (field == 2) {
                        httpMethod = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        timeoutMillis = ParcelReader.readLong(parcel, header);
                    } else if (field == 4) {
                        // Here body is id 4 and headers is id 5, the reverse of case 25, where
                        // headers is id 4 and body is id 5.
                        body = ParcelReader.createByteArray(parcel, header);
                    } else if (field == 5) {
                        headers = ParcelReader.createBundle(parcel, header);
                    } else if (field != 1000) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        version = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // version comes first, then ids 1 to 5 in order, so body precedes headers.
                return new ProxyRequest(version, url, httpMethod, timeoutMillis, body, headers);
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent recoveryAction = null;
                Bundle headers = null;
                byte[] body = null;
                int version = 0;
                int gmsStatusCode = 0;
                int statusCode = 0;
                // As in case 24, the version is at id 1000 and ids 1 to 5 carry the response data.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        gmsStatusCode = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        recoveryAction = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field == 3) {
                        statusCode = ParcelReader.readInt(parcel, header);
                    } else if (field == 4) {
                        headers = ParcelReader.createBundle(parcel, header);
                    } else if (field == 5) {
                        body = ParcelReader.createByteArray(parcel, header);
                    } else if (field != 1000) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        version = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // version comes first, then ids 1 to 5 in order, so headers precedes body.
                return new ProxyResponse(version, gmsStatusCode, recoveryAction, statusCode, headers, body);
            }
            // These types bypass the header loop. Their constructors take the parcel and read it
            // themselves, so this method does no end check for them.
            case 26:
                return new ParcelableConstraints(parcel);
            case 27:
                return new ParcelableData(parcel);
            case 28:
                return new ParcelableForegroundRequestInfo(parcel);
            // Catches every id above 28 and every negative id, matching the default in newArray.
            default:
                return new ParcelableRemoteWorkRequest(parcel);
        }
    }

    /**
     * Allocates an array of the concrete type this creatorId builds. A size of 0 gives an empty
     * array, and a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Each id here must name the same type as in createFromParcel. Otherwise the array would
        // not match the objects that the same creator produces.
        switch (this.creatorId) {
            case 0:
                return new AccountChangeEvent[size];
            case 1:
                return new AccountChangeEventsRequest[size];
            case 2:
                return new AccountChangeEventsResponse[size];
            case 3:
                return new TokenData[size];
            case 4:
                return new zzo[size];
            case 5:
                return new zzs[size];
            case 6:
                return new zzu[size];
            case 7:
                return new zzw[size];
            case 8:
                return new DeviceMetaData[size];
            case 9:
                return new Credential[size];
            case 10:
                return new CredentialPickerConfig[size];
            case 11:
                return new CredentialRequest[size];
            case 12:
                return new HintRequest[size];
            case 13:
                return new IdToken[size];
            case 14:
                return new BeginSignInResult[size];
            case 15:
                return new GetPhoneNumberHintIntentRequest[size];
            case 16:
                return new GetSignInIntentRequest[size];
            case 17:
                return new SaveAccountLinkingTokenRequest[size];
            case 18:
                return new SaveAccountLinkingTokenResult[size];
            case 19:
                return new SavePasswordRequest[size];
            case 20:
                return new SavePasswordResult[size];
            case 21:
                return new SignInCredential[size];
            case 22:
                return new SignInPassword[size];
            case 23:
                return new RemoteMessage[size];
            case 24:
                return new ProxyRequest[size];
            case 25:
                return new ProxyResponse[size];
            case 26:
                return new ParcelableConstraints[size];
            case 27:
                return new ParcelableData[size];
            case 28:
                return new ParcelableForegroundRequestInfo[size];
            // Like the default in createFromParcel, any id outside 0 to 28 lands here.
            default:
                return new ParcelableRemoteWorkRequest[size];
        }
    }
}
