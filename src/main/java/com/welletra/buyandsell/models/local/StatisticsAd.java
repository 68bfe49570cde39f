/*
 * Owner-only ad statistics that CategoryDetails fills; canBoost is true until it is overwritten.
 */
package com.welletra.buyandsell.models.local;

public class StatisticsAd {
    public String wishListTimes;
    public String phoneNumberTimes;
    public String viewCount;
    public String boostDate;
    public boolean canBoost = true;
}
