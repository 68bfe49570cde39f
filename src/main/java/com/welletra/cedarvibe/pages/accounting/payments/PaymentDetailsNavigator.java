/*
 * The view model calls this to make its screen open the date picker.
 */
package com.welletra.cedarvibe.pages.accounting.payments;

public interface PaymentDetailsNavigator {

    void showDateDialog();
}
