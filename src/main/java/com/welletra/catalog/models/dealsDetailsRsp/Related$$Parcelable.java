/*
 * Carries a Related item through an Android Parcel for the Parceler library. write records an
 * identity key and then twenty fields in a fixed order, nesting Merchant_$$Parcelable,
 * Media$$Parcelable and Detail__$$Parcelable for the object-valued ones. read rebuilds a Related
 * by reading the same sequence through its setters. Because the parcel holds no field names, a
 * value added, removed or retyped on one side without the same change at the same position on the
 * other shifts every later read. One IdentityCollection is threaded through all nested calls, so
 * shared objects stay shared.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Related$$Parcelable
    implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsDetailsRsp.Related>
{

    public com.welletra.catalog.models.dealsDetailsRsp.Related related$$0;
    public final static Parcelable.Creator<com.welletra.catalog.models.dealsDetailsRsp.Related$$Parcelable> CREATOR = new Creator<com.welletra.catalog.models.dealsDetailsRsp.Related$$Parcelable>() {


        public com.welletra.catalog.models.dealsDetailsRsp.Related$$Parcelable createFromParcel(Parcel parcel) {
            return new com.welletra.catalog.models.dealsDetailsRsp.Related$$Parcelable(com.welletra.catalog.models.dealsDetailsRsp.Related$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public com.welletra.catalog.models.dealsDetailsRsp.Related$$Parcelable[] newArray(int size) {
            return new com.welletra.catalog.models.dealsDetailsRsp.Related$$Parcelable[size] ;
        }

    }
    ;

    public Related$$Parcelable(com.welletra.catalog.models.dealsDetailsRsp.Related related$$2) {
        related$$0 = related$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(related$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsDetailsRsp.Related related$$1, Parcel parcel, int flags, IdentityCollection identity) {
        // A key other than -1 means this Related was already written in this graph, so only that
        // key goes out.
        int identity$$0 = identity.getKey(related$$1);
        if (identity$$0 != -1) {
            parcel.writeInt(identity$$0);
        } else {
            parcel.writeInt(identity.put(related$$1));
            parcel.writeString(related$$1 .getCategoryGuid());
            parcel.writeString(related$$1 .getLatitude());
            parcel.writeLong(related$$1 .getPublishDate());
            // Booleans travel as int 1 or 0; read treats only 1 as true.
            parcel.writeInt(related$$1 .isIsLiked()?1 :0);
            parcel.writeDouble(related$$1 .getDiscount());
            // Nested writers get the same identity collection, so a Merchant_ or Media already
            // written earlier becomes just its key here.
            Merchant_$$Parcelable.write(related$$1 .getMerchant(), parcel, flags, identity);
            Media$$Parcelable.write(related$$1 .getMedia(), parcel, flags, identity);
            parcel.writeString(related$$1 .getCategoryName());
            parcel.writeLong(related$$1 .getFrequency());
            parcel.writeLong(related$$1 .getUnPublishDate());
            parcel.writeString(related$$1 .getRelated());
            parcel.writeString(related$$1 .getPhone());
            parcel.writeDouble(related$$1 .getPrice());
            parcel.writeString(related$$1 .getGuid());
            // Same list encoding as the merchant writers: -1 for null, otherwise the size followed
            // by each Detail__.
            if (related$$1 .getDetails() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(related$$1 .getDetails().size());
                Iterator i$4 = related$$1 .getDetails().iterator();
                while (i$4 .hasNext()) {
                    Detail__ detail__ =((Detail__) i$4 .next());
                    Detail__$$Parcelable.write(detail__, parcel, flags, identity);
                }
            }
            parcel.writeString(related$$1 .getTag());
            parcel.writeInt(related$$1 .isIsFeatured()?1 :0);
            parcel.writeString(related$$1 .getFriendlyUrl());
            parcel.writeInt(related$$1 .isIsReported()?1 :0);
            // Longitude is last, matching the final setLongitude call in read.
            parcel.writeString(related$$1 .getLongitude());
        }
    }

    public com.welletra.catalog.models.dealsDetailsRsp.Related getParcel() {
        return related$$0;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * Mirrors write step for step, filling a fresh Related from the no-argument constructor.
     */
    public static com.welletra.catalog.models.dealsDetailsRsp.Related read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        // Returns the instance already rebuilt for this key, or aborts on a key whose object is
        // still being read, which indicates a loop.
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.welletra.catalog.models.dealsDetailsRsp.Related) identity.get(id);
        }
        // The new Related sits in a reserved slot while its nested merchant, media and details are
        // read, and is stored under its stream key only at the end.
        int reservation = identity.reserve();
        com.welletra.catalog.models.dealsDetailsRsp.Related related$$3 = new com.welletra.catalog.models.dealsDetailsRsp.Related();
        identity.put(reservation, related$$3);
        related$$3.setCategoryGuid(parcel.readString());
        related$$3.setLatitude(parcel.readString());
        related$$3.setPublishDate(parcel.readLong());
        related$$3.setIsLiked((parcel.readInt() == 1));
        related$$3.setDiscount(parcel.readDouble());
        // Reads the nested Merchant_ block exactly where write placed it, between discount and
        // media.
        related$$3.setMerchant(Merchant_$$Parcelable.read(parcel, identity));
        related$$3.setMedia(Media$$Parcelable.read(parcel, identity));
        related$$3.setCategoryName(parcel.readString());
        related$$3.setFrequency(parcel.readLong());
        related$$3.setUnPublishDate(parcel.readLong());
        related$$3.setRelated(parcel.readString());
        related$$3.setPhone(parcel.readString());
        related$$3.setPrice(parcel.readDouble());
        related$$3.setGuid(parcel.readString());
        ArrayList<Detail__> arrayList$$0;
        int int$$0 ;
        int$$0 = parcel.readInt();
        ArrayList<Detail__> list$$0;
        // A count of 2 reads two Detail__ blocks; a negative count leaves details null.
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<Detail__>(int$$0);
            for (int i$$0 = 0; (i$$0 <int$$0); i$$0 ++) {
                list$$0 .add(Detail__$$Parcelable.read(parcel, identity));
            }
        }
        arrayList$$0 = list$$0;
        related$$3.setDetails(arrayList$$0);
        related$$3.setTag(parcel.readString());
        related$$3.setIsFeatured((parcel.readInt() == 1));
        related$$3.setFriendlyUrl(parcel.readString());
        related$$3.setIsReported((parcel.readInt() == 1));
        related$$3.setLongitude(parcel.readString());
        // Once stored under the stream key, later references to it in the parcel return this
        // instance.
        identity.put(id, related$$3);
        return related$$3;
    }

}
