/*
 * Parcels a Medium with the same layout as the Media wrapper: identity key, then duration,
 * thumbnail, guid, typeValue, type and url. Medium and Media carry the same six fields and are
 * parceled identically, but they are separate classes, each with its own wrapper and CREATOR. The
 * static write and read share one IdentityCollection per pass, so a medium referenced twice is
 * written once and read back as one instance.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Medium$$Parcelable
        implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsDetailsRsp.Medium>
{

    public com.welletra.catalog.models.dealsDetailsRsp.Medium medium$$0;

    public Medium$$Parcelable(com.welletra.catalog.models.dealsDetailsRsp.Medium medium$$2) {
        medium$$0 = medium$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int i) {
        com.welletra.catalog.models.dealsDetailsRsp.Medium$$Parcelable.write(medium$$0, parcel$$0, i, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsDetailsRsp.Medium medium$$1, android.os.Parcel parcel$$1, int i$$0, IdentityCollection identityCollection$$0) {
        // A result of -1 means this medium is seen for the first time in the current pass. A
        // repeated medium writes only the key stored earlier.
        int i$$1 = identityCollection$$0.getKey(medium$$1);
        if (i$$1 != -1) {
            parcel$$1.writeInt(i$$1);
        } else {
            // The fields follow the key in a fixed order that read repeats exactly.
            parcel$$1.writeInt(identityCollection$$0.put(medium$$1));
            parcel$$1.writeLong(medium$$1.getDuration());
            parcel$$1.writeString(medium$$1.getThumbnail());
            parcel$$1.writeString(medium$$1.getGuid());
            parcel$$1.writeLong(medium$$1.getTypeValue());
            parcel$$1.writeString(medium$$1.getType());
            parcel$$1.writeString(medium$$1.getUrl());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.welletra.catalog.models.dealsDetailsRsp.Medium getParcel() {
        return medium$$0;
    }

    public static final Creator<com.welletra.catalog.models.dealsDetailsRsp.Medium$$Parcelable> CREATOR = new Creator<com.welletra.catalog.models.dealsDetailsRsp.Medium$$Parcelable>() {
        @Override
        public com.welletra.catalog.models.dealsDetailsRsp.Medium$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Each top-level unmarshal gets a fresh IdentityCollection, so keys from any other
            // parcel are never consulted.
            return new com.welletra.catalog.models.dealsDetailsRsp.Medium$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.welletra.catalog.models.dealsDetailsRsp.Medium$$Parcelable[] newArray(int i) {
            return new com.welletra.catalog.models.dealsDetailsRsp.Medium$$Parcelable[i];
        }
    };

    public static com.welletra.catalog.models.dealsDetailsRsp.Medium read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int int$$0 = parcel$$3.readInt();
        // A key that is already known returns the instance rebuilt earlier, unless that key is
        // still marked as reserved, in which case the read throws.
        if (identityCollection$$1.containsKey(int$$0)) {
            if (identityCollection$$1.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.welletra.catalog.models.dealsDetailsRsp.Medium) identityCollection$$1.get(int$$0);
        } else {
            // The slot is claimed and the blank medium registered before the six setters run, in
            // step with the writer, which registered the medium before writing its fields.
            int int$$1 = identityCollection$$1.reserve();
            com.welletra.catalog.models.dealsDetailsRsp.Medium medium$$5 = new com.welletra.catalog.models.dealsDetailsRsp.Medium();
            identityCollection$$1.put(int$$1, medium$$5);
            // The layout is a long duration, the thumbnail and guid strings, a long typeValue,
            // then the type and url strings. Reading a long where a string was written would
            // misalign every field after it.
            medium$$5.setDuration(parcel$$3.readLong());
            medium$$5.setThumbnail(parcel$$3.readString());
            medium$$5.setGuid(parcel$$3.readString());
            medium$$5.setTypeValue(parcel$$3.readLong());
            medium$$5.setType(parcel$$3.readString());
            medium$$5.setUrl(parcel$$3.readString());
            // Registering under the key from the parcel lets later references to that key in this
            // pass resolve to this same object.
            identityCollection$$1.put(int$$0, medium$$5);
            return medium$$5;
        }
    }
}
