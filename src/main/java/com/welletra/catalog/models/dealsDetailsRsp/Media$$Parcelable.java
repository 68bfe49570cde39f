/*
 * Sends a Media record through an Android Parcel as its identity key followed by six fields:
 * duration, thumbnail, guid, typeValue, type and url. Longs and strings are interleaved, so write
 * and read must keep exactly this sequence; a shifted read would assign values to the wrong
 * fields. writeToParcel and CREATOR each begin a pass with a new IdentityCollection.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Media$$Parcelable
        implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsDetailsRsp.Media>
{

    public com.welletra.catalog.models.dealsDetailsRsp.Media media$$0;

    public Media$$Parcelable(com.welletra.catalog.models.dealsDetailsRsp.Media media$$2) {
        media$$0 = media$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int i) {
        com.welletra.catalog.models.dealsDetailsRsp.Media$$Parcelable.write(media$$0, parcel$$0, i, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsDetailsRsp.Media media$$1, android.os.Parcel parcel$$1, int i$$0, IdentityCollection identityCollection$$0) {
        // An instance already written in this pass is reduced to its key. For example, the same
        // Media reached twice costs one full record plus one int.
        int i$$1 = identityCollection$$0.getKey(media$$1);
        if (i$$1 != -1) {
            parcel$$1.writeInt(i$$1);
        } else {
            // The key from put comes before the fields so that read can register the rebuilt
            // object under it.
            parcel$$1.writeInt(identityCollection$$0.put(media$$1));
            parcel$$1.writeLong(media$$1.getDuration());
            parcel$$1.writeString(media$$1.getThumbnail());
            parcel$$1.writeString(media$$1.getGuid());
            parcel$$1.writeLong(media$$1.getTypeValue());
            parcel$$1.writeString(media$$1.getType());
            parcel$$1.writeString(media$$1.getUrl());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.welletra.catalog.models.dealsDetailsRsp.Media getParcel() {
        return media$$0;
    }

    public static final Creator<com.welletra.catalog.models.dealsDetailsRsp.Media$$Parcelable> CREATOR = new Creator<com.welletra.catalog.models.dealsDetailsRsp.Media$$Parcelable>() {
        @Override
        public com.welletra.catalog.models.dealsDetailsRsp.Media$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Android locates this public static CREATOR field when unmarshalling the wrapper.
            return new com.welletra.catalog.models.dealsDetailsRsp.Media$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.welletra.catalog.models.dealsDetailsRsp.Media$$Parcelable[] newArray(int i) {
            return new com.welletra.catalog.models.dealsDetailsRsp.Media$$Parcelable[i];
        }
    };

    public static com.welletra.catalog.models.dealsDetailsRsp.Media read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int int$$0 = parcel$$3.readInt();
        // A key that is already present means this record was read earlier in the pass. The
        // earlier instance is returned, so shared references stay shared.
        if (identityCollection$$1.containsKey(int$$0)) {
            // A key still marked as reserved makes the read throw ParcelerRuntimeException instead
            // of returning that entry.
            if (identityCollection$$1.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.welletra.catalog.models.dealsDetailsRsp.Media) identityCollection$$1.get(int$$0);
        } else {
            // The slot is claimed and the blank record registered before its fields are read, in
            // step with the writer's put before its field writes.
            int int$$1 = identityCollection$$1.reserve();
            com.welletra.catalog.models.dealsDetailsRsp.Media media$$5 = new com.welletra.catalog.models.dealsDetailsRsp.Media();
            identityCollection$$1.put(int$$1, media$$5);
            // These reads mirror the write order of long, string, string, long, string, string.
            media$$5.setDuration(parcel$$3.readLong());
            media$$5.setThumbnail(parcel$$3.readString());
            media$$5.setGuid(parcel$$3.readString());
            media$$5.setTypeValue(parcel$$3.readLong());
            media$$5.setType(parcel$$3.readString());
            media$$5.setUrl(parcel$$3.readString());
            // Registering under the key from the parcel lets later references to that key in the
            // same pass resolve to this instance.
            identityCollection$$1.put(int$$0, media$$5);
            return media$$5;
        }
    }
}
