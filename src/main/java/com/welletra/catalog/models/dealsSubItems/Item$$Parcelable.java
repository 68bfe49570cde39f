/*
 * Copies an Item, with its nested merchant, media and detail list, into and out of an Android
 * Parcel. The static write and read methods walk the fields in one fixed order and pass one
 * IdentityCollection into Merchant$$Parcelable, Media$$Parcelable and Detail$$Parcelable, so an
 * object reachable more than once is stored a single time and read back as one shared instance.
 * Any field added or moved must be changed in write and read alike, or every value after it is
 * read from the wrong place.
 */
package com.welletra.catalog.models.dealsSubItems;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Item$$Parcelable implements Parcelable, ParcelWrapper<Item> {
    public Item item$$0;
    public static final Parcelable.Creator<Item$$Parcelable> CREATOR = new Parcelable.Creator<Item$$Parcelable>() {
        @Override
        public Item$$Parcelable createFromParcel(Parcel in) {
            return new Item$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public Item$$Parcelable[] newArray(int size) {
            return new Item$$Parcelable[size];
        }
    };

    public Item$$Parcelable(Item item$$2) {
        this.item$$0 = item$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.item$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Item item$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A value other than -1 means this Item was already written with the same map, so only its
        // key is written and read returns the first instance.
        int identity = identityMap.getKey(item$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(item$$1));
        parcel.writeString(item$$1.getCategoryGuid());
        // A boxed Long may be null, so a marker comes first: -1 for null, otherwise 1 followed by
        // the value. For example, a latitude of 12 is written as 1 then 12.
        if (item$$1.getLatitude() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(item$$1.getLatitude().longValue());
        }
        parcel.writeLong(item$$1.getPublishDate());
        // Booleans go out as 1 or 0, and read treats only 1 as true.
        parcel.writeInt(item$$1.isIsLiked() ? 1 : 0);
        parcel.writeDouble(item$$1.getDiscount());
        // Merchant and media are written partway through the item's fields using the shared map,
        // and read calls their readers at the same point.
        Merchant$$Parcelable.write(item$$1.getMerchant(), parcel, flags, identityMap);
        Media$$Parcelable.write(item$$1.getMedia(), parcel, flags, identityMap);
        parcel.writeString(item$$1.getCategoryName());
        parcel.writeLong(item$$1.getFrequency());
        parcel.writeLong(item$$1.getUnPublishDate());
        parcel.writeString(item$$1.getRelated());
        parcel.writeString(item$$1.getPhone());
        parcel.writeDouble(item$$1.getPrice());
        parcel.writeString(item$$1.getGuid());
        // A null detail list is written as -1, while an empty one is written as 0 with no entries,
        // so read can tell the two apart.
        if (item$$1.getDetails() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(item$$1.getDetails().size());
            Iterator<Detail> it = item$$1.getDetails().iterator();
            while (it.hasNext()) {
                Detail$$Parcelable.write(it.next(), parcel, flags, identityMap);
            }
        }
        parcel.writeString(item$$1.getTag());
        parcel.writeInt(item$$1.isIsFeatured() ? 1 : 0);
        parcel.writeString(item$$1.getFriendlyUrl());
        parcel.writeInt(item$$1.isIsReported() ? 1 : 0);
        // Longitude uses the same marker as latitude. Because it is the last field, the null case
        // simply returns.
        if (item$$1.getLongitude() == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        parcel.writeLong(item$$1.getLongitude().longValue());
    }

    public static Item read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Item) identityMap.get(key);
        }
        Item item = new Item();
        // The Item is registered in the map before its nested objects are read, then bound to its
        // parcel key once all fields are in.
        identityMap.put(identityMap.reserve(), item);
        item.setCategoryGuid(parcel.readString());
        // readInt is consumed in every case, while readLong runs only when the marker is not
        // negative, matching the 1 or -1 written above.
        item.setLatitude(parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong()));
        item.setPublishDate(parcel.readLong());
        item.setIsLiked(parcel.readInt() == 1);
        item.setDiscount(parcel.readDouble());
        item.setMerchant(Merchant$$Parcelable.read(parcel, identityMap));
        item.setMedia(Media$$Parcelable.read(parcel, identityMap));
        item.setCategoryName(parcel.readString());
        item.setFrequency(parcel.readLong());
        item.setUnPublishDate(parcel.readLong());
        item.setRelated(parcel.readString());
        item.setPhone(parcel.readString());
        item.setPrice(parcel.readDouble());
        item.setGuid(parcel.readString());
        int length = parcel.readInt();
        ArrayList<Detail> arrayDetail0 = null;
        // A negative length gives a null list, replacing Item's empty default. A length of 0 gives
        // an empty list.
        if (length >= 0) {
            arrayDetail0 = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                arrayDetail0.add(Detail$$Parcelable.read(parcel, identityMap));
            }
        }
        item.setDetails(arrayDetail0);
        item.setTag(parcel.readString());
        item.setIsFeatured(parcel.readInt() == 1);
        item.setFriendlyUrl(parcel.readString());
        item.setIsReported(parcel.readInt() == 1);
        item.setLongitude(parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong()));
        identityMap.put(key, item);
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Item getParcel() {
        return this.item$$0;
    }
}
