/*
 * Writes a Detail into an Android Parcel as five strings and builds it back, with the same
 * identity scheme as the other Parceler wrappers. write keys each instance in the shared
 * IdentityCollection; if the instance was seen before, only its identity is written. read returns
 * the instance already built for a known identity. DealsDetailsRsp$$Parcelable calls the static
 * write and read for each entry of its details list and passes its own collection. writeToParcel
 * and CREATOR start a new collection when a Detail is parcelled on its own.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Detail$$Parcelable implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsDetailsRsp.Detail>
{

    public com.welletra.catalog.models.dealsDetailsRsp.Detail detail$$0;
    public static final Parcelable.Creator<Detail$$Parcelable> CREATOR = new Creator<Detail$$Parcelable>() {


        @Override
        public Detail$$Parcelable[] newArray(int size) {
            return new Detail$$Parcelable[size];
        }

        @Override
        public Detail$$Parcelable createFromParcel(Parcel parcel) {
            return new Detail$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
            ;

    public Detail$$Parcelable(com.welletra.catalog.models.dealsDetailsRsp.Detail detail$$2) {
        detail$$0 = detail$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(detail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsDetailsRsp.Detail detail$$1, Parcel parcel$$0, int flags, IdentityCollection parcel$$context$$0) {
        int identity$$0 = parcel$$context$$0.getKey(detail$$1);
        if (identity$$0 != (-1)) {
            parcel$$0.writeInt(identity$$0);
        } else {
            // register the instance and write its new identity
            parcel$$0.writeInt(parcel$$context$$0.put(detail$$1));
            // The strings go out in the order address, name, description, languageCode, seoTags,
            // not the order the fields are declared. read must use this same order. Null strings
            // come back as null, because Parcel.writeString and readString carry null.
            parcel$$0.writeString(detail$$1.getAddress());
            parcel$$0.writeString(detail$$1.getName());
            parcel$$0.writeString(detail$$1.getDescription());
            parcel$$0.writeString(detail$$1.getLanguageCode());
            parcel$$0.writeString(detail$$1.getSeoTags());
        }
    }

    @Override
    public com.welletra.catalog.models.dealsDetailsRsp.Detail getParcel() {
        return detail$$0;
    }

    public static com.welletra.catalog.models.dealsDetailsRsp.Detail read(Parcel parcel$$1, IdentityCollection parcel$$context$$2) {
        com.welletra.catalog.models.dealsDetailsRsp.Detail detail$$5;
        int identity$$2 = parcel$$1.readInt();
        if (parcel$$context$$2.containsKey(identity$$2)) {
            // A reserved identity belongs to a Detail whose read has not finished. It is refused
            // with ParcelerRuntimeException rather than returned half filled.
            if (parcel$$context$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.welletra.catalog.models.dealsDetailsRsp.Detail) parcel$$context$$2.get(identity$$2);
            }
        } else {
            int reservation$$2 = parcel$$context$$2.reserve();
            detail$$5 = new com.welletra.catalog.models.dealsDetailsRsp.Detail();
            parcel$$context$$2.put(reservation$$2, detail$$5);
            detail$$5.setAddress(parcel$$1.readString());
            detail$$5.setName(parcel$$1.readString());
            detail$$5.setDescription(parcel$$1.readString());
            detail$$5.setLanguageCode(parcel$$1.readString());
            detail$$5.setSeoTags(parcel$$1.readString());
            com.welletra.catalog.models.dealsDetailsRsp.Detail detail$$4 = detail$$5;
            // Stores the finished object under the identity from the parcel, so a later reference
            // to that identity returns this same instance.
            parcel$$context$$2.put(identity$$2, detail$$5);
            return detail$$4;
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
