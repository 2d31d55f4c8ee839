/*
 * One Parcelable.Creator whose kind byte picks which of fourteen types it rebuilds from a Parcel
 * and allocates arrays of. Kinds 0 to 12 each have their own case, and any other kind falls to the
 * LongHolder default. createFromParcel and newArray use the same kind mapping, so arrays match the
 * created type. Parcel data is read by position, so each case has to read its fields in the order
 * they were written.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {

    // selects which type this creator reads and allocates
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                // parcel.getClass() throws NullPointerException on a null parcel before any read
                // happens.
                parcel.getClass();
                int n = parcel.readInt();
                // The int read before the Intent is a presence flag: 0 means null, and any other
                // value means an Intent follows.
                Intent intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                return new ActivityResult(n, intent);
            }
            case 1: {
                // The byte read after construction becomes flag, and any nonzero value means true.
                // CountedHolder below follows the same pattern with an int count.
                FlagHolder holder = new FlagHolder(parcel);
                holder.flag = parcel.readByte() != 0;
                return holder;
            }
            case 2: {
                return new ParcelItem(parcel);
            }
            case 3: {
                return new ParcelEntry(parcel);
            }
            case 4: {
                int n = parcel.readInt();
                IntHolder holder = new IntHolder(n);
                return holder;
            }
            case 5: {
                NamedValue named = new NamedValue();
                named.name = parcel.readString();
                named.value = parcel.readInt();
                return named;
            }
            case 6: {
                BundleState state = new BundleState();
                // title, labels and entries get placeholder values first and are then overwritten
                // by the reads below. The order of reads from names through values must match the
                // order in which they were written.
                state.title = null;
                state.labels = new ArrayList();
                state.entries = new ArrayList();
                state.names = parcel.createStringArrayList();
                state.tags = parcel.createStringArrayList();
                state.items = parcel.createTypedArray(ParcelItem.CREATOR);
                state.version = parcel.readInt();
                state.title = parcel.readString();
                state.labels = parcel.createStringArrayList();
                state.entries = parcel.createTypedArrayList(ParcelEntry.CREATOR);
                state.values = parcel.createTypedArrayList(NamedValue.CREATOR);
                return state;
            }
            case 7: {
                return new ParcelBlob(parcel);
            }
            case 8: {
                parcel.getClass();
                Class klass = IntentSender.class;
                ClassLoader loader = klass.getClassLoader();
                // The IntentSender is read with its own class's loader and must be present,
                // because sender.getClass() throws on null. A null Intent is passed through
                // unchanged.
                Parcelable sender = parcel.readParcelable(loader);
                sender.getClass();
                ClassLoader intentLoader = Intent.class.getClassLoader();
                Parcelable intent = parcel.readParcelable(intentLoader);
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest((IntentSender) sender, (Intent) intent, flagsMask, flagsValues);
            }
            case 9: {
                CountedHolder holder = new CountedHolder(parcel);
                holder.count = parcel.readInt();
                return holder;
            }
            case 10: {
                return new ParcelImpl(parcel);
            }
            case 11: {
                float value = parcel.readFloat();
                FloatHolder holder = new FloatHolder(value);
                return holder;
            }
            case 12: {
                int value = parcel.readInt();
                return new ClockSource(value);
            }
            default: {
                // The default also covers kinds above 12 and negative bytes, and it reads one
                // 8-byte long.
                long value = parcel.readLong();
                LongHolder holder = new LongHolder(value);
                return holder;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // size comes from Parcel's array reads. Each case returns an empty array of the type that
        // the matching createFromParcel case builds.
        switch (kind) {
            case 0: {
                return new ActivityResult[size];
            }
            case 1: {
                return new FlagHolder[size];
            }
            case 2: {
                return new ParcelItem[size];
            }
            case 3: {
                return new ParcelEntry[size];
            }
            case 4: {
                return new IntHolder[size];
            }
            case 5: {
                return new NamedValue[size];
            }
            case 6: {
                return new BundleState[size];
            }
            case 7: {
                return new ParcelBlob[size];
            }
            case 8: {
                return new IntentSenderRequest[size];
            }
            case 9: {
                return new CountedHolder[size];
            }
            case 10: {
                return new ParcelImpl[size];
            }
            case 11: {
                return new FloatHolder[size];
            }
            case 12: {
                return new ClockSource[size];
            }
            default: {
                return new LongHolder[size];
            }
        }
    }
}
