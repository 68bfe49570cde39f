/*
 * Turns customer operations into calls on the CustomerApi obtained from Apis and hands each
 * resulting stream, with its callback, to BaseRepo.subscribe. Lookups, listing and deletion build
 * a HashMap of string parameters that always includes UserGuid from CedarPreference, read at call
 * time; add and edit send the Customer object itself. Most calls map each ApiResponse to its data
 * before delivery, but deleteCustomer passes the whole ApiResponse.
 */
package com.welletra.accounting.repositry.customers;

import com.welletra.Apis;
import com.welletra.accounting.api.customer.CustomerApi;
import com.welletra.accounting.models.customer.Customer;
import com.welletra.accounting.models.customer.CustomersRsp;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cache.CedarPreference;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomerRepo extends BaseRepo {

    public CustomerApi customerApi;

    public CustomerRepo() {
        customerApi = Apis.getCustomersApi();
    }

    public void getUserCurrency(Callback<ArrayList<Currency>> call){
        HashMap<String, String> map = new HashMap<>();
        map.put("UserGuid", CedarPreference.getGuid());
        subscribe(customerApi
                .getUserCurrencies(map)
                .map(ApiResponse::getData), call);
    }

    /**
     * The page index is sent as text, e.g. page 3 becomes "3", with a fixed page size of "10"; no
     * bounds check on page happens here.
     */
    public void getAllCustomers(int page,Callback<CustomersRsp> call){
        HashMap<String, String> map=new HashMap<>();
        map.put("UserGuid", CedarPreference.getGuid());
        map.put("PageIndex",page+"");
        map.put("PageSize","10");
        subscribe(customerApi
                .getAllCustomer(map)
                .map(ApiResponse::getData), call);
    }

    public void addCustomer(Customer customer, Callback<String> call){
        subscribe(customerApi
                .addCustomer(customer)
                .map(ApiResponse::getData),call);
    }

    public void editCustomer(Customer customer, Callback<String> call){
        subscribe(customerApi
                .editCustomer(customer)
                .map(ApiResponse::getData),call);
    }

    /**
     * No map to data here, so the callback receives the full ApiResponse envelope rather than only
     * its payload.
     */
    public void deleteCustomer(String guid, Callback<ApiResponse<String>> call){
        HashMap<String, String> map = new HashMap<>();
        map.put("UserGuid", CedarPreference.getGuid());
        map.put("Guid",guid);
        subscribe(customerApi
                .deleteCustomer(map),call);
    }

    public void getCustomerByGuid(String guid, Callback<Customer> call){
        HashMap<String, String> map = new HashMap<>();
        map.put("UserGuid", CedarPreference.getGuid());
        map.put("Guid",guid);
        subscribe(customerApi
                .getCustomerByGUID(map)
                .map(ApiResponse::getData),call);
    }
}
