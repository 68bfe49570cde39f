package com.welletra.catalog.models.dealsSubItems;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import q.e.a;
import q.e.d_2;

/**
 * After the index int, the five strings are written as address, name, description, languageCode,
 * seoTags. This is not the declaration order, and read must follow it exactly or values land in
 * the wrong fields.
 */
public class Detail$$Parcelable implements Parcelable, d_2<Detail> {
    public Detail detail$$0;
    public static final Parcelable.Creator<Detail$$Parcelable> CREATOR = new Parcelable.Creator<Detail$$Parcelable>() {
        @Override
        public Detail$$Parcelable createFromParcel(Parcel in) {
            return new Detail$$Parcelable(read(in, new a()));
        }

        @Override
        public Detail$$Parcelable[] newArray(int size) {
            return new Detail$$Parcelable[size];
        }
    };

    public Detail$$Parcelable(Detail detail$$2) {
        this.detail$$0 = detail$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.detail$$0, parcel, flags, new a());
    }

    public static void write(Detail detail$$1, Parcel parcel, int flags, a identityMap) {
        int identity = identityMap.a(detail$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        identityMap.a.add(detail$$1);
        parcel.writeInt(identityMap.a.size() - 1);
        // Null strings pass through writeString and come back as null from readString.
        parcel.writeString(detail$$1.getAddress());
        parcel.writeString(detail$$1.getName());
        parcel.writeString(detail$$1.getDescription());
        parcel.writeString(detail$$1.getLanguageCode());
        parcel.writeString(detail$$1.getSeoTags());
    }

    public static Detail read(Parcel parcel, a identityMap) {
        int key = parcel.readInt();
        if (identityMap.a(key)) {
            if (identityMap.c(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Detail) identityMap.b(key);
        }
        Detail detail = new Detail();
        identityMap.a(identityMap.a(), detail);
        // Same order as write, starting with address.
        detail.setAddress(parcel.readString());
        detail.setName(parcel.readString());
        detail.setDescription(parcel.readString());
        detail.setLanguageCode(parcel.readString());
        detail.setSeoTags(parcel.readString());
        identityMap.a(key, detail);
        return detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Detail getParcel() {
        return this.detail$$0;
    }
}
