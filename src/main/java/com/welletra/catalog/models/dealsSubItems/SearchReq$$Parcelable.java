/*
 * Serializes a SearchReq into an Android Parcel and back using Parceler's IdentityCollection,
 * which gives each object an int key so a repeated instance is written and restored once. The
 * write order is key, pageNumber, categoryGuid count and strings, countryISO, latitude marker and
 * value, query, pageSize, userGuid, vendorGuid, longitude marker and value, sortTag. read consumes
 * the same sequence, so a change to one side must be mirrored in the other or every later field is
 * misread.
 */
package com.welletra.catalog.models.dealsSubItems;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SearchReq$$Parcelable
    implements Parcelable, ParcelWrapper<com.welletra.catalog.models.dealsSubItems.SearchReq>
{

    public com.welletra.catalog.models.dealsSubItems.SearchReq searchReq$$0;
    /**
     * Android invokes createFromParcel with the parcel that writeToParcel filled, using a new
     * IdentityCollection for each rebuild.
     */
    public static final Creator<SearchReq$$Parcelable> CREATOR = new Creator<SearchReq$$Parcelable>() {


        @Override
        public SearchReq$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new SearchReq$$Parcelable(SearchReq$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public SearchReq$$Parcelable[] newArray(int size) {
            return new SearchReq$$Parcelable[size] ;
        }

    }
    ;

    public SearchReq$$Parcelable(com.welletra.catalog.models.dealsSubItems.SearchReq searchReq$$0) {
        this.searchReq$$0 = searchReq$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        // A fresh context for each write means keys restart for each parcel, matching the fresh
        // context that CREATOR uses on the read side.
        write(searchReq$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.welletra.catalog.models.dealsSubItems.SearchReq searchReq$$1, Parcel parcel$$1, int flags, IdentityCollection parcelContext$$1) {
        int identity$$1 = parcelContext$$1 .getKey(searchReq$$1);
        if ((identity$$1 != -1)) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(parcelContext$$1.put(searchReq$$1));
            parcel$$1 .writeLong(searchReq$$1 .getPageNumber());
            // A null categoryGuid list is written as -1; otherwise its size comes before the
            // strings, so ["a","b"] writes 2, "a", "b".
            if ((searchReq$$1 .getCategoryGuid() == null)) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(searchReq$$1 .getCategoryGuid().size());
                for (java.lang.String string$$2 : searchReq$$1 .getCategoryGuid()) {
                    parcel$$1 .writeString(string$$2);
                }
            }
            parcel$$1 .writeString(searchReq$$1 .getCountryISO());
            // Boxed coordinates get a presence marker, -1 for null or 1 followed by the double, so
            // a null survives the round trip instead of becoming 0.0.
            if ((searchReq$$1 .getLatitude() == null)) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(searchReq$$1 .getLatitude());
            }
            parcel$$1 .writeString(searchReq$$1 .getQuery());
            parcel$$1 .writeInt(searchReq$$1 .getPageSize());
            parcel$$1 .writeString(searchReq$$1 .getUserGuid());
            parcel$$1 .writeString(searchReq$$1 .getVendorGuid());
            if ((searchReq$$1 .getLongitude() == null)) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(searchReq$$1 .getLongitude());
            }
            parcel$$1 .writeString(searchReq$$1 .getSortTag());
        }
    }

    public static com.welletra.catalog.models.dealsSubItems.SearchReq read(Parcel parcel$$4, IdentityCollection parcelContext$$2) {
        com.welletra.catalog.models.dealsSubItems.SearchReq searchReq$$3;
        int identity$$2 = parcel$$4 .readInt();
        boolean _done$$2 = parcelContext$$2 .containsKey(identity$$2);
        if (_done$$2) {
            // A reserved key is an object still being filled higher up this read, so the reader
            // reports a loop rather than return it half-built.
            if (parcelContext$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                searchReq$$3 = ((com.welletra.catalog.models.dealsSubItems.SearchReq) parcelContext$$2 .get(identity$$2));
                return searchReq$$3;
            }
        } else {
            // Registering under a reservation before reading fields marks the object as in
            // progress; the final put under the written key makes it available to later
            // references.
            int reservation$$2 = parcelContext$$2 .reserve();
            searchReq$$3 = new com.welletra.catalog.models.dealsSubItems.SearchReq();
            parcelContext$$2 .put(reservation$$2, searchReq$$3);
            searchReq$$3 .setPageNumber(parcel$$4 .readLong());
            int int$$5 = parcel$$4 .readInt();
            java.util.ArrayList<java.lang.String> list$$5;
            // A negative count restores null and zero yields an empty list, so null and empty stay
            // distinct across the parcel.
            if ((int$$5 < 0)) {
                list$$5 = null;
            } else {
                list$$5 = new java.util.ArrayList<java.lang.String>(int$$5);
                for (int int$$3 = 0; (int$$3 < int$$5); int$$3 ++) {
                    java.lang.String string$$3 = parcel$$4 .readString();
                    list$$5 .add(string$$3);
                }
            }
            searchReq$$3 .setCategoryGuid(list$$5);
            searchReq$$3 .setCountryISO(parcel$$4 .readString());
            int int$$7 = parcel$$4 .readInt();
            java.lang.Double double$$1;
            // Only the sign of the marker matters here: negative means null, and anything else
            // means a double follows.
            if ((int$$7 < 0)) {
                double$$1 = null;
            } else {
                double$$1 = Double.valueOf(parcel$$4 .readDouble());
            }
            searchReq$$3 .setLatitude(double$$1);
            searchReq$$3 .setQuery(parcel$$4 .readString());
            searchReq$$3 .setPageSize(parcel$$4 .readInt());
            searchReq$$3 .setUserGuid(parcel$$4 .readString());
            searchReq$$3 .setVendorGuid(parcel$$4 .readString());
            int int$$8 = parcel$$4 .readInt();
            java.lang.Double double$$2;
            if ((int$$8 < 0)) {
                double$$2 = null;
            } else {
                double$$2 = Double.valueOf(parcel$$4 .readDouble());
            }
            searchReq$$3 .setLongitude(double$$2);
            searchReq$$3 .setSortTag(parcel$$4 .readString());
            parcelContext$$2 .put(identity$$2, searchReq$$3);
            return searchReq$$3;
        }
    }

    @Override
    public com.welletra.catalog.models.dealsSubItems.SearchReq getParcel() {
        return searchReq$$0;
    }

}
