/*
 * Lists quotations in a paged RecyclerView backed by QuotationsViewModel. setupView loads page 0,
 * loadMore fetches later pages, and a swipe reloads page 0 with the refresh flag set. Row actions
 * picked in BottomSheetQuotationsFragment come back through the BottomSheetInteractions methods,
 * which call the view model, and the observers in listenToEvents turn its results into toasts,
 * dialogs or a reload. Two pieces of state link a request to its result: isShare chooses sharing
 * or a download dialog for an export, and quotationGuid with qItems carry a quotation being
 * converted until the invoice editor opens.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.accounting.models.invoices.InvoiceDetailsRsp;
import com.welletra.accounting.models.items.QItems;
import com.welletra.accounting.models.quotation.Quotation;
import com.welletra.accounting.models.quotation.SendQuotationRqst;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceActivity;
import com.welletra.cedarvibe.pages.accounting.quotations.adapters.QuotationsAdapter;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseFragment;
import com.welletra.framework.util.GlobalDialog;
import com.welletra.framework.util.GlobalVars;
import com.welletra.framework.util.MyLogs;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happiestrecyclerview.SwipeListener;
import com.welletra.member.db.SharedPreferenceUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

/**
 * Paged, swipe-refreshable list of quotations. Row actions arrive through the bottom sheet. Every
 * child screen is started with request code QUOT_CODE.
 */
public class QuotationsFragment extends
        BaseFragment<ViewDataBinding, QuotationsViewModel>
        implements View.OnClickListener, SwipeListener, QuotationsNavigator,
        BottomSheetQuotationsFragment.BottomSheetInteractions {

    public RecyclerView<QuotationsAdapter> quotationsRecycler; //custom super powerful recycler view :D
    public FloatingActionButton accFloatingBtn;
    /**
     * Last page number requested by loadMore; a swipe or a reload does not reset it.
     */
    public int pageNumber = 0;
    /**
     * Guid of the quotation being converted. onConvertClicked sets it, and the qItemsArray
     * observer reads it once the items arrive.
     */
    public String quotationGuid = "";

    /**
     * Items of that quotation, rebuilt on each qItemsArray update and sent to the invoice editor.
     * It is null until the first update.
     */
    public ArrayList<QItems> qItems;

    /**
     * Set by onShareClicked and cleared by onExportClicked before the export request, so the
     * export observer knows which action asked for the PDF.
     */
    public boolean isShare = false;

    private void setupView() {

        // Views are looked up through getView, so this must run after the view exists, which is
        // why onViewCreated calls it.
        quotationsRecycler = getView().findViewById(R.id.quotationsRecycler);

        quotationsRecycler.setAdapter(new QuotationsAdapter(getActivity()));

        quotationsRecycler.setSwipeListener(this);

        quotationsRecycler.setIsRefreshing(false);

        // Loads the first page. The second argument is true only for a swipe refresh.
        mViewModel.getAllQuotations(0, false);

        mViewModel.setNavigator(this);

        accFloatingBtn = getView().findViewById(R.id.accFloatingBtn);
        accFloatingBtn.setOnClickListener(this);

        accFloatingBtn.setBackgroundResource(R.drawable.plus_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.quotations_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public Class<QuotationsViewModel> getViewModel() {
        return QuotationsViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupView();
    }

    @Override
    public void listenToEvents(QuotationsViewModel viewModel) {
        super.listenToEvents(viewModel);

        viewModel.quotationsArrayLD.observe(this, quotationsLDS -> {

            // A non-empty list replaces the adapter data and hides the empty state; an empty list
            // sets emptyQuotations and hides the recycler.
            if (quotationsLDS.size() > 0) {

                quotationsRecycler.getAdapter().setData(quotationsLDS);

                quotationsRecycler.getAdapter().addData(new ArrayList<QuotationsLD>());

                quotationsRecycler.setVisibility(View.VISIBLE);

                viewModel.emptyQuotations.setValue(false);

            } else {

                viewModel.emptyQuotations.setValue(true);

                quotationsRecycler.setVisibility(View.GONE);
            }

        });

        viewModel.exportPdfQuotRspError.observe(this, value -> {
            // On success value is the PDF link. It is either shared or offered in the download
            // dialog, depending on isShare.
            if (viewModel.exportPdfQuotRspBool.getValue()) {

                if (!isShare) {
                    showGlobalDialog();
                } else {
                    CedarUtils.shareUrl(getActivity(), viewModel.exportPdfQuotRspError.getValue());
                }

            } else {
                showToast(value);
            }

        });

        viewModel.deleteQuotRspError.observe(this, value -> {
            // A successful delete reloads from page 0; any other value is shown as the error text.
            if (value.equals("")) {
                showToast(getString(R.string.success_str));
                viewModel.getAllQuotations(0, false);
            } else {
                showToast(value);
            }

        });

        viewModel.sendQuotRspError.observe(this, value -> {
            // A send result only shows a toast; the list is not reloaded.
            if (value.equals("")) {
                showToast(getString(R.string.success_str));
            } else {
                showToast(value);
            }

        });

        viewModel.qItemsArray.observe(this, qItemObjs -> {

            // A new list on each update. qItemObjs is read without a null check, so the view model
            // must post a list here.
            qItems = new ArrayList<>();

            for (int i = 0; i < qItemObjs.size(); i++) {
                qItems.add(qItemObjs.get(i).qItemObject());
            }

            // Conversion starts only after the items are unwrapped, so qItems is filled by the
            // time the invoice editor opens. Every qItemsArray update starts a conversion for
            // quotationGuid.
            viewModel.convertToInvoice(quotationGuid);
        });

    }

    @Override
    public void loadMore(int pageNumber) {

        this.pageNumber = pageNumber;

        // The false flag marks this as a paged load, not a refresh.
        mViewModel.getAllQuotations(pageNumber, false);
    }

    @Override
    public void onSwipe() {
        // Reloads from page 0 with the refresh flag set.
        mViewModel.getAllQuotations(0, true);
    }

    @Override
    public void onSwipeConnectionError() {

    }

    public QuotationsFragment newInstance() {
        QuotationsFragment fragment = new QuotationsFragment();
        return fragment;
    }

    /**
     * OK with code QUOT_CODE reloads, and any non-OK result reloads whatever the code. Since every
     * child uses QUOT_CODE, every return refreshes the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GlobalVars.QUOT_CODE) {
                mViewModel.getAllQuotations(0, false);
            }
        } else {
            mViewModel.getAllQuotations(0, false);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.accFloatingBtn:

                // Creating a quotation requires the BOOL_HAVE_SETTINGS preference; without it a
                // toast asks the user to add settings first.
                if (SharedPreferenceUtil.getBoolean("BOOL_HAVE_SETTINGS")) {

                    Events.logScreenName("CreateQuotation");

                    Intent intent = new Intent(getActivity(), AddQuotationActivity.class);
                    intent.putExtra("BOOL_EDIT_QUOT", false);
                    startActivityForResult(intent, GlobalVars.QUOT_CODE);
                } else {
                    showToast(getString(R.string.add_settings_first));
                }

                break;

            default:

                break;
        }

    }

    @Override
    public void openBottomSheetQuotations(Quotation quotation) {
        BottomSheetQuotationsFragment bottomSheetQuotationsFragment = new BottomSheetQuotationsFragment();
        // This fragment becomes the listener, so actions picked in the sheet return to the
        // on…Clicked methods below.
        bottomSheetQuotationsFragment.setBottomSheetInteractions(this);

        Bundle bundle = new Bundle();
        // The sheet reads the quotation from its arguments under "quotation".
        bundle.putSerializable("quotation", quotation);
        bottomSheetQuotationsFragment.setArguments(bundle);

        bottomSheetQuotationsFragment.show(getFragmentManager(), bottomSheetQuotationsFragment.getTag());
    }

    @Override
    public void onDeleteClicked(Quotation quotation) {

        Bundle bundle = new Bundle();
        bundle.putString("QuotationID", quotation.getGuid());
        Events.logScreenNameWithParams("DeleteQuotation", bundle);

        MyLogs.error(">>>>>>>>>>>>>onDeleteClicked==" + quotation.getTotalAmount());

        mViewModel.deleteQuotation(quotation.getGuid());
    }

    @Override
    public void onSendClicked(Quotation quotation) {
        MyLogs.error(">>>>>>>>>>>>>onSendClicked==" + quotation.getTotalAmount());

        SendQuotationDialog globalDialog = new SendQuotationDialog(
                getActivity(),
                new SendQuotationDialog.GobalDialogInterface() {
                    @Override
                    public void onRightClicked(Bundle bundle) {

                        // The dialog returns the recipient, subject and message in the bundle
                        // under these three keys.
                        String to = bundle.getString("toInputStr");
                        String subject = bundle.getString("subjectInputStr");
                        String body = bundle.getString("msgInputStr");

                        SendQuotationRqst sendQuotationRqst = new SendQuotationRqst();
                        // The request carries the signed-in user's guid, and the quotation guid as
                        // its identity.
                        sendQuotationRqst.setUserGuid(CedarPreference.getGuid());
                        sendQuotationRqst.setIdentity(quotation.getGuid());
                        sendQuotationRqst.setTo(to);
                        sendQuotationRqst.setSubject(subject);
                        sendQuotationRqst.setMessage(body);

                        mViewModel.sendQuotation(sendQuotationRqst);
                    }

                    @Override
                    public void onLeftClicked() {

                    }
                }
        );

        globalDialog.setRightText(getString(R.string.send_quot_txt));
        globalDialog.setLeftText(getString(R.string.cancel));
        globalDialog.setLogo(R.drawable.app_icon);
        globalDialog.setDescription(getString(R.string.send_quot_txt));
        globalDialog.show();
    }

    @Override
    public void onExportClicked(Quotation quotation) {

        // Reset so an earlier share does not turn this export into a share.
        isShare = false;

        MyLogs.error(">>>>>>>>>>>>>onExportClicked==" + quotation.getTotalAmount());

        Bundle bundle = new Bundle();
        bundle.putString("QuotationID", quotation.getGuid());
        Events.logScreenNameWithParams("ExportQuotation", bundle);

        mViewModel.exportToPDF(quotation.getGuid());
    }

    @Override
    public void onPrintClicked(Quotation quotation) {
        MyLogs.error(">>>>>>>>>>>>>onPrintClicked==" + quotation.getTotalAmount());
    }

    @Override
    public void onShareClicked(Quotation quotation) {

        Bundle bundle = new Bundle();
        bundle.putString("QuotationID", quotation.getGuid());
        Events.logScreenNameWithParams("ShareQuotation", bundle);

        // Set before the request so the export observer shares the link instead of showing the
        // download dialog.
        isShare = true;

        mViewModel.exportToPDF(quotation.getGuid());
    }

    @Override
    public void onEditClicked(Quotation quotation) {
        Intent intent = new Intent(getActivity(), AddQuotationActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("quotation", quotation);
        startActivityForResult(intent, GlobalVars.QUOT_CODE);
    }

    @Override
    public void onViewClicked(Quotation quotation) {

        Intent intent = new Intent(getActivity(), QuotationsDetailsActivity.class);
        intent.putExtra("quotation", quotation);
        startActivityForResult(intent, GlobalVars.QUOT_CODE);
    }

    @Override
    public void onConvertClicked(Quotation quotation) {

        Bundle bundle = new Bundle();
        bundle.putString("QuotationID", quotation.getGuid());
        Events.logScreenNameWithParams("ConvertQuotationToInvoice", bundle);

        // Stored before the fetch because the qItemsArray observer reads it to start the
        // conversion.
        quotationGuid = quotation.getGuid();

        // The fetch posts qItemsArray; its observer unwraps the items and calls convertToInvoice.
        mViewModel.getQuotationsByGuid(quotation.getGuid());
    }


    @Override
    public void openInvoiceDetails(InvoiceDetailsRsp invoice) {

        Intent invoiceDetails = new Intent(getActivity(), AddInvoiceActivity.class);
        invoiceDetails.putExtra("invoice", invoice);
        // qItems comes from the qItemsArray observer that ran just before convertToInvoice.
        invoiceDetails.putExtra("qItems", qItems);
        invoiceDetails.putExtra("isConvertToInvoice", true);
        startActivityForResult(invoiceDetails, GlobalVars.QUOT_CODE);
    }

    @Override
    public void openQuotationsDetails(Quotation quotation, boolean isEdit) {
        Intent intent;
        // isEdit chooses the editor; otherwise the read-only details screen opens. Both use
        // QUOT_CODE, so returning reloads the list.
        if (isEdit) {
            intent = new Intent(getActivity(), AddQuotationActivity.class);
            intent.putExtra("isEdit", isEdit);
            intent.putExtra("quotation", quotation);
        } else {
            intent = new Intent(getActivity(), QuotationsDetailsActivity.class);
            intent.putExtra("quotation", quotation);
        }
        startActivityForResult(intent, GlobalVars.QUOT_CODE);
    }

    private void showGlobalDialog() {

        GlobalDialog globalDialog = new GlobalDialog(
                getActivity(),
                new GlobalDialog.GobalDialogInterface() {
                    @Override
                    public void onRightClicked() {

                        // Same as the export observer: on success this LiveData holds the PDF
                        // link, which ACTION_VIEW opens.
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
}
