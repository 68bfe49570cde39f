/*
 * Shows one store's details in an Android fragment and lets the user switch to editing them, with
 * a ViewStoreViewModel holding the logic. The arguments bundle gives an optional StoreResponse and
 * a club flag to loadStoreData. After that, the fragment observes the view model's LiveData
 * streams for edit mode, store data, chosen image, share URL, submit button text and category
 * list, and copies each into the views. Clicks and submits go back to the view model together with
 * the field values read from the views. Image picking needs permissionHelper, which is set in
 * onActivityCreated, before onChooseImg builds mediaHelper. Activity results go first to
 * mediaHelper and then to the view model.
 */
package com.welletra.cedarvibe.pages.main.menu.store.viewstoreedit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.welletra.FormConstants;
import com.welletra.buyandsell.models.local.Category;
import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.buyandsell.models.response.store.StoreResponse;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarFragment;
import com.welletra.cedarvibe.core.dialog.CedarDialog;
import com.welletra.cedarvibe.core.ui.SubmitForm;
import com.welletra.cedarvibe.core.ui.addpicture.AddPictureView;
import com.welletra.cedarvibe.pages.buyandsell.AdsDialogFragment;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.components.CustomInputText;
import com.welletra.components.ViewInputText;
import com.welletra.media.PermissionHelper;
import com.welletra.media.gallery.MediaBuilder;
import com.welletra.media.gallery.MediaHelper;
import com.welletra.member.model.responses.menu.Media;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the sub-category listener so that a pick in the category dialog goes straight to the
 * view model.
 */
public final class ViewStoreFragment extends CedarFragment<ViewDataBinding, ViewStoreViewModel> implements AdsDialogFragment.OnSubCategoryListener {


  /**
   * Bundle key for the StoreResponse that listenToEvents reads with getSerializable.
   */
  @NotNull
  public static final String ARG_DATA = "ARG_DATA";
  /**
   * Bundle key for a boolean that defaults to false when it is absent.
   */
  @NotNull
  public static final String ARG_HAS_CLUB = "ARG_HAS_CLUB";
  public static final Companion Companion = new Companion();

  @Override
  public void onItemDialogSelected(@NotNull ItemTab itemTab) {
    this.mViewModel.onItemDialogSelected(itemTab);
  }

  public static final class Companion {
    public Companion() {
    }
  }

  /**
   * Passed to MediaBuilder so the picker's result comes back through onActivityResult under this
   * code.
   */
  public static final int REQUEST_CODE_IMG = 2;
  /**
   * Used by openGoogleMap for the Places autocomplete result, which also arrives in
   * onActivityResult.
   */
  public static final int REQUEST_CODE_GOOGLE_MAP = 8;

  /**
   * Null until onActivityCreated assigns it, and while it is null onChooseImg does nothing.
   */
  @Nullable
  public PermissionHelper permissionHelper;
  /**
   * Replaced on each onChooseImg call, and onActivityResult forwards to it only when it is set.
   */
  @Nullable
  public MediaHelper mediaHelper;
  @Nullable
  public CedarDialog cedarDialog;

  /**
   * Keeps the dialog that is showing so a later null category event can detach and dismiss it.
   */
  public AdsDialogFragment adsDialogFragment;

  // A non-null list opens the category dialog, null closes it
  private final void showAdsDialog(ArrayList<Category> categories) {
    if (categories != null) {
      // Each non-null list builds a new dialog, passes this fragment as its listener and shows it
      // with the tag "sd" in the activity's fragment manager.
      this.adsDialogFragment = new AdsDialogFragment();
      this.adsDialogFragment.setData(categories, null);
      this.adsDialogFragment.setListener(this);
      DialogFragment dialogFragment = this.adsDialogFragment;
      FragmentActivity activity = getActivity();
      dialogFragment.show(activity.getSupportFragmentManager(), "sd");
    } else {
      if (this.adsDialogFragment != null) {
        // The listener is cleared before dismissing, and the field is then set to null, so a
        // repeated null event is a no-op.
        this.adsDialogFragment.setListener(null);
        DialogFragment dialogFragment = this.adsDialogFragment;
        dialogFragment.dismiss();
        this.adsDialogFragment = null;
      }
    }
  }


  @Nullable
  public final PermissionHelper getPermissionHelper() {
    return this.permissionHelper;
  }

  public final void setPermissionHelper(@Nullable PermissionHelper permissionHelper) {
    this.permissionHelper = permissionHelper;
  }

  @Nullable
  public final MediaHelper getMediaHelper() {
    return this.mediaHelper;
  }

  public final void setMediaHelper(@Nullable MediaHelper mediaHelper) {
    this.mediaHelper = mediaHelper;
  }

  @Nullable
  public final CedarDialog getCedarDialog() {
    return this.cedarDialog;
  }

  public final void setCedarDialog(@Nullable CedarDialog cedarDialog) {
    this.cedarDialog = cedarDialog;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_view_store;
  }

  @Override
  @NotNull
  public Class<ViewStoreViewModel> getViewModel() {
    return ViewStoreViewModel.class;
  }

  @Override
  public boolean observeFromParent() {
    return true;
  }

  @Override
  public void listenToEvents(@Nullable ViewStoreViewModel viewStoreViewModel) {
    // With arguments, the store and the flag are read from the bundle; without them, the view
    // model is loaded with null and false.
    if (getArguments() != null) {
      Bundle arguments = getArguments();
      Boolean bool = null;
      Serializable serializable = arguments != null ? arguments.getSerializable(ARG_DATA) : null;
      if (arguments != null) {
        bool = Boolean.valueOf(arguments.getBoolean(ARG_HAS_CLUB, false));
      }
      // A missing value stays null; any other serializable type would throw ClassCastException on
      // the cast.
      StoreResponse storeResponse = serializable == null ? null : (StoreResponse) serializable;
      viewStoreViewModel.loadStoreData(storeResponse, bool.booleanValue());
    } else {
      viewStoreViewModel.loadStoreData((StoreResponse) null, false);
    }
    // Each observer is bound to this fragment's lifecycle, so it receives updates only while the
    // fragment is active.
    viewStoreViewModel.isEditMode().observe(this, new Observer<Boolean>() {
      @Override
      public final void onChanged(Boolean editMode) {
        ViewStoreFragment.this.viewStore(editMode);
      }
    });
    viewStoreViewModel.getDataEvent().observe(this, new Observer<StoreResponse>() {
      @Override
      public final void onChanged(StoreResponse store) {
        ViewStoreFragment.this.loadData(store);
      }
    });
    viewStoreViewModel.getChosenImgBitmapEvent().observe(this, new Observer<Bitmap>() {
      @Override
      public final void onChanged(Bitmap bitmap) {
        // A null bitmap is ignored; otherwise the picture editor and the header image both show
        // the new bitmap.
        if (bitmap != null) {
          ((AddPictureView) ViewStoreFragment.this.getView().findViewById(R.id.store_addPictureEdit)).setPicture(bitmap);
          ((SimpleDraweeView) ViewStoreFragment.this.getView().findViewById(R.id.store_img)).setImageBitmap(bitmap);
        }
      }
    });
    viewStoreViewModel.getShareUrlEvent().observe(this, new Observer<String>() {
      @Override
      public final void onChanged(String url) {
        if (url != null) {
          ViewStoreFragment.this.shareUrl(url);
        }
      }
    });
    viewStoreViewModel.getBtnTextEvent().observe(this, new Observer<Integer>() {
      @Override
      public final void onChanged(Integer textRes) {
        // A null string resource hides the submit button; a non-null one shows it with that text.
        if (textRes != null) {
          Button button = (SubmitForm) ViewStoreFragment.this.getView().findViewById(R.id.store_createNew);
          button.setVisibility(View.VISIBLE);
          ((SubmitForm) ViewStoreFragment.this.getView().findViewById(R.id.store_createNew)).setText(textRes.intValue());
        } else {
          Button button = (SubmitForm) ViewStoreFragment.this.getView().findViewById(R.id.store_createNew);
          button.setVisibility(View.GONE);
        }
      }
    });
    // Each emission either opens the category dialog with the list or closes it, as showAdsDialog
    // decides.
    viewStoreViewModel.getShowAdsDialog$app_release().observe(this, new Observer<ArrayList<Category>>() {
      @Override
      public final void onChanged(ArrayList<Category> categories) {
        ViewStoreFragment.this.showAdsDialog(categories);
      }
    });

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
    // After the superclass call, the helper gets the activity so it can act on the grant result.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (this.permissionHelper != null) {
      this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, getActivity());
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle bundle) {
    super.onActivityCreated(bundle);
    // The camera permission helper is created here with the argument 90, so image picking works
    // only after this method has run.
    this.permissionHelper = PermissionHelper.getCameraPermission(90);
    ((FloatingActionButton) getView().findViewById(R.id.store_delete)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Delete, share and edit clicks carry no data; the view model decides what follows.
        ViewStoreFragment.this.mViewModel.onDelete();
      }
    });
    ((FloatingActionButton) getView().findViewById(R.id.store_share)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        ViewStoreFragment.this.mViewModel.onShare();
      }
    });
    ((FloatingActionButton) getView().findViewById(R.id.store_edit)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        ViewStoreFragment.this.mViewModel.onEdit();
      }
    });
    ((SubmitForm) getView().findViewById(R.id.store_createNew)).setOnSubmitListener(new SubmitForm.onSubmitListener() {
      @Override
      public final void onSubmit() {
        // Submitting reads the form fields at that moment, through submit.
        ViewStoreFragment.this.submit();
      }
    });
    ((Button) getView().findViewById(R.id.browseImg)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        ViewStoreFragment.this.onChooseImg();
      }
    });
    ((ViewInputText) getView().findViewById(R.id.store_location)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // A location click goes to the view model, not straight to openGoogleMap.
        ViewStoreFragment.this.mViewModel.onLocationClicked();
      }
    });
    ((CustomInputText) getView().findViewById(R.id.store_description)).getEditText().setMinLines(FormConstants.MIN_LINE);
    ((CustomInputText) getView().findViewById(R.id.store_description)).getEditText().setMaxLines(FormConstants.MAX_LINE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The media helper sees the result first, so an image result reaches its listener and, through
    // it, onImgChosen.
    if (this.mediaHelper != null) {
      this.mediaHelper.onActivityResult(requestCode, resultCode, data);
    }
    ViewStoreViewModel viewStoreViewModel = this.mViewModel;
    String name = ((CustomInputText) getView().findViewById(R.id.store_name)).getValue();
    String phone = ((CustomInputText) getView().findViewById(R.id.store_phone)).getValue();
    String description = ((CustomInputText) getView().findViewById(R.id.store_description)).getValue();
    // The view model gets every result, whatever the request code, together with the current name,
    // phone, description and address text, so it can keep the entered values.
    viewStoreViewModel.onActivityResult(name, phone, description, ((CustomInputText) getView().findViewById(R.id.store_address)).getValue(), requestCode, resultCode, data);

  }

  /**
   * A null store leaves the form unchanged; otherwise each field is filled from the response.
   */
  public final void loadData(@Nullable StoreResponse store) {
    if (store != null) {
      ((CustomInputText) getView().findViewById(R.id.store_name)).setText(store.getName());
      // The location text and the clearing of its error happen only when an address exists; the
      // concatenation turns the address into a string.
      if (store.getAddress() != null) {
        ((ViewInputText) getView().findViewById(R.id.store_location)).setText("" + store.getAddress());
        ((ViewInputText) getView().findViewById(R.id.store_location)).setError(null);
      }
      ((CustomInputText) getView().findViewById(R.id.store_phone)).setText(store.getPhoneNumber());
      ((CustomInputText) getView().findViewById(R.id.store_description)).setText(store.getDescription());
      ((CustomInputText) getView().findViewById(R.id.store_address)).setText(store.getAddressNew());
      // When media is present, the same URL goes to both the picture editor and the header image.
      if (store.getMedia() != null) {
        AddPictureView addPictureView = (AddPictureView) getView().findViewById(R.id.store_addPictureEdit);


        Media media = store.getMedia();
        addPictureView.setPicture(media.getUrl());
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) getView().findViewById(R.id.store_img);
        simpleDraweeView.setImageURI(media.getUrl());
      }
    }
  }


  /**
   * Reads name, phone, description and address; the location field is not read here.
   */
  public final void submit() {
    String name = ((CustomInputText) getView().findViewById(R.id.store_name)).getValue();
    String phone = ((CustomInputText) getView().findViewById(R.id.store_phone)).getValue();
    String description = ((CustomInputText) getView().findViewById(R.id.store_description)).getValue();
    String address = ((CustomInputText) getView().findViewById(R.id.store_address)).getValue();
    this.mViewModel.onCreateStore(name, phone, description, address);
  }

  public final void onChooseImg() {
    // Builds a single-selection picker that can also take a photo, tagged with REQUEST_CODE_IMG,
    // before permission is asked.
    this.mediaHelper = new MediaBuilder(getContext()).setSingleSelection().takePicture().setRequestCode(REQUEST_CODE_IMG).build();
    if (this.permissionHelper != null) {
      this.permissionHelper.askForPermission(this, new PermissionHelper.Listener() {
        @Override
        public final void onPermissionGranted(boolean granted) {
          // The media picker opens only when permission is granted; a denial does nothing.
          if (granted) {
            ViewStoreFragment.this.getMediaHelper().getMedia(ViewStoreFragment.this, new MediaHelper.MyListener() {
              @Override
              public final void onDataReturned(ArrayList<Bitmap> bitmaps) {
                // Chosen bitmaps go to the view model, which can send one back through the
                // chosen-image event.
                ViewStoreFragment.this.mViewModel.onImgChosen(bitmaps);
              }
            });
          }
        }
      });
    }
  }

  /**
   * Read-only mode shows the profile container, hides the picture editor and disables every input;
   * edit mode does the reverse.
   */
  public final void viewStore(boolean editable) {
    if (!editable) {
      ((LinearLayout) getView().findViewById(R.id.store_containerProfileView)).setVisibility(View.VISIBLE);
      ((AddPictureView) getView().findViewById(R.id.store_addPictureEdit)).setVisibility(View.GONE);
      ((CustomInputText) getView().findViewById(R.id.store_name)).disableView();
      ((ViewInputText) getView().findViewById(R.id.store_location)).disableView();
      ((CustomInputText) getView().findViewById(R.id.store_address)).disableView();
      ((CustomInputText) getView().findViewById(R.id.store_phone)).disableView();
      ((CustomInputText) getView().findViewById(R.id.store_description)).disableView();

    } else {
      ((LinearLayout) getView().findViewById(R.id.store_containerProfileView)).setVisibility(View.GONE);
      ((AddPictureView) getView().findViewById(R.id.store_addPictureEdit)).setVisibility(View.VISIBLE);
      ((CustomInputText) getView().findViewById(R.id.store_name)).enableView();
      ((ViewInputText) getView().findViewById(R.id.store_location)).enableView();
      ((CustomInputText) getView().findViewById(R.id.store_address)).enableView();
      ((CustomInputText) getView().findViewById(R.id.store_phone)).enableView();
      ((CustomInputText) getView().findViewById(R.id.store_description)).enableView();
    }
  }

  public final void openGoogleMap() {
    // Asks the Places autocomplete screen for only the place's name and its coordinates.
    List asList = Arrays.asList(new Place.Field[]{Place.Field.NAME, Place.Field.LAT_LNG});
    Autocomplete.IntentBuilder intentBuilder = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, asList);
    Context context = getContext();
    Intent build = intentBuilder.build(context);
    // The result comes back with REQUEST_CODE_GOOGLE_MAP, is passed over by mediaHelper and is
    // handled by the view model.
    startActivityForResult(build, REQUEST_CODE_GOOGLE_MAP);
  }

  public final void shareUrl(@NotNull String str) {
    // Hands the URL to CedarUtils with the fragment's context for sharing.
    CedarUtils.shareUrl(getContext(), str);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
