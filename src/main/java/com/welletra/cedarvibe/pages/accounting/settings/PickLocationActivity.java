/*
 * Lets the user choose a location on a map and returns its name and coordinates to the activity
 * that started it. setupView wires the toolbar, the fused location client, a Places autocomplete
 * limited to name and coordinates, the pick button and an asynchronous map request. Once the map
 * is ready, getDeviceLocation marks the device's last known position and reverse-geocodes it into
 * a readable name. Picking a place in the autocomplete clears the map, marks that place and
 * overwrites the same three fields. The pick button returns whatever placeName, latitude and
 * longitude hold at that moment.
 */
package com.welletra.cedarvibe.pages.accounting.settings;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welletra.cedarvibe.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PickLocationActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {

    // auto complete
    public AutocompleteSupportFragment placeAutoComplete;
    // Google Map
    public GoogleMap mMap;
    // Location
    public Location mLastKnownLocation;
    // the fused location client.
    public FusedLocationProviderClient mFusedLocationProviderClient;
    // Location the map is centered on.
    public LatLng mDefaultLocation;

    /**
     * These three fields always hold the latest choice from the device location or the
     * autocomplete, and they are exactly what onClick returns; with neither, the result is an
     * empty name at 0.0, 0.0.
     */
    public String placeName = "" ;
    public double latitude = 0.0 ;
    public double longitude = 0.0 ;

    public Button pickLocBtn ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first because setupView looks up the toolbar, both fragments and
        // the button inside it.
        setContentView(R.layout.pick_location_act);

        setupView();

    }

    /**
     * Manipulates the map when it's available.
     * This callback is triggered when the map is ready to be used.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        // mMap is stored before getDeviceLocation because its completion callback draws markers
        // and moves the camera on it.
        mMap = googleMap;
        getDeviceLocation();

    }


    private void setupView() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These calls show the up arrow, and onOptionsItemSelected treats a tap on it as back.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Construct a FusedLocationProviderClient.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        placeAutoComplete = (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentById(R.id.place_autocomplete);
        // Only name and coordinates are requested because they are the only Place fields read in
        // onPlaceSelected and addMarker.
        placeAutoComplete.setPlaceFields(Arrays.asList(Place.Field.NAME ,Place.Field.LAT_LNG ));

        pickLocBtn = findViewById(R.id.pickLocBtn);

        pickLocBtn.setOnClickListener(this);

        placeAutoComplete.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(@NonNull Place place) {

                // onPlaceSelected draws on mMap, which onMapReady sets. Clearing first removes
                // every earlier marker, including the device marker, so only the selected place
                // stays marked.
                mMap.clear();
                placeName = place.getName();
                latitude = place.getLatLng().latitude ;
                longitude = place.getLatLng().longitude ;

                addMarker(place);

            }

            @Override
            public void onError(@NonNull Status status) {

                // On an autocomplete error the failure is only logged, and the previous name and
                // coordinates stay in place.
                Log.e("Maps", "An error occurred: " + status);

            }
        });

        // The map fragment id comes from the com.welletra.member resource class, not this app's R.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(com.welletra.member.R.id.map);
        // The map arrives later through onMapReady; only then does the device location lookup
        // start.
        mapFragment.getMapAsync(this);

    }

    /**
     * Marks the place, titled with its name (a null name appears as the text "null"), centres the
     * camera on it and then animates the zoom to level 12.
     */
    public void addMarker(Place place){

        MarkerOptions markerOptions = new MarkerOptions();

        markerOptions.position(place.getLatLng());
        markerOptions.title(""+ place.getName()) ;
        mMap.addMarker(markerOptions) ;
        mMap.moveCamera(CameraUpdateFactory.newLatLng(place.getLatLng()));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(12.0f));


    }

    /**
     * Uses the cached last known location rather than requesting a new fix. Tying the listener to
     * this activity stops callbacks once the activity is stopped. The outer catch covers errors
     * thrown while starting the request.
     */
    private void getDeviceLocation() {

        try {

            Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
            locationResult.addOnCompleteListener(this, new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    if (task.isSuccessful() && task.getResult() != null) {
                        // Set the map's camera position to the current location of the device.
                        mLastKnownLocation = task.getResult();
                        mDefaultLocation = new LatLng(mLastKnownLocation.getLatitude(),
                                mLastKnownLocation.getLongitude());
                        // set marker icon on current location
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(mDefaultLocation);
                        mMap.addMarker(markerOptions);

                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLastKnownLocation.getLatitude(),
                                mLastKnownLocation.getLongitude()), 12.0f));

                        // Asks for at most one address at the device position; any exception
                        // during the lookup leaves addresses null, so the previous placeName is
                        // kept.
                        Geocoder gcd = new Geocoder(PickLocationActivity.this, Locale.getDefault());

                        List<Address> addresses = null ;
                        try {
                            addresses = gcd.getFromLocation(mLastKnownLocation.getLatitude(),
                                    mLastKnownLocation.getLongitude(), 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if(addresses != null && !addresses.isEmpty() && addresses.size() > 0){

                            // The name joins feature, locality, admin area and country with ", ",
                            // and a missing part prints as "null".
                            placeName = addresses.get(0).getFeatureName() + ", "  +
                                    addresses.get(0).getLocality() +  ", " + addresses.get(0).getAdminArea() + ", "
                                    + addresses.get(0).getCountryName() ;

                        }

                        // Strips each "null, " left by a missing part: "12, null, Beirut, Lebanon"
                        // becomes "12, Beirut, Lebanon".
                        placeName = placeName.replaceAll("null, ", "");
                        latitude = mLastKnownLocation.getLatitude();
                        longitude = mLastKnownLocation.getLongitude();

                    } else {
                        // When the lookup fails or gives no location, the camera, name and
                        // coordinates fall back to mDefaultLocation and the my-location button is
                        // turned off. With no mDefaultLocation yet, nothing changes.
                        if (mDefaultLocation == null) {
                            return;
                        }
                        mMap.moveCamera(CameraUpdateFactory
                                .newLatLngZoom(mDefaultLocation, 12.0f));
                        mMap.getUiSettings().setMyLocationButtonEnabled(false);

                        Geocoder gcd = new Geocoder(PickLocationActivity.this, Locale.getDefault());
                        List<Address> addresses = null ;
                        try {
                            addresses = gcd.getFromLocation(mDefaultLocation.latitude , mDefaultLocation.longitude , 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(addresses != null && !addresses.isEmpty() && addresses.size() > 0){
                            placeName = addresses.get(0).getFeatureName() + ", " +
                                    addresses.get(0).getLocality() + ", " + addresses.get(0).getAdminArea() + ", "
                                    + addresses.get(0).getCountryName();
                        }
                        placeName = placeName.replaceAll("null, ", "");
                        latitude = mDefaultLocation.latitude ;
                        longitude = mDefaultLocation.longitude ;

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.pickLocBtn:

                Intent returnIntent = new Intent();
                // The caller reads these extras by the keys "placeName", "latitude" and
                // "longitude", and the coordinates are doubles.
                returnIntent.putExtra("placeName" , placeName);
                returnIntent.putExtra("latitude" , latitude);
                returnIntent.putExtra("longitude" , longitude);

                setResult(Activity.RESULT_OK, returnIntent);

                finish();

                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home: {
                // The up arrow behaves like back, so the activity finishes without calling
                // setResult and the caller receives RESULT_CANCELED with no extras.
                onBackPressed();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);

    }

}
