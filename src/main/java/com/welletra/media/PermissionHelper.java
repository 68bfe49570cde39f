/*
 * Each helper holds its permission list and request code. askForPermission answers at once if all
 * are granted; otherwise it stores the listener and asks the system. onRequestPermissionsResult
 * then turns the results for its own code into one yes or no. The stored listener is the only
 * pending state, and a new request replaces it.
 */
package com.welletra.media;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Asks for one group of runtime permissions under its own request code and tells a listener
 * whether they were all granted. The host must forward onRequestPermissionsResult here.
 */
public class PermissionHelper {

    public interface Listener {
        void onPermissionGranted(boolean granted);
    }

    /**
     * Kept in the order passed; calling with no permissions gives an empty array, which isGranted
     * treats as all granted.
     */
    public final String[] permissions;
    public final int requestCode;
    public Listener listener;

    public PermissionHelper(int requestCode, String... permissions) {
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    /**
     * Write and read storage form one group, so the answer is true only when both are granted.
     */
    public static PermissionHelper getWriteStoragePermission(int requestCode) {
        return new PermissionHelper(requestCode, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static PermissionHelper getCameraPermission(int requestCode) {
        return new PermissionHelper(requestCode, Manifest.permission.CAMERA);
    }

    public static PermissionHelper getFineLocationPermission(int requestCode) {
        return new PermissionHelper(requestCode, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public boolean isGranted(Context context) {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Answers at once when everything is already granted; otherwise the answer comes through
     * onRequestPermissionsResult.
     */
    public void askForPermission(Activity activity, Listener listener) {
        if (isGranted(activity)) {
            listener.onPermissionGranted(true);
            return;
        }
        // Stored only when a request is actually sent; any listener still waiting from an earlier
        // request is replaced.
        this.listener = listener;
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public void askForPermission(Fragment fragment, Listener listener) {
        if (isGranted(fragment.requireContext())) {
            listener.onPermissionGranted(true);
            return;
        }
        this.listener = listener;
        // The result is delivered to the fragment's own onRequestPermissionsResult, which must
        // pass it on here.
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * Results for other request codes are ignored. The listener is called once per request.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Context context) {
        if (requestCode != this.requestCode || listener == null) {
            return;
        }
        // Empty results, as the system delivers when the request is interrupted, count as refused;
        // e.g. [GRANTED, DENIED] also gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // Cleared before the call, so a listener that asks again stores a new pending listener
        // that is not wiped afterwards.
        Listener pending = listener;
        listener = null;
        pending.onPermissionGranted(granted);
    }
}
