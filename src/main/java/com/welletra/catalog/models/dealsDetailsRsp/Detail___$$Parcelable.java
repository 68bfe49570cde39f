/*
 * Lets Android carry a Detail___ through a Parcel. writeToParcel passes the wrapped object to the
 * static write method, and CREATOR.createFromParcel builds an object with the static read method
 * and wraps it. Each object is stored as an int identity followed by address, city, description,
 * language code and name, in that order on both sides. An IdentityCollection created fresh per
 * top-level pass makes a repeated object cost only its identity the second time and come back as
 * the same instance. getParcel hands back the wrapped object.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Detail___$$Parcelable implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsDetailsRsp.Detail___>
{

    public com.welletra.catalog.models.dealsDetailsRsp.Detail___ detail___$$0;
    /**
     * Android rebuilds the wrapper through this public static field, and each rebuild uses its own
     * empty identity map.
     */
    public static final Parcelable.Creator<Detail___$$Parcelable> CREATOR = new Creator<Detail___$$Parcelable>() {

        @Override
        public Detail___$$Parcelable createFromParcel(Parcel parcel) {
            return new Detail___$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Detail___$$Parcelable[] newArray(int size) {
            return new Detail___$$Parcelable[size];
        }
    };

    public Detail___$$Parcelable(com.welletra.catalog.models.dealsDetailsRsp.Detail___ detail___$$2) {
        detail___$$0 = detail___$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(detail___$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsDetailsRsp.Detail___ detail___$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(detail___$$1);
        // The identity is already known in this pass, so only the number is written, with no
        // fields after it.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new identity is written before the strings, because read takes the int first to
            // decide whether fields follow.
            parcel.writeInt(identityMap.put(detail___$$1));
            parcel.writeString(detail___$$1.getAddress());
            parcel.writeString(detail___$$1.getCity());
            parcel.writeString(detail___$$1.getDescription());
            parcel.writeString(detail___$$1.getLanguageCode());
            parcel.writeString(detail___$$1.getName());
        }
    }

    /**
     * Takes the identity from the parcel, then either returns an instance already built in this
     * pass or builds a new one from the five strings that follow.
     */
    public static com.welletra.catalog.models.dealsDetailsRsp.Detail___ read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an object that is still being filled, so instead of
            // returning it the read stops with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.welletra.catalog.models.dealsDetailsRsp.Detail___) identityMap.get(identity);
        }
        com.welletra.catalog.models.dealsDetailsRsp.Detail___ detail___$$3 = new com.welletra.catalog.models.dealsDetailsRsp.Detail___();
        // The new object is held under a reserved key during the reads and filed under its real
        // identity afterwards. The reads must mirror write's order exactly, or the values shift
        // between fields.
        identityMap.put(identityMap.reserve(), detail___$$3);
        detail___$$3.setAddress(parcel.readString());
        detail___$$3.setCity(parcel.readString());
        detail___$$3.setDescription(parcel.readString());
        detail___$$3.setLanguageCode(parcel.readString());
        detail___$$3.setName(parcel.readString());
        identityMap.put(identity, detail___$$3);
        return detail___$$3;
    }

    @Override
    public com.welletra.catalog.models.dealsDetailsRsp.Detail___ getParcel() {
        return detail___$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
