/*
 * Base class for the member repositories: each instance gets the member and buy-and-sell API
 * clients from Apis when it is constructed, and subclasses call them through these public fields.
 */
package com.welletra.member.repository.core;

import com.welletra.Apis;
import com.welletra.buyandsell.api.BuyAndCellApi;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.api.MemberApi;

public class CoreRepo extends BaseRepo {
    public MemberApi memberApi;
    public BuyAndCellApi buySellApi;

    public CoreRepo() {
        memberApi = Apis.getMemberApi();
        buySellApi = Apis.getBuySellApi();
    }
}
