/*
 * Launcher screen that plays a bundled splash video. When the video finishes, it shows a progress
 * indicator and asks SplashViewModel to load startup data; that view model decides where to
 * navigate. On pause the playback position is saved in stopPosition, and on resume it is restored,
 * so the video continues instead of restarting. At creation it also prints push-notification
 * identifiers. getHash can log a digest of the package's signing certificates.
 */
package com.welletra.cedarvibe.pages.login.splash;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.framework.core.BaseActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import h.q.a.push.PushManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends BaseActivity<ViewDataBinding, SplashViewModel> {

    /**
     * Assigned in onCreate, which the lifecycle always runs before onPause and onResume read it.
     */
    public VideoView video;

    /**
     * Playback offset in milliseconds from getCurrentPosition; it stays 0 until the first pause,
     * so the first resume starts at the beginning.
     */
    public int stopPosition = 0;

    @Nullable
    @Override
    public Class<SplashViewModel> getViewModel() {
        return SplashViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public String getLanguage() {
        return "1";
    }

    @Override
    public boolean isLauncherActivity() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printPushNotificationInfo();
        video = findViewById(R.id.video);
        video.setVideoURI(getMedia("splash.mp4"));
        // Runs only when playback reaches the end. The progress view id comes from the member
        // module's R class, and loadData then starts the asynchronous navigation chain.
        video.setOnCompletionListener(mp -> {
            this.findViewById(com.welletra.member.R.id.progress).setVisibility(View.VISIBLE);
            this.mViewModel.loadData();
        });
    }

    private Uri getMedia(String mediaName) {

        return Uri.parse(new StringBuilder("android.resource://").append(getPackageName()).append("/").append(R.raw.splash).toString());
    }

    private void printPushNotificationInfo() {
        // Any exception while reading the tokens is caught and logged at debug level, so a push
        // setup failure cannot stop the splash screen from continuing.
        try {
            final String TAG = "PUSH_NOTIFICATION";
            System.out.println(TAG + "App Guid >>> " + PushManager.getInstance().getFcmToken());
            System.out.println(TAG + "Firebase ID >>> " + FirebaseInstanceId.getInstance().getToken());
            System.out.println(TAG + "Subscriber ID >>> " + PushManager.getInstance().getSubscriberId());
        } catch (Exception e) {
            Log.d("PUSH_NOTIFICATION", new StringBuilder("Failed to retrieve Push Info \n").append(e.getMessage()).toString());
        }
    }

    public void getHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.welletra.cedarvibe",
                    PackageManager.GET_SIGNATURES);
            // Produces one digest per signature: the SHA digest of the certificate bytes,
            // Base64-encoded with the DEFAULT flag. A missing package or algorithm is swallowed
            // without output.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.wtf("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving the position before pausing lets onResume seek back to the same frame.
        stopPosition = video.getCurrentPosition();
        video.pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is what starts playback the first time.
        video.seekTo(stopPosition);
        video.start();
    }
}
