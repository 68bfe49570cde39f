/*
 * Backs the customer list, add and edit screens, which all share one customerMutableObject for
 * form fields and result flags. Each operation builds a Customer or takes a guid, turns the
 * progress indicator on and calls CustomerRepo with a callback. That callback posts results into
 * LiveData and turns progress off. The list is kept in customersLD as CustomersLD rows, each
 * routing taps back here to the navigator.
 */
package com.welletra.cedarvibe.pages.accounting.customers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.customer.Customer;
import com.welletra.accounting.repositry.customers.CustomerRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.framework.AppContext;
import com.welletra.framework.core.BaseViewModel;

import java.util.ArrayList;

public class CustomersViewModel extends BaseViewModel<CustomerNavigator> implements CustomersLD.CustomerChooseClickInterface {

    public CustomerRepo customerRepo = new CustomerRepo();

    public MutableLiveData<ArrayList<CustomersLD>> customersLD;
    public CustomerMutableObject customerMutableObject;

    /**
     * Starts true, so the list counts as empty until a load returns rows.
     */
    public MutableLiveData<Boolean> emptyCustomers;

    public CustomersViewModel(@NonNull Application application) {
        super(application);

        registerRepos(customerRepo);
        emptyCustomers = new MutableLiveData<>(true);

        customersLD = new MutableLiveData<>();
        customerMutableObject = new CustomerMutableObject();
    }

    /**
     * Checks run in the order name, address, country. The first empty one shows a toast and
     * returns, so nothing is sent.
     */
    public void addCustomerClick() {
        Customer customer = new Customer();

        if (customerMutableObject.custNameLD.getValue().equals("")) {
            showToast("Insert Customer Name");
        } else {
            customer.setName(customerMutableObject.custNameLD.getValue());

            customer.setEmail(customerMutableObject.custEmailLD.getValue());
            customer.setMobile(customerMutableObject.custMobileLD.getValue());

            if (customerMutableObject.custAddressLD.getValue().equals("")) {
                showToast(AppContext.getContext().getString(R.string.address_alert));
                return;
            } else {
                customer.setAddress(customerMutableObject.custAddressLD.getValue());
            }
            customer.setCity(customerMutableObject.custCityLD.getValue());

            if (customerMutableObject.custCountryLD.getValue().equals("")) {
                showToast(AppContext.getContext().getString(R.string.country_alert));
                return;
            } else {
                customer.setCountryID(customerMutableObject.custCountryLD.getValue());
            }
            customer.setTaxNumber(customerMutableObject.custTaxNumberLD.getValue());
            customer.setWebsite(customerMutableObject.custWebsiteLD.getValue());
            customer.setInternalNotes(customerMutableObject.custNotesLD.getValue());

            // Attaches the guid cached in CedarPreference to the record.
            customer.setUserGuid(CedarPreference.getGuid());

            setProgress(true);
            // Only a null error sets addCustLD to true and stores the returned guid; progress is
            // cleared either way.
            customerRepo.addCustomer(customer, (guid, error) -> {
                if (error == null) {
                    customerMutableObject.addCustLD.setValue(true);
                    customerMutableObject.addCustGuidLD.setValue(guid);

                }
                setProgress(false);

            });
        }
    }

    /**
     * A response without error but with a non-null message is treated as failure: the message goes
     * to deleteCustErrorLD and deleteCustLD stays unset. A null message counts as success, storing
     * "Success" and setting deleteCustLD to true. An error string is copied into
     * deleteCustErrorLD.
     */
    public void deleteCustomer(String custGuid) {
        setProgress(true);
        customerRepo.deleteCustomer(custGuid, (response, error) -> {
            if (error == null) {
                if (response.getMessage() != null) {
                    customerMutableObject.deleteCustErrorLD.setValue(response.getMessage());
                } else {
                    customerMutableObject.deleteCustErrorLD.setValue("Success");

                    customerMutableObject.deleteCustLD.setValue(true);
                }
            } else {
                customerMutableObject.deleteCustErrorLD.setValue(error);
            }
            setProgress(false);

        });
    }

    /**
     * Applies the same address and country checks as addCustomerClick, but leaves the name
     * unchecked and includes phone. custGuid identifies the record to update. Success sets
     * editCustLD to true; failure sets it to false and copies the error into editCustErrorLD.
     */
    public void editCustomer(String custGuid) {
        Customer customer = new Customer();

        customer.setName(customerMutableObject.custNameLD.getValue());
        customer.setEmail(customerMutableObject.custEmailLD.getValue());
        customer.setPhone(customerMutableObject.custPhoneLD.getValue());
        customer.setMobile(customerMutableObject.custMobileLD.getValue());

        if (customerMutableObject.custAddressLD.getValue().equals("")) {
            showToast(AppContext.getContext().getString(R.string.address_alert));
            return;
        } else {
            customer.setAddress(customerMutableObject.custAddressLD.getValue());
        }
        customer.setCity(customerMutableObject.custCityLD.getValue());

        if (customerMutableObject.custCountryLD.getValue().equals("")) {
            showToast(AppContext.getContext().getString(R.string.country_alert));
            return;
        } else {
            customer.setCountryID(customerMutableObject.custCountryLD.getValue());
        }

        customer.setInternalNotes(customerMutableObject.custNotesLD.getValue());

        customer.setTaxNumber(customerMutableObject.custTaxNumberLD.getValue());
        customer.setWebsite(customerMutableObject.custWebsiteLD.getValue());

        customer.setUserGuid(CedarPreference.getGuid());
        customer.setGuid(custGuid);

        setProgress(true);
        customerRepo.editCustomer(customer, (result, error) -> {
            if (error == null) {
                customerMutableObject.editCustLD.setValue(true);

            } else {
                customerMutableObject.editCustLD.setValue(false);
                customerMutableObject.editCustErrorLD.setValue(error);
            }
            setProgress(false);

        });
    }

    /**
     * Page 0 replaces the list. A higher page is added to the current list, which is then set
     * again so observers fire with the whole list, e.g. 20 rows on page 0 then 20 on page 1 gives
     * 40. isRefreshing only skips turning progress on.
     */
    public void getAllCustomers(int pageNumber, boolean isRefreshing) {
        if (!isRefreshing) setProgress(true);
        customerRepo.getAllCustomers(pageNumber, (rsp, error) -> {
            if (error == null) {
                ArrayList<CustomersLD> customersLD = new ArrayList<>();
                // A response without a customers list leaves customersLD unchanged, as an error
                // does.
                if (rsp.getCustomers() == null) {
                    setProgress(false);
                    return;
                }
                // Each row gets this view model as its click handler.
                for (Customer customer : rsp.getCustomers()) {
                    customersLD.add(new CustomersLD(customer, this));
                }
                if (pageNumber == 0) {
                    this.customersLD.setValue(customersLD);
                } else {
                    this.customersLD.getValue().addAll(customersLD);
                    this.customersLD.setValue(this.customersLD.getValue());
                }
            }
            setProgress(false);

        });
    }

    /**
     * Copies every form field from the fetched customer so their observers see the stored values,
     * then sets getCustLD to true; an error only sets getCustLD to false.
     */
    public void getCustomerByGuid(String custGuid) {
        setProgress(true);

        customerRepo.getCustomerByGuid(custGuid, (customer, error) -> {
            if (error == null) {
                customerMutableObject.custNameLD.setValue(customer.getName());
                customerMutableObject.custEmailLD.setValue(customer.getEmail());
                customerMutableObject.custPhoneLD.setValue(customer.getPhone());
                customerMutableObject.custMobileLD.setValue(customer.getMobile());
                customerMutableObject.custAddressLD.setValue(customer.getAddress());
                customerMutableObject.custCityLD.setValue(customer.getCity());
                customerMutableObject.custCountryLD.setValue(customer.getCountryID());
                customerMutableObject.custTaxNumberLD.setValue(customer.getTaxNumber());
                customerMutableObject.custWebsiteLD.setValue(customer.getWebsite());
                customerMutableObject.custNotesLD.setValue(customer.getInternalNotes());

                customerMutableObject.getCustLD.setValue(true);

            } else {
                customerMutableObject.getCustLD.setValue(false);
            }
            setProgress(false);
        });
    }

    @Override
    public void onCustChooseClicked(Customer customer) {
        // The navigator is set in CustomersFragment.setupView; this forwards a row tap so the
        // fragment can open the edit screen.
        getNavigator().EditCustomerListener(customer);
    }
}
