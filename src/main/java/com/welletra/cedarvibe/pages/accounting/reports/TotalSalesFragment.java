/*
 * Shows a total-sales report as a list and reloads it each time the user applies a filter. A
 * bottom sheet opened from the menu returns the chosen customer, currency and date range.
 * onFilterReportsListener copies them into the view model's LiveData fields and sends a
 * GetCustStatementRqst through getTotalSales. The observer on totalSalesLDArray then fills the
 * adapter, or hides the list and raises emptyCustStat when no rows come back. The customers
 * response and currency list arrive as fragment arguments and are passed unchanged to every filter
 * sheet.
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
import com.welletra.cedarvibe.databinding.TotalSalesFragmentBinding;
import com.welletra.cedarvibe.pages.accounting.reports.adapters.TotalSalesAdapter;
import com.welletra.framework.core.BaseFragment;
import com.welletra.framework.util.MyLogs;
import com.welletra.happiestrecyclerview.RecyclerView;

import java.util.ArrayList;

public class TotalSalesFragment extends BaseFragment<TotalSalesFragmentBinding, ReportsViewModel>
        implements ReportsBottomSheetFilter.FilterReportsInterface , ExportNavigator {

    public RecyclerView<TotalSalesAdapter> totalSalesRecycler;

    public CustomersRsp customersRsp;
    public ArrayList<Currency> currenciesArray;

    /**
     * Builds and returns a separate fragment with both values stored under "customersRsp" and
     * "currenciesArray", the keys onCreate reads back; the instance it is called on is left
     * unchanged.
     */
    public TotalSalesFragment newInstance(CustomersRsp cstRsp ,ArrayList<Currency> currenciesArray){

        TotalSalesFragment f  = new TotalSalesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("customersRsp" , cstRsp);
        bundle.putSerializable("currenciesArray" , currenciesArray);
        f.setArguments(bundle);
        return f ;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys must match those used in newInstance, and openFilter later hands these same two
        // objects to the filter sheet.
        customersRsp = (CustomersRsp) getArguments().getSerializable("customersRsp");
        currenciesArray = (ArrayList<Currency>) getArguments().getSerializable("currenciesArray");

        // Registering as navigator lets the view model report an export result through
        // onExportSuccess or onExportFailed.
        mViewModel.setNavigator(this);

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The shared payment menu is reused, and only its filterReports item is made visible here;
        // selecting it reaches openFilter through onOptionsItemSelected.
        inflater.inflate(R.menu.payment_menu, menu);
        menu.findItem(R.id.filterReports).setVisible(true);

        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){

            case R.id.filterReports :

                openFilter();

                return true;

        }

        // Any item other than filterReports is left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The observer in listenToEvents reads totalSalesRecycler and its adapter, so rows can only be
     * shown once this has stored the recycler and given it an empty TotalSalesAdapter.
     */
    private void setupView() {

        totalSalesRecycler = getViewDataBinding().totalSalesRecycler ;

        TotalSalesAdapter adapter = new TotalSalesAdapter(getActivity());

        totalSalesRecycler.setAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.total_sales_fragment;
    }

    @Override
    public Class<ReportsViewModel> getViewModel() {
        return ReportsViewModel.class;
    }

    // generated data binding variable id
    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public void onExportSuccess(String url) {

        MyLogs.error("<<<<<<<<<<<<<<totla===" + url) ;

        // Hands the export URL to whichever installed app handles ACTION_VIEW for it.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);

    }

    @Override
    public void onExportFailed(String msg) {

        Toast.makeText(getActivity() , msg  , Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupView();



    }

    @Override
    public void onFilterReportsListener(Bundle b) {

        // The five values are read by the keys the filter sheet writes, and the date bounds stay
        // strings from here to the request.
        String customerGuid = b.getString("customerGuid");
        String customerName = b.getString("customerName");
        String currencyStr = b.getString("currencyStr");
        String dateFromMilli = b.getString("dateFromMilli");
        String dateToMilli = b.getString("dateToMilli");

        // The chosen filter is mirrored into the view model so that observers of these fields see
        // the current selection.
        mViewModel.customerGuidLD.setValue(customerGuid);
        mViewModel.customerNameLD.setValue(customerName);
        mViewModel.currencyStrLD.setValue(currencyStr);
        mViewModel.dateFromMilliLD.setValue(dateFromMilli);
        mViewModel.dateToMilliLD.setValue(dateToMilli);

        // The request reuses the same filter values and adds the stored user guid; its results
        // come back through totalSalesLDArray, not as a return value.
        GetCustStatementRqst getCustStatementRqst = new GetCustStatementRqst();
        getCustStatementRqst.setCurrencyCode(currencyStr);
        getCustStatementRqst.setCustomerGuid(customerGuid);
        getCustStatementRqst.setDateFrom(dateFromMilli);
        getCustStatementRqst.setDateTo(dateToMilli);
        getCustStatementRqst.setUserGuid(CedarPreference.getGuid());

        mViewModel.getTotalSales(getCustStatementRqst);

    }

    @Override
    public void listenToEvents(ReportsViewModel model) {
        super.listenToEvents(model);

        model.totalSalesLDArray.observe(this , totalSaleRowLDS -> {

            // A list of 3 rows clears emptyCustStat, shows the recycler and replaces the adapter's
            // data; a list of 0 rows sets emptyCustStat to true and hides the recycler instead.
            if(totalSaleRowLDS.size() > 0) {

                model.emptyCustStat.setValue(false);
                totalSalesRecycler.setVisibility(View.VISIBLE);

                totalSalesRecycler.getAdapter().setData(totalSaleRowLDS);

            }else{
                model.emptyCustStat.setValue(true);
                totalSalesRecycler.setVisibility(View.GONE);
            }

        });

    }


    /**
     * Each call builds a new sheet, passes it the argument objects and registers this fragment as
     * its listener, so applying a filter calls onFilterReportsListener.
     */
    public void openFilter(){

        ReportsBottomSheetFilter b = new ReportsBottomSheetFilter() ;

        Bundle bundle = new Bundle() ;
        bundle.putSerializable("customersRsp", customersRsp);
        bundle.putSerializable("currenciesArray", currenciesArray);
        b.setArguments(bundle);
        b.setFilterReportsInterface(this);

        b.show(getFragmentManager(), b.getTag());

    }

}
