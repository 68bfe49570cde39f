/*
 * Carries a FilterSpinnerResponse's SortType list through an Android Parcel. The wrapper writes
 * the identity key first, then the list length, then each item through SortType$$Parcelable. The
 * same IdentityCollection is passed into those nested calls. As a result, a SortType that appears
 * twice is written in full only once and is read back as a single shared instance. writeToParcel
 * and CREATOR each start a top-level pass with a fresh collection, and write and read must walk
 * the list in the same order.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class FilterSpinnerRsp$$Parcelable
        implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp>
{

    public com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp filterSpinnerRsp$$0;

    public FilterSpinnerRsp$$Parcelable(com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp filterSpinnerRsp$$2) {
        filterSpinnerRsp$$0 = filterSpinnerRsp$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int i) {
        com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp$$Parcelable.write(filterSpinnerRsp$$0, parcel$$0, i, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp filterSpinnerRsp$$1, android.os.Parcel parcel$$1, int i$$0, IdentityCollection identityCollection$$0) {
        // A result of -1 means this response has not yet been written in the current pass. Any
        // other value is its earlier key, and that key is all that gets written.
        int i$$1 = identityCollection$$0.getKey(filterSpinnerRsp$$1);
        if (i$$1 != -1) {
            parcel$$1.writeInt(i$$1);
        } else {
            parcel$$1.writeInt(identityCollection$$0.put(filterSpinnerRsp$$1));
            // A null list is recorded as length -1 and comes back as null. An empty list is
            // recorded as 0 and comes back as an empty ArrayList, so the two cases stay distinct.
            if (filterSpinnerRsp$$1.getSortTypes() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(filterSpinnerRsp$$1.getSortTypes().size());
                for (com.welletra.catalog.models.dealsDetailsRsp.SortType sortType$$0 : filterSpinnerRsp$$1.getSortTypes()) {
                    // The flags value is passed through unchanged. The shared collection lets a
                    // repeated SortType be written as its key alone.
                    com.welletra.catalog.models.dealsDetailsRsp.SortType$$Parcelable.write(sortType$$0, parcel$$1, i$$0, identityCollection$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp getParcel() {
        return filterSpinnerRsp$$0;
    }

    public static final Creator<com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp$$Parcelable> CREATOR = new Creator<com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp$$Parcelable>() {
        @Override
        public com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // A fresh IdentityCollection per unmarshal keeps keys from other parcels out of this
            // read.
            return new com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp$$Parcelable[] newArray(int i) {
            return new com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp$$Parcelable[i];
        }
    };

    public static com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int int$$0 = parcel$$3.readInt();
        if (identityCollection$$1.containsKey(int$$0)) {
            if (identityCollection$$1.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp) identityCollection$$1.get(int$$0);
        } else {
            // The key is claimed and the blank response registered before the nested SortType
            // reads. This matches the writer, which called put on the response before writing any
            // item.
            int int$$1 = identityCollection$$1.reserve();
            com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp filterSpinnerRsp$$5 = new com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp();
            identityCollection$$1.put(int$$1, filterSpinnerRsp$$5);
            ArrayList<com.welletra.catalog.models.dealsDetailsRsp.SortType> arrayList$$1;
            int int$$2 = parcel$$3.readInt();
            // Any negative length is treated as a null list, not only -1.
            if (int$$2 < 0) {
                arrayList$$1 = null;
            } else {
                // For example, a length of 3 presizes the list and then reads exactly three
                // SortType records. Each record may resolve to an instance already rebuilt earlier
                // in this pass.
                arrayList$$1 = new ArrayList<com.welletra.catalog.models.dealsDetailsRsp.SortType>(int$$2);
                for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                    arrayList$$1.add(com.welletra.catalog.models.dealsDetailsRsp.SortType$$Parcelable.read(parcel$$3, identityCollection$$1));
                }
            }
            // This replaces the list set by the field initializer, so a null sent by the writer
            // arrives as null.
            filterSpinnerRsp$$5.setSortTypes(arrayList$$1);
            identityCollection$$1.put(int$$0, filterSpinnerRsp$$5);
            return filterSpinnerRsp$$5;
        }
    }
}
