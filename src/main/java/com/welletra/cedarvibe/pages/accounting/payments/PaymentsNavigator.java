/*
 * Screen callbacks for a tapped payment and for its more-options action.
 */
package com.welletra.cedarvibe.pages.accounting.payments;

import com.welletra.accounting.models.payment.Receipt;

public interface PaymentsNavigator {

    void onPaymentClicked(Receipt receipt);

    void onPaymentMoreClicked(Receipt receipt);
}
