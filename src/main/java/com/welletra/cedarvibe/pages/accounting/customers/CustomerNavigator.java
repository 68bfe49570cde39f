/*
 * Callback the view model uses to open a customer for editing.
 */
package com.welletra.cedarvibe.pages.accounting.customers;

import com.welletra.accounting.models.customer.Customer;

public interface CustomerNavigator {
    void EditCustomerListener(Customer customer);
}
