/*
 * Moves a DealsDetailsReq through an Android Parcel as an integer key followed by two strings,
 * guid then userGuid. writeToParcel and CREATOR.createFromParcel each open a fresh
 * IdentityCollection for the static write and read, so repeats are noticed only within one
 * top-level call; an instance written twice in that call goes out as its key alone the second time
 * and is read back as one shared object.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class DealsDetailsReq$$Parcelable
    implements Parcelable, ParcelWrapper<DealsDetailsReq>
{

    public DealsDetailsReq dealsDetailsReq$$0;
    public final static Parcelable.Creator<DealsDetailsReq$$Parcelable> CREATOR = new Creator<DealsDetailsReq$$Parcelable>() {


        @Override
        public DealsDetailsReq$$Parcelable createFromParcel(Parcel parcel$$9) {
            return new DealsDetailsReq$$Parcelable(read(parcel$$9, new IdentityCollection()));
        }

        @Override
        public DealsDetailsReq$$Parcelable[] newArray(int size) {
            return new DealsDetailsReq$$Parcelable[size] ;
        }

    }
    ;

    public DealsDetailsReq$$Parcelable(DealsDetailsReq dealsDetailsReq$$4) {
        dealsDetailsReq$$0 = dealsDetailsReq$$4;
    }

    @Override
    public void writeToParcel(Parcel parcel$$10, int flags) {
        write(dealsDetailsReq$$0, parcel$$10, flags, new IdentityCollection());
    }

    public static void write(DealsDetailsReq dealsDetailsReq$$1, Parcel parcel$$11, int flags, IdentityCollection identityCollection$$1) {
        // A result of -1 means this instance is not yet written in this pass; any other value is
        // sent in place of the two strings.
        int identity$$1 = identityCollection$$1 .getKey(dealsDetailsReq$$1);
        if (identity$$1!= -1) {parcel$$11 .writeInt(identity$$1);
        } else {
            // put assigns the key that read uses to register the rebuilt object. The strings
            // follow in guid, userGuid order, which read must mirror, or the two values come back
            // swapped with no error.
            parcel$$11 .writeInt(identityCollection$$1.put(dealsDetailsReq$$1));
            parcel$$11 .writeString(dealsDetailsReq$$1 .getGuid());
            parcel$$11 .writeString(dealsDetailsReq$$1 .getUserGuid());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DealsDetailsReq getParcel() {
        return dealsDetailsReq$$0;
    }

    public static DealsDetailsReq read(Parcel parcel$$12, IdentityCollection identityCollection$$0) {
        int identity$$0 = parcel$$12 .readInt();
        // When this is true, no strings are read. The instance comes from get.
        if (identityCollection$$0 .containsKey(identity$$0)) {
        if (identityCollection$$0 .isReserved(identity$$0)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
            return ((DealsDetailsReq) identityCollection$$0 .get(identity$$0));
        }
        // The object is stored under a reserved key before its strings are read and under the
        // parcel's key afterwards, so meeting a key that is still reserved signals a loop and
        // throws.
        int reservation$$0 = identityCollection$$0 .reserve();
        DealsDetailsReq dealsDetailsReq$$2 = new DealsDetailsReq();
        identityCollection$$0 .put(reservation$$0, dealsDetailsReq$$2);
        dealsDetailsReq$$2 .setGuid(parcel$$12 .readString());
        dealsDetailsReq$$2 .setUserGuid(parcel$$12 .readString());
        identityCollection$$0 .put(identity$$0, dealsDetailsReq$$2);
        return dealsDetailsReq$$2;
    }

}
