/*
 * Holds shared state and network calls for the reports screens. It keeps the last filter values as
 * LiveData, turns statement and sales responses into row objects published through LiveData lists,
 * and runs two export requests whose results go to the ExportNavigator. The export methods build
 * their requests only from the stored filter values, so a fragment must set those before calling
 * onDownloadCustState or onDownloadTotalState. Each request turns progress on before the call and
 * off in its callback, whether or not it succeeded.
 */
package com.welletra.cedarvibe.pages.accounting.reports;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.accounting.models.reports.CustomerStatement;
import com.welletra.accounting.models.reports.GetCustStatementRqst;
import com.welletra.accounting.models.reports.GetCustStatementRsp;
import com.welletra.accounting.models.reports.GetTotalSalesRsp;
import com.welletra.accounting.models.reports.SaleReportsObj;
import com.welletra.accounting.repositry.customers.CustomerRepo;
import com.welletra.accounting.repositry.reports.ReportsRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.framework.core.BaseViewModel;

import java.util.ArrayList;

public class ReportsViewModel extends BaseViewModel<ExportNavigator> {

    public ReportsRepo reportsRepo = new ReportsRepo();
    public CustomerRepo customerRepo = new CustomerRepo();


    public MutableLiveData<Boolean> emptyCustStat;
    public MutableLiveData<ArrayList<CustStateRowLD>> custStateLDArray;
    public MutableLiveData<ArrayList<TotalSaleRowLD>> totalSalesLDArray;
    public MutableLiveData<String> customerGuidLD ;
    public MutableLiveData<String> customerNameLD ;
    public MutableLiveData<String> currencyStrLD ;
    public MutableLiveData<String> dateFromMilliLD ;
    public MutableLiveData<String> dateToMilliLD ;



    public ReportsViewModel(@NonNull Application application) {
        super(application);
        registerRepos(reportsRepo); registerRepos(customerRepo);

        // The empty flag starts true, matching a state where no statement has been loaded yet.
        emptyCustStat = new MutableLiveData<>(true);
        // The two lists start with no value, so their observers are not called until a response
        // has been processed.
        custStateLDArray = new MutableLiveData<>();
        totalSalesLDArray = new MutableLiveData<>();
        customerGuidLD = new MutableLiveData<>("");
        customerNameLD = new MutableLiveData<>("");
        currencyStrLD = new MutableLiveData<>("");
        dateFromMilliLD = new MutableLiveData<>("");
        dateToMilliLD = new MutableLiveData<>("");
    }

    public void getCustomerStatement(GetCustStatementRqst getCustStatementRqst) {
        setProgress(true);
        // On error nothing is published and the previous rows stay. Each success replaces the
        // whole list instead of appending to it.
        this.reportsRepo.getCustomerStatement(getCustStatementRqst, (GetCustStatementRsp customerState, String error) -> {
            if (error == null) {
                ArrayList<CustStateRowLD> custState_table_ld_array = new ArrayList<>();
                for(CustomerStatement customerStatement: customerState.getCustomerStatements())
                    custState_table_ld_array.add(new CustStateRowLD(customerStatement));
                custStateLDArray.setValue(custState_table_ld_array);
            }
            setProgress(false);
        });
    }

    public void getTotalSales(GetCustStatementRqst getCustStatementRqst) {
        setProgress(true);
        this.reportsRepo.getTotalSales(getCustStatementRqst, (GetTotalSalesRsp getTotalSalesRsp, String error) -> {
            if (error == null) {
                ArrayList<TotalSaleRowLD> total_sale_row_arrayLD = new ArrayList<>();
                // A null response with no error still publishes an empty list, so observers see
                // the rows cleared.
                if (getTotalSalesRsp!=null) {
                    for (SaleReportsObj totalSale : getTotalSalesRsp.getSales())
                        total_sale_row_arrayLD.add(new TotalSaleRowLD(totalSale));
                }
                totalSalesLDArray.setValue(total_sale_row_arrayLD);
            }
             setProgress(false);
        });
    }

    /**
     * Rebuilds the request from the values stored by onFilterReportsListener, which are "" until a
     * filter has been applied. Unlike the list request, it also sets the customer name.
     */
    public void onDownloadCustState() {
        String customerGuid = customerGuidLD.getValue();
        String customerName = customerNameLD.getValue();
        String currencyStr  = currencyStrLD.getValue();
        String dateFromMilli = dateFromMilliLD.getValue();
        String dateToMilli = dateToMilliLD.getValue();

        GetCustStatementRqst getCustStatementRqst = new GetCustStatementRqst();
        getCustStatementRqst.setUserGuid(CedarPreference.getGuid());
        getCustStatementRqst.setCustomer(customerName);
        getCustStatementRqst.setCustomerGuid(customerGuid);
        getCustStatementRqst.setCurrencyCode(currencyStr);
        getCustStatementRqst.setDateTo(dateToMilli);
        getCustStatementRqst.setDateFrom(dateFromMilli);
        setProgress(true);
        reportsRepo.exportCustStat(getCustStatementRqst, (exportRsp, err) -> {
           // Without braces, the first else pairs with the success check and the second with the
           // err check. A non-null err reports err; otherwise the success flag chooses between the
           // file name and the response message.
           if (err == null)
               if (exportRsp.success)
                   getNavigator().onExportSuccess(exportRsp.fileName);
               else
                   getNavigator().onExportFailed(exportRsp.message);
           else
               getNavigator().onExportFailed(err);
            setProgress(false);
        });
    }

    /**
     * Follows the same flow as onDownloadCustState, reusing GetCustStatementRqst for the total
     * sales export and reporting through the same navigator.
     */
    public void onDownloadTotalState() {
        String customerGuid = customerGuidLD.getValue();
        String customerName = customerNameLD.getValue();
        String currencyStr  = currencyStrLD.getValue();
        String dateFromMilli = dateFromMilliLD.getValue();
        String dateToMilli = dateToMilliLD.getValue();

        GetCustStatementRqst getCustStatementRqst = new GetCustStatementRqst();
        getCustStatementRqst.setUserGuid(CedarPreference.getGuid());
        getCustStatementRqst.setCustomer(customerName);
        getCustStatementRqst.setCustomerGuid(customerGuid);
        getCustStatementRqst.setCurrencyCode(currencyStr);
        getCustStatementRqst.setDateTo(dateToMilli);
        getCustStatementRqst.setDateFrom(dateFromMilli);
        setProgress(true);
        reportsRepo.exportTotalSales(getCustStatementRqst, (exportRsp, err) -> {
            if (err == null)
                if (exportRsp.success)
                    getNavigator().onExportSuccess(exportRsp.fileName);
                else
                    getNavigator().onExportFailed(exportRsp.message);
            else
                getNavigator().onExportFailed(err);
            setProgress(false);
        });
    }
}
