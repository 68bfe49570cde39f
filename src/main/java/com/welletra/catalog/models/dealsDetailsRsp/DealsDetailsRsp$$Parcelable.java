/*
 * Turns a DealsDetailsRsp into an Android Parcel and builds it back, as the Parcelable wrapper for
 * the Parceler library. writeToParcel and the CREATOR each start a new IdentityCollection. They
 * pass it to the static write or read, which hand the same collection down to the Merchant,
 * Related, Detail and Gallery wrappers. Every object is first keyed by an int identity. A repeated
 * object is written as that int alone, and the reader returns the instance it already built. read
 * must take values in exactly the order write puts them out.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class DealsDetailsRsp$$Parcelable implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsRsp>
{

    public com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsRsp dealsDetailsRsp$$0;
    /**
     * Android uses this to rebuild the wrapper. Each call reads with its own empty
     * IdentityCollection, so identities never carry over from one parcel to another.
     */
    public static final Parcelable.Creator<DealsDetailsRsp$$Parcelable> CREATOR = new Creator<DealsDetailsRsp$$Parcelable>() {


        @Override
        public DealsDetailsRsp$$Parcelable[] newArray(int size) {
            return new DealsDetailsRsp$$Parcelable[size];
        }

        @Override
        public DealsDetailsRsp$$Parcelable createFromParcel(Parcel parcel) {
            return new DealsDetailsRsp$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
            ;

    public DealsDetailsRsp$$Parcelable(com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsRsp dealsDetailsRsp$$2) {
        dealsDetailsRsp$$0 = dealsDetailsRsp$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dealsDetailsRsp$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsRsp dealsDetailsRsp$$1, Parcel parcel$$0, int flags, IdentityCollection parcel$$context$$0) {
        // getKey gives -1 for an object not yet in this collection. Any other value means this
        // same instance was already written earlier in this parcel.
        int identity$$0 = parcel$$context$$0.getKey(dealsDetailsRsp$$1);
        if (identity$$0 != (-1)) {
            // Only the identity goes out here. read turns it back into the instance it built the
            // first time, so an object referenced from several places is still one shared object
            // after the round trip.
            parcel$$0.writeInt(identity$$0);
        } else {
            // register the instance and write its new identity
            parcel$$0.writeInt(parcel$$context$$0.put(dealsDetailsRsp$$1));
            // The order of the writes from here on is the parcel layout. If a field is added,
            // removed or moved here, read needs the same change at the same spot, or every later
            // value is read from the wrong bytes.
            parcel$$0.writeString(dealsDetailsRsp$$1.getCategoryGuid());
            parcel$$0.writeDouble(dealsDetailsRsp$$1.getLatitude());
            parcel$$0.writeLong(dealsDetailsRsp$$1.getPublishDate());
            // Booleans go out as 1 or 0, and read turns only 1 back into true.
            parcel$$0.writeInt(dealsDetailsRsp$$1.isIsLiked() ? 1 : 0);
            parcel$$0.writeDouble(dealsDetailsRsp$$1.getDiscount());
            Merchant$$Parcelable.write(dealsDetailsRsp$$1.getMerchant(), parcel$$0, flags, parcel$$context$$0);
            parcel$$0.writeString(dealsDetailsRsp$$1.getUserGuid());
            parcel$$0.writeString(dealsDetailsRsp$$1.getCategoryName());
            parcel$$0.writeLong(dealsDetailsRsp$$1.getFrequency());
            parcel$$0.writeLong(dealsDetailsRsp$$1.getUnPublishDate());
            // The size comes first, with -1 marking null. A null related list is written as -1 and
            // read back as null; an empty list is written as 0 and read back as an empty
            // ArrayList.
            if (dealsDetailsRsp$$1.getRelated() == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(dealsDetailsRsp$$1.getRelated().size());
                for (Related related$$1 : dealsDetailsRsp$$1.getRelated()) {
                    Related$$Parcelable.write(related$$1, parcel$$0, flags, parcel$$context$$0);
                }
            }
            parcel$$0.writeString(dealsDetailsRsp$$1.getPhone());
            parcel$$0.writeDouble(dealsDetailsRsp$$1.getPrice());
            parcel$$0.writeString(dealsDetailsRsp$$1.getGuid());
            parcel$$0.writeString(dealsDetailsRsp$$1.getShareUrl());
            // getDetails returns an empty list in place of null, so this branch never sees null. A
            // null details field goes out as size 0 and comes back as an empty list.
            if (dealsDetailsRsp$$1.getDetails() == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(dealsDetailsRsp$$1.getDetails().size());
                for (Detail detail$$3 : dealsDetailsRsp$$1.getDetails()) {
                    // Example: if one Detail object appears twice in the list, the first call
                    // writes its identity and five strings and the second writes only the
                    // identity. read then places a single Detail instance at both positions.
                    Detail$$Parcelable.write(detail$$3, parcel$$0, flags, parcel$$context$$0);
                }
            }
            parcel$$0.writeString(dealsDetailsRsp$$1.getTag());
            parcel$$0.writeInt(dealsDetailsRsp$$1.isIsFeatured() ? 1 : 0);
            parcel$$0.writeString(dealsDetailsRsp$$1.getFriendlyUrl());
            // getGallery returns a new Gallery when the field is null. A Gallery is therefore
            // always passed here, and one is always set after read.
            Gallery$$Parcelable.write(dealsDetailsRsp$$1.getGallery(), parcel$$0, flags, parcel$$context$$0);
            parcel$$0.writeInt(dealsDetailsRsp$$1.isIsReported() ? 1 : 0);
            parcel$$0.writeDouble(dealsDetailsRsp$$1.getLongitude());
        }
    }

    @Override
    public com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsRsp getParcel() {
        return dealsDetailsRsp$$0;
    }

    public static com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsRsp read(Parcel parcel$$1, IdentityCollection parcel$$context$$2) {
        com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsRsp dealsDetailsRsp$$5;
        int identity$$2 = parcel$$1.readInt();
        // A known identity is either finished, and its instance is returned to keep the sharing,
        // or only reserved. Reserved means the object is still being filled further up this same
        // read, so it is refused.
        if (parcel$$context$$2.containsKey(identity$$2)) {
            if (parcel$$context$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsRsp) parcel$$context$$2.get(identity$$2);
            }
        } else {
            // The empty object goes into the collection under a reserved key before any field is
            // read. It is already registered while the nested reads run on the same collection.
            int reservation$$2 = parcel$$context$$2.reserve();
            dealsDetailsRsp$$5 = new com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsRsp();
            parcel$$context$$2.put(reservation$$2, dealsDetailsRsp$$5);
            dealsDetailsRsp$$5.setCategoryGuid(parcel$$1.readString());
            dealsDetailsRsp$$5.setLatitude(parcel$$1.readDouble());
            dealsDetailsRsp$$5.setPublishDate(parcel$$1.readLong());
            dealsDetailsRsp$$5.setIsLiked(parcel$$1.readInt() == 1);
            dealsDetailsRsp$$5.setDiscount(parcel$$1.readDouble());
            dealsDetailsRsp$$5.setMerchant(Merchant$$Parcelable.read(parcel$$1, parcel$$context$$2));
            dealsDetailsRsp$$5.setUserGuid(parcel$$1.readString());
            dealsDetailsRsp$$5.setCategoryName(parcel$$1.readString());
            dealsDetailsRsp$$5.setFrequency(parcel$$1.readLong());
            dealsDetailsRsp$$5.setUnPublishDate(parcel$$1.readLong());
            // This is the size that write put first. A negative value restores null; otherwise
            // exactly that many Related entries are read, in order.
            int int$$1 = parcel$$1.readInt();
            ArrayList<Related> list$$1;
            if (int$$1 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<Related>(int$$1);
                for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                    Related related$$3 = Related$$Parcelable.read(parcel$$1, parcel$$context$$2);
                    list$$1.add(related$$3);
                }
            }
            dealsDetailsRsp$$5.setRelated(list$$1);
            dealsDetailsRsp$$5.setPhone(parcel$$1.readString());
            dealsDetailsRsp$$5.setPrice(parcel$$1.readDouble());
            dealsDetailsRsp$$5.setGuid(parcel$$1.readString());
            dealsDetailsRsp$$5.setShareUrl(parcel$$1.readString());
            int int$$4 = parcel$$1.readInt();
            ArrayList<Detail> list$$3;
            if (int$$4 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new ArrayList<Detail>(int$$4);
                for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                    Detail detail$$6 = Detail$$Parcelable.read(parcel$$1, parcel$$context$$2);
                    list$$3 .add(detail$$6);
                }
            }
            dealsDetailsRsp$$5.setDetails(list$$3);
            dealsDetailsRsp$$5.setTag(parcel$$1.readString());
            dealsDetailsRsp$$5.setIsFeatured(parcel$$1.readInt() == 1);
            dealsDetailsRsp$$5.setFriendlyUrl(parcel$$1.readString());
            dealsDetailsRsp$$5.setGallery(Gallery$$Parcelable.read(parcel$$1, parcel$$context$$2));
            dealsDetailsRsp$$5.setIsReported(parcel$$1.readInt() == 1);
            dealsDetailsRsp$$5.setLongitude(parcel$$1.readDouble());
            com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsRsp dealsDetailsRsp$$4 = dealsDetailsRsp$$5;
            // Once every field is set, the object is stored under the identity read at the start,
            // so later uses of that identity in this parcel return this instance.
            parcel$$context$$2.put(identity$$2, dealsDetailsRsp$$5);
            return dealsDetailsRsp$$4;
        }
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form contains no file descriptors.
        return  0;
    }

}
