/*
 * Copies a Media to and from an Android Parcel using Parceler's IdentityCollection. writeToParcel
 * and CREATOR each start a fresh collection and pass it to the static write and read. Other
 * wrappers can call those two methods with a shared collection, so one instance reached twice is
 * written once and rebuilt as one object. The field order in write must match the order read
 * consumes them: duration, thumbnail, guid, typeValue, type, url.
 */
package com.welletra.catalog.models.dealsSubItems;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Media$$Parcelable
    implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsSubItems.Media>
{

    public com.welletra.catalog.models.dealsSubItems.Media media$$0;
    /**
     * Android calls createFromParcel to rebuild the wrapper; because the IdentityCollection is
     * new, identity sharing spans only this one read.
     */
    public static final Creator<Media$$Parcelable> CREATOR = new Creator<Media$$Parcelable>() {


        @Override
        public Media$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Media$$Parcelable(Media$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Media$$Parcelable[] newArray(int size) {
            return new Media$$Parcelable[size] ;
        }

    }
    ;

    public Media$$Parcelable(com.welletra.catalog.models.dealsSubItems.Media media$$0) {
        this.media$$0 = media$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(media$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsSubItems.Media media$$1, Parcel parcel$$1, int flags, IdentityCollection parcelContext$$1) {
        // getKey gives -1 for an instance not yet written in this context; any other value is its
        // existing key, and only that int is written.
        int identity$$1 = parcelContext$$1 .getKey(media$$1);
        if ((identity$$1 != -1)) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // put assigns the new key, which goes first so that read can check it before consuming
            // the fields.
            parcel$$1 .writeInt(parcelContext$$1.put(media$$1));
            parcel$$1 .writeLong(media$$1 .getDuration());
            parcel$$1 .writeString(media$$1 .getThumbnail());
            parcel$$1 .writeString(media$$1 .getGuid());
            parcel$$1 .writeLong(media$$1 .getTypeValue());
            parcel$$1 .writeString(media$$1 .getType());
            parcel$$1 .writeString(media$$1 .getUrl());
        }
    }

    public static com.welletra.catalog.models.dealsSubItems.Media read(Parcel parcel$$4, IdentityCollection parcelContext$$2) {
        com.welletra.catalog.models.dealsSubItems.Media media$$3;
        int identity$$2 = parcel$$4 .readInt();
        boolean _done$$2 = parcelContext$$2 .containsKey(identity$$2);
        // A key already seen resolves to the stored instance; if it is still only reserved, that
        // object is mid-build, so reading stops instead of returning it half-filled.
        if (_done$$2) {
            if (parcelContext$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                media$$3 = ((com.welletra.catalog.models.dealsSubItems.Media) parcelContext$$2 .get(identity$$2));
                return media$$3;
            }
        } else {
            // The new Media is registered under a reservation before its fields are read, then
            // under the written key once filled, so later occurrences of that key return this same
            // object.
            int reservation$$2 = parcelContext$$2 .reserve();
            media$$3 = new com.welletra.catalog.models.dealsSubItems.Media();
            parcelContext$$2 .put(reservation$$2, media$$3);
            media$$3 .setDuration(parcel$$4 .readLong());
            media$$3 .setThumbnail(parcel$$4 .readString());
            media$$3 .setGuid(parcel$$4 .readString());
            media$$3 .setTypeValue(parcel$$4 .readLong());
            media$$3 .setType(parcel$$4 .readString());
            media$$3 .setUrl(parcel$$4 .readString());
            parcelContext$$2 .put(identity$$2, media$$3);
            return media$$3;
        }
    }

    @Override
    public com.welletra.catalog.models.dealsSubItems.Media getParcel() {
        return media$$0;
    }

}
