package com.welletra.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Checks that the device's location is switched on, offers the system settings to switch it on, and delivers location
 * updates at the given interval until stopped, from the device's own location providers (GPS, then network).
 */
public class LocationHelper {

    public interface LocationListener {
        void onUpdate(Location location);
    }

    public final long intervalMillis;
    public final LocationManager manager;
    public android.location.LocationListener locationCallback;
    public int settingsRequestCode = -1;

    public LocationHelper(long intervalMillis, Context context) {
        this.intervalMillis = intervalMillis;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Succeeds when a location provider is on; otherwise fails with a resolvable error whose resolution opens the
     * location settings.
     */
    public Task<LocationSettingsResponse> checkLocationSetting(Activity activity) {
        TaskCompletionSource<LocationSettingsResponse> result = new TaskCompletionSource<>();
        if (provider() != null) {
            LocationSettingsResponse response = new LocationSettingsResponse();
            response.setResult(new LocationSettingsResult(Status.RESULT_SUCCESS));
            result.setResult(response);
        } else {
            PendingIntent settings = PendingIntent.getActivity(activity, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            result.setException(new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings)));
        }
        return result.getTask();
    }

    /**
     * Shows the system screen that can switch location on; its result comes back to the activity under requestCode.
     * Other failures are left to the caller.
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
     * True when the result answers openErrorDialog's request and location is now on.
     */
    public boolean onChangeSettingResponseSuccess(Activity activity, int requestCode, int resultCode) {
        return requestCode == settingsRequestCode && provider() != null;
    }

    /**
     * The last known fix comes first when there is one, then each new fix.
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdate(Activity activity, LocationListener listener) {
        stopLocationUpdates();
        String provider = provider();
        if (provider == null) return;
        locationCallback = listener::onUpdate;
        manager.requestLocationUpdates(provider, intervalMillis, 0f, locationCallback, Looper.getMainLooper());
        Location last = manager.getLastKnownLocation(provider);
        if (last != null) listener.onUpdate(last);
    }

    public void stopLocationUpdates() {
        if (locationCallback != null) {
            manager.removeUpdates(locationCallback);
            locationCallback = null;
        }
    }

    private String provider() {
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return LocationManager.GPS_PROVIDER;
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) return LocationManager.NETWORK_PROVIDER;
        return null;
    }
}
