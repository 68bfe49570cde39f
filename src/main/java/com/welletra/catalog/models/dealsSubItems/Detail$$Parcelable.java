/*
 * Copies a Detail's five strings into and out of an Android Parcel. The static write and read
 * methods share an IdentityCollection, so a Detail already written with the same map goes out as
 * its key alone. Item$$Parcelable calls them for each entry of an item's detail list, passing its
 * own map. Strings go out as address, name, description, language code, then SEO tags, and read
 * must take them in that same order.
 */
package com.welletra.catalog.models.dealsSubItems;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Detail$$Parcelable implements Parcelable, ParcelWrapper<Detail> {
    public Detail detail$$0;
    public static final Parcelable.Creator<Detail$$Parcelable> CREATOR = new Parcelable.Creator<Detail$$Parcelable>() {
        @Override
        public Detail$$Parcelable createFromParcel(Parcel in) {
            return new Detail$$Parcelable(read(in, new IdentityCollection()));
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
        write(this.detail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Detail detail$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Returns -1 only for an instance not yet written with this map. Any other value is the
        // key that read will use to hand back the instance it already built.
        int identity = identityMap.getKey(detail$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(detail$$1));
        parcel.writeString(detail$$1.getAddress());
        parcel.writeString(detail$$1.getName());
        parcel.writeString(detail$$1.getDescription());
        parcel.writeString(detail$$1.getLanguageCode());
        parcel.writeString(detail$$1.getSeoTags());
    }

    public static Detail read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Detail) identityMap.get(key);
        }
        Detail detail = new Detail();
        // The instance is registered before its strings are read and bound to the parcel key
        // afterwards. Detail has only string fields, so no nested read can reach it in between.
        identityMap.put(identityMap.reserve(), detail);
        detail.setAddress(parcel.readString());
        detail.setName(parcel.readString());
        detail.setDescription(parcel.readString());
        detail.setLanguageCode(parcel.readString());
        detail.setSeoTags(parcel.readString());
        identityMap.put(key, detail);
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
