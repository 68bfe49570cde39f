package com.welletra.stub;

/** Deals: offer categories, search, details, wish list, the club, offer create/update/delete. */
final class CatalogRoutes {
    private CatalogRoutes() { }

    static void register(StubServer s) {
    }
}
