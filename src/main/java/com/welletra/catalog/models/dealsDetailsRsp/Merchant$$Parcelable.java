/*
 * Carries a Merchant through an Android Parcel for the Parceler library. write emits an identity
 * key, then latitude, guid, the Detail_ list and longitude. read consumes them in that same order,
 * so a field added to one must go in the same place in the other. The IdentityCollection passed
 * through both lets an instance met twice be written once and read back as one shared object.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Merchant$$Parcelable
    implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsDetailsRsp.Merchant>
{

    public com.welletra.catalog.models.dealsDetailsRsp.Merchant merchant$$0;
    public final static Parcelable.Creator<Merchant$$Parcelable> CREATOR = new Creator<Merchant$$Parcelable>() {


        public Merchant$$Parcelable createFromParcel(Parcel parcel) {
            return new Merchant$$Parcelable(Merchant$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Merchant$$Parcelable[] newArray(int size) {
            return new Merchant$$Parcelable[size] ;
        }

    }
    ;

    public Merchant$$Parcelable(com.welletra.catalog.models.dealsDetailsRsp.Merchant merchant$$2) {
        merchant$$0 = merchant$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(merchant$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsDetailsRsp.Merchant merchant$$1, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey gives -1 when this instance is new to the collection. Otherwise only the earlier
        // key is written, and read resolves it to the object it already built.
        int identity$$0 = identity.getKey(merchant$$1);
        if (identity$$0 != -1) {
            parcel.writeInt(identity$$0);
        } else {
            parcel.writeInt(identity.put(merchant$$1));
            parcel.writeDouble(merchant$$1.getLatitude());
            parcel.writeString(merchant$$1.getGuid());
            // A null list is written as the count -1 and an empty one as 0; a list of two writes
            // 2, then both items' data.
            if (merchant$$1.getDetails() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(merchant$$1.getDetails().size());
                Iterator i$4 = merchant$$1.getDetails().iterator();
                while (i$4 .hasNext()) {
                    Detail_ detail_ =((Detail_) i$4 .next());
                    Detail_$$Parcelable.write(detail_, parcel, flags, identity);
                }
            }
            parcel.writeDouble(merchant$$1.getLongitude());
        }
    }

    public com.welletra.catalog.models.dealsDetailsRsp.Merchant getParcel() {
        return merchant$$0;
    }

    public int describeContents() {
        return  0;
    }

    public static com.welletra.catalog.models.dealsDetailsRsp.Merchant read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        // A key seen earlier in this parcel returns the Merchant already built for it. A slot that
        // is only reserved means that Merchant is still being read, which is treated as a loop and
        // stops reading.
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.welletra.catalog.models.dealsDetailsRsp.Merchant) identity.get(id);
        }
        int reservation = identity.reserve();
        com.welletra.catalog.models.dealsDetailsRsp.Merchant merchant$$3 = new Merchant();
        identity.put(reservation, merchant$$3);
        merchant$$3.setLatitude(parcel.readDouble());
        merchant$$3.setGuid(parcel.readString());
        ArrayList<Detail_> arrayList$$0;
        int int$$0 ;
        int$$0 = parcel.readInt();
        ArrayList<Detail_> list$$0;
        // Undoes the count from write: -1 restores null rather than an empty list, 0 gives an
        // empty list, and 3 reads three Detail_ entries in turn.
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<Detail_>(int$$0);
            for (int i$$0 = 0; (i$$0 <int$$0); i$$0 ++) {
                list$$0 .add(Detail_$$Parcelable.read(parcel, identity));
            }
        }
        arrayList$$0 = list$$0;
        merchant$$3.setDetails(arrayList$$0);
        merchant$$3.setLongitude(parcel.readDouble());
        // Stores the finished Merchant under the stream key, so later back-references in this
        // parcel return this same instance.
        identity.put(id, merchant$$3);
        return merchant$$3;
    }

}
