/*
 * Shows one quotation. It reads the Quotation passed in the launching intent, has
 * QuotationDetailsViewModel fetch the full record by guid, and renders either the item list with
 * totals or, when no items come back, the quotation body as HTML. Observers set in listenToEvents
 * react to the fetch, delete, send and PDF export results. The navigator callbacks start the
 * editor or the convert-to-invoice screen. The quotation field starts as the intent copy and is
 * replaced by each fetched version, so later actions use the latest data, and finish always
 * reports RESULT_OK to the caller.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welletra.accounting.models.invoices.InvoiceDetailsRsp;
import com.welletra.accounting.models.items.QItems;
import com.welletra.accounting.models.quotation.Quotation;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.QuotationsDetailsActBinding;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceActivity;
import com.welletra.cedarvibe.pages.accounting.quotations.adapters.QItemsAdapter;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.components.CustomInputText;
import com.welletra.framework.core.BaseActivity;
import com.welletra.framework.util.GlobalDialog;
import com.welletra.framework.util.GlobalVars;
import com.welletra.happiestrecyclerview.RecyclerView;

import java.util.ArrayList;

public class QuotationsDetailsActivity
        extends BaseActivity<QuotationsDetailsActBinding, QuotationDetailsViewModel>
        implements QuotationDetailsNavigator {

    /**
     * Bound in setupView to the items list; its adapter receives the wrapper objects from
     * qItemsArray.
     */
    public RecyclerView<QItemsAdapter> quotItemsRV;
    public TextView businessNameTxt;
    public TextView businessAddressTxt;
    public TextView itemsTxt;
    public TextView subTotalTxt;
    public TextView taxTxt;
    public TextView finalTotalTxt;
    public WebView editorWebview;
    public CustomInputText quotTotalPriceIfFreeInput;
    /**
     * Starts as the intent copy and is replaced by the quotationItself observer after each fetch.
     */
    public Quotation quotation;
    public Button statusBtn;
    /**
     * Plain items unwrapped from qItemsArray and handed to the invoice editor when a conversion
     * opens it.
     */
    public ArrayList<QItems> qItems;

    private void setupView() {

        // The navigator is set before any request is made, so view model callbacks always have a
        // target.
        mViewModel.setNavigator(this);

        // The caller must put a Serializable Quotation under the key "quotation". A missing bundle
        // or extra fails here, because the result is used at once.
        quotation = (Quotation) getIntent().getExtras().getSerializable("quotation");

        mViewModel.quotGuidLD.setValue(quotation.getGuid());

        // This first fetch fills qItemsArray, quotBody and quotationItself, which the observers in
        // listenToEvents render.
        mViewModel.getQuotationsByGuid(quotation.getGuid());

        quotItemsRV = getViewDataBinding().quotItemsRV;

        businessNameTxt = getViewDataBinding().businessNameTxt;
        businessAddressTxt = getViewDataBinding().businessAddressTxt;
        itemsTxt = getViewDataBinding().itemsTxt;
        subTotalTxt = getViewDataBinding().subTotalTxt;
        editorWebview = getViewDataBinding().editorWebview;
        taxTxt = getViewDataBinding().taxTxt;
        finalTotalTxt = getViewDataBinding().finalTotalTxt;
        quotTotalPriceIfFreeInput = getViewDataBinding().quotTotalPriceIfFreeInput;

        quotItemsRV.setAdapter(new QItemsAdapter(this));

        statusBtn = getViewDataBinding().statusBtn;

        businessNameTxt.setText(CedarPreference.getBusinessName());
        businessAddressTxt.setText(CedarPreference.getBusinessAddress());

        // The logo URL is a fixed media endpoint followed by the stored logo id, published through
        // the view model's quotImg.
        mViewModel.quotImg.setValue("https://gateway.media.example:10107/api/Content/Media/" + CedarPreference.getLogo());

        // Starts empty; the qItemsArray observer clears and refills it on each fetch.
        qItems = new ArrayList<>();
    }

    private void showGlobalDialog() {

        GlobalDialog globalDialog = new GlobalDialog(
                this,
                new GlobalDialog.GobalDialogInterface() {
                    @Override
                    public void onRightClicked() {

                        // On success the export result holds the PDF link rather than an error
                        // text, so it is opened with ACTION_VIEW in whatever app handles it.
                        String url = mViewModel.exportPdfQuotRspError.getValue();

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }

                    @Override
                    public void onLeftClicked() {

                    }
                }
        );

        globalDialog.setRightText(getString(R.string.download_txt));
        globalDialog.setLeftText(getString(R.string.cancel));
        globalDialog.setDescription(getString(R.string.download_pdf_str));
        globalDialog.setLogo(R.drawable.app_icon);
        globalDialog.create();
        globalDialog.show();
    }

    @Override
    public void finish() {
        // Setting OK here means even a back press returns OK. QuotationsFragment starts this
        // screen with QUOT_CODE and reloads its list on that result.
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * Request QUOT_CODE is convert-to-invoice and REFRESH_QUOT_ITEMS_CODE is edit. A return from a
     * conversion always closes this screen, whatever the result. A successful edit refetches so the
     * page shows the saved version.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == GlobalVars.QUOT_CODE) {
                finish();
                setResult(RESULT_OK);
            } else if (requestCode == GlobalVars.REFRESH_QUOT_ITEMS_CODE) {
                mViewModel.getQuotationsByGuid(quotation.getGuid());
            }
        } else {
            if (requestCode == GlobalVars.QUOT_CODE) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public Class<QuotationDetailsViewModel> getViewModel() {
        return QuotationDetailsViewModel.class;
    }

    @Override
    public void listenToEvents(QuotationDetailsViewModel viewModel) {
        super.listenToEvents(viewModel);

        viewModel.qItemsArray.observe(this, qItemObjs -> {

            // Cleared first so that a refetch after an edit replaces the items passed on for
            // conversion instead of appending to them.
            qItems.clear();

            if (qItemObjs != null && qItemObjs.size() > 0) {

                for (int i = 0; i < qItemObjs.size(); i++) {
                    // qItems keeps the unwrapped items for openInvoiceDetails, while the adapter
                    // below gets the wrapper objects themselves.
                    qItems.add(qItemObjs.get(i).qItemObject());
                }

                quotItemsRV.getAdapter().setData(qItemObjs);
            } else {

                // A null or empty item list is shown as a free-form quotation: the list and totals
                // are hidden, and the HTML body and the total input are shown.
                quotItemsRV.setVisibility(View.GONE);

                subTotalTxt.setVisibility(View.GONE);
                taxTxt.setVisibility(View.GONE);
                finalTotalTxt.setVisibility(View.GONE);
                editorWebview.setVisibility(View.VISIBLE);
                // Renders the current quotBody value as HTML in UTF-8 with no base URL.
                editorWebview.loadDataWithBaseURL(null, viewModel.quotBody.getValue(), "text/html", "utf-8", null);

                quotTotalPriceIfFreeInput.setVisibility(View.VISIBLE);
            }

        });

        viewModel.quotationItself.observe(this, quotation -> {
            // Later edit, delete, export and convert actions use this refreshed object.
            this.quotation = quotation;
        });

        viewModel.deleteQuotRspError.observe(this, value -> {
            // An empty value is handled as success and closes the screen with OK so the list
            // reloads; any other value is shown as the error text.
            if (value.equals("")) {
                showToast(getString(R.string.success_str));
                setResult(RESULT_OK);
                finish();
            } else {
                showToast(value);
            }

        });

        // A send result follows the same rule as delete: empty closes with OK, otherwise it is
        // shown as a toast.
        viewModel.sendQuotRspError.observe(this, value -> {
            if (value.equals("")) {
                showToast(getString(R.string.success_str));
                setResult(RESULT_OK);
                finish();
            } else {
                showToast(value);
            }

        });

        viewModel.exportPdfQuotRspError.observe(this, value -> {
            // exportPdfQuotRspBool decides whether value is a PDF link (download dialog) or an
            // error message (toast), so the flag must be set before the value is posted.
            if (viewModel.exportPdfQuotRspBool.getValue()) {
                showGlobalDialog();
            } else {
                showToast(value);
            }

        });

    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.quotations_details_act;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar is installed as the action bar before the up button is enabled on it.
        setSupportActionBar(getViewDataBinding().toolbar);
        setTitle(getString(R.string.quotation_details_str));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // The up button goes through onBackPressed, so it also ends in finish and returns
                // OK.
                onBackPressed();
                return true;

            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        // The quotation is non-null here because onCreate runs setupView before the first
        // onResume.
        bundle.putString("QuotationID", quotation.getGuid());
        Events.logScreenNameWithParams("QuotationDetails", bundle);
    }

    @Override
    public void onDeleteClicked() {
        // The outcome arrives in the deleteQuotRspError observer.
        mViewModel.deleteQuotation(quotation.getGuid());
    }

    @Override
    public void onSendQuotation() {

    }

    @Override
    public void onDownloadClicked() {
        // The link or the error arrives in the exportPdfQuotRspError observer.
        mViewModel.exportToPDF(quotation.getGuid());
    }

    /**
     * Request code REFRESH_QUOT_ITEMS_CODE makes onActivityResult refetch this quotation when the
     * editor returns OK.
     */
    @Override
    public void onEditClicked() {
        Intent intent = new Intent(this, AddQuotationActivity.class);
        intent.putExtra("isEdit", true);
        // Passes the latest fetched quotation, not only the intent copy.
        intent.putExtra("quotation", quotation);
        startActivityForResult(intent, GlobalVars.REFRESH_QUOT_ITEMS_CODE);
    }

    /**
     * Uses request QUOT_CODE, so this screen closes once the invoice editor returns.
     */
    @Override
    public void openInvoiceDetails(InvoiceDetailsRsp invoice) {

        Intent invoiceDetails = new Intent(this, AddInvoiceActivity.class);
        invoiceDetails.putExtra("invoice", invoice);
        // qItems holds the items from the most recent qItemsArray update.
        invoiceDetails.putExtra("qItems", qItems);
        invoiceDetails.putExtra("isConvertToInvoice", true);
        startActivityForResult(invoiceDetails, GlobalVars.QUOT_CODE);
    }
}
