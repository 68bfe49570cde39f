/*
 * Builds a data-driven form inside a host activity. Callers register view-holder classes by type
 * code and then call build(), which gets the activity-scoped view model, finds the container and
 * subscribes to the model's events. When the model publishes the attribute list, one holder per
 * attribute is created, added to the container and bound; later refresh and error events rebind
 * holders found by tag. Holder callbacks go back to the model, and some also to an optional
 * presenter, while model events open pickers, crop, place search, web input and dialogs. The host
 * must forward activity and permission results here, and build() must run before any other method
 * that uses the model or container.
 */
package com.welletra.formbuilder.factory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.welletra.DynamicViewModel;
import com.welletra.components.WebInputActivity;
import com.welletra.formbuilder.CedarDialogForm;
import com.welletra.formbuilder.Contract;
import com.welletra.formbuilder.core.FormAdapter;
import com.welletra.formbuilder.formviews.FormViewHolder;
import com.welletra.formbuilder.model.local.CustomFormData;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.Media;
import com.welletra.framework.core.ui.progressbar.ProgressDialogHelper;
import com.welletra.galleryviewer.ImageViewPagerActivity;
import com.welletra.media.PermissionHelper;
import com.welletra.media.gallery.MediaHelper;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import push.events.details.observers.GoToDetailsObserver;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the dialog listener so the OK button of a dialog shown by showDialogInfo reaches the
 * view model.
 */
public class FormBuilder implements CedarDialogForm.ClickListener {
	/**
	 * Request codes passed to startActivityForResult; results come back through onActivityResult
	 * with the same code.
	 */
	public static final int GOOGLE_MAP_RESULT = 98;
	public static final int MEDIA_PICKER_RESULT = 33;
	public static final int MEDIA_HELPER_RESULT = 23;
	public static final int WEB_VIEW_RESULT = 44;
	public FactoryHandler factoryHandler;
	public LinearLayoutCompat container;
	public FormAdapter formAdapter;
	public String guid;
	public FragmentActivity mContext;
	public AttributeResponse[] attributeResponses;
	public Contract.View viewContract;
	public ProgressDialogHelper progressDialogHelper;
	public DynamicViewModel dynamicViewModel;
	public MediaHelper mediaHelper;
	/**
	 * Holds the dialog currently on screen, so that showing a new one can dismiss it first.
	 */
	public CedarDialogForm cedarDialog;
	/**
	 * Maps a type code to its layout id and holder class; build() hands this map to
	 * FactoryHandler, so addView calls must come before build().
	 */
	@SuppressLint("UseSparseArrays")
	public Map<Integer, Pair<Integer, Class<? extends FormViewHolder>>> viewsMap = new HashMap<>();

	public CustomFormData customData = null;

	/**
	 * Holders in creation order; the tag lookups scan this list and return the first match.
	 */
	public ArrayList<FormViewHolder> formViewHolders = new ArrayList<>();

	public PermissionHelper permissionHelper;
	public PermissionHelper cameraPermissionHelper;

	public Contract.Presenter presenter;

	/**
	 * Creates the holder for the attribute's type code, attaches its view to the container, wires
	 * its callbacks to the model and presenter, records it for tag lookup, then binds the data.
	 */
	private void buildNewView(AttributeResponse response) {
		int type = response.getTypeCode();
		FormViewHolder viewHolder = FactoryBuilder.getFactoryBuilder().buildView(type, container);
		container.addView(viewHolder.getView());
		viewHolder.setControllerListener(new Contract.Presenter() {
			@Override
			public void onClick(int position, AttributeResponse data) {
				dynamicViewModel.onClickAction(data);
			}

			@Override
			public void onGoogleMap(int resultCode, AttributeResponse attributeResponse) {
				dynamicViewModel.onGoogleMap(resultCode, attributeResponse);
			}

			@Override
			public void onChooseImage(int requestCode, AttributeResponse response, int index) {
				// Index -2 always goes to the model's picker; an index below the image count opens
				// the viewer there, anything else picks a new image. With 3 images, index 1 opens
				// the viewer at the second image and index 3 starts the picker.
				if (index == -2) {
					dynamicViewModel.onChooseImage(mContext, requestCode, response, index);
					return;
				}
				if (index < response.getNumberOfImages()) {
					List<String> uris = new ArrayList<>();
					mContext.startActivity(
							ImageViewPagerActivity.newIntentUris(mContext, index, response.getAllImagesUri()));
				}
				else {
					dynamicViewModel.onChooseImage(mContext, requestCode, response, index);
				}
			}

			@Override
			public void onSwitchChanged(int position, AttributeResponse data) {
				// The presenter is optional, so switch changes are dropped when none is set.
				if (presenter != null) {
					presenter.onSwitchChanged(position, data);
				}
			}

			@Override
			public void onValueChanged(int positon, AttributeResponse data) {
				// The model is updated before the presenter is told, so the presenter sees the
				// value already stored.
				dynamicViewModel.onValueChanged(positon, data);
				if (presenter != null) {
					presenter.onValueChanged(positon, data);
				}
			}

			@Override
			public void onDeleteImg(AttributeResponse item, Media media) {
				dynamicViewModel.onDeleteImg(item, media);
			}

			@Override
			public void onSubmit() {
				dynamicViewModel.onSubmit();
			}
		});
		// Recorded so that later refresh and error events can find this holder by tag.
		formViewHolders.add(viewHolder);
		viewHolder.bind(response);
	}

	/**
	 * Returns null when no holder carries the tag.
	 */
	private FormViewHolder findViewByTag(String tag) {
		for (FormViewHolder holder : formViewHolders) {
			if (holder.getTag().equals(tag)) {
				return holder;
			}
		}
		return null;
	}

	/**
	 * Adds the left and top of the child and of each ancestor until the parent is the scroll view.
	 * For example, a field at top 40 inside a layout at top 100 gives y = 40, then 140 when the
	 * parent reached is the scroll view. The scroll view must be an ancestor of the child.
	 */
	private void getDeepChildOffset(final ScrollView mainContainer, final ViewParent parent, final View child,
	                                final Point accumulatedOffset) {
		ViewGroup parentGroup = (ViewGroup) parent;
		accumulatedOffset.x += child.getLeft();
		accumulatedOffset.y += child.getTop();
		if (parentGroup.equals(mainContainer)) {
			return;
		}

		getDeepChildOffset(mainContainer, parentGroup.getParent(), parentGroup, accumulatedOffset);
	}

	private void initView(@IdRes int id) {
		container = mContext.findViewById(id);
	}

	/**
	 * Every observer is tied to the activity's lifecycle; a model data event drives inflateViews,
	 * and refresh events drive refreshData.
	 */
	private void listenToEvent() {
		dynamicViewModel.getProgressDialogEvent().observe(mContext, this::showProgressDialog);
		dynamicViewModel.getCropImageEvent().observe(mContext, this::openCrop);
		dynamicViewModel.getOpenGoogleMap().observe(mContext, this::openGoogleMap);
		dynamicViewModel.getProgressEvent().observe(mContext, it -> viewContract.onStatusChanged(it));
		dynamicViewModel.getErrorEvent().observe(mContext, this::showError);
		dynamicViewModel.getData().observe(mContext, this::inflateViews);
		dynamicViewModel.getRefreshEvent().observe(mContext, this::refreshData);
		dynamicViewModel.getChooseImageEvent().observe(mContext, this::chooseImage);

		dynamicViewModel.getGoToDetailsEvent().observe(mContext, GoToDetailsObserver.INSTANCE);
		// Null dialog events are ignored.
		dynamicViewModel.showDialogEvent.observe(mContext, it -> {
			if (it != null) {
				showDialogInfo(it);
			}
		});
		dynamicViewModel.openWebViewEvent.observe(mContext, it -> {
			if (it != null) {
				// Passes the attribute's value and name to the web editor; its result returns
				// under WEB_VIEW_RESULT.
				mContext.startActivityForResult(
						new Intent(mContext, WebInputActivity.class).putExtra("PARAM_HTML", it.getValue())
								.putExtra("PARAM_TITLE", it.getName()), WEB_VIEW_RESULT);
			}
		});
	}

	private void scrollToView(ScrollView view, View element) {
		Point stupidPoint = new Point();
		getDeepChildOffset(view, element.getParent(), element, stupidPoint);
		// Only the vertical offset is used, so the form scrolls until the field's top is at the
		// top of the scroll view.
		view.scrollTo(0, stupidPoint.y);
	}

	private void showDialogInfo(CedarDialogForm.DialogInfo info) {
		// Dismiss the previous dialog before showing a new one
		if (cedarDialog != null) {
			cedarDialog.dismiss();
			cedarDialog = null;
		}
		// A fresh dialog each time, with this builder as listener, shown under the tag carried by
		// the info.
		cedarDialog = new CedarDialogForm();
		cedarDialog.setClickListener(this);
		cedarDialog.setData(info);
		cedarDialog.show(mContext.getSupportFragmentManager(), info.tag);
	}

	/**
	 * An empty error string leaves the field as it is; otherwise the form scrolls to the field and
	 * rebinds it so the error shows.
	 */
	private void showError(AttributeResponse response) {
		FormViewHolder formViewHolder = findViewByTag(response.getTag());
		if (!response.getError().equals("")) {
			scrollToView(getScrollView(container), formViewHolder.getView());
			formViewHolder.bind(response);
		}
	}

	private void chooseImage(final Boolean canChoose) {
		// Storage permission is asked first and camera permission only after it is granted; the
		// picker opens only when both are granted.
		permissionHelper.askForPermission(mContext, isGranted -> {
			if (isGranted) {
				cameraPermissionHelper.askForPermission(mContext, b -> {
					if (b) {
						dynamicViewModel.openMediaPicker(mContext, MEDIA_PICKER_RESULT);
					}
				});
			}
		});
	}

	private void openCrop(Boolean openCrop) {
		// Null or false does nothing.
		if (openCrop != null && openCrop) {
			CropImageOptions options = new CropImageOptions();
			options.guidelines = CropImageView.Guidelines.ON;
			Activity activity = mContext;
			options.validate();
			options.validate();
			Intent intent = new Intent();
			intent.setClass(activity, CropImageActivity.class);
			Bundle bundle = new Bundle();
			bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
			bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
			intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
			// The crop result comes back to the activity under request code 203 and reaches the
			// model through onActivityResult.
			activity.startActivityForResult(intent, 203);
		}
	}

	private void showProgressDialog(String message) {
		// Created lazily and then reused for every later progress message.
		if (progressDialogHelper == null) {
			progressDialogHelper = new ProgressDialogHelper();
		}
		progressDialogHelper.setProgress(mContext, message);
	}

	public void dispatchTouchEvent(MotionEvent ev) {
	}

	/**
	 * Walks up the parents until one is a ScrollView; the container must sit inside one.
	 */
	private ScrollView getScrollView(View view) {
		if (view.getParent() instanceof ScrollView) {
			return (ScrollView) view.getParent();
		}
		return getScrollView((View) view.getParent());
	}

	private void openGoogleMap(Boolean openMap) {
		boolean isOpen = openMap;
		if (isOpen) {
			// Set the fields to specify which types of place data to
			// return after the user has made a selection.
			List<Place.Field> fields = Arrays.asList(Place.Field.NAME, Place.Field.LAT_LNG);
			// Start the autocomplete intent.
			Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(mContext);
			// The chosen place, with only its name and coordinates, returns under
			// GOOGLE_MAP_RESULT.
			mContext.startActivityForResult(intent, GOOGLE_MAP_RESULT);
		}
	}

	/**
	 * Add new view to map
	 *
	 * @param viewHolder custom view holder class extends FormViewHolder
	 * @param layoutID   id of custom layout for the view holder
	 * @param typeCode   type code for binding to items
	 *
	 * @return FormBuilder object
	 */
	public FormBuilder addView(Class<? extends FormViewHolder> viewHolder, @LayoutRes int layoutID,
	                           Integer typeCode) {
		// Registering a type code again replaces the earlier layout and holder.
		viewsMap.put(typeCode, Pair.create(layoutID, viewHolder));
		return this;
	}

	public FormBuilder build(FragmentActivity activity, @IdRes int id) {
		mContext = activity;
		// The model is scoped to the activity, so every builder built on the same activity shares
		// one instance.
		dynamicViewModel = ViewModelProviders.of(activity).get(DynamicViewModel.class);

		// Custom data is read only here, so setCustomData must be called before build().
		dynamicViewModel.setCustomData(this.customData);

		initView(id);
		factoryHandler = FactoryHandler.getFactoryHandler();
		factoryHandler.setCustomViews(viewsMap);
		permissionHelper = PermissionHelper.getWriteStoragePermission(1);
		cameraPermissionHelper = PermissionHelper.getCameraPermission(2);

		// Subscribes last, after the container and permission helpers exist, because a model that
		// already holds data delivers it as soon as the observer starts.
		listenToEvent();
		return this;
	}

	public ArrayList<AttributeResponse> getData() {
		// Null until the model has published data.
		return dynamicViewModel.dataEvent.getValue();
	}

	public void inflateViews(ArrayList<AttributeResponse> responses) {
		// Only the first item's tag is checked; if a holder already has it, the whole list is
		// skipped, so delivering the same list again does not duplicate views.
		if (responses != null && responses.size() > 0) {
			// Views already created for this data
			if (findViewByTag(responses.get(0).getTag()) != null) {
				// Not need to create new view
				return;
			}
			for (AttributeResponse item : responses) {
				buildNewView(item);
			}
		}
	}

	public boolean isValid() {
		return dynamicViewModel.isValid();
	}

	/**
	 * Rec data returned from started activities
	 *
	 * @param requestCode Code of calling
	 * @param resultCode  Code return from receiver
	 * @param data        Response data
	 */

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The media helper gets the result only when one is set; the model always gets it.
		if (mediaHelper != null) {
			mediaHelper.onActivityResult(requestCode, resultCode, data);
		}
		dynamicViewModel.onActivityResult(requestCode, resultCode, data, mContext);

	}

	@Override
	public void onDialogOkClicked(CedarDialogForm.DialogInfo info) {
		// Every OK click triggers the model's delete confirmation, whatever the dialog info holds.
		dynamicViewModel.onDialogDeleteOkClicked();
	}

	public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions,
	                                       @NotNull int[] grantResults) {
		// Both helpers see every result; build() gave them request codes 1 and 2.
		permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, mContext);
		cameraPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, mContext);
	}

	public void onDestroy() {
	}

	/**
	 * Rebinds existing holders by tag; attributes with no matching holder are skipped, and no
	 * views are created.
	 */
	public void refreshData(AttributeResponse[] refreshData) {
		attributeResponses = refreshData;
		for (AttributeResponse response : refreshData) {
			FormViewHolder formViewHolder = findViewByTag(response.getTag());
			if (formViewHolder != null) {
				formViewHolder.bind(response);
			}
		}

	}

	public FormBuilder setCallback(Contract.View view) {
		viewContract = view;
		return this;
	}

	public FormBuilder setCustomData(CustomFormData items) {
		customData = items;
		return this;
	}

	public FormBuilder setCustomUrl(String url) {
		return this;
	}

	public FormBuilder setGuid(String id) {
		guid = id;
		return this;
	}

	public void setPresenter(Contract.Presenter presenter1) {
		this.presenter = presenter1;
	}

	/**
	 * Same path as a submit raised by a form field.
	 */
	public void submit() {
		dynamicViewModel.onSubmit();
	}

	public void onPermissionResult() {

	}
}
