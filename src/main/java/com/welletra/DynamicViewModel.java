/*
 * Drives a dynamic form screen: it loads a list of attribute fields from the form repository,
 * publishes them and UI requests through LiveData events, validates them and submits them. Image
 * fields open a crop flow or a picker, and results come back through onActivityResult, get turned
 * into bitmaps off the main thread and go to the upload repository, which holds the album guid the
 * form is later submitted with. Submission runs in two steps: onSubmit lets the upload repository
 * finish, then submit sends the fields. getData has to run before isValid, onValueChanged, submit
 * or image results, since they all read dataEvent, which only getData assigns.
 */
package com.welletra;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.welletra.formbuilder.CedarDialogForm;
import com.welletra.formbuilder.Contract;
import com.welletra.formbuilder.FormStatus;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.Validator.Validator;
import com.welletra.formbuilder.core.api.FormRepo;
import com.welletra.formbuilder.core.api.UploadRepo;
import com.welletra.formbuilder.core.helper.DynamicHelper;
import com.welletra.formbuilder.dependency.Dependency;
import com.welletra.formbuilder.model.local.CustomFormData;
import com.welletra.formbuilder.model.local.ImageStatus;
import com.welletra.formbuilder.model.response.ApiResponse;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;
import com.welletra.formbuilder.model.response.Media;
import com.welletra.formbuilder.model.response.Type;
import com.welletra.formbuilder.model.response.validation.ErrorValidationResponse;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.BaseViewModel;
import com.welletra.framework.core.SingleLiveEvent;
import com.welletra.framework.util.Constants;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.zhihu.matisse.ui.MatisseActivity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the form builder's presenter contract, so the form's views call back into onClick,
 * onChooseImage, onDeleteImg, onGoogleMap, onValueChanged and onSubmit here.
 */
public class DynamicViewModel extends BaseViewModel<BaseNavigator> implements Contract.Presenter {

    /**
     * Field last opened for HTML editing by onClickAction; onActivityResult writes the returned
     * HTML into it and then drops the reference.
     */
    public AttributeResponse biography;

    public MutableLiveData<CedarDialogForm.DialogInfo> showDialogEvent = new SingleLiveEvent<>();
    public MutableLiveData<AttributeResponse> errorEvent = new MutableLiveData<>();
    public MutableLiveData<AttributeResponse[]> refreshEvent = new MutableLiveData<>();
    public MutableLiveData<AttributeResponse> openWebViewEvent = new SingleLiveEvent<>();
    /**
     * Replaced by each getData call, so an observer of an earlier instance gets no later values;
     * its list is the one every other method reads and changes.
     */
    public MutableLiveData<ArrayList<AttributeResponse>> dataEvent;
    public MutableLiveData<Boolean> chooseImageEvent = new MutableLiveData<>();
    /**
     * Starts false, turns true when onChooseImage meets a croppable field, and goes back to false
     * after a crop result.
     */
    public MutableLiveData<Boolean> cropImageEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> openGoogleMap = new MutableLiveData<>();
    public MutableLiveData<CustomFormData> goToDetailsEvent = new MutableLiveData<>();


    public MutableLiveData<FormStatus> progressEvent = new MutableLiveData<>();


    public String entityDetailsGuid = "";
    public String guid;

    /**
     * When true, the upload callback in the constructor submits the form as soon as the upload
     * repository reports ALL_DONE.
     */
    public boolean submitData = false;
    public FormRepo repository;
    public UploadRepo uploadRepository;

    /**
     * Field waiting for an image result: onChooseImage sets it, openMediaPicker needs it, and
     * onChooseImageResult takes it and clears it at once, so each pick needs a new onChooseImage.
     */
    public AttributeResponse imageData;
    /**
     * Field that receives the place chosen in the Places autocomplete branch of onActivityResult.
     */
    public AttributeResponse googleMapData;


    public CustomFormData customData;


    /**
     * Tags that isValid matches to choose the extra password and email checks.
     */
    public static String emailTag = "EMAIL_PERSONAL";
    public static String passwordTag = "Privatekey";
    public static String confirmPasswordTag = "Privatekey2";


    public DynamicViewModel(@NonNull Application application) {
        super(application);

        repository = new FormRepo();
        uploadRepository = new UploadRepo();
        cropImageEvent.setValue(false);

        // Runs on each upload status change; only ALL_DONE combined with submitData leads to
        // submit, other statuses are just logged.
        uploadRepository.addCallback((status, message) -> {
            Log.d("h", "bitmap status " + status.getStatus() + " " + status.getStatusId());

            if (submitData && status.getStatus() == ImageStatus.Status.ALL_DONE) {
                submit();
            }

        });

    }

    public MutableLiveData<Boolean> getChooseImageEvent() {
        return chooseImageEvent;
    }

    public MutableLiveData<Boolean> getCropImageEvent() {
        return cropImageEvent;
    }

    /**
     * Reports GET_FORM_IN_PROGRESS and returns a fresh LiveData right away; the fields arrive
     * later. On success the album guid goes to the upload repository so uploads and submit share
     * it, then the fields are published and GET_FORM_DONE follows. On error only ERROR is reported
     * and the LiveData keeps no value. customData must be set first.
     */
    public MutableLiveData<ArrayList<AttributeResponse>> getData() {
        setStatus(FormStatus.TYPE.GET_FORM_IN_PROGRESS);

        dataEvent = new MutableLiveData<>();

        repository.getEntityDetails(customData, (body, error) -> {
            if (error == null) {
                uploadRepository.setAlbumGuid(body.getData().localAlbumGuid);
                dataEvent.setValue(body.getData().attributeResponse);
                setStatus(FormStatus.TYPE.GET_FORM_DONE);
            }
            else {
                setStatus(FormStatus.TYPE.ERROR);
            }
        });

        return dataEvent;
    }

    public MutableLiveData<AttributeResponse> getErrorEvent() {
        return errorEvent;
    }

    public MutableLiveData<CustomFormData> getGoToDetailsEvent() {
        return goToDetailsEvent;
    }


    public MutableLiveData<Boolean> getOpenGoogleMap() {
        return openGoogleMap;
    }

    public MutableLiveData<FormStatus> getProgressEvent() {
        return progressEvent;
    }

    public MutableLiveData<AttributeResponse[]> getRefreshEvent() {
        return refreshEvent;
    }

    /**
     * Walks the fields in order and stops at the first failure, so one run marks at most one
     * field; fields before it have stale errors cleared. Returns true only when no field failed.
     */
    public boolean isValid() {
        AttributeResponse responseError = null;

        String errorMessage = null;
        for (AttributeResponse response : dataEvent.getValue()) {
            // The tag checks at the end of the loop body set errorMessage without breaking, so the
            // loop exits here on the next pass, before responseError moves on, which keeps
            // responseError on the failing field.
            if (errorMessage != null) {
                break;
            }

            responseError = response;

            // A required image field counts as empty only when it has neither new bitmaps nor
            // already uploaded image URLs.
            boolean isEmptyImage = (response.getIsRequired()
                    && response.getTypeCode() == Type.MediaImage.getCode()
                    && response.getChosenBitmap().size() == 0
                    && response.getChosenBitmapUrl().size() == 0);


            // Any other required field is empty only when its text, its selected values and its
            // new bitmaps are all empty; for example a required dropdown with one selected value
            // passes with empty text.
            if (isEmptyImage || (response.getIsRequired()
                    && TextUtils.isEmpty(response.getValue())
                    && response.getSelectedValues().size() == 0
                    && response.getChosenBitmap().size() == 0)) {

                // A required MODEL field with no lookup options is skipped; the continue also
                // skips its validators and tag checks.
                if (response.getTag().equals("MODEL") && response.getLookupResponse().size() == 0) {
                    continue;
                }
                // Uses the field's name, else its placeholder: a field named Price gives "Price is
                // Required".
                errorMessage = !TextUtils.isEmpty(response.getName())
                        ? response.getName() + " is Required"
                        : response.getPlaceHolder() + " is Required";

                response.setError(errorMessage);
                break;
            }

            // Clears an error left from an earlier run once the field passes the required check.
            if (!TextUtils.isEmpty(response.getError())) {
                response.setError("");
            }

            // Validators run in order and the first failure wins, its message taken from the first
            // detail of its validation response or a generic string when there are none. The inner
            // break only leaves the validator loop; errorMessage being set skips the tag checks
            // and ends the field loop on the next pass.
            if (response.getViewValidations() != null) {
                for (Validator validator : response.getViewValidations()) {
                    if (!validator.validate(response)) {
                        errorMessage = getApplication().getString(R.string.somethingWentWrong);
                        if (validator.getValidationResponse().getDetails().size() > 0) {
                            errorMessage = ((ErrorValidationResponse) validator.getValidationResponse().getDetails().get(0)).getMessage();
                        }
                        response.setError(errorMessage);
                        break;
                    }

                    if (!TextUtils.isEmpty(response.getError())) {
                        response.setError("");
                    }

                }

            }

            // Passwords shorter than 8 characters fail. The phone check runs on any filled mobile,
            // optional or not. The email and username checks run only on required fields.
            if (errorMessage == null && response.getTag().equals(passwordTag) && response.getValue().length() < 8) {
                errorMessage = getApplication().getString(R.string.password_atLeast_6);
                response.setError(errorMessage);
            } else if (errorMessage == null && response.getTag().equals("MOBILE")
                    && !TextUtils.isEmpty(response.getValue()) && !validatePhoneNumber(response.getValue())) {
                errorMessage = getApplication().getString(R.string.validate_phone_number);
                response.setError(errorMessage);
            } else if (errorMessage == null && response.getIsRequired() && response.getTag().equals(emailTag)
                    && !Patterns.EMAIL_ADDRESS.matcher(response.getValue()).matches()) {
                errorMessage = getApplication().getString(R.string.validate_email);
                response.setError(errorMessage);
            } else if (errorMessage == null && response.getIsRequired() && response.getTag().equals("USERNAME")
                    && response.getValue().contains(" ")) {
                errorMessage = "Username cannot contain spaces";
                response.setError("Username cannot contain spaces");
            }


        }
        // Shows the message as a toast and sends the failing field through errorEvent so the view
        // can mark it.
        if (errorMessage != null) {
            Toast.makeText(getApplication(), errorMessage, Toast.LENGTH_LONG).show();
            refreshError(responseError);
        }
        return errorMessage == null;
    }


    /**
     * Wraps a plain string as the tag of a LookupResponse, so coordinates and a place name fit
     * into a field's selected-values list.
     */
    private LookupResponse getLookUpResponse(String id) {
        LookupResponse lookupResponse = new LookupResponse();
        lookupResponse.setTag(id);
        return lookupResponse;
    }


    /**
     * Returns null when the image can't be read, after printing the stack trace.
     */
    private Bitmap convertUriToBitmap(Uri uri, Context context) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * The pending image and field are kept here between onDeleteImg and the dialog confirmation,
     * which arrive as separate calls.
     */
    public Media currentToDeleteImgMedia;
    public AttributeResponse currentToDeleteImgResponse;

    /**
     * Shows progress and asks the repository to delete the media. A true result removes the
     * matching uploaded image by guid from the field's URL list and the same index from its URI
     * list, which relies on the two lists staying index-aligned, then refreshes the field and
     * clears the pending field. A false result toasts "Error", a missing body toasts a generic
     * message, and progress is hidden in every case.
     */
    private void deleteImgConfirmed(Media media) {
        showProgressDialog("Loading ...");

        repository.deleteImg(media, (body, error) -> {
            if (body != null) {
              if (body.getData()) {
                    if (currentToDeleteImgResponse != null) {
                        for (int i = 0; i < currentToDeleteImgResponse.getChosenBitmapUrl().size(); i++) {
                            if (currentToDeleteImgResponse.getChosenBitmapUrl().get(i).getGuid().equals(currentToDeleteImgMedia.getGuid())) {
                                currentToDeleteImgResponse.getChosenBitmapUrl().remove(i);
                                currentToDeleteImgResponse.getAllImagesUri().remove(i);
                                refreshData(currentToDeleteImgResponse);
                                currentToDeleteImgResponse = null;
                                break;
                            }
                        }
                    }
                } else {
                    Toast.makeText(getApplication(), "Error", Toast.LENGTH_SHORT).show();
                }
            } else if (getApplication() != null) {
                Toast.makeText(getApplication(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
            }

            hideProgressDialog();


        });
    }

    /**
     * Only RESULT_OK results are handled; others leave every field untouched.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Context context) {
        if (resultCode == Activity.RESULT_OK) {
            // Picker results carry the chosen URIs in the selection extra and go through the
            // non-crop path with the application context.
            if (requestCode == 33) {
                ArrayList<Uri> mSelected = data.getParcelableArrayListExtra("extra_result_selection");
                if (mSelected != null) {
                    onChooseImageResult(mSelected, getApplication());
                }
            } else if (requestCode == 203) {
                // crop result is read straight from the intent extra
                com.theartofdev.edmodo.cropper.CropImage.ActivityResult result = data != null
                        ? (com.theartofdev.edmodo.cropper.CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")
                        : null;

                // The single cropped URI is wrapped in a list so the shared image path can handle
                // it, then the crop flag is reset.
                Uri resultUri = result.getUri();

                ArrayList<Uri> mSelected = new ArrayList<>();
                mSelected.add(resultUri);
                onChooseImageResult(mSelected, true, context);
                cropImageEvent.setValue(false);

            }
            else if (requestCode == 44) {
                // Puts the editor's HTML into the field opened by onClickAction, refreshes it and
                // drops the reference.
                String html = data.getStringExtra("PARAM_HTML");
                biography.setValue(html);
                refreshData(biography);
                this.biography = null;
            } else if (requestCode == 98) {
                // Replaces the map field's selections with three entries in order: latitude,
                // longitude, then place name, each as a lookup tag; a place at 33.9, 35.5 gives
                // tags "33.9" and "35.5" followed by its name. The field's error is cleared as
                // well.
                Place place = Autocomplete.getPlaceFromIntent(data);

                if (googleMapData != null) {
                    googleMapData.setSelectedValues(new ArrayList<>());
                    googleMapData.getSelectedValues().add(getLookUpResponse(place.getLatLng().latitude + ""));
                    googleMapData.getSelectedValues().add(getLookUpResponse(place.getLatLng().longitude + ""));
                    googleMapData.getSelectedValues().add(getLookUpResponse(place.getName()));
                    googleMapData.setError("");
                    refreshData(googleMapData);
                }
            }
        }
    }


    /**
     * Remembers the field so the later result can find it, then asks the view to open the crop
     * flow or the plain picker depending on the field.
     */
    public void onChooseImage(Activity activity, int position, AttributeResponse data, int maxNo) {
        this.imageData = data;

        if (imageData.isCanBeCropped()) {
            cropImageEvent.setValue(true);
        } else {
            chooseImageEvent.setValue(true);
        }
    }

    /**
     * Clears the form list's value when the view model is torn down.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        dataEvent.setValue(null);
    }

    /**
     * Only a JOB_DESCRIPTION field reacts: the view is asked to open the web view and the field is
     * kept in biography for the returned HTML.
     */
    public void onClickAction(AttributeResponse data) {
        if (data.getTag().equals("JOB_DESCRIPTION")) {
            openWebViewEvent.setValue(data);
            biography = data;
        }
    }

    @Override
    public void onClick(int position, AttributeResponse data) {
        onClickAction(data);
    }

    @Override
    public void onChooseImage(int position, AttributeResponse data, int index) {
        onChooseImage(null, position, data, index);
    }

    /**
     * Switch changes are left to the form builder's own presenter.
     */
    @Override
    public void onSwitchChanged(int position, AttributeResponse data) {
    }


    /**
     * Stores the image and field, then asks the view for a confirmation dialog; the delete itself
     * waits for onDialogDeleteOkClicked.
     */
    @Override
    public void onDeleteImg(AttributeResponse data, Media media) {
        currentToDeleteImgResponse = data;
        currentToDeleteImgMedia = media;

        showDialogEvent.setValue(new CedarDialogForm.DialogInfo(getApplication().getString(R.string.app_name), "Cancel", "Continue",
                "Are you sure you want to delete this image?"));

    }

    public void onDialogDeleteOkClicked() {
        deleteImgConfirmed(currentToDeleteImgMedia);
    }


    @Override
    public void onGoogleMap(int position, AttributeResponse data) {
        openGoogleMap.setValue(true);
        googleMapData = data;
    }


    /**
     * Nothing is sent unless isValid passes. The upload repository is then asked to finish its
     * work; success leads to submit, failure reports SUBMIT_IN_ERROR with a toast.
     */
    @Override
    public void onSubmit() {
        if (isValid()) {
            setStatus(FormStatus.TYPE.SUBMIT_IN_PROGRESS);
            uploadRepository.onSubmit((isSucess, error) -> {
                if (isSucess) {
                    submit();
                } else {
                    setStatus(FormStatus.TYPE.SUBMIT_IN_ERROR);
                    Toast.makeText(getApplication(), "error", Toast.LENGTH_LONG).show();
                }

            });
        }

    }

    /**
     * Sends the album guid, the current fields and customData. A response body is read as a
     * string, parsed by Gson into ApiResponse for the success message, and passed raw to
     * customData's manual-submit handler when one is set. Failing to read the body reports
     * SUBMIT_IN_ERROR.
     */
    private void submit() {
        repository.submit(uploadRepository.getAlbumGuid(), dataEvent.getValue(), customData, (body, error) -> {
            if (error != null) {
                setStatus(FormStatus.TYPE.SUBMIT_IN_ERROR);
                Toast.makeText(getApplication(), R.string.somethingWentWrong, Toast.LENGTH_LONG).show();
            } else {
                try {
                    String response = body.string();
                    Gson gson = new Gson();
                    ApiResponse response1 = gson.fromJson(response, ApiResponse.class);
                    setStatus(FormStatus.TYPE.SUBMIT_SUCCESS, response1.message);

                    if (this.customData.getOnSubmitManually() != null) {
                        this.customData.getOnSubmitManually().onSubmitResponse(response);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    setStatus(FormStatus.TYPE.SUBMIT_IN_ERROR);
                    Toast.makeText(getApplication(), R.string.somethingWentWrong, Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    @Override
    public void onValueChanged(int position, AttributeResponse payloadData) {

        Log.d("d", "Dependency changed " + position + "  " + dataEvent.getValue().indexOf(payloadData));
        if (payloadData == null) {
            return;
        }

        // The payload has to be an element of the current list by equals, since indexOf is used to
        // find the list's own instance.
        int ipostion = dataEvent.getValue().indexOf(payloadData);
        AttributeResponse data = dataEvent.getValue().get(ipostion);

        // Only acts when the field is flagged as changed: copies selections, text and the private
        // flag from the payload, resets the flag, then runs each dependency against the whole
        // list.
        if (data.isDataChanged()) {
            Log.d("onValueChanged", "on value changed ");

            data.setSelectedValues(payloadData.getSelectedValues());

            data.setValue(payloadData.getValue());
            data.setPrivate(payloadData.isPrivate());

            data.notifyDataChanged(false);


            if (data.getViewDependencies() != null && data.getViewDependencies().size() > 0) {
                showProgressDialog(R.string.continuee);


                for (Dependency dependency : data.getViewDependencies()) {

                    // On error the field's selections are cleared and it is redrawn with a toast;
                    // on success whatever field the dependency returns is redrawn.
                    dependency.apply(dataEvent.getValue(), data, (body, error) -> {

                        if (error != null) {
                            data.setSelectedValues(new ArrayList<>());

                            data.notifyDataChanged(false);
                            refreshData(data);
                            Toast.makeText(getApplication(), R.string.somethingWentWrong, Toast.LENGTH_LONG).show();

                        } else {
                            refreshData(body);
                        }

                        hideProgressDialog();
                    });
                }
            }
        }

    }

    /**
     * Needs imageData from onChooseImage and does nothing without it. It writes straight into the
     * picker's shared SelectionSpec singleton, first resetting each field to its default so no
     * setting from an earlier session carries over, then applying this field's limits, and starts
     * MatisseActivity with requestCode so the result returns through onActivityResult.
     */
    public void openMediaPicker(FragmentActivity activity, int requestCode) {
        if (imageData == null) {
            return;
        }


        final WeakReference<Activity> mContext = new WeakReference<Activity>(activity);
        final WeakReference<Fragment> mFragment = new WeakReference<Fragment>(null);


        Set<MimeType> mimeTypesSet = MimeType.ofImage();

        // shared picker spec, first reset to its defaults
        SelectionSpec spec = SelectionSpec.getInstance();
        spec.mimeTypeSet = null;
        spec.mediaTypeExclusive = true;
        spec.showSingleMediaImage = false;
        spec.themeId = com.zhihu.matisse.R.style.Matisse_Zhihu;
        spec.orientation = 0;
        spec.countable = false;
        spec.maxSelectable = 1;
        spec.maxImageSelectable = 0;
        spec.maxVideoSelectable = 0;
        spec.filters = null;
        spec.capture = false;
        spec.captureStrategy = null;
        spec.spanCount = 3;
        spec.gridExpectedSize = 0;
        spec.thumbnailScale = 0.5f;
        spec.imageEngine = new com.zhihu.matisse.engine.impl.GlideEngine();
        spec.hasInited = true;
        spec.originalable = false;
        spec.autoHideToobar = false;
        spec.originalMaxSize = Integer.MAX_VALUE;
        spec.showPreview = true;

        // images only, countable
        spec.mimeTypeSet = mimeTypesSet;
        spec.mediaTypeExclusive = true;
        spec.orientation = -1;
        spec.countable = true;

        // Example: with a maximum of 5 and 2 images already chosen, 3 more can be picked. Zero or
        // fewer opens nothing.
        int maxSelectable = imageData.getMaxNumbers() - imageData.getNumberOfImages();
        if (maxSelectable < 1) {
            Toast.makeText(getApplication(), "No more images can be added", Toast.LENGTH_LONG).show();
            return;
        }
        if (spec.maxImageSelectable > 0 || spec.maxVideoSelectable > 0) {
            throw new IllegalStateException("already set maxImageSelectable and maxVideoSelectable");
        }
        spec.maxSelectable = maxSelectable;
        // Grid cells take a third of the screen width: a 1080 px screen gives 356 px cells.
        spec.gridExpectedSize = (int) (Constants.getScreenWidthPixel() * 0.33f);
        spec.orientation = -1;
        spec.thumbnailScale = 0.85f;
        spec.showSingleMediaImage = true;
        spec.imageEngine = new com.zhihu.matisse.engine.impl.PicassoEngine();

        // camera capture through the app's file provider
        spec.capture = true;
        // Camera captures are saved through the content authority formed from the package name
        // plus ".provider".
        spec.captureStrategy = new com.zhihu.matisse.internal.entity.CaptureStrategy(true, activity.getPackageName() + ".provider", "sampleapp");
        spec.showPreview = false;


        // The activity is read back from its weak reference; if it's gone nothing is started.
        Activity activity1 = mContext.get();
        if (activity1 == null) {
            return;
        }

        Intent i = new Intent(activity1, MatisseActivity.class);
        Fragment fragment = mFragment.get();
        if (fragment != null) {
            fragment.startActivityForResult(i, requestCode);
        } else {
            activity1.startActivityForResult(i, requestCode);
        }


    }


    /**
     * Publishes one or more fields in a single event so the view redraws them together.
     */
    public void refreshData(AttributeResponse... response) {
        refreshEvent.setValue(response);
    }


    public void refreshError(AttributeResponse response) {
        errorEvent.setValue(response);
    }


    /**
     * Supplies the request details that getData, submit and the uploads use; it has to be called
     * before getData.
     */
    public void setCustomData(CustomFormData customData) {
        this.customData = customData;
        this.guid = guid;
    }

    public void setEntityDetailsGuid(String entityDetailsGuid) {
        this.entityDetailsGuid = entityDetailsGuid;
    }

    /**
     * Same as the two-argument form with an empty message.
     */
    private void setStatus(FormStatus.TYPE status) {
        progressEvent.setValue(new FormStatus(status, ""));
    }

    private void setStatus(FormStatus.TYPE status, String message) {
        progressEvent.setValue(new FormStatus(status, message));
    }

    /**
     * A leading "+" is added when missing, so the digits are read as starting with a country
     * calling code; with no default region, a number that can't be parsed that way returns false,
     * as does any number the phone library rejects.
     */
    public static boolean validatePhoneNumber(String phoneNumber) {
        if (!phoneNumber.startsWith("+")) {
            phoneNumber = "+" + phoneNumber;
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber numberProto = phoneUtil.parse(phoneNumber, "");
            return phoneUtil.isValidNumber(numberProto);
        } catch (NumberParseException e) {
            return false;
        }
    }

    /**
     * Picker results take the non-crop path.
     */
    public void onChooseImageResult(List<Uri> response, Context context) {
        onChooseImageResult(response, false, context);
    }

    /**
     * Takes the pending field and clears imageData at once. URIs become bitmaps on an io thread;
     * the map step then runs on the main thread, finds the list's field with the same tag, empties
     * it first for single-image fields, trims the new images to the free slots and appends them.
     * onSuccess uploads each kept bitmap and redraws the field; any failure only shows a toast.
     */
    private void onChooseImageResult(List<Uri> response, boolean isCrop, Context context) {
        AttributeResponse dataWaitingProcess = imageData;
        imageData = null;

        Single.fromCallable(() -> UploadRepo.convertUriToBitmap(response, context))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(allBitmap -> {
            AttributeResponse attributeResponse = DynamicHelper.getAttributeWithTag(dataEvent.getValue(), dataWaitingProcess.getTag());

            if (attributeResponse.isSingleImageSelection()) {
                attributeResponse.getChosenBitmap().clear();
                attributeResponse.getAllImagesUri().clear();
            }


            // Trimming removes from the end of both lists: with a maximum of 5, 3 images held and
            // 4 picked, maxSize is 2, so indexes 3 and 2 go and the first two stay.
            int maxSize = attributeResponse.getMaxNumbers() - attributeResponse.getNumberOfImages();

            for (int i = allBitmap.size() - 1; i >= maxSize; i--) {
                allBitmap.remove(i);
                response.remove(i);
            }

            attributeResponse.getAllImagesUri().addAll(response);
            attributeResponse.getChosenBitmap().addAll(allBitmap);
            attributeResponse.notifyDataChanged(true);
            return allBitmap;
        })
                .subscribe(new DisposableSingleObserver<ArrayList<Bitmap>>() {
                    @Override
                    public void onSuccess(ArrayList<Bitmap> allBitmap) {
                        for (int i = 0; i < allBitmap.size(); i++) {
                            uploadRepository.uploadImage(getApplication(), allBitmap.get(i), customData, dataWaitingProcess);
                        }

                        refreshData(dataWaitingProcess);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getApplication(), R.string.somethingWentWrong, Toast.LENGTH_LONG).show();
                    }
                });
    }
}
