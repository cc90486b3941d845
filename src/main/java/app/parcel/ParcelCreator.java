/*
 * Rebuilds twenty-nine numbered object types, plus a fallback type, from tagged-field parcels
 * through one Parcelable.Creator. The int passed to the constructor picks the branch in both
 * createFromParcel and newArray. Each read branch first takes an object header that yields an end
 * position. It then loops over fields: it reads an int header, uses its low 16 bits as the field
 * id, sends known ids to a typed ParcelReader helper and hands the rest to skipUnknownField. A
 * field that never appears keeps its local default, and an id that repeats keeps its last value.
 * Types 23 and the fallback rewind to the object's start and let a library CREATOR read the same
 * bytes again.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import app.appevent.ServiceState;
import app.gesture.GestureConfig;
import app.options.RequestOptions;
import app.parcel.util.MessageData;
import app.parcel.util.ParcelReader;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.ConnectionResult;
import app.settings.AccountRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;
import app.settings.ChunkRecord;
import app.settings.ListWrapper;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import app.settings.TokenRequest;
import model.name.NameTriple;
import model.parcel.StringIntPair;
import model.parcel.StringPair;

import java.util.ArrayList;

// Shared creator; the type chosen at construction selects which parcelable is read.
public final class ParcelCreator implements Parcelable.Creator
{
    /**
     * Both createFromParcel and newArray switch on this value on every call. It is final, so one
     * instance keeps serving one type for its whole life. Any value outside 0 to 28 selects the
     * last branch in both methods.
     */
    public final int type;

    /**
     * Reads one whole object starting at the parcel's current position and returns it as a raw
     * Object, because the creator is declared without a type argument. When the call returns, the
     * parcel sits past that object, so a caller can read the next value straight away.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Types 0 through 28 each have their own case. Every other int, negative ones included,
        // falls to the default branch, which builds the fallback type. The read branch must agree
        // with newArray's mapping for the same type.
        switch (this.type) {
            // Type 0 reads strings from ids 1 and 2 and passes them to StringPairInfo in that
            // order. An id that is absent leaves null in that argument.
            case 0: {
                // The result is compared with dataPosition() in the loop below, so it is an
                // absolute position just past the object's last field, not a length.
                final int end = ParcelReader.readObjectHeader(parcel);
                String first = null;
                String second = null;
                // The loop runs until the position reaches end. If end equals the position right
                // after the header, the loop body never runs and every local keeps its default.
                while (parcel.dataPosition() < end) {
                    // The raw header is read here and then given to whichever helper handles the
                    // field, so the helper can use it for the field's body.
                    final int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits, which the switch treats as the
                    // field id. For example, a header of 0x00080001 gives 1 and selects case 1,
                    // whatever the upper 16 bits hold.
                    switch ((char)header) {
                        default: {
                            // A field id this branch has no case for is handed, with its header,
                            // to skipUnknownField, and the loop goes on with the next header.
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            // If id 1 occurs twice, the second read overwrites the first, so the
                            // last value wins. This holds for every case in every branch, because
                            // each case only assigns.
                            first = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 2: {
                            second = ParcelReader.readString(parcel, header);
                            continue;
                        }
                    }
                }
                // Once the loop has stopped, end is handed to ensureAtEnd before any object is
                // built.
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringPairInfo(first, second);
            }
            case 1: {
                // Type 1 has a case only for id 2. An id 1 field would reach the default case and
                // be skipped.
                final int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 2: {
                            value = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // A parcel with no fields between the header and end yields IntHolder(0), since
                // value starts at 0.
                return new IntHolder(value);
            }
            // Type 2 reads an int (id 1), two strings (ids 2 and 3), a nested object (id 4) and a
            // binder (id 5).
            case 2: {
                final int end = ParcelReader.readObjectHeader(parcel);
                int intValue = 0;
                String firstString = null;
                String secondString = null;
                ConnectionInfo connectionInfo = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            firstString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 3: {
                            secondString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 4: {
                            // The nested value is read through ConnectionInfo.CREATOR. A
                            // ConnectionInfo can therefore hold another one, nested as deep as the
                            // parcel's bytes go.
                            connectionInfo = (ConnectionInfo)ParcelReader.readParcelable(parcel, header, ConnectionInfo.CREATOR);
                            continue;
                        }
                        case 5: {
                            // The binder comes back as a raw IBinder, with no interface wrapped
                            // around it here.
                            iBinder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor arguments follow id order 1 to 5, so the nested ConnectionInfo
                // sits fourth and the binder last.
                return new ConnectionInfo(intValue, firstString, secondString, connectionInfo, iBinder);
            }
            // Type 3 reads ints from ids 1 and 2 and a string from id 3. Missing ints stay 0 and a
            // missing string stays null.
            case 3: {
                final int end = ParcelReader.readObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            firstInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 3: {
                            text = ParcelReader.readString(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // VersionInfo takes its arguments in id order. A parcel holding only id 3 yields
                // VersionInfo(0, 0, text).
                return new VersionInfo(firstInt, secondInt, text);
            }
            // Type 4 reads a string (id 1), an int (id 2), a nested ExtendedParams (id 3) and
            // another int (id 4). The locals are declared in a different order from the ids.
            case 4: {
                final int end = ParcelReader.readObjectHeader(parcel);
                String text = null;
                int firstInt = 0;
                ExtendedParams extendedParams = null;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            text = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 2: {
                            firstInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 3: {
                            // The nested object is parsed by ExtendedParams.CREATOR before the
                            // loop takes the next header of this outer object.
                            extendedParams = (ExtendedParams)ParcelReader.readParcelable(parcel, header, ExtendedParams.CREATOR);
                            continue;
                        }
                        case 4: {
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // ResultData gets its arguments in id order 1 to 4, with the nested ExtendedParams
                // third and null when id 3 is absent.
                return new ResultData(text, firstInt, extendedParams, secondInt);
            }
            // Type 5 reads two ints, from ids 1 and 2. Either one stays 0 if it is absent.
            case 5: {
                final int end = ParcelReader.readObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            firstInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // IntPair receives the id 1 value first and the id 2 value second.
                return new IntPair(firstInt, secondInt);
            }
            // Type 6 has a case only for id 15. For example, a parcel holding ids 1 and 15 skips
            // field 1 and takes the text from field 15.
            case 6: {
                final int end = ParcelReader.readObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 15: {
                            text = ParcelReader.readString(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // TextValue gets null when id 15 never appears.
                return new TextValue(text);
            }
            // Type 7 reads booleans from ids 2, 3 and 4 and skips id 1. Flags that are absent stay
            // false.
            case 7: {
                final int end = ParcelReader.readObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 2: {
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 3: {
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 4: {
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // FlagSet takes the three flags in id order 2, 3, 4.
                return new FlagSet(firstFlag, secondFlag, thirdFlag);
            }
            // Type 8 has cases for ids 1 to 26. The locals are grouped by kind rather than by id,
            // so use the case labels, not the declaration order, to see which local an id fills.
            case 8: {
                final int end = ParcelReader.readObjectHeader(parcel);
                long firstLong = 0L;
                long secondLong = 0L;
                int firstInt = 0;
                int secondInt = 0;
                boolean firstFlag = false;
                int thirdInt = 0;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                int fourthInt = 0;
                int fifthInt = 0;
                int sixthInt = 0;
                Bundle firstBundle = null;
                ArrayList firstList = null;
                String firstString = null;
                TextValue textValue = null;
                // A nested Location is read through the platform's Location.CREATOR. It stays null
                // if id 11 is absent.
                Location location = null;
                String secondString = null;
                Bundle secondBundle = null;
                Bundle thirdBundle = null;
                ArrayList secondList = null;
                String thirdString = null;
                String fourthString = null;
                StringPairInfo stringPair = null;
                String fifthString = null;
                ArrayList thirdList = null;
                String sixthString = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            firstInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            firstLong = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 3: {
                            firstBundle = ParcelReader.readBundle(parcel, header);
                            continue;
                        }
                        case 4: {
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 5: {
                            // The three list fields (ids 5, 15 and 22) go through readArrayList
                            // and stay raw ArrayLists with no element type.
                            firstList = ParcelReader.readArrayList(parcel, header);
                            continue;
                        }
                        case 6: {
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 7: {
                            thirdInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 8: {
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 9: {
                            firstString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 10: {
                            // Id 10 holds a nested TextValue read through TextValue.CREATOR, and
                            // id 19 a nested StringPairInfo read through its own CREATOR.
                            textValue = (TextValue)ParcelReader.readParcelable(parcel, header, TextValue.CREATOR);
                            continue;
                        }
                        case 11: {
                            location = (Location)ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                            continue;
                        }
                        case 12: {
                            secondString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 13: {
                            secondBundle = ParcelReader.readBundle(parcel, header);
                            continue;
                        }
                        case 14: {
                            thirdBundle = ParcelReader.readBundle(parcel, header);
                            continue;
                        }
                        case 15: {
                            secondList = ParcelReader.readArrayList(parcel, header);
                            continue;
                        }
                        case 16: {
                            thirdString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 17: {
                            fourthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 18: {
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 19: {
                            stringPair = (StringPairInfo)ParcelReader.readParcelable(parcel, header, StringPairInfo.CREATOR);
                            continue;
                        }
                        case 20: {
                            fourthInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 21: {
                            fifthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 22: {
                            thirdList = ParcelReader.readArrayList(parcel, header);
                            continue;
                        }
                        case 23: {
                            fifthInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 24: {
                            sixthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 25: {
                            sixthInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 26: {
                            secondLong = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor arguments run in exact id order 1 to 26. For example, secondLong
                // is declared second but is id 26 and is the last argument. Adding an id needs a
                // new case and a parameter in the matching place.
                return new ExtendedParams(firstInt, firstLong, firstBundle, secondInt, firstList, firstFlag, thirdInt, secondFlag, firstString, textValue, location, secondString, secondBundle, thirdBundle, secondList,
                        thirdString, fourthString, thirdFlag, stringPair, fourthInt, fifthString, thirdList, fifthInt, sixthString, sixthInt, secondLong);
            }
            // Type 9 has cases for ids 2 to 16 and skips id 1. There are nine booleans, four ints,
            // one string and one array.
            case 9: {
                final int end = ParcelReader.readObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                boolean firstFlag = false;
                int thirdInt = 0;
                int fourthInt = 0;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                boolean seventhFlag = false;
                boolean eighthFlag = false;
                boolean ninthFlag = false;
                String text = null;
                OptionSet[] array = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 2: {
                            text = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 3: {
                            firstInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 4: {
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 5: {
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 6: {
                            thirdInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 7: {
                            fourthInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 8: {
                            // Id 8 is an array of OptionSet read through OptionSet.CREATOR, so
                            // this type can hold arrays of itself. The array stays null when id 8
                            // is absent.
                            array = (OptionSet[])ParcelReader.readTypedArray(parcel, header, OptionSet.CREATOR);
                            continue;
                        }
                        case 9: {
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 10: {
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 11: {
                            fourthFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 12: {
                            fifthFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 13: {
                            sixthFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 14: {
                            seventhFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 15: {
                            eighthFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 16: {
                            ninthFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the id 2 string first and then ids 3 to 16 in order. The
                // array from id 8 therefore sits between fourthInt (id 7) and secondFlag (id 9).
                return new OptionSet(text, firstInt, secondInt, firstFlag, thirdInt, fourthInt, array, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag);
            }
            // Type 10 reads ints from ids 1 and 2, a string from id 3 and a long from id 4.
            case 10: {
                final int end = ParcelReader.readObjectHeader(parcel);
                long longValue = 0L;
                int firstInt = 0;
                int secondInt = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            firstInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 3: {
                            text = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 4: {
                            longValue = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The arguments are not in id order: the long from id 4 comes before the string
                // from id 3. For example, ids 1=5, 2=6, 3="a" and 4=7L give TimedText(5, 6, 7L,
                // "a").
                return new TimedText(firstInt, secondInt, longValue, text);
            }
            // Type 11 reads a string (id 1), a long (id 2), a nested ConnectionInfo (id 3), a
            // Bundle (id 4) and four more strings (ids 5 to 8).
            case 11: {
                final int end = ParcelReader.readObjectHeader(parcel);
                long longValue = 0L;
                String firstString = null;
                ConnectionInfo connectionInfo = null;
                Bundle bundle = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            firstString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 2: {
                            longValue = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 3: {
                            connectionInfo = (ConnectionInfo)ParcelReader.readParcelable(parcel, header, ConnectionInfo.CREATOR);
                            continue;
                        }
                        case 4: {
                            // The Bundle comes from readBundle and stays null when id 4 is absent.
                            bundle = ParcelReader.readBundle(parcel, header);
                            continue;
                        }
                        case 5: {
                            secondString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 6: {
                            thirdString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 7: {
                            fourthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 8: {
                            fifthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // EventData takes all eight values in id order 1 to 8.
                return new EventData(firstString, longValue, connectionInfo, bundle, secondString, thirdString, fourthString, fifthString);
            }
            // Type 12 reads the same layout as type 1, a single int at id 2, but builds a
            // CodeHolder.
            case 12: {
                final int end = ParcelReader.readObjectHeader(parcel);
                int code = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 2: {
                            code = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CodeHolder(code);
            }
            // Type 13 reads three strings from ids 1 to 3 and passes them in that order. Any
            // missing one is null.
            case 13: {
                final int end = ParcelReader.readObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            first = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 2: {
                            second = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 3: {
                            third = ParcelReader.readString(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new NameTriple(first, second, third);
            }
            // Type 14 has cases for ids 2 to 11 and skips id 1. Seven strings come first, then an
            // Intent (id 9), a binder (id 10) and a boolean (id 11).
            case 14: {
                final int end = ParcelReader.readObjectHeader(parcel);
                boolean flag = false;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                String sixthString = null;
                String seventhString = null;
                Intent intent = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 2: {
                            firstString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 3: {
                            secondString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 4: {
                            thirdString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 5: {
                            fourthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 6: {
                            fifthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 7: {
                            sixthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 8: {
                            seventhString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 9: {
                            // The Intent is parsed by the platform's Intent.CREATOR.
                            intent = (Intent)ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            continue;
                        }
                        case 10: {
                            iBinder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 11: {
                            flag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The boolean from id 11 is declared first but passed last, matching its place in
                // id order.
                return new ServiceState(firstString, secondString, thirdString, fourthString, fifthString, sixthString, seventhString, intent, iBinder, flag);
            }
            // Type 15 builds the library's AdOverlayInfoParcel from twenty-four fields. Ids 1, 15
            // and 20 to 23 have no case and are skipped if they appear.
            case 15: {
                final int end = ParcelReader.readObjectHeader(parcel);
                long longValue = 0L;
                boolean firstFlag = false;
                int firstInt = 0;
                int secondInt = 0;
                boolean secondFlag = false;
                ServiceState serviceState = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                IBinder fourthBinder = null;
                String firstString = null;
                String secondString = null;
                IBinder fifthBinder = null;
                String thirdString = null;
                RequestOptions requestOptions = null;
                String fourthString = null;
                GestureConfig gestureConfig = null;
                IBinder sixthBinder = null;
                String fifthString = null;
                String sixthString = null;
                String seventhString = null;
                IBinder seventhBinder = null;
                IBinder eighthBinder = null;
                IBinder ninthBinder = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 2: {
                            // The nested ServiceState is read through ServiceState.CREATOR. Ids 14
                            // and 17 likewise read nested RequestOptions and GestureConfig through
                            // their own CREATORs.
                            serviceState = (ServiceState)ParcelReader.readParcelable(parcel, header, ServiceState.CREATOR);
                            continue;
                        }
                        case 3: {
                            // Ids 3 to 6, 10, 18 and 26 to 28 each carry a raw IBinder. Any of
                            // them left out stays null.
                            firstBinder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 4: {
                            secondBinder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 5: {
                            thirdBinder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 6: {
                            fourthBinder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 7: {
                            firstString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 8: {
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 9: {
                            secondString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 10: {
                            fifthBinder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 11: {
                            firstInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 12: {
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 13: {
                            thirdString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 14: {
                            requestOptions = (RequestOptions)ParcelReader.readParcelable(parcel, header, RequestOptions.CREATOR);
                            continue;
                        }
                        case 16: {
                            fourthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 17: {
                            gestureConfig = (GestureConfig)ParcelReader.readParcelable(parcel, header, GestureConfig.CREATOR);
                            continue;
                        }
                        case 18: {
                            sixthBinder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 19: {
                            fifthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 24: {
                            sixthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 25: {
                            seventhString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 26: {
                            seventhBinder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 27: {
                            eighthBinder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 28: {
                            ninthBinder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 29: {
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 30: {
                            longValue = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow ascending ids 2 through 30 with the skipped ids left out.
                // So the fourthString from id 16 follows the requestOptions from id 14, and the
                // long from id 30 is last.
                return new AdOverlayInfoParcel(serviceState, firstBinder, secondBinder, thirdBinder, fourthBinder, firstString, firstFlag, secondString, fifthBinder, firstInt, secondInt,
                        thirdString, requestOptions, fourthString, gestureConfig, sixthBinder, fifthString, sixthString, seventhString, seventhBinder, eighthBinder, ninthBinder, secondFlag, longValue);
            }
            // Type 16 reads a string (id 2), two ints (ids 3 and 4) and two booleans (ids 5 and
            // 6). Id 1 has no case.
            case 16: {
                final int end = ParcelReader.readObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 2: {
                            text = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 3: {
                            firstInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 4: {
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 5: {
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 6: {
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // RequestOptions takes them in id order, with the string first.
                return new RequestOptions(text, firstInt, secondInt, firstFlag, secondFlag);
            }
            // Type 17 reads a string at id 1 and an int at id 2. It is the same field layout as
            // type 20 but builds a MessageData.
            case 17: {
                final int end = ParcelReader.readObjectHeader(parcel);
                String text = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            text = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 2: {
                            value = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new MessageData(text, value);
            }
            // Type 18 reads six booleans, a string, a float and an int across ids 2 to 10.
            case 18: {
                final int end = ParcelReader.readObjectHeader(parcel);
                float floatValue = 0.0f;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                int intValue = 0;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 2: {
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 3: {
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 4: {
                            text = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 5: {
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 6: {
                            // ParcelReader offers no float helper here, so the header and the
                            // expected size of 4 go to checkFieldSize before the raw readFloat
                            // takes four bytes from the parcel.
                            ParcelReader.checkFieldSize(parcel, header, 4);
                            floatValue = parcel.readFloat();
                            continue;
                        }
                        case 7: {
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 8: {
                            fourthFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 9: {
                            fifthFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 10: {
                            sixthFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // GestureConfig gets its arguments in id order 2 to 10: the float from id 6 fifth
                // and the int from id 7 sixth.
                return new GestureConfig(firstFlag, secondFlag, text, thirdFlag, floatValue, intValue, fourthFlag, fifthFlag, sixthFlag);
            }
            // Type 19 reads two strings from ids 1 and 2, the same layout as type 0, but builds a
            // StringPair.
            case 19: {
                final int end = ParcelReader.readObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            first = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 2: {
                            second = ParcelReader.readString(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringPair(first, second);
            }
            // Type 20 reads a string from id 1 and an int from id 2 and builds a StringIntPair.
            case 20: {
                final int end = ParcelReader.readObjectHeader(parcel);
                String text = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            text = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 2: {
                            value = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringIntPair(text, value);
            }
            // Type 21 builds the library's GoogleSignInAccount from an int, eight strings, a Uri,
            // a long and a list of Scope objects.
            case 21: {
                final int end = ParcelReader.readObjectHeader(parcel);
                long longValue = 0L;
                int intValue = 0;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                Uri photoUrl = null;
                String fifthString = null;
                String sixthString = null;
                ArrayList scopes = null;
                String seventhString = null;
                String eighthString = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            firstString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 3: {
                            secondString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 4: {
                            thirdString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 5: {
                            fourthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 6: {
                            // The Uri from id 6 is parsed by the platform's Uri.CREATOR.
                            photoUrl = (Uri)ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 7: {
                            fifthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 8: {
                            longValue = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 9: {
                            sixthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 10: {
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            // The result is used as the byte length of the field's body, and the
                            // position right after this call is where that body starts.
                            int size = ParcelReader.readFieldSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            // A zero-length field leaves the list null and reads nothing, since
                            // the position already sits at the field's end.
                            if (size == 0) {
                                scopes = null;
                                continue;
                            }
                            // createTypedArrayList reads an element count and then builds each
                            // element with Scope.CREATOR.
                            scopes = parcel.createTypedArrayList(creator);
                            // Moving to start plus size makes the next header come from the
                            // field's end, whatever createTypedArrayList used up. For example, a
                            // body at 200 with size 48 continues at 248.
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        }
                        case 11: {
                            seventhString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 12: {
                            eighthString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow id order 1 to 12, with the scope list tenth.
                return new GoogleSignInAccount(intValue, firstString, secondString, thirdString, fourthString, photoUrl, fifthString, longValue, sixthString, scopes, seventhString, eighthString);
            }
            // Type 22 yields a library Scope built through its public constructor.
            case 22: {
                final int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            value = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            text = ParcelReader.readString(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The int comes from id 1 and the string from id 2. A missing string is null.
                // The int is the version code; the public constructor sets it to 1.
                return new Scope(text);
            }
            // Type 23 yields a library Status.
            case 23: {
                // The position is saved before the header is read, so the rewind below lands on
                // the header itself and Status.CREATOR can parse the whole object.
                final int start = parcel.dataPosition();
                final int end = ParcelReader.readObjectHeader(parcel);
                int code = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                ConnectionResult resolutionInfo = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            code = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            message = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 3: {
                            // The PendingIntent and ConnectionResult are parsed by their own
                            // library CREATORs.
                            pendingIntent = (PendingIntent)ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            continue;
                        }
                        case 4: {
                            resolutionInfo = (ConnectionResult)ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow id order 1 to 4. A Status read without ids 3 and 4 has a
                // null PendingIntent and a null ResolutionInfo.
                // Status has no public constructor for these four values, so its own CREATOR
                // reads the same object again from its start.
                parcel.setDataPosition(start);
                // The Status comes from Status.CREATOR's own reading of the bytes from start, and
                // the parcel is left wherever that creator stops.
                return Status.CREATOR.createFromParcel(parcel);
            }
            // Type 24 reads an int at id 1 and a typed list of ChunkRecord at id 2.
            case 24: {
                final int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            value = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            Parcelable.Creator<ChunkRecord> creator = ChunkRecord.CREATOR;
                            // The size and the saved position bracket the list body, using the
                            // same pattern as the scope list in type 21.
                            int size = ParcelReader.readFieldSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                list = null;
                                continue;
                            }
                            list = parcel.createTypedArrayList(creator);
                            // The jump to the body's end keeps the outer loop aligned on the next
                            // header, whatever the list reader used up.
                            parcel.setDataPosition(dataPosition + size);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // ListWrapper gets a null list both when id 2 is absent and when its body has zero
                // length.
                return new ListWrapper(value, list);
            }
            // Type 25 reads four ints, two longs and two strings over ids 1 to 8, plus a fifth int
            // at id 9.
            case 25: {
                final int end = ParcelReader.readObjectHeader(parcel);
                // Unlike every other local here, this one starts at -1, so a parcel without id 9
                // yields -1 rather than 0 for that argument.
                int fifthInt = -1;
                long firstLong = 0L;
                long secondLong = 0L;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            firstInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 3: {
                            thirdInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 4: {
                            firstLong = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 5: {
                            secondLong = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 6: {
                            firstString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 7: {
                            secondString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 8: {
                            fourthInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 9: {
                            fifthInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // ChunkRecord takes its arguments in id order 1 to 9, with the two longs fourth
                // and fifth and the id 9 int last.
                return new ChunkRecord(firstInt, secondInt, thirdInt, firstLong, secondLong, firstString, secondString, fourthInt, fifthInt);
            }
            // Type 26 reads an int (id 1), an Account (id 2), an int (id 3) and a
            // GoogleSignInAccount (id 4).
            case 26: {
                final int end = ParcelReader.readObjectHeader(parcel);
                int firstInt = 0;
                Account account = null;
                int secondInt = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            firstInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            // The Account is read through the platform's Account.CREATOR. The
                            // signed-in account at id 4 goes through GoogleSignInAccount.CREATOR.
                            account = (Account)ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            continue;
                        }
                        case 3: {
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 4: {
                            googleSignInAccount = (GoogleSignInAccount)ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // AccountRequest receives the four values in id order, with null for any object
                // field left out.
                return new AccountRequest(firstInt, account, secondInt, googleSignInAccount);
            }
            // Type 27 reads an int (id 1), a binder (id 2), a ConnectionResult (id 3) and two
            // booleans (ids 4 and 5).
            case 27: {
                final int end = ParcelReader.readObjectHeader(parcel);
                int intValue = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                IBinder iBinder = null;
                ConnectionResult resolutionInfo = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            iBinder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 3: {
                            resolutionInfo = (ConnectionResult)ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                            continue;
                        }
                        case 4: {
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 5: {
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // TokenRequest takes them in id order, although the locals are declared with the
                // flags before the binder.
                return new TokenRequest(intValue, iBinder, resolutionInfo, firstFlag, secondFlag);
            }
            // Type 28 reads an int, two booleans and two more ints over ids 1 to 5. It builds the
            // library's RootTelemetryConfiguration through its constructor in id order.
            case 28: {
                final int end = ParcelReader.readObjectHeader(parcel);
                int firstInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int secondInt = 0;
                int thirdInt = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            firstInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 3: {
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 4: {
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 5: {
                            thirdInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new RootTelemetryConfiguration(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
            }
            // Every type outside 0 to 28 lands here. The result is a zzj produced by that class's
            // own CREATOR.
            default: {
                // As in type 23, the start is saved before the header so the library creator can
                // reread the object from its header.
                final int start = parcel.dataPosition();
                final int end = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                Bundle bundle = null;
                Feature[] items = null;
                ConnectionTelemetryConfiguration settingsState = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 1: {
                            bundle = ParcelReader.readBundle(parcel, header);
                            continue;
                        }
                        case 2: {
                            // Id 2 is a typed array read with Feature.CREATOR, and id 4 a nested
                            // ConnectionTelemetryConfiguration read through its CREATOR.
                            items = (Feature[])ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                            continue;
                        }
                        case 3: {
                            value = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 4: {
                            settingsState = (ConnectionTelemetryConfiguration)ParcelReader.readParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the Bundle (1), the array (2), the int (3), then
                // SettingsState (4). That is id order, not the declaration order above.
                // zzj (the BundleList) has no public constructor for these values, so its own
                // CREATOR reads the same object again from its start.
                parcel.setDataPosition(start);
                // The returned object is whatever zzj.CREATOR reads from start, and the parcel is
                // left where that creator stops.
                return zzj.CREATOR.createFromParcel(parcel);
            }
        }
    }

    /**
     * Returns an empty array of n slots whose element class matches what createFromParcel builds
     * for the same type. A negative n makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(final int n) {
        // The mapping must stay in step with createFromParcel. For example, type 23 gives
        // Status[n] and type 99 gives zzj[n], matching the Status and zzj objects read for those
        // types.
        switch (this.type) {
            case 0: {
                return new StringPairInfo[n];
            }
            case 1: {
                return new IntHolder[n];
            }
            case 2: {
                return new ConnectionInfo[n];
            }
            case 3: {
                return new VersionInfo[n];
            }
            case 4: {
                return new ResultData[n];
            }
            case 5: {
                return new IntPair[n];
            }
            case 6: {
                return new TextValue[n];
            }
            case 7: {
                return new FlagSet[n];
            }
            case 8: {
                return new ExtendedParams[n];
            }
            case 9: {
                return new OptionSet[n];
            }
            case 10: {
                return new TimedText[n];
            }
            case 11: {
                return new EventData[n];
            }
            case 12: {
                return new CodeHolder[n];
            }
            case 13: {
                return new NameTriple[n];
            }
            case 14: {
                return new ServiceState[n];
            }
            case 15: {
                return new AdOverlayInfoParcel[n];
            }
            case 16: {
                return new RequestOptions[n];
            }
            case 17: {
                return new MessageData[n];
            }
            case 18: {
                return new GestureConfig[n];
            }
            case 19: {
                return new StringPair[n];
            }
            case 20: {
                return new StringIntPair[n];
            }
            case 21: {
                return new GoogleSignInAccount[n];
            }
            case 22: {
                return new Scope[n];
            }
            case 23: {
                return new Status[n];
            }
            case 24: {
                return new ListWrapper[n];
            }
            case 25: {
                return new ChunkRecord[n];
            }
            case 26: {
                return new AccountRequest[n];
            }
            case 27: {
                return new TokenRequest[n];
            }
            case 28: {
                return new RootTelemetryConfiguration[n];
            }
            // The default mirrors the read fallback, so an out-of-range type gets zzj arrays.
            default: {
                return new zzj[n];
            }
        }
    }

    /**
     * Any int is accepted without a check. Values from 0 to 28 pick a specific type, and all
     * others pick the zzj fallback in both methods.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }
}
