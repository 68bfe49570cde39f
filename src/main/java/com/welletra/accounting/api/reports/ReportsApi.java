package com.welletra.accounting.api.reports;

import com.welletra.accounting.models.reports.GetCustStatementRqst;
import com.welletra.accounting.models.reports.GetCustStatementRsp;
import com.welletra.accounting.models.reports.GetTotalSalesRsp;
import com.welletra.framework.models.ApiResponse;

import j.c.u;

import s.j0.a;
import s.j0.m_2;

/**
 * All four report calls take the same GetCustStatementRqst body. The export calls return the
 * result as a String, and their paths have no "Accounting/" prefix.
 */
public interface ReportsApi {

    @m_2("Accounting/Report/GetCustomerStatement")
    u<ApiResponse<GetCustStatementRsp>> getCustStatement(@a GetCustStatementRqst invokeObj);

    @m_2("Accounting/Report/GetSalesReport")
    u<ApiResponse<GetTotalSalesRsp>> getSalesReport(@a GetCustStatementRqst invokeObj);

    @m_2("Report/Apps_ExportCustomerStatement")
    u<ApiResponse<String>> exportCustStatement(@a GetCustStatementRqst invokeObj);

    @m_2("Report/Apps_ExportTotalSales")
    u<ApiResponse<String>> exportSalesReport(@a GetCustStatementRqst invokeObj);

}
