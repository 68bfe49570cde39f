package com.welletra.stub;

/** Buy & sell: ad categories, dynamic form definitions, ads, search, wish list, boosts; gallery uploads. */
final class BuySellRoutes {
    private BuySellRoutes() { }

    static void register(StubServer s) {
    }
}
