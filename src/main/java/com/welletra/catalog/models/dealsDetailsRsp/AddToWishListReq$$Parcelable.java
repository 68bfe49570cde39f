/*
 * Lets an AddToWishListReq cross an Android Parcel by writing its like flag and two strings and
 * reading them back into a new instance. The Creator and writeToParcel are the entry points, and
 * both call the static read and write, which keep an object seen twice in one pass as a single
 * instance: the writer sends only its integer key, and the reader returns the object it already
 * built.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class AddToWishListReq$$Parcelable
    implements Parcelable, ParcelWrapper<AddToWishListReq>
{

    /**
     * Set once by the constructor and handed back by getParcel; write reads it through the getters
     * when writeToParcel runs.
     */
    public AddToWishListReq addToWishListReq$$0;
    public final static Parcelable.Creator<AddToWishListReq$$Parcelable> CREATOR = new Creator<AddToWishListReq$$Parcelable>() {


        @Override
        public AddToWishListReq$$Parcelable createFromParcel(Parcel parcel$$5) {
            return new AddToWishListReq$$Parcelable(read(parcel$$5, new IdentityCollection()));
        }

        @Override
        public AddToWishListReq$$Parcelable[] newArray(int size) {
            return new AddToWishListReq$$Parcelable[size] ;
        }

    }
    ;

    public AddToWishListReq$$Parcelable(AddToWishListReq addToWishListReq$$4) {
        addToWishListReq$$0 = addToWishListReq$$4;
    }

    @Override
    public void writeToParcel(Parcel parcel$$6, int flags) {
        // A fresh IdentityCollection is passed for each top-level write, just as createFromParcel starts a fresh
        // one for each read.
        write(addToWishListReq$$0, parcel$$6, flags, new IdentityCollection());
    }

    public static void write(AddToWishListReq addToWishListReq$$1, Parcel parcel$$7, int flags, IdentityCollection identityCollection$$1) {
        int identity$$1 = identityCollection$$1 .getKey(addToWishListReq$$1);
        // getKey yields -1 for an object not yet written in this pass; any other value is sent
        // alone in place of the fields.
        if (identity$$1!= -1) {parcel$$7 .writeInt(identity$$1);
        } else {
            parcel$$7 .writeInt(identityCollection$$1.put(addToWishListReq$$1));
            // The boolean goes out as an int, 1 for true and 0 for false, and read treats only 1
            // as true. The order is like, guid, userGuid and must stay in step with read.
            parcel$$7 .writeInt((addToWishListReq$$1 .isLike()? 1 : 0));
            parcel$$7 .writeString(addToWishListReq$$1 .getGuid());
            parcel$$7 .writeString(addToWishListReq$$1 .getUserGuid());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AddToWishListReq getParcel() {
        return addToWishListReq$$0;
    }

    public static AddToWishListReq read(Parcel parcel$$8, IdentityCollection identityCollection$$0) {
        int identity$$0 = parcel$$8 .readInt();
        // When this holds, nothing more is read from the parcel. The instance comes from get
        // instead.
        if (identityCollection$$0 .containsKey(identity$$0)) {
        if (identityCollection$$0 .isReserved(identity$$0)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
            return ((AddToWishListReq) identityCollection$$0 .get(identity$$0));
        }
        // Registering the empty instance under a reserved key before any field is read is what
        // lets isReserved above report a loop; once all three fields are set, it is stored under
        // the parcel's key.
        int reservation$$0 = identityCollection$$0 .reserve();
        AddToWishListReq addToWishListReq$$2 = new AddToWishListReq();
        identityCollection$$0 .put(reservation$$0, addToWishListReq$$2);
        addToWishListReq$$2 .setLike((parcel$$8 .readInt() == 1));
        addToWishListReq$$2 .setGuid(parcel$$8 .readString());
        addToWishListReq$$2 .setUserGuid(parcel$$8 .readString());
        identityCollection$$0 .put(identity$$0, addToWishListReq$$2);
        return addToWishListReq$$2;
    }

}
