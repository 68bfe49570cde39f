package com.welletra.stub;

/** Accounting, per member: settings, currencies, customers, items, taxes, expenses, quotations, invoices, payments, reports. */
final class AccountingRoutes {
    private AccountingRoutes() { }

    static void register(StubServer s) {
    }
}
