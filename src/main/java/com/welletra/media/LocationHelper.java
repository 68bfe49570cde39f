package com.welletra.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

/**
 * Checks that the device's location settings allow high-accuracy updates, offers the system dialog
 * to fix them, and delivers location updates at the given interval until stopped.
 */
public class LocationHelper {

    public interface LocationListener {
        void onUpdate(Location location);
    }

    public final LocationRequest locationRequest;
    public final FusedLocationProviderClient client;
    public LocationCallback locationCallback;
    public int settingsRequestCode = -1;

    public LocationHelper(long intervalMillis, Context context) {
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(intervalMillis)
                .setFastestInterval(intervalMillis / 2);
        client = LocationServices.getFusedLocationProviderClient(context);
    }

    public Task<LocationSettingsResponse> checkLocationSetting(Activity activity) {
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest).build();
        return LocationServices.getSettingsClient(activity).checkLocationSettings(request);
    }

    /**
     * Shows the system dialog that can switch location on; its result comes back to the activity
     * under requestCode. Other failures are left to the caller.
     */
    public void openErrorDialog(Exception exception, int requestCode, Activity activity) {
        if (exception instanceof ResolvableApiException) {
            try {
                settingsRequestCode = requestCode;
                ((ResolvableApiException) exception).startResolutionForResult(activity, requestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True when the result answers openErrorDialog's request and the user switched location on.
     */
    public boolean onChangeSettingResponseSuccess(Activity activity, int requestCode, int resultCode) {
        return requestCode == settingsRequestCode && resultCode == Activity.RESULT_OK;
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdate(Activity activity, LocationListener listener) {
        stopLocationUpdates();
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                if (result != null) {
                    listener.onUpdate(result.getLastLocation());
                }
            }
        };
        client.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    public void stopLocationUpdates() {
        if (locationCallback != null) {
            client.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
    }
}
