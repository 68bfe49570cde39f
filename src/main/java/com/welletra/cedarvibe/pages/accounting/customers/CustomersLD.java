/*
 * Wraps one Customer for a list row: its name and an avatar initial as LiveData, plus a click that
 * hands the customer back through CustomerChooseClickInterface.
 */
package com.welletra.cedarvibe.pages.accounting.customers;

import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.customer.Customer;

public class CustomersLD {

    public MutableLiveData<String> contactImg, contactName;
    public Customer customer;
    public CustomerChooseClickInterface customerChooseClickInterface;


    public CustomersLD(Customer customer, CustomerChooseClickInterface customerChooseClickInterface) {
        this.customer = customer;
        this.customerChooseClickInterface = customerChooseClickInterface;
        contactName = new MutableLiveData<>();
        contactImg = new MutableLiveData<>("");

        contactImg.setValue("");
        initData(customer);

    }

    /**
     * The initial is the upper-cased first character, e.g. "delta" gives "D"; an empty name leaves
     * contactImg at "".
     */
    public void initData(Customer customer) {
        contactName.setValue(customer.getName());
        if (customer.getName().length() > 0) {
            contactImg.setValue((customer.getName().charAt(0) + "").toUpperCase());
        }
    }

    /**
     * In the list, the interface is CustomersViewModel, which passes the customer on to its
     * navigator.
     */
    public void onChooseCustomerClicked() {
        customerChooseClickInterface.onCustChooseClicked(customer);
    }

    public interface CustomerChooseClickInterface {
        void onCustChooseClicked(Customer customer);
    }
}
