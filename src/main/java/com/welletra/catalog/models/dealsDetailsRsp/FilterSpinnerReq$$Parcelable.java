/*
 * Wraps a FilterSpinnerReq so it can travel in an Android Parcel. Parceler's IdentityCollection
 * lets each instance be written in full once and referred to by an integer key after that.
 * writeToParcel and CREATOR both delegate to the static write and read, which must handle guid and
 * then tag in the same order. Each top-level pass starts with a new IdentityCollection, so keys
 * mean something only within one parcel.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class FilterSpinnerReq$$Parcelable
        implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq>
{

    public com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq filterSpinnerReq$$0;

    public FilterSpinnerReq$$Parcelable(com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq filterSpinnerReq$$2) {
        filterSpinnerReq$$0 = filterSpinnerReq$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int i) {
        com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq$$Parcelable.write(filterSpinnerReq$$0, parcel$$0, i, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq filterSpinnerReq$$1, android.os.Parcel parcel$$1, int i$$0, IdentityCollection identityCollection$$0) {
        // getKey gives -1 the first time this request is seen in the current pass. If the same
        // request is written twice, the first write stores its key and both strings, and the
        // second write stores only that key.
        int i$$1 = identityCollection$$0.getKey(filterSpinnerReq$$1);
        if (i$$1 != -1) {
            parcel$$1.writeInt(i$$1);
        } else {
            // The key returned by put is written before the fields, so read can register the
            // rebuilt object under it.
            parcel$$1.writeInt(identityCollection$$0.put(filterSpinnerReq$$1));
            parcel$$1.writeString(filterSpinnerReq$$1.getGuid());
            parcel$$1.writeString(filterSpinnerReq$$1.getTag());
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors, as the Parcelable
        // contract requires.
        return 0;
    }

    @Override
    public com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq getParcel() {
        return filterSpinnerReq$$0;
    }

    public static final Creator<com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq$$Parcelable> CREATOR = new Creator<com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq$$Parcelable>() {
        @Override
        public com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq$$Parcelable[] newArray(int i) {
            return new com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq$$Parcelable[i];
        }
    };

    public static com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int int$$0 = parcel$$3.readInt();
        // A key that is already known means this request was rebuilt earlier in the same parcel,
        // so the earlier instance is returned rather than a second copy.
        if (identityCollection$$1.containsKey(int$$0)) {
            if (identityCollection$$1.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq) identityCollection$$1.get(int$$0);
        } else {
            // A slot is claimed and the empty request is registered before any field is read. Once
            // filled, the request is also registered under the key taken from the parcel.
            int int$$1 = identityCollection$$1.reserve();
            com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq filterSpinnerReq$$5 = new com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq();
            identityCollection$$1.put(int$$1, filterSpinnerReq$$5);
            // These reads must follow the write order of guid and then tag. Because both values
            // are strings, swapping the two reads would quietly exchange them.
            filterSpinnerReq$$5.setGuid(parcel$$3.readString());
            filterSpinnerReq$$5.setTag(parcel$$3.readString());
            identityCollection$$1.put(int$$0, filterSpinnerReq$$5);
            return filterSpinnerReq$$5;
        }
    }
}
