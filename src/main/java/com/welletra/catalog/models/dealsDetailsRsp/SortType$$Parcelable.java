/*
 * Copies a SortType into and out of an Android Parcel. Writing and reading go through the static
 * write and read methods, which share an IdentityCollection so that an instance already seen is
 * stored as its integer key only. Values go out as selected flag, name, then tag, and read takes
 * them back in that order, so any change must be made in both methods.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SortType$$Parcelable implements Parcelable, ParcelWrapper<SortType> {
    public SortType sortType$$0;
    public static final Parcelable.Creator<SortType$$Parcelable> CREATOR = new Parcelable.Creator<SortType$$Parcelable>() {
        @Override
        public SortType$$Parcelable createFromParcel(Parcel in) {
            // Each parcel read starts with a fresh identity map, just as writeToParcel starts each
            // write with a fresh one.
            return new SortType$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public SortType$$Parcelable[] newArray(int size) {
            return new SortType$$Parcelable[size];
        }
    };

    public SortType$$Parcelable(SortType sortType$$2) {
        this.sortType$$0 = sortType$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.sortType$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SortType sortType$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 means this instance was already written with the same map, so
        // only its key goes out. For example, the same SortType passed twice yields its fields
        // once and a bare key the second time.
        int identity = identityMap.getKey(sortType$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(sortType$$1));
        // The flag is stored as an int, 1 for true and 0 for false, and read treats only 1 as
        // true.
        parcel.writeInt(sortType$$1.isIsSelected() ? 1 : 0);
        parcel.writeString(sortType$$1.getName());
        parcel.writeString(sortType$$1.getTag());
    }

    public static SortType read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SortType) identityMap.get(key);
        }
        SortType sortType = new SortType();
        identityMap.put(identityMap.reserve(), sortType);
        sortType.setIsSelected(parcel.readInt() == 1);
        sortType.setName(parcel.readString());
        sortType.setTag(parcel.readString());
        identityMap.put(key, sortType);
        return sortType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SortType getParcel() {
        return this.sortType$$0;
    }
}
