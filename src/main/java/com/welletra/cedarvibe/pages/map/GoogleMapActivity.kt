/*
 * Lets the user pick a point on a map. Once fine-location permission is granted, a draggable
 * marker is centred on an AddressLocal passed in under ARG_DATA or, if none was passed, on the
 * device's first location fix. When Done is pressed, the marker's final position goes to the view
 * model. Control runs onCreate → askForLocationPermission → getLocation → startMap → onMapReady,
 * with myLocation holding the chosen point throughout. Permission and location-settings results
 * come back through onRequestPermissionsResult and onActivityResult, which hand them to the
 * helpers.
 */
package com.welletra.cedarvibe.pages.map

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarActivity
import com.welletra.media.LocationHelper
import com.welletra.media.PermissionHelper
import com.welletra.member.model.AddressLocal
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class GoogleMapActivity : CedarActivity<ViewDataBinding, MapViewModel>(), OnMapReadyCallback {
    private lateinit var mMap: GoogleMap
    private lateinit var marker: MarkerOptions
    private lateinit var myLocation: LatLng
    private lateinit var locationHelper: LocationHelper
    private lateinit var permissionHelper: PermissionHelper

    override fun getLayoutId(): Int = R.layout.activity_google_map
    override fun getViewModel(): Class<MapViewModel> = MapViewModel::class.java



    /**
     * The settings dialog opened by openErrorDialog returns here. If the helper reports success,
     * the whole location flow runs again; otherwise a toast tells the user the setting is needed,
     * and no map is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (locationHelper.onChangeSettingResponseSuccess(this, requestCode, resultCode)) {
            getLocation()
        } else {
            showToast("Location setting required")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        askForLocationPermission()
        // getLocation makes Done visible only alongside a startMap call, which sets myLocation.
        // Drags replace that value, so the click sends the marker's last position.
        findViewById<AppCompatButton>(R.id.done).setOnClickListener {
           mViewModel.onDoneClick(this, myLocation.latitude,myLocation.longitude)
        }

    }
    override fun onDestroy() {
        // Location updates may still be running if no fix arrived before the screen closed.
        if (::locationHelper.isInitialized) {
            locationHelper.stopLocationUpdates()
        }
        super.onDestroy()
    }

    fun askForLocationPermission() {
        // Request code 1 ties this request to the result forwarded by onRequestPermissionsResult,
        // and a denial closes the screen.
        permissionHelper = PermissionHelper.getFineLocationPermission(1)
        permissionHelper.askForPermission(this, object : PermissionHelper.Listener {
            override fun onPermissionGranted(isGranted: Boolean) {
                if (!isGranted) {
                    finish()
                    return
                }
                getLocation()
            }
        })
    }
    fun getLocation() {
        val location = intent.getSerializableExtra(ARG_DATA) as? AddressLocal
        // The helper is created only after permission is granted, which is why onDestroy checks
        // that it is initialized.
        locationHelper = LocationHelper(10000, this)
        if (location != null) {
            startMap(LatLng(location.latitude, location.longitude))
            findViewById<Button>(R.id.done).visibility = View.VISIBLE
        } else {
            // With no address passed in, device location settings are checked first. Success
            // starts location updates; failure makes the helper show a dialog whose outcome
            // arrives in onActivityResult.
            val result = locationHelper.checkLocationSetting(this)
            result.addOnSuccessListener(object : OnSuccessListener<LocationSettingsResponse> {
                override fun onSuccess(p0: LocationSettingsResponse?) {
                    locationHelper.startLocationUpdate(this@GoogleMapActivity, object : LocationHelper.LocationListener {
                        override fun onUpdate(location: Location?) {
                            if (location != null) {
                                startMap(LatLng(location.latitude, location.longitude))
                                findViewById<Button>(R.id.done).visibility = View.VISIBLE
                                // Updates stop after the first non-null fix, so the map is set up
                                // once. Null fixes are ignored and updates keep running.
                                locationHelper.stopLocationUpdates()
                            }
                        }
                    })
                }
            })
            result.addOnFailureListener(object : OnFailureListener {
                override fun onFailure(exception: Exception) {
                    locationHelper.openErrorDialog(exception, 1, this@GoogleMapActivity)
                }
            })
        }
    }

    /**
     * onMapReady reads both myLocation and marker, so they must be set before getMapAsync is
     * called.
     */
    fun startMap(latLng: LatLng) {
        myLocation = latLng
        marker = MarkerOptions().position(myLocation).draggable(true)
        val map = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        map.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap!!
        mMap.addMarker(marker)
        // The camera jumps straight to the point without animation.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 6F))
        mMap.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {

            override fun onMarkerDragStart(p0: Marker?) {
            }

            override fun onMarkerDrag(p0: Marker?) {
            }

            // Only the end of a drag updates myLocation, so intermediate positions are never sent.
            override fun onMarkerDragEnd(marker: Marker?) {
                if (marker != null) {
                    this@GoogleMapActivity.myLocation = (marker.position)
                }
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    companion object {
        const val DATA_RESULT = "DATA_RESULT"
        /**
         * Names the intent extra that getLocation reads for an optional starting AddressLocal.
         */
        const val ARG_DATA = "ARG_DATA"
    }
}
