/*
 * Shows the customer statement tab, a list of statement rows fetched through ReportsViewModel
 * after the user applies a filter. The customers and currencies that arrive as serialized
 * arguments are forwarded to ReportsBottomSheetFilter. Its callback copies the chosen values into
 * the view model's LiveData and sends a statement request, and the view model then publishes rows
 * that the observer hands to the adapter. The fragment is also the view model's ExportNavigator,
 * so export results come back here to open the file or show a toast.
 */
package com.welletra.cedarvibe.pages.accounting.reports;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.accounting.models.customer.CustomersRsp;
import com.welletra.accounting.models.reports.GetCustStatementRqst;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.CustStatementFragmentBinding;
import com.welletra.cedarvibe.pages.accounting.reports.adapters.CustStatementAdapter;
import com.welletra.framework.core.BaseFragment;
import com.welletra.framework.util.MyLogs;
import com.welletra.happiestrecyclerview.RecyclerView;

import java.util.ArrayList;

public class CustomerStatementFragment extends BaseFragment<CustStatementFragmentBinding, ReportsViewModel> implements ReportsBottomSheetFilter.FilterReportsInterface, ExportNavigator {

    public RecyclerView<CustStatementAdapter> custStatRecycler;

    public CustomersRsp customersRsp;
    public ArrayList<Currency> currenciesArray;

    /**
     * Packs both lists into the argument bundle under the keys that onCreate and openFilter read
     * back, and returns the new fragment rather than the one it is called on.
     */
    public CustomerStatementFragment newInstance(CustomersRsp customersRsp, ArrayList<Currency> currenciesArray) {
        CustomerStatementFragment invoiceFragment = new CustomerStatementFragment();
        Bundle args = new Bundle();
        args.putSerializable("customersRsp", customersRsp);
        args.putSerializable("currenciesArray", currenciesArray);
        invoiceFragment.setArguments(args);
        return invoiceFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, so instances have to come from newInstance. A
        // fragment that the system recreates gets the same argument bundle back.
        customersRsp = (CustomersRsp)getArguments().getSerializable("customersRsp");
        currenciesArray = (ArrayList<Currency>)getArguments().getSerializable("currenciesArray");
        mViewModel.setNavigator(this);

    }
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Reuses the payment menu and makes only its filterReports item visible; selecting that
        // item leads to openFilter.
        inflater.inflate(R.menu.payment_menu, menu);
        menu.findItem(R.id.filterReports).setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    private void setupView() {
        custStatRecycler = getViewDataBinding().custStatRecycler;
        custStatRecycler.setAdapter(new CustStatementAdapter(getActivity()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.cust_statement_fragment;
    }



    @Override
    public void listenToEvents(ReportsViewModel viewModel) {
        super.listenToEvents(viewModel);
        // A non-empty list clears emptyCustStat, shows the recycler and hands it the rows. An
        // empty list sets emptyCustStat to true and hides the recycler without calling setData, so
        // the adapter keeps its previous rows.
        viewModel.custStateLDArray.observe(this, (ArrayList<CustStateRowLD> custStateRowLDArray) -> {
            if (custStateRowLDArray.size()>0){
                viewModel.emptyCustStat.setValue(false);
                custStatRecycler.setVisibility(View.VISIBLE);
                custStatRecycler.getAdapter().setData(custStateRowLDArray);
            }else {
                viewModel.emptyCustStat.setValue(true);
                custStatRecycler.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public Class<ReportsViewModel> getViewModel() {
        return ReportsViewModel.class;
    }
    

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.filterReports:
                openFilter();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    public void openFilter() {
        ReportsBottomSheetFilter bottomSheet = new ReportsBottomSheetFilter();
        Bundle args = new Bundle();
        args.putSerializable("customersRsp", customersRsp);
        args.putSerializable("currenciesArray", currenciesArray);
        bottomSheet.setArguments(args);
        // The sheet reports back through this fragment's onFilterReportsListener, which sends the
        // request.
        bottomSheet.setFilterReportsInterface(this);
        bottomSheet.show(getFragmentManager(), bottomSheet.getTag());
    }

    @Override
    public void onFilterReportsListener(Bundle bundle) {
        String customerGuid = bundle.getString("customerGuid");
        String customerName = bundle.getString("customerName");
        String currencyStr  = bundle.getString("currencyStr");
        String dateFromMilli = bundle.getString("dateFromMilli");
        String dateToMilli = bundle.getString("dateToMilli");
        // Storing the values in the view model lets onDownloadCustState rebuild the same request
        // for export without reopening the filter.
        mViewModel.customerGuidLD.setValue(customerGuid);
        mViewModel.customerNameLD.setValue(customerName);
        mViewModel.currencyStrLD.setValue(currencyStr);
        mViewModel.dateFromMilliLD.setValue(dateFromMilli);
        mViewModel.dateToMilliLD.setValue(dateToMilli);

        GetCustStatementRqst getCustStatementRqst = new GetCustStatementRqst();
        getCustStatementRqst.setCurrencyCode(currencyStr);
        getCustStatementRqst.setCustomerGuid(customerGuid);
        // The date strings arrive from the sheet as yyyy/MM/dd text, or as null when no date was
        // picked.
        getCustStatementRqst.setDateFrom(dateFromMilli);
        getCustStatementRqst.setDateTo(dateToMilli);
        getCustStatementRqst.setUserGuid(CedarPreference.getGuid());

        mViewModel.getCustomerStatement(getCustStatementRqst);
    }

    @Override
    public void onExportSuccess(String fileUrl) {
        MyLogs.error("<<<<<<<<<<<<<<cust==="+fileUrl);
        // The URL is the fileName from the export response. ACTION_VIEW lets whatever app handles
        // that URI open the file.
        Intent defaultBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl));
        startActivity(defaultBrowser);

    }

    @Override
    public void onExportFailed(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
