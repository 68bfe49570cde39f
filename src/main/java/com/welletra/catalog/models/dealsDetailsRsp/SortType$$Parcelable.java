package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import q.e.a;
import q.e.d_2;

/**
 * Parcel layout is an index int, then isSelected as 1 or 0, then name, then tag. read must consume
 * fields in exactly the order write produces them.
 */
public class SortType$$Parcelable implements Parcelable, d_2<SortType> {
    public SortType sortType$$0;
    public static final Parcelable.Creator<SortType$$Parcelable> CREATOR = new Parcelable.Creator<SortType$$Parcelable>() {
        @Override
        public SortType$$Parcelable createFromParcel(Parcel in) {
            // Each top-level read and write starts with a fresh map, so nothing carries over
            // between separate parcels.
            return new SortType$$Parcelable(read(in, new a()));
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
        write(this.sortType$$0, parcel, flags, new a());
    }

    public static void write(SortType sortType$$1, Parcel parcel, int flags, a identityMap) {
        int identity = identityMap.a(sortType$$1);
        // When the lookup returns anything other than -1, only that int is written and the fields
        // are skipped.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        identityMap.a.add(sortType$$1);
        // The index written is the list position just appended, size minus one. For example, the
        // third instance added gets 2.
        parcel.writeInt(identityMap.a.size() - 1);
        parcel.writeInt(sortType$$1.isIsSelected() ? 1 : 0);
        parcel.writeString(sortType$$1.getName());
        parcel.writeString(sortType$$1.getTag());
    }

    public static SortType read(Parcel parcel, a identityMap) {
        int key = parcel.readInt();
        if (identityMap.a(key)) {
            if (identityMap.c(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SortType) identityMap.b(key);
        }
        SortType sortType = new SortType();
        identityMap.a(identityMap.a(), sortType);
        // Only 1 reads back as true; any other int gives false.
        sortType.setIsSelected(parcel.readInt() == 1);
        sortType.setName(parcel.readString());
        sortType.setTag(parcel.readString());
        identityMap.a(key, sortType);
        return sortType;
    }

    @Override
    public int describeContents() {
        // 0 declares no special objects, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public SortType getParcel() {
        return this.sortType$$0;
    }
}
