package com.welletra.stub;

/** Subscriptions, payments and wallets: packages, payment info, digital card, loyalty points, transfers. */
final class WalletRoutes {
    private WalletRoutes() { }

    static void register(StubServer s) {
    }
}
