package com.welletra.stub;

/** Stores: create, edit, delete, search, abuse, and the limit check. */
final class StoreRoutes {
    private StoreRoutes() { }

    static void register(StubServer s) {
    }
}
