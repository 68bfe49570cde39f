// Stands in for the Places SDK's place search screen: the user types a place name and its latitude and longitude, and "Select" returns that place.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

public class AutocompleteActivity extends Activity {
    public EditText nameInput;
    public EditText latInput;
    public EditText lngInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        nameInput = field("Search a place", InputType.TYPE_CLASS_TEXT);
        latInput = field("Latitude", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        lngInput = field("Longitude", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        Button select = new Button(this);
        select.setText("Select");
        select.setOnClickListener(v -> select());
        layout.addView(nameInput);
        layout.addView(latInput);
        layout.addView(lngInput);
        layout.addView(select);
        setContentView(layout);
    }

    private EditText field(String hint, int inputType) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setInputType(inputType);
        return editText;
    }

    private void select() {
        Place place = Place.builder().setName(nameInput.getText().toString())
                .setLatLng(new LatLng(parse(latInput), parse(lngInput))).build();
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }

    private static double parse(EditText editText) {
        try {
            return Double.parseDouble(editText.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
