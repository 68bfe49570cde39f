/*
 * Bottom sheet that collects a tax name and rate and submits them as a new tax through the
 * AddInvoiceViewModel of its host activity. onCreateView inflates the layout and calls setupView,
 * which finds the inputs and obtains the view model. The done button then checks both fields,
 * builds an AddTaxObj, hands it to the view model and dismisses the sheet.
 */
package com.welletra.cedarvibe.pages.accounting.items;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.models.tax.AddTaxObj;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.components.CustomInputText;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class AddTaxSheetFragment  extends BottomSheetDialogFragment implements View.OnClickListener  {



    public View view;
    public CustomInputText taxNameInput;
    public CustomInputText taxRateInput;
    public ImageView doneBtn;
    public ArrayList<Detail> detailsArray;
    public ProgressBar progressBar;
    public AddInvoiceViewModel addInvoiceViewModel;


    /**
     * Must run after view is inflated, since every lookup goes through it. The progress bar id
     * comes from another module's R class, and its indeterminate drawable is tinted by
     * multiplying.
     */
    private void setupView(){

        doneBtn = view.findViewById(R.id.doneBtn);
        doneBtn.setOnClickListener(this);
        taxNameInput = view.findViewById(R.id.taxNameInput);
        taxRateInput = view.findViewById(R.id.taxRateInput);
        progressBar = view.findViewById(com.welletra.member.R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#8dc63f"), PorterDuff.Mode.MULTIPLY);
        // The view model is scoped to the activity, so any caller asking the same activity for
        // AddInvoiceViewModel gets this instance.
        addInvoiceViewModel = ViewModelProviders.of(getActivity()).get(AddInvoiceViewModel.class);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.doneBtn:


                // Both fields must be non-empty. The rate is sent as typed text, with no numeric
                // check here.
                if (taxRateInput.getValue().equals("") || taxNameInput.getValue().equals("")){
                    Toast.makeText(getActivity() , getString(R.string.fill_tax_fields) , Toast.LENGTH_SHORT).show();
                    return;
                }

                // The bar is shown and the sheet dismissed in the same tap, so no result is
                // awaited here.
                progressBar.setVisibility(View.VISIBLE);

                detailsArray = new ArrayList<>();
                AddTaxObj addTaxObj = new AddTaxObj();
                Detail detail = new Detail();
                addTaxObj.setRate(taxRateInput.getValue());
                addTaxObj.setUserGuid(CedarPreference.getGuid());
                detail.setName(taxNameInput.getValue());
                // A single detail carries the entered name, tagged "en"; no description is set.
                detail.setLanguageCode("en");
                detailsArray.add(detail);
                addTaxObj.setDetails(detailsArray);
                addInvoiceViewModel.addTax(addTaxObj);

                dismiss();
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.add_tax_fragment,container,false);
        setupView();
        Events.logScreenName("CreateTax");
        return view;
    }
}
