/*
 * Writes a Detail__ into an Android Parcel as five strings and builds it back. It keeps each
 * instance's identity in an IdentityCollection so a repeated instance is written once and then
 * referenced by its int. The layout, address, name, description, languageCode, seoTags, is the
 * same as in Detail$$Parcelable. The result is still a Detail__, a type Java does not treat as a
 * Detail. writeToParcel and CREATOR each start a new collection, and other wrappers can call the
 * static write and read with their own.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Detail__$$Parcelable implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsDetailsRsp.Detail__>
{

    public com.welletra.catalog.models.dealsDetailsRsp.Detail__ detail__$$0;
    public static final Parcelable.Creator<Detail__$$Parcelable> CREATOR = new Creator<Detail__$$Parcelable>() {


        @Override
        public Detail__$$Parcelable[] newArray(int size) {
            return new Detail__$$Parcelable[size];
        }

        @Override
        public Detail__$$Parcelable createFromParcel(Parcel parcel) {
            return new Detail__$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
            ;

    public Detail__$$Parcelable(com.welletra.catalog.models.dealsDetailsRsp.Detail__ detail__$$2) {
        detail__$$0 = detail__$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(detail__$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsDetailsRsp.Detail__ detail__$$1, Parcel parcel$$0, int flags, IdentityCollection parcel$$context$$0) {
        int identity$$0 = parcel$$context$$0.getKey(detail__$$1);
        // A value other than -1 means this instance was already written with the current
        // collection, so only its identity follows.
        if (identity$$0 != (-1)) {
            parcel$$0.writeInt(identity$$0);
        } else {
            // register the instance and write its new identity
            parcel$$0.writeInt(parcel$$context$$0.put(detail__$$1));
            // write and read depend on this order of five strings. A change on one side needs the
            // same change on the other.
            parcel$$0.writeString(detail__$$1.getAddress());
            parcel$$0.writeString(detail__$$1.getName());
            parcel$$0.writeString(detail__$$1.getDescription());
            parcel$$0.writeString(detail__$$1.getLanguageCode());
            parcel$$0.writeString(detail__$$1.getSeoTags());
        }
    }

    @Override
    public com.welletra.catalog.models.dealsDetailsRsp.Detail__ getParcel() {
        return detail__$$0;
    }

    public static com.welletra.catalog.models.dealsDetailsRsp.Detail__ read(Parcel parcel$$1, IdentityCollection parcel$$context$$2) {
        com.welletra.catalog.models.dealsDetailsRsp.Detail__ detail__$$5;
        int identity$$2 = parcel$$1.readInt();
        if (parcel$$context$$2.containsKey(identity$$2)) {
            if (parcel$$context$$2.isReserved(identity$$2)) {
                // A reserved identity belongs to an object whose read is still running higher up,
                // so read stops with ParcelerRuntimeException.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.welletra.catalog.models.dealsDetailsRsp.Detail__) parcel$$context$$2.get(identity$$2);
            }
        } else {
            int reservation$$2 = parcel$$context$$2.reserve();
            detail__$$5 = new com.welletra.catalog.models.dealsDetailsRsp.Detail__();
            // Registering the empty object before its fields are read keeps a key for it in the
            // collection while the strings are read.
            parcel$$context$$2.put(reservation$$2, detail__$$5);
            detail__$$5.setAddress(parcel$$1.readString());
            detail__$$5.setName(parcel$$1.readString());
            detail__$$5.setDescription(parcel$$1.readString());
            detail__$$5.setLanguageCode(parcel$$1.readString());
            detail__$$5.setSeoTags(parcel$$1.readString());
            com.welletra.catalog.models.dealsDetailsRsp.Detail__ detail__$$4 = detail__$$5;
            // Stored under the identity from the parcel, so later references to the same identity
            // return this instance.
            parcel$$context$$2.put(identity$$2, detail__$$5);
            return detail__$$4;
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
