/*
 * Wraps the report endpoints for the inherited subscribe helper. The two export calls use the
 * export client and pass the whole ApiResponse<String> to the callback. The two fetch calls use
 * the regular client and unwrap the payload with getData first. All four methods send the same
 * GetCustStatementRqst type as the request body.
 */
package com.welletra.accounting.repositry.reports;

import com.welletra.Apis;
import com.welletra.accounting.api.reports.ReportsApi;
import com.welletra.accounting.models.reports.GetCustStatementRqst;
import com.welletra.accounting.models.reports.GetCustStatementRsp;
import com.welletra.accounting.models.reports.GetTotalSalesRsp;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

public class ReportsRepo extends BaseRepo {

    public ReportsApi reportsApi = Apis.getReportsApi();
    public ReportsApi reportsExportApi = Apis.getReportsExportApi();

    public void exportCustStat(GetCustStatementRqst rqst, Callback<ApiResponse<String>> callback) {
        subscribe(reportsExportApi.exportCustStatement(rqst), callback);
    }

    public void exportTotalSales(GetCustStatementRqst rqst, Callback<ApiResponse<String>> callback) {
        subscribe(reportsExportApi.exportSalesReport(rqst), callback);
    }

    public void getCustomerStatement(GetCustStatementRqst rqst, Callback<GetCustStatementRsp> callback) {
        // Under RxJava 2, a null from getData makes map signal an error, so an empty payload
        // reaches the callback as a failure rather than a success.
        subscribe(reportsApi.getCustStatement(rqst).map(ApiResponse::getData), callback);
    }

    public void getTotalSales(GetCustStatementRqst rqst, Callback<GetTotalSalesRsp> callback) {
        subscribe(reportsApi.getSalesReport(rqst).map(ApiResponse::getData), callback);
    }
}
