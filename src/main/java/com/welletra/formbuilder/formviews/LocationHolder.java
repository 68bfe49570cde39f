/*
 * Shows a location attribute as a labelled field with a location icon. The text shown is the tag
 * of the third selected value when exactly three are present, and is otherwise empty. Tapping the
 * row asks the presenter, through onOpenGoogleMap, to open a map with the bound attribute; this
 * holder never changes the attribute itself.
 */
package com.welletra.formbuilder.formviews;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.welletra.components.ViewInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;

public class LocationHolder extends FormViewHolder implements View.OnClickListener {


    public ViewInputText customInputText;


    public LocationHolder(ViewDataBinding binding) {
        super(binding);
        AppCompatActivity appCompatActivity = (AppCompatActivity) itemView.getContext();

        customInputText = getView().findViewById(R.id.location);
    }



    private LookupResponse getLookUpResponse(String value) {
        LookupResponse lookupResponse = new LookupResponse();
        lookupResponse.setTag(value);
        return lookupResponse;
    }

    @Override
    public void bind(AttributeResponse response) {
        super.bind(response);

        // Any count other than three, including zero, clears the text left from an earlier bind; a
        // null list throws.
        if( response.getSelectedValues().size() == 3 ){
            LookupResponse lookupResponse = response.getSelectedValues().get(2);
            customInputText.setText(lookupResponse.getTag());
        }else{
            customInputText.setText("");
        }

        displayError(response.getError());
        customInputText.setLabel(response.getName());
        customInputText.getValueView().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_location_green, 0);
        // The listener goes on the whole row, so a tap anywhere in it opens the map.
        itemView.setOnClickListener(view -> onOpenGoogleMap() );
    }


    @Override
    public void displayError(String error) {
        customInputText.setError(error);
    }

    @Override
    public AttributeResponse getResult() {
        return data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppCompatActivity appCompatActivity = (AppCompatActivity) getView().getContext();
    }

    @Override
    public void onClick(View view) {

    }
}
