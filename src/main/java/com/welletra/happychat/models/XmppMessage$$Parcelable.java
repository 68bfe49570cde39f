/*
 * Flattens an XmppMessage into a Parcel and rebuilds it. The parcel holds three strings, then the
 * media list as a count followed by each Medium written by Medium$$Parcelable. The
 * IdentityCollection given to write or read is handed down to every Medium. A Medium instance that
 * appears twice in the list is therefore written in full once and read back as one shared object.
 * write and read must keep the same order of values. The leading identity int lets a message
 * already seen in the collection be written as that int alone.
 */
package com.welletra.happychat.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class XmppMessage$$Parcelable
        implements Parcelable, ParcelWrapper<XmppMessage> {
    public XmppMessage xmppMessage;
    public static final Parcelable.Creator<XmppMessage$$Parcelable> CREATOR = new Parcelable.Creator<XmppMessage$$Parcelable>() {
        @Override
        public XmppMessage$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per parcel, shared with every nested Medium read from it.
            return new XmppMessage$$Parcelable(XmppMessage$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public XmppMessage$$Parcelable[] newArray(int size) {
            return new XmppMessage$$Parcelable[size];
        }
    };

    public XmppMessage$$Parcelable(XmppMessage xmppMessage) {
        this.xmppMessage = xmppMessage;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per top-level write keeps identities from one parcel from leaking into
        // the next.
        write(this.xmppMessage, parcel, flags, new IdentityCollection());
    }


    public static void write(XmppMessage xmppMessage, Parcel parcel, int flags, IdentityCollection identitySet) {
        int identity = identitySet.getKey(xmppMessage);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identitySet.put(xmppMessage);
            parcel.writeInt(identity);
            parcel.writeString(xmppMessage.getMsg());
            parcel.writeString(xmppMessage.getImgLink());
            parcel.writeString(xmppMessage.getName());
            // -1 marks a null list, kept apart from an empty one, which writes 0 and no entries.
            if (xmppMessage.getMedia() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(xmppMessage.getMedia().size());
                for (Medium medium : xmppMessage.getMedia()) {
                    // Passing the same identitySet on lets the media share identities with this
                    // message and with each other.
                    Medium$$Parcelable.write(medium, parcel, flags, identitySet);
                }
            }
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public XmppMessage getParcel() {
        return this.xmppMessage;
    }


    public static XmppMessage read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        if (identitySet.containsKey(identity)) {
            // An identity still reserved belongs to a message whose read has not finished, which
            // happens only when its own data refers back to it.
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (XmppMessage) identitySet.get(identity);
        }
        int reservation = identitySet.reserve();
        XmppMessage xmppMessage = new XmppMessage();
        identitySet.put(reservation, xmppMessage);
        // The order mirrors write: msg, imgLink, name, then the media count.
        xmppMessage.setMsg(parcel.readString());
        xmppMessage.setImgLink(parcel.readString());
        xmppMessage.setName(parcel.readString());
        int count = parcel.readInt();
        ArrayList<Medium> mediaList;
        // Any negative count, not only -1, gives a null list, while 0 gives an empty list, so null
        // and empty survive the round trip as different values.
        if (count < 0) {
            mediaList = null;
        } else {
            // For example, a count of 2 is followed by two Medium records, each starting with its
            // own identity int.
            mediaList = new ArrayList<Medium>(count);
            for (int index = 0; index < count; index++) {
                mediaList.add(Medium$$Parcelable.read(parcel, identitySet));
            }
        }
        xmppMessage.setMedia(mediaList);
        // Registering under the parcel's identity lets a later reference to the same identity in
        // this parcel return this message.
        identitySet.put(identity, xmppMessage);
        return xmppMessage;
    }
}
