package com.welletra.media.gallery;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Starts a gallery and/or camera request and turns its result into either URIs or bitmaps for a
 * listener. One helper handles one request code, and its accumulated URIs are shared by all calls
 * on the instance.
 */
public class MediaHelper {


    public MyListener myListener;
    public UriListener uriListener;
    public int aspectRationWidth, aspectRationHeight;
    public final Context applicationContext;
    public ArrayList<Uri> uris;
    public String description = "Select or take a new Picture";
    public int requestCode = 10;

    // Gallery picture options
    public boolean isMultiSelect, isTakePicture, isSingleSelect;
    public CameraHelper cameraHelper;
    public GalleryHelper galleryHelper;

    /**
     * At least one of the three selection flags must be true, or starting a request throws.
     */
    public MediaHelper(
            Context applicationContext,
            int requestCode,
            boolean isMultiSelect,
            boolean isSingleSelect,
            boolean isTakePicture,
            int aspectRationWidth,
            int aspectRationHeight
    ) {
        uris = new ArrayList<>();
        this.applicationContext = applicationContext;
        this.requestCode = requestCode;
        this.isMultiSelect = isMultiSelect;
        this.isTakePicture = isTakePicture;
        this.aspectRationHeight = aspectRationHeight;
        this.aspectRationWidth = aspectRationWidth;
        this.isSingleSelect = isSingleSelect;
        galleryHelper = new GalleryHelper();
        cameraHelper = new CameraHelper(applicationContext);
    }

    /**
     * function to handle selection of one or multiple pictures from gallery or
     * taking picture from camera..
     *
     * @param activity: activity instance, used when no fragment is given
     * @param fragment: optional fragment instance, takes precedence over the activity
     * @throws RuntimeException if none of single selection, multiple selection or take picture is enabled
     */
    private void handleMedias(Activity activity, Fragment fragment) {
        // A given fragment overrides the activity argument, so the camera intent is built with the
        // fragment's host activity.
        if (fragment != null)
            activity = fragment.getActivity();
        Intent intent = null;
        // With take-picture on, any gallery intent goes inside a chooser and the camera intent is
        // added as an extra initial option; with no gallery intent the chooser offers the camera
        // alone.
        if (isTakePicture) {
            if (isMultiSelect)
                intent = galleryHelper.getMultipleIntent();
            else if (isSingleSelect)
                intent = galleryHelper.getSingleIntent();
            if (intent != null) {
                intent = Intent.createChooser(intent, description);
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        new Intent[]{cameraHelper.getTakePhotoIntent(activity)});
            } else {
                intent = Intent.createChooser(cameraHelper.getTakePhotoIntent(activity), description);
            }

        } else if (this.isSingleSelect) {
            intent = galleryHelper.getSingleIntent();
        } else if (isMultiSelect) {
            intent = galleryHelper.getMultipleIntent();
        } else {
            // Thrown before anything is started, so no result will arrive for this request.
            throw new RuntimeException("Media no selection, must choose at least " +
                    "one option (singleSelection ," +
                    "multipleSelection" +
                    " or take picture)");
        }
        // A fragment-started request returns to the fragment's onActivityResult, which must
        // forward to onActivityResult here.
        if (fragment != null)
            fragment.startActivityForResult(intent, requestCode);
        else
            activity.startActivityForResult(intent, requestCode);
    }

    /**
     * function to handle call back responded from camera or gallery app
     *
     * @param requestCode: the integer code passed by activity
     * @param resultCode:  the result of background operation either positive like -1 or negative like 0
     * @param data:        information that result will carry to caller
     */
    private void onTakePhotoResponse(int requestCode, int resultCode, Intent data) {
        // Results for other request codes and cancelled results are ignored and no listener is
        // called.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            ArrayList<Bitmap> bitmapArrayList = new ArrayList<>();
            boolean fromGallery = (isSingleSelect || isMultiSelect) && data != null
                    && (data.getData() != null || data.getClipData() != null);
            if (isSingleSelect || isMultiSelect) {
                // Gallery results are read when getData() or clip data is non-null.
                if (fromGallery) {
                    if (uriListener == null)
                        bitmapArrayList = galleryHelper.getBitmapsFromActivityResult(data, applicationContext);
                    else {
                        // Clip data is checked first because a multi-pick returns its items there;
                        // a single pick uses getData().
                        if (data.getClipData() != null) {
                            ClipData clipData = data.getClipData();
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                Uri uri = clipData.getItemAt(i).getUri();

                                // URIs are appended; the list is emptied only when a new request
                                // starts.
                                uris.add(uri);
                            }
                        } else if (data.getData() != null) {
                            uris.add(data.getData());
                        }
                    }

                }
            }
            if (isTakePicture && !fromGallery) {
                // With take-picture on, the camera file path is added when the result did not
                // come from the gallery.
                uris.add(Uri.parse(cameraHelper.getImageFilePath()));
                if (uriListener == null) {
                    Bitmap bitmap = cameraHelper.getTakenPhotoFromResult(data);
                    if (bitmap != null)
                        bitmapArrayList.add(CameraUtils.correctRotation(cameraHelper.getImageFilePath(),
                                bitmap));
                }

            }

            // uriListener wins whenever it is set; getMedia clears it.
            if (uriListener != null)
                uriListener.onDataReturned(uris);
            else if (myListener != null) {
                myListener.onDataReturned(bitmapArrayList);
            }
        }

    }

    /**
     * camera and gallery function
     *
     * @param activity
     * @param myListener listener that use will get the bitmaps from selected gallery images or
     *                   taken from camera
     */

    public void getMedia(Activity activity, MyListener myListener) {
        this.myListener = myListener;
        this.uriListener = null;
        // Clears URIs from the previous request before a new one starts.
        uris.clear();
        handleMedias(activity, null);

    }

    /**
     * camera and gallery function
     *
     * @param activity
     * @param uriListener listener that use will get the uris from selected gallery images or
     *                    taken from camera
     */

    public void getUris(Activity activity, UriListener uriListener) {
        this.uriListener = uriListener;
        uris.clear();
        handleMedias(activity, null);

    }

    /**
     * camera and gallery function
     *
     * @param fragment
     * @param myListener listener that use will get the bitmaps from selected gallery images or
     *                   taken from camera
     */
    public void getMedia(Fragment fragment, MyListener myListener) {
        this.myListener = myListener;
        this.uriListener = null;
        uris.clear();
        handleMedias(null, fragment);
    }

    /**
     * camera and gallery function
     *
     * @param fragment
     * @param uriListener listener that use will get the uris from selected gallery images or
     *                    taken from camera
     */
    public void getUris(Fragment fragment, UriListener uriListener) {
        this.uriListener = uriListener;
        uris.clear();
        handleMedias(null, fragment);
    }

    /**
     * if the picture taken by camera
     *
     * @param camBitmap
     * @return the bitmap passed through scaleImage
     */
    private Bitmap chosenFromCamera(Bitmap camBitmap) {
        return scaleImage(camBitmap);
    }

    private Bitmap scaleImage(Bitmap camBitmap) {
        return camBitmap;
    }


    /**
     * function which pick bitmaps from gallery
     *
     * @param data
     * @return array of bitmaps selected from gallery
     */
    private Bitmap[] getBitmapsFromGallery(Intent data) {
        Uri uri = data.getData();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            clipData = data.getClipData();
            // One slot per clip item; a slot is null when its decode failed.
            Bitmap bitmaps[] = new Bitmap[clipData.getItemCount()];
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                bitmaps[i] = convertUriToBitmap(clipData.getItemAt(i).getUri(), applicationContext);
            }
            return bitmaps;
        } else
            return new Bitmap[]{convertUriToBitmap(uri, applicationContext)};

    }


    /**
     * Returns null when decoding throws IOException, so callers must handle null.
     */
    public static Bitmap convertUriToBitmap(Uri uri, Context context) {
        try {
            return MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private Activity getActivity() {
        return getActivity(applicationContext);
    }

    /**
     * Must be called from the owning activity or fragment's onActivityResult for results to be
     * delivered.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        onTakePhotoResponse(requestCode, resultCode, intent);
    }

    /**
     * Unwraps ContextWrapper base contexts until an Activity is found; an application context or a
     * null context yields null.
     */
    private Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
        }

        return null;
    }

    public interface UriListener {
        void onDataReturned(ArrayList<Uri> uris);
    }

    public interface MyListener {
        void onDataReturned(ArrayList<Bitmap> bitmaps);
    }

    /**
     * Returns the live list, which the next request clears.
     */
    public ArrayList<Uri> getUris() {
        return uris;
    }
}
