package com.welletra.member.model;

import java.io.Serializable;

/**
 * A point picked on the map with its address text. Passed between screens as a Serializable
 * extra ("ARG_DATA", "DATA_RESULT").
 */
public class AddressLocal implements Serializable {
    public double latitude, longitude;
    public String address;

    public AddressLocal(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }
}
