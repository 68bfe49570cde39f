/*
 * Wraps a Detail_ so Android can carry it through a Parcel. writeToParcel hands the held object to
 * the static write method, and CREATOR.createFromParcel rebuilds an object through the static read
 * method and wraps it again. write and read handle an int identity followed by five strings in one
 * fixed order: address, city, description, language code and name. A fresh IdentityCollection for
 * each top-level write or read lets an object met twice in one pass be written in full once and
 * afterwards by its identity alone. getParcel returns the wrapped object.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Detail_$$Parcelable implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsDetailsRsp.Detail_>
{

    public com.welletra.catalog.models.dealsDetailsRsp.Detail_ detail_$$0;
    /**
     * Android looks up this static field by name to rebuild the wrapper. Each call starts a new
     * identity map, so identities never carry over between parcels.
     */
    public static final Parcelable.Creator<Detail_$$Parcelable> CREATOR = new Creator<Detail_$$Parcelable>() {

        @Override
        public Detail_$$Parcelable createFromParcel(Parcel parcel) {
            return new Detail_$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Detail_$$Parcelable[] newArray(int size) {
            return new Detail_$$Parcelable[size];
        }
    };

    public Detail_$$Parcelable(com.welletra.catalog.models.dealsDetailsRsp.Detail_ detail_$$2) {
        detail_$$0 = detail_$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(detail_$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsDetailsRsp.Detail_ detail_$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(detail_$$1);
        // The object was already written in this pass, so only its identity int goes out, and the
        // reader returns the instance it built for that number.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // On first sighting, put assigns the identity and returns it, and that number is
            // written ahead of the five strings.
            parcel.writeInt(identityMap.put(detail_$$1));
            parcel.writeString(detail_$$1.getAddress());
            parcel.writeString(detail_$$1.getCity());
            parcel.writeString(detail_$$1.getDescription());
            parcel.writeString(detail_$$1.getLanguageCode());
            parcel.writeString(detail_$$1.getName());
        }
    }

    /**
     * Reads the identity first. A number already filed returns the earlier object, so shared
     * references come back as a single instance.
     */
    public static com.welletra.catalog.models.dealsDetailsRsp.Detail_ read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity marks an object whose fields are still being read, and returning
            // it would hand out a half-built instance, so the read stops with
            // ParcelerRuntimeException instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.welletra.catalog.models.dealsDetailsRsp.Detail_) identityMap.get(identity);
        }
        com.welletra.catalog.models.dealsDetailsRsp.Detail_ detail_$$3 = new com.welletra.catalog.models.dealsDetailsRsp.Detail_();
        // The new object is filed under a reserved key while its fields are read, then under the
        // parcel's identity once it is complete. The five reads must keep the order that write
        // uses, or each field receives a neighbour's text.
        identityMap.put(identityMap.reserve(), detail_$$3);
        detail_$$3.setAddress(parcel.readString());
        detail_$$3.setCity(parcel.readString());
        detail_$$3.setDescription(parcel.readString());
        detail_$$3.setLanguageCode(parcel.readString());
        detail_$$3.setName(parcel.readString());
        identityMap.put(identity, detail_$$3);
        return detail_$$3;
    }

    @Override
    public com.welletra.catalog.models.dealsDetailsRsp.Detail_ getParcel() {
        return detail_$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
