/*
 * Queues bitmaps and uploads them one at a time as multipart form posts, reporting each image's
 * progress to the registered ImageStatus callbacks. uploadImage gives each bitmap an increasing
 * id, reports InProgress, appends it to list and calls nextTask. nextTask sends the head of list
 * only when no request is running. On success it removes that item, keeps the returned album guid
 * for the next request and continues; on failure it moves the item to errorList and stops.
 * onSubmit puts failed items back in the queue and reports through its own callback when the queue
 * drains or an upload fails.
 */
package com.welletra.formbuilder.core.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.core.util.Pair;

import com.welletra.formbuilder.core.Callback;
import com.welletra.formbuilder.core.utils.ImageUtils;
import com.welletra.formbuilder.model.local.CustomFormData;
import com.welletra.formbuilder.model.local.ImageStatus;
import com.welletra.formbuilder.model.response.ApiResponse;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.media.gallery.MyBitmapDecoder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class UploadRepo extends BaseRepo {

    /**
     * Holds the subscription of the upload in flight. dispose() replaces it with a fresh
     * container, because a disposed CompositeDisposable would immediately dispose anything
     * nextTask adds later.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Sent as the AlbumGuid part of every request and replaced by response.data after each
     * success, so later uploads go to the album the server returned. It starts empty.
     */
    public String albumGuid = "";
    /**
     * Guard that keeps at most one request in flight. nextTask sets it and the result handler
     * clears it.
     */
    public boolean alreadyInProgress = false;
    /**
     * Pending uploads in queue order. Index 0 is the one being sent while alreadyInProgress is
     * true, and it is removed when it succeeds or moved to errorList when it fails.
     */
    public List<Pair<Bitmap, Integer>> list = new ArrayList<>();
    /**
     * Items whose upload failed. Only onSubmit moves them back into list.
     */
    public List<Pair<Bitmap, Integer>> errorList = new ArrayList<>();
    public Context applicationContext;

    /**
     * Listeners notified in registration order. onSubmit clears them all before registering its
     * own listener.
     */
    public ArrayList<Callback<ImageStatus>> callbackList = new ArrayList<>();
    /**
     * Counter incremented before each enqueue, so the first image gets id 1; ids are returned to
     * callers and reported back in ImageStatus.
     */
    public int imageId;
    public Integer idInProgress = 0;
    /**
     * Supplies the UserGuid part. uploadImage sets it, and it must be set before a request body is
     * built.
     */
    public CustomFormData customFormData ;
    public Callback<Boolean> allDone;

    public void addCallback(Callback<ImageStatus> callback) {
        callbackList.add(callback);
    }

    /**
     * Fans one status out to every registered callback; the shown callers always pass a null
     * message.
     */
    private void callback(ImageStatus imageStatus, String message) {
        for (Callback<ImageStatus> callback : callbackList) {
            callback.onResult(imageStatus, message);
        }
    }


    /**
     * Cancels any in-flight upload and installs a new container so later uploads can still be
     * tracked.
     */
    public void dispose() {
        compositeDisposable.dispose();
        compositeDisposable = new CompositeDisposable();
    }

    public String getAlbumGuid() {
        return albumGuid;
    }

    public void setAlbumGuid(String albumGuid) {
        this.albumGuid = albumGuid;
    }


    public boolean isAlreadyInProgress() {
        return alreadyInProgress;
    }

    /**
     * Starts the next upload only if the queue is non-empty and nothing is running; the success
     * path calls this again to drain the queue.
     */
    private void nextTask() {
        if (list.size() > 0 && !alreadyInProgress) {
            alreadyInProgress = true;
            // The body is built and sent on the io scheduler, but the result is handled on the
            // main thread, so list and flag changes happen there.
            compositeDisposable.add(getRequestBodyRx(applicationContext, list.get(0).first)
                    .subscribeOn(Schedulers.io())
                    .flatMap(requestBody -> dynamicFormApi.uploadApi(requestBody))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((ApiResponse<String> response, Throwable throwable) -> {
                        if (throwable == null) {
                            Log.d("UploadRepo", "UploadRepo response is success with album guid " + response.data);
                            // Reported before the removal because the id is read from list.get(0).
                            callback(new ImageStatus(list.get(0).second, ImageStatus.Status.Completed), null);
                            list.remove(0);
                            albumGuid = response.data;
                            alreadyInProgress = false;
                            // Chains to the next queued item; when the queue is empty, that call
                            // reports ALL_DONE.
                            nextTask();

                        } else {
                            Log.d("UploadRepo", "UploadRepo response is " + throwable.getMessage());
                            callback(new ImageStatus(list.get(0).second, ImageStatus.Status.Error), null);
                            // The failed head is parked in errorList and the queue halts; the
                            // remaining items wait for reUpload or onSubmit.
                            errorList.add(list.remove(0));
                            alreadyInProgress = false;
                        }
                    })
            );

        } else if (list.size() == 0) {
            // Reached when the queue is empty; ALL_DONE is reported with id -1. When a request is
            // running and items remain, nothing happens here, because the running request's
            // handler continues the queue.
            alreadyInProgress = false;
            callback(new ImageStatus(-1, ImageStatus.Status.ALL_DONE), null);

        }

    }


    /**
     * Decodes each URI. URIs that fail to decode are removed from the caller's list, which
     * therefore must be mutable, and i-- keeps the index on the element that shifted down. For
     * example, [a, b, c] with b failing leaves uris [a, c] and returns [A, C], aligned by index.
     */
    public static ArrayList<Bitmap> convertUriToBitmap(List<Uri> uris, Context context) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            Bitmap bitmap = convertUriToBitmap(uris.get(i), context);
            if (bitmap != null) {
                bitmaps.add(bitmap);
            } else {
                uris.remove(i);
                i--;
            }
        }
        return bitmaps;
    }


    public static Bitmap convertUriToBitmap(Uri uri, Context context) {
        return MyBitmapDecoder.getBitmap(context, uri, 200, 200);
    }



    /**
     * Deferred so that writing the file and reading albumGuid happen at subscription time on the
     * io thread, after the previous success has updated the guid.
     */
    private Single<RequestBody> getRequestBodyRx(Context context, Bitmap bitmap) {

        return Single.<RequestBody>defer(() -> {


            File file = ImageUtils.toFile(context, bitmap, "anyname.jpg");
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);
            multipartBuilder.addFormDataPart("AlbumGuid", albumGuid);
            multipartBuilder.addFormDataPart("UserGuid", customFormData.getUserGuid());
            // The image is written to a file and attached as a JPEG under the featured_photo
            // field.
            multipartBuilder.addFormDataPart("featured_photo", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
            return Single.just(multipartBuilder.build());
        }).subscribeOn(Schedulers.io());

    }


    /**
     * Returns the new id at once; the upload's outcome arrives later through the callbacks. The
     * application context is kept rather than the caller's, for use by nextTask.
     */
    public int uploadImage(Context context, final Bitmap inputBitmap, CustomFormData customFormData, AttributeResponse attributeResponse) {
        this.customFormData = customFormData;
        this.applicationContext = context.getApplicationContext();
        imageId++;
        callback(new ImageStatus(imageId, ImageStatus.Status.InProgress), null);
        list.add(Pair.create(inputBitmap, imageId));
        nextTask();
        return imageId;
    }


    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize,
                                    boolean filter) {
        // The smaller of the two ratios fits both sides within maxImageSize and keeps the aspect
        // ratio. For example, 400x200 with max 100 gives min(0.25, 0.5) = 0.25, so 100x50. Smaller
        // images are scaled up: 50x50 with max 100 becomes 100x100.
        float ratio = Math.min(
                (float) maxImageSize / realImage.getWidth(),
                (float) maxImageSize / realImage.getHeight());
        int width = Math.round((float) ratio * realImage.getWidth());
        int height = Math.round((float) ratio * realImage.getHeight());

        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width,
                height, filter);
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayBitmapStream);

        return newBitmap;
    }

    public static void scaleDown(ArrayList<Bitmap> bitmaps, float maxImageSize,
                                 boolean filter) {
        // Replaces each bitmap in place with its scaled copy.
        for (int i = 0; i < bitmaps.size(); i++) {
            bitmaps.set(i, scaleDown(bitmaps.get(i), maxImageSize, filter));
        }

    }

    /**
     * Reports true at once if nothing is pending or failed. Otherwise it requeues failed items
     * behind pending ones and answers on the first ALL_DONE (true) or Error (false, after
     * cancelling the in-flight upload).
     */
    public void onSubmit(Callback<Boolean> allDone) {
        callbackList.clear();
        if (errorList.size() <= 0 && list.size() <= 0) {
            allDone.onResult(true, "");
        } else {
            Log.d("UploadRepo", " " + errorList.size()+" list "+list.size());
            list.addAll(errorList);
            errorList.clear();
            addCallback((status, message) -> {
                Log.d("UploadRepo", " imageid " + status.getStatusId()+" "+status.getStatus());
                if(status.getStatus() == ImageStatus.Status.ALL_DONE){
                        allDone.onResult(true, null);
                }else if(status.getStatus() == ImageStatus.Status.Error){
                    dispose();
                    allDone.onResult(false, null);
                }
            });
            // If an upload is running, its handler will continue through the requeued items.
            if (!alreadyInProgress) {
                nextTask();
            }
        }
    }

    /**
     * Restarts a queue halted by a failure. It does nothing when the queue is empty or busy, and
     * it does not pull items back from errorList.
     */
    public void reUpload(){
        if (list.size() > 0 && !alreadyInProgress) {
            nextTask();
        }
    }
}
