/*
 * Moves a Gallery through an Android Parcel in this order: identity key, mediaCount as a long,
 * guid, then the media list, and read consumes them in the same order. The list items are handled
 * with writeSerializable and with readSerializable plus a cast, unlike the SortType items in the
 * response wrapper. Those items therefore get no IdentityCollection key: the same item listed
 * twice is serialized twice and comes back as two separate objects. The list holds
 * com.welletra.formbuilder.model.response.Media, not the Media class of this package.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Gallery$$Parcelable
        implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsDetailsRsp.Gallery>
{

    public com.welletra.catalog.models.dealsDetailsRsp.Gallery gallery$$0;

    public Gallery$$Parcelable(com.welletra.catalog.models.dealsDetailsRsp.Gallery gallery$$2) {
        gallery$$0 = gallery$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int i) {
        com.welletra.catalog.models.dealsDetailsRsp.Gallery$$Parcelable.write(gallery$$0, parcel$$0, i, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsDetailsRsp.Gallery gallery$$1, android.os.Parcel parcel$$1, int i$$0, IdentityCollection identityCollection$$0) {
        // A result of -1 means this gallery is new in the current pass. A repeated gallery is
        // written as its earlier key only.
        int i$$1 = identityCollection$$0.getKey(gallery$$1);
        if (i$$1 != -1) {
            parcel$$1.writeInt(i$$1);
        } else {
            parcel$$1.writeInt(identityCollection$$0.put(gallery$$1));
            // mediaCount is written as its own value and is not taken from the list size. A
            // gallery with a count of 10 and 2 items keeps both numbers through the round trip.
            parcel$$1.writeLong(gallery$$1.getMediaCount());
            parcel$$1.writeString(gallery$$1.getGuid());
            // The length -1 marks a null list, and 0 marks an empty one.
            if (gallery$$1.getMedia() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(gallery$$1.getMedia().size());
                for (com.welletra.formbuilder.model.response.Media media$$0 : gallery$$1.getMedia()) {
                    // Each item is serialized on its own, outside the identity tracking applied to
                    // the gallery itself.
                    parcel$$1.writeSerializable(media$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.welletra.catalog.models.dealsDetailsRsp.Gallery getParcel() {
        return gallery$$0;
    }

    public static final Creator<com.welletra.catalog.models.dealsDetailsRsp.Gallery$$Parcelable> CREATOR = new Creator<com.welletra.catalog.models.dealsDetailsRsp.Gallery$$Parcelable>() {
        @Override
        public com.welletra.catalog.models.dealsDetailsRsp.Gallery$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new com.welletra.catalog.models.dealsDetailsRsp.Gallery$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.welletra.catalog.models.dealsDetailsRsp.Gallery$$Parcelable[] newArray(int i) {
            return new com.welletra.catalog.models.dealsDetailsRsp.Gallery$$Parcelable[i];
        }
    };

    public static com.welletra.catalog.models.dealsDetailsRsp.Gallery read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int int$$0 = parcel$$3.readInt();
        if (identityCollection$$1.containsKey(int$$0)) {
            if (identityCollection$$1.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.welletra.catalog.models.dealsDetailsRsp.Gallery) identityCollection$$1.get(int$$0);
        } else {
            // The key is claimed and the empty gallery registered before any field is read. This
            // mirrors the writer, which registered the gallery before writing its fields.
            int int$$1 = identityCollection$$1.reserve();
            com.welletra.catalog.models.dealsDetailsRsp.Gallery gallery$$5 = new com.welletra.catalog.models.dealsDetailsRsp.Gallery();
            identityCollection$$1.put(int$$1, gallery$$5);
            gallery$$5.setMediaCount(parcel$$3.readLong());
            gallery$$5.setGuid(parcel$$3.readString());
            ArrayList<com.welletra.formbuilder.model.response.Media> arrayList$$1;
            int int$$2 = parcel$$3.readInt();
            // A negative length restores null. Otherwise the list is presized and exactly that
            // many items are read.
            if (int$$2 < 0) {
                arrayList$$1 = null;
            } else {
                arrayList$$1 = new ArrayList<com.welletra.formbuilder.model.response.Media>(int$$2);
                for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                    // The cast expects the writer to have stored this same Media type, and any
                    // other serialized class fails here with a ClassCastException.
                    com.welletra.formbuilder.model.response.Media media$$1 = (com.welletra.formbuilder.model.response.Media)parcel$$3.readSerializable();
                    arrayList$$1.add(media$$1);
                }
            }
            // This replaces the empty list created by the field initializer, so a null list
            // survives the round trip.
            gallery$$5.setMedia(arrayList$$1);
            identityCollection$$1.put(int$$0, gallery$$5);
            return gallery$$5;
        }
    }
}
