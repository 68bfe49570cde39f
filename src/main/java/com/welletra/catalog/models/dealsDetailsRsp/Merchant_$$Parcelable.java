/*
 * Carries a Merchant_ through an Android Parcel for the Parceler library, with list items of type
 * Detail___ handled by Detail___$$Parcelable. write emits an identity key, then latitude, guid,
 * the list count and items, and longitude. read takes them back in that order, so the two must
 * change together. Related$$Parcelable calls both static methods with its own IdentityCollection,
 * so a Merchant_ reached twice in one graph is stored once and rebuilt as one instance.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Merchant_$$Parcelable
    implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsDetailsRsp.Merchant_>
{

    public com.welletra.catalog.models.dealsDetailsRsp.Merchant_ merchant_$$0;
    public final static Parcelable.Creator<Merchant_$$Parcelable> CREATOR = new Creator<Merchant_$$Parcelable>() {


        public Merchant_$$Parcelable createFromParcel(Parcel parcel) {
            return new Merchant_$$Parcelable(Merchant_$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Merchant_$$Parcelable[] newArray(int size) {
            return new Merchant_$$Parcelable[size] ;
        }

    }
    ;

    public Merchant_$$Parcelable(com.welletra.catalog.models.dealsDetailsRsp.Merchant_ merchant_$$2) {
        merchant_$$0 = merchant_$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(merchant_$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsDetailsRsp.Merchant_ merchant_$$1, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means this Merchant_ is new to the collection; any other key is written alone, and
        // read maps it back to the instance it already rebuilt.
        int identity$$0 = identity.getKey(merchant_$$1);
        if (identity$$0 != -1) {
            parcel.writeInt(identity$$0);
        } else {
            // Registers the instance and writes its fresh key before the fields, so later
            // references to it inside the same graph become a single key.
            parcel.writeInt(identity.put(merchant_$$1));
            parcel.writeDouble(merchant_$$1.getLatitude());
            parcel.writeString(merchant_$$1.getGuid());
            // null is encoded as count -1, so read returns null instead of an empty list; an empty
            // list writes 0 and nothing else.
            if (merchant_$$1.getDetails() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(merchant_$$1.getDetails().size());
                Iterator i$4 = merchant_$$1.getDetails().iterator();
                while (i$4 .hasNext()) {
                    Detail___ detail___ =((Detail___) i$4 .next());
                    Detail___$$Parcelable.write(detail___, parcel, flags, identity);
                }
            }
            parcel.writeDouble(merchant_$$1.getLongitude());
        }
    }

    public com.welletra.catalog.models.dealsDetailsRsp.Merchant_ getParcel() {
        return merchant_$$0;
    }

    public int describeContents() {
        return  0;
    }

    public static com.welletra.catalog.models.dealsDetailsRsp.Merchant_ read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        // A key already present returns the existing Merchant_. A key that is only reserved
        // belongs to an object still being filled, and is rejected as a loop.
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.welletra.catalog.models.dealsDetailsRsp.Merchant_) identity.get(id);
        }
        int reservation = identity.reserve();
        com.welletra.catalog.models.dealsDetailsRsp.Merchant_ merchant_$$3 = new Merchant_();
        identity.put(reservation, merchant_$$3);
        merchant_$$3.setLatitude(parcel.readDouble());
        merchant_$$3.setGuid(parcel.readString());
        ArrayList<Detail___> arrayList$$0;
        int int$$0 ;
        int$$0 = parcel.readInt();
        ArrayList<Detail___> list$$0;
        // For example, count 2 gives a two-slot list filled by two Detail___$$Parcelable.read
        // calls, each sharing this identity collection.
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<Detail___>(int$$0);
            for (int i$$0 = 0; (i$$0 <int$$0); i$$0 ++) {
                list$$0 .add(Detail___$$Parcelable.read(parcel, identity));
            }
        }
        arrayList$$0 = list$$0;
        merchant_$$3.setDetails(arrayList$$0);
        merchant_$$3.setLongitude(parcel.readDouble());
        // Recording the finished object under its stream key lets any later occurrence of that key
        // return this instance.
        identity.put(id, merchant_$$3);
        return merchant_$$3;
    }

}
