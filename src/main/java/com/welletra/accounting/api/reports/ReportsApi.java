/*
 * Declares four Retrofit POST endpoints for customer statements and sales reports. Each takes a
 * GetCustStatementRqst body and returns an RxJava Single of ApiResponse.
 */
package com.welletra.accounting.api.reports;

import com.welletra.accounting.models.reports.GetCustStatementRqst;
import com.welletra.accounting.models.reports.GetCustStatementRsp;
import com.welletra.accounting.models.reports.GetTotalSalesRsp;
import com.welletra.framework.models.ApiResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReportsApi {

    @POST("Accounting/Report/GetCustomerStatement")
    Single<ApiResponse<GetCustStatementRsp>> getCustStatement(@Body GetCustStatementRqst invokeObj);

    @POST("Accounting/Report/GetSalesReport")
    Single<ApiResponse<GetTotalSalesRsp>> getSalesReport(@Body GetCustStatementRqst invokeObj);

    /**
     * The two export calls use paths without the Accounting prefix and return only a String, not a
     * report model.
     */
    @POST("Report/Apps_ExportCustomerStatement")
    Single<ApiResponse<String>> exportCustStatement(@Body GetCustStatementRqst invokeObj);

    @POST("Report/Apps_ExportTotalSales")
    Single<ApiResponse<String>> exportSalesReport(@Body GetCustStatementRqst invokeObj);

}
