/*
 * Writes a Merchant, with its list of Detail_ entries, into an Android Parcel and rebuilds it,
 * sharing one IdentityCollection across the Merchant and its nested entries so a repeated instance
 * is written once as a key. Each new instance is laid out as key, latitude, guid, detail count or
 * -1 for a null list, each detail, then longitude. read consumes exactly this order, so adding or
 * moving a field means changing both methods together.
 */
package com.welletra.catalog.models.dealsSubItems;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Merchant$$Parcelable
    implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsSubItems.Merchant>
{

    public com.welletra.catalog.models.dealsSubItems.Merchant merchant$$0;
    /**
     * Each rebuild starts an empty identity context, so shared references resolve only within one
     * parcel read.
     */
    public static final Creator<Merchant$$Parcelable> CREATOR = new Creator<Merchant$$Parcelable>() {


        @Override
        public Merchant$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Merchant$$Parcelable(Merchant$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Merchant$$Parcelable[] newArray(int size) {
            return new Merchant$$Parcelable[size] ;
        }

    }
    ;

    public Merchant$$Parcelable(com.welletra.catalog.models.dealsSubItems.Merchant merchant$$0) {
        this.merchant$$0 = merchant$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(merchant$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsSubItems.Merchant merchant$$1, Parcel parcel$$1, int flags, IdentityCollection parcelContext$$1) {
        int identity$$1 = parcelContext$$1 .getKey(merchant$$1);
        if ((identity$$1 != -1)) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(parcelContext$$1.put(merchant$$1));
            parcel$$1 .writeDouble(merchant$$1 .getLatitude());
            parcel$$1 .writeString(merchant$$1 .getGuid());
            // A null list is written as -1 and an empty list as 0, so read restores null and empty
            // as distinct values; a list of three writes 3 and then three detail records.
            if ((merchant$$1 .getDetails() == null)) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(merchant$$1 .getDetails().size());
                for (com.welletra.catalog.models.dealsSubItems.Detail_ detail_$$1 : merchant$$1 .getDetails()) {
                    // The same parcelContext$$1 is handed to each element's writer rather than a
                    // new one, so the Merchant and its details use one key space.
                    Detail_$$Parcelable.write(detail_$$1, parcel$$1, flags, parcelContext$$1);
                }
            }
            parcel$$1 .writeDouble(merchant$$1 .getLongitude());
        }
    }

    public static com.welletra.catalog.models.dealsSubItems.Merchant read(Parcel parcel$$4, IdentityCollection parcelContext$$2) {
        com.welletra.catalog.models.dealsSubItems.Merchant merchant$$3;
        int identity$$2 = parcel$$4 .readInt();
        boolean _done$$2 = parcelContext$$2 .containsKey(identity$$2);
        if (_done$$2) {
            // A reserved key means this Merchant is still being built further up the same read, so
            // the loop is reported instead of returning a half-filled object.
            if (parcelContext$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                merchant$$3 = ((com.welletra.catalog.models.dealsSubItems.Merchant) parcelContext$$2 .get(identity$$2));
                return merchant$$3;
            }
        } else {
            int reservation$$2 = parcelContext$$2 .reserve();
            merchant$$3 = new com.welletra.catalog.models.dealsSubItems.Merchant();
            parcelContext$$2 .put(reservation$$2, merchant$$3);
            merchant$$3 .setLatitude(parcel$$4 .readDouble());
            merchant$$3 .setGuid(parcel$$4 .readString());
            // A negative count gives a null list; otherwise a list of that capacity is filled by
            // reading that many Detail_ records in order, using the same context.
            int int$$4 = parcel$$4 .readInt();
            java.util.ArrayList<com.welletra.catalog.models.dealsSubItems.Detail_> list$$10;
            if ((int$$4 < 0)) {
                list$$10 = null;
            } else {
                list$$10 = new java.util.ArrayList<com.welletra.catalog.models.dealsSubItems.Detail_>(int$$4);
                for (int int$$2 = 0; (int$$2 < int$$4); int$$2 ++) {
                    com.welletra.catalog.models.dealsSubItems.Detail_ detail_$$2 = Detail_$$Parcelable.read(parcel$$4, parcelContext$$2);
                    list$$10 .add(detail_$$2);
                }
            }
            merchant$$3 .setDetails(list$$10);
            merchant$$3 .setLongitude(parcel$$4 .readDouble());
            // Registering under the written key only after every field is read lets later
            // occurrences of that key in the parcel resolve to this instance.
            parcelContext$$2 .put(identity$$2, merchant$$3);
            return merchant$$3;
        }
    }

    @Override
    public com.welletra.catalog.models.dealsSubItems.Merchant getParcel() {
        return merchant$$0;
    }

}
