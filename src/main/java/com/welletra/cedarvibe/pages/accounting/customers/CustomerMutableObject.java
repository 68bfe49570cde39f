/*
 * Holds the customer form fields and operation results as LiveData, shared between the view model
 * and the screens that bind to or observe them. Text fields start as empty strings, which the view
 * model's checks rely on. Result flags start with no value, so observers stay quiet until an
 * operation reports.
 */
package com.welletra.cedarvibe.pages.accounting.customers;

import androidx.lifecycle.MutableLiveData;

public class CustomerMutableObject {

    /**
     * With no initial value, an observer attached early receives nothing until the matching
     * repository call finishes.
     */
    public MutableLiveData<Boolean> addCustLD, getCustLD, editCustLD, deleteCustLD;
    /**
     * Form fields plus results: addCustGuidLD holds the new record's guid, and the two error
     * fields carry failure text.
     */
    public MutableLiveData<String> custNameLD, custEmailLD, custPhoneLD, custMobileLD, custAddressLD, custCityLD, custCountryLD, custTaxNumberLD, custWebsiteLD, custNotesLD, addCustGuidLD, editCustErrorLD, deleteCustErrorLD;

    public CustomerMutableObject() {
        // Starting at "" rather than null lets addCustomerClick and editCustomer call equals on
        // name, address and country without a null check.
        custNameLD = new MutableLiveData<>("");
        custEmailLD = new MutableLiveData<>("");
        custPhoneLD = new MutableLiveData<>("");
        custMobileLD = new MutableLiveData<>("");
        custAddressLD = new MutableLiveData<>("");
        custCityLD = new MutableLiveData<>("");
        custCountryLD = new MutableLiveData<>("");
        custTaxNumberLD = new MutableLiveData<>("");
        custWebsiteLD = new MutableLiveData<>("");
        custNotesLD = new MutableLiveData<>("");
        addCustLD = new MutableLiveData<>();
        addCustGuidLD = new MutableLiveData<>("");
        getCustLD = new MutableLiveData<>();
        editCustLD = new MutableLiveData<>();
        editCustErrorLD = new MutableLiveData<>("");

        deleteCustLD = new MutableLiveData<>();
        // Unlike editCustErrorLD, this starts with no value, so its observers see nothing until a
        // delete finishes.
        deleteCustErrorLD = new MutableLiveData<>();
    }

    /**
     * The getters return the same LiveData instances as the public fields, for callers that use
     * accessors.
     */
    public MutableLiveData<String> getAddCustGuidLD() {
        return addCustGuidLD;
    }

    public MutableLiveData<Boolean> getAddCustLD() {
        return addCustLD;
    }

    public MutableLiveData<String> getCustAddressLD() {
        return custAddressLD;
    }

    public MutableLiveData<String> getCustCityLD() {
        return custCityLD;
    }

    public MutableLiveData<String> getCustCountryLD() {
        return custCountryLD;
    }

    public MutableLiveData<String> getCustEmailLD() {
        return custEmailLD;
    }

    public MutableLiveData<String> getCustMobileLD() {
        return custMobileLD;
    }

    public MutableLiveData<String> getCustNameLD() {
        return custNameLD;
    }

    public MutableLiveData<String> getCustNotesLD() {
        return custNotesLD;
    }

    public MutableLiveData<String> getCustPhoneLD() {
        return custPhoneLD;
    }

    public MutableLiveData<String> getCustTaxNumberLD() {
        return custTaxNumberLD;
    }

    public MutableLiveData<String> getCustWebsiteLD() {
        return custWebsiteLD;
    }

    public MutableLiveData<String> getDeleteCustErrorLD() {
        return deleteCustErrorLD;
    }

    public MutableLiveData<Boolean> getDeleteCustLD() {
        return deleteCustLD;
    }

    public MutableLiveData<String> getEditCustErrorLD() {
        return editCustErrorLD;
    }

    public MutableLiveData<Boolean> getEditCustLD() {
        return editCustLD;
    }

    public MutableLiveData<Boolean> getGetCustLD() {
        return getCustLD;
    }
}
