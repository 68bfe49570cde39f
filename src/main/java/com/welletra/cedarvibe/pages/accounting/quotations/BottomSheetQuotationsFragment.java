/*
 * Shows a bottom sheet of actions for one quotation and reports the chosen action to a listener.
 * onCreate reads the quotation from the fragment arguments under the key "quotation". onCreateView
 * then inflates the layout, and setupView makes this fragment the click listener of all eight
 * rows. A tap dismisses the sheet and then calls the matching listener method with the stored
 * quotation.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.accounting.models.quotation.Quotation;
import com.welletra.cedarvibe.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetQuotationsFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Filled only from the arguments in onCreate and passed unchanged to every listener method.
     */
    public Quotation quotation;
    /**
     * Root of the inflated layout; setupView looks every row up in it, so it must be set before
     * setupView runs.
     */
    public View view;
    public LinearLayout shareQuotBtn, viewQuotBtn, editQuotBtn, sendQuotBtn, printQuotBtn, convertInvoiceBtn, exportQuotBtn, deleteQuotBtn;
    public BottomSheetInteractions bottomSheetInteractions;
    /**
     * Each method receives the quotation this sheet was opened with; only one method runs per tap.
     */
    public interface BottomSheetInteractions {
        void onShareClicked(Quotation quotation);
        void onViewClicked(Quotation quotation);
        void onEditClicked(Quotation quotation);
        void onSendClicked(Quotation quotation);
        void onPrintClicked(Quotation quotation);
        void onConvertClicked(Quotation quotation);
        void onExportClicked(Quotation quotation);
        void onDeleteClicked(Quotation quotation);
    }

    /**
     * Android recreates fragments through this no-argument constructor, so the quotation has to
     * come in through the arguments Bundle rather than a constructor parameter.
     */
    public BottomSheetQuotationsFragment() {
        // Required empty public constructor
    }

    /**
     * Each id must exist in bottom_sheet_quotation; a missing one makes findViewById return null,
     * and the next setOnClickListener call would throw.
     */
    private void setupView(){
        shareQuotBtn= (LinearLayout) view.findViewById(R.id.shareQuotBtn);
        shareQuotBtn.setOnClickListener(this);
        viewQuotBtn= (LinearLayout) view.findViewById(R.id.viewQuotBtn);
        viewQuotBtn.setOnClickListener(this);
        editQuotBtn= (LinearLayout) view.findViewById(R.id.editQuotBtn);
        editQuotBtn.setOnClickListener(this);
        sendQuotBtn= (LinearLayout) view.findViewById(R.id.sendQuotBtn);
        sendQuotBtn.setOnClickListener(this);
        printQuotBtn= (LinearLayout) view.findViewById(R.id.printQuotBtn);
        printQuotBtn.setOnClickListener(this);
        convertInvoiceBtn= (LinearLayout) view.findViewById(R.id.convertInvoiceBtn);
        convertInvoiceBtn.setOnClickListener(this);
        exportQuotBtn= (LinearLayout) view.findViewById(R.id.exportQuotBtn);
        exportQuotBtn.setOnClickListener(this);
        deleteQuotBtn= (LinearLayout) view.findViewById(R.id.deleteQuotBtn);
        deleteQuotBtn.setOnClickListener(this);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must put a serializable Quotation under "quotation" in the arguments before
        // showing the sheet.
        quotation = (Quotation) getArguments().getSerializable("quotation");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        view = inflater.inflate(R.layout.bottom_sheet_quotation, container, false);

        // Runs after inflation because setupView reads the view field set just above.
        setupView();
        return view;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first closes the sheet whether or not a listener handles the tap.
        dismiss();
        // Without a registered listener, e.g. after the sheet was recreated, taps only dismiss.
        if (bottomSheetInteractions == null) {
            return;
        }
        // Ids outside the eight rows match no case, so such a tap only dismisses.
        switch (view.getId()){
            case R.id.shareQuotBtn:
                bottomSheetInteractions.onShareClicked(quotation);
                break;
            case R.id.viewQuotBtn:
                bottomSheetInteractions.onViewClicked(quotation);
                break;
            case R.id.editQuotBtn:
                bottomSheetInteractions.onEditClicked(quotation);
                break;
            case R.id.sendQuotBtn:
                bottomSheetInteractions.onSendClicked(quotation);
                break;
            case R.id.printQuotBtn:
                bottomSheetInteractions.onPrintClicked(quotation);
                break;
            case R.id.convertInvoiceBtn:
                bottomSheetInteractions.onConvertClicked(quotation);
                break;
            case R.id.exportQuotBtn:
                bottomSheetInteractions.onExportClicked(quotation);
                break;
            case R.id.deleteQuotBtn:
                bottomSheetInteractions.onDeleteClicked(quotation);
                break;

        }
    }

    /**
     * Until this is called, for example after the sheet was recreated, a tap only dismisses the
     * sheet.
     */
    public void setBottomSheetInteractions(BottomSheetInteractions bottomSheetInteractions) {
        this.bottomSheetInteractions = bottomSheetInteractions;
    }
}
