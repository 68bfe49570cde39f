/*
 * Flattens a Medium into an Android Parcel and rebuilds it, for passing between Android
 * components. write and read handle the same eleven values in the same order: ten strings and the
 * type as an int. The two sequences must change together. An IdentityCollection is shared through
 * one top-level write or read. An instance seen again in it costs only its identity int, and read
 * hands back the object it already built for that int. writeToParcel and the CREATOR each start a
 * new collection, while XmppMessage$$Parcelable passes its own in so that nested media share it.
 */
package com.welletra.happychat.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Medium$$Parcelable
        implements Parcelable, ParcelWrapper<Medium> {
    public Medium medium;
    /**
     * Each top-level parcel starts a fresh IdentityCollection, so identities are shared only within
     * one parcel.
     */
    public static final Parcelable.Creator<Medium$$Parcelable> CREATOR = new Parcelable.Creator<Medium$$Parcelable>() {
        @Override
        public Medium$$Parcelable createFromParcel(Parcel parcel) {
            return new Medium$$Parcelable(Medium$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Medium$$Parcelable[] newArray(int size) {
            return new Medium$$Parcelable[size];
        }
    };

    public Medium$$Parcelable(Medium medium) {
        this.medium = medium;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.medium, parcel, flags, new IdentityCollection());
    }


    public static void write(Medium medium, Parcel parcel, int flags, IdentityCollection identitySet) {
        // getKey gives -1 for an instance not yet written through this collection. Otherwise only
        // its identity int goes out, and read resolves that int back to the object it already
        // built.
        int identity = identitySet.getKey(medium);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identitySet.put(medium);
            parcel.writeInt(identity);
            parcel.writeString(medium.getTimeStamp());
            parcel.writeString(medium.getlocalthumbUrl());
            parcel.writeString(medium.getFileName());
            parcel.writeString(medium.getFileSize());
            parcel.writeString(medium.getCompressedLink());
            parcel.writeString(medium.getLocalPath());
            parcel.writeString(medium.getLength());
            parcel.writeString(medium.getId());
            // getType parses the stored string, so a Medium whose type is null or not a number
            // throws NumberFormatException here and the write stops partway through the record.
            parcel.writeInt(medium.getType());
            parcel.writeString(medium.getThumbUrl());
            parcel.writeString(medium.getUrl());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public Medium getParcel() {
        return this.medium;
    }


    public static Medium read(Parcel parcel, IdentityCollection identitySet) {
        // The leading int is always an identity. Whether field values follow it depends on whether
        // this collection has already seen that identity.
        int identity = parcel.readInt();
        if (identitySet.containsKey(identity)) {
            // A reserved identity belongs to an object whose read has not finished. Meeting it
            // again means the object's own data refers back to it before it is complete.
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Medium) identitySet.get(identity);
        }
        // The reservation is taken before any field is read, so a nested reference to this object
        // during the read is caught by the isReserved check above.
        int reservation = identitySet.reserve();
        Medium medium = new Medium();
        identitySet.put(reservation, medium);
        // Reads must mirror write exactly, from timeStamp first to url last, with type read as an
        // int between id and thumbUrl. One value out of place shifts every later field.
        medium.setTimeStamp(parcel.readString());
        medium.setlocalthumbUrl(parcel.readString());
        medium.setFileName(parcel.readString());
        medium.setFileSize(parcel.readString());
        medium.setCompressedLink(parcel.readString());
        medium.setLocalPath(parcel.readString());
        medium.setLength(parcel.readString());
        medium.setId(parcel.readString());
        medium.setType(parcel.readInt());
        medium.setThumbUrl(parcel.readString());
        medium.setUrl(parcel.readString());
        // Registering under the identity read from the parcel lets later references to that
        // identity in the same parcel return this instance instead of a copy.
        identitySet.put(identity, medium);
        return medium;
    }
}
