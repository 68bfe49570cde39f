/*
 * Copies a DealsSubItems, with its total count and its list of Item objects, into and out of an
 * Android Parcel. The write and read methods pass one IdentityCollection down to Item$$Parcelable,
 * so an Item reachable twice is stored once and read back as the same instance. Values go out as
 * total count, list size, then each item, and read must take them in that order.
 */
package com.welletra.catalog.models.dealsSubItems;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class DealsSubItems$$Parcelable implements Parcelable, ParcelWrapper<DealsSubItems> {
    public DealsSubItems dealsSubItems$$0;
    public static final Parcelable.Creator<DealsSubItems$$Parcelable> CREATOR = new Parcelable.Creator<DealsSubItems$$Parcelable>() {
        @Override
        public DealsSubItems$$Parcelable createFromParcel(Parcel in) {
            return new DealsSubItems$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public DealsSubItems$$Parcelable[] newArray(int size) {
            return new DealsSubItems$$Parcelable[size];
        }
    };

    public DealsSubItems$$Parcelable(DealsSubItems dealsSubItems$$2) {
        this.dealsSubItems$$0 = dealsSubItems$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.dealsSubItems$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DealsSubItems dealsSubItems$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(dealsSubItems$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(dealsSubItems$$1));
        parcel.writeLong(dealsSubItems$$1.getTotalCount());
        // A null list is marked by a size of -1. Since the list is the last value, writing stops
        // there.
        if (dealsSubItems$$1.getItems() == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(dealsSubItems$$1.getItems().size());
        Iterator<Item> it = dealsSubItems$$1.getItems().iterator();
        while (it.hasNext()) {
            Item$$Parcelable.write(it.next(), parcel, flags, identityMap);
        }
    }

    public static DealsSubItems read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DealsSubItems) identityMap.get(key);
        }
        DealsSubItems dealsSubItems = new DealsSubItems();
        // The new instance is registered in the map before its fields are read, and bound to the
        // parcel key once reading ends. A key met while it is still reserved is reported above as
        // an instance loop.
        identityMap.put(identityMap.reserve(), dealsSubItems);
        dealsSubItems.setTotalCount(parcel.readLong());
        int length = parcel.readInt();
        ArrayList<Item> arrayItem0 = null;
        // Only a negative length stands for null, so a null list reads back as null rather than as
        // the empty list DealsSubItems starts with. A size of 0 reads back as an empty list.
        if (length >= 0) {
            arrayItem0 = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                arrayItem0.add(Item$$Parcelable.read(parcel, identityMap));
            }
        }
        dealsSubItems.setItems(arrayItem0);
        identityMap.put(key, dealsSubItems);
        return dealsSubItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DealsSubItems getParcel() {
        return this.dealsSubItems$$0;
    }
}
