/*
 * Wraps a SelectedMedia so it can travel in an Android Parcel, writing its six fields in a fixed
 * order and reading them back into a new instance. CREATOR.createFromParcel and writeToParcel each
 * start a fresh IdentityCollection and pass it to the static read and write, which can also be
 * called with a collection shared across several objects. Through that collection, an instance met
 * a second time in one pass goes out as its integer key alone and comes back as the same object.
 */
package com.welletra.catalog.models.DealsMainPageRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SelectedMedia$$Parcelable
    implements Parcelable, ParcelWrapper<SelectedMedia>
{

    /**
     * Set only by the constructor and returned unchanged by getParcel; writeToParcel reads its
     * fields through the getters at call time, so changes made before then are included.
     */
    public SelectedMedia selectedMedia$$0;
    public final static Parcelable.Creator<SelectedMedia$$Parcelable> CREATOR = new Creator<SelectedMedia$$Parcelable>() {


        @Override
        public SelectedMedia$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new SelectedMedia$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public SelectedMedia$$Parcelable[] newArray(int size) {
            return new SelectedMedia$$Parcelable[size] ;
        }

    }
    ;

    public SelectedMedia$$Parcelable(SelectedMedia selectedMedia$$4) {
        selectedMedia$$0 = selectedMedia$$4;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(selectedMedia$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(SelectedMedia selectedMedia$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$1) {
        // A key other than -1 means this instance was already written in this pass, so only that
        // key goes out and the six fields are skipped.
        int identity$$1 = identityCollection$$1 .getKey(selectedMedia$$1);
        if (identity$$1!= -1) {parcel$$1 .writeInt(identity$$1);
        } else {
            // The key from put is written first, and read uses this leading int to choose between
            // a lookup and a full read. The fields then follow as duration, thumbnail, guid,
            // typeValue, type, url, and read must take them in the same order; swapping two lines
            // here without the same swap in read misaligns every later value.
            parcel$$1 .writeInt(identityCollection$$1.put(selectedMedia$$1));
            parcel$$1 .writeLong(selectedMedia$$1 .getDuration());
            parcel$$1 .writeString(selectedMedia$$1 .getThumbnail());
            parcel$$1 .writeString(selectedMedia$$1 .getGuid());
            parcel$$1 .writeLong(selectedMedia$$1 .getTypeValue());
            parcel$$1 .writeString(selectedMedia$$1 .getType());
            parcel$$1 .writeString(selectedMedia$$1 .getUrl());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SelectedMedia getParcel() {
        return selectedMedia$$0;
    }

    public static SelectedMedia read(Parcel parcel$$2, IdentityCollection identityCollection$$0) {
        int identity$$0 = parcel$$2 .readInt();
        if (identityCollection$$0 .containsKey(identity$$0)) {
        if (identityCollection$$0 .isReserved(identity$$0)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
            return ((SelectedMedia) identityCollection$$0 .get(identity$$0));
        }
        // The new instance is held under a reserved key while its fields are read, and stored
        // under the parcel's key only after the last field is set; meeting a key that is still
        // reserved makes the check above throw.
        int reservation$$0 = identityCollection$$0 .reserve();
        SelectedMedia selectedMedia$$2 = new SelectedMedia();
        identityCollection$$0 .put(reservation$$0, selectedMedia$$2);
        selectedMedia$$2 .setDuration(parcel$$2 .readLong());
        selectedMedia$$2 .setThumbnail(parcel$$2 .readString());
        selectedMedia$$2 .setGuid(parcel$$2 .readString());
        selectedMedia$$2 .setTypeValue(parcel$$2 .readLong());
        selectedMedia$$2 .setType(parcel$$2 .readString());
        selectedMedia$$2 .setUrl(parcel$$2 .readString());
        identityCollection$$0 .put(identity$$0, selectedMedia$$2);
        return selectedMedia$$2;
    }

}
