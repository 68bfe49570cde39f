/*
 * Drives a screen for creating or editing a store offer, with the form's state and actions held in
 * CreateViewModel. onCreate wires the category, location, media and submit views so that clicks
 * and submitted field values go to the view model. listenToEvents then passes the launching
 * intent's extras into it and observes its LiveData events to fill the views or to show and
 * dismiss the category dialog. Image picking first asks for camera permission, then builds a
 * MediaHelper whose returned URIs go back to the view model. Activity and permission results are
 * forwarded to the helpers, so onCreate must have set up the permission helpers before those
 * callbacks arrive.
 */
package com.welletra.cedarvibe.pages.main.menu.store.createoffers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.welletra.buyandsell.models.local.Category
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarActivity
import com.welletra.cedarvibe.core.ui.SubmitForm
import com.welletra.cedarvibe.core.ui.toolbar.CedarVibeToolbar
import com.welletra.cedarvibe.pages.buyandsell.AdsDialogFragment
import com.welletra.components.CustomInputText
import com.welletra.components.ViewInputText
import com.welletra.formbuilder.Contract
import com.welletra.formbuilder.formviews.MediaHolder
import com.welletra.formbuilder.model.response.AttributeResponse
import com.welletra.formbuilder.model.response.Media
import com.welletra.media.PermissionHelper
import com.welletra.media.gallery.MediaBuilder
import com.welletra.media.gallery.MediaHelper

class CreateOfferActivity : CedarActivity<ViewDataBinding, CreateViewModel>(), Contract.Presenter,
    AdsDialogFragment.OnSubCategoryListener {

    /**
     * Kept so that a later null from showAdsDialog can detach the listener from, and dismiss, the
     * same dialog instance.
     */
    private var adsDialogFragment: AdsDialogFragment? = null

    private lateinit var cameraPermissionHelper: PermissionHelper

    /**
     * Null until the first granted image request; each grant replaces it, so only the latest
     * instance gets activity results.
     */
    var mediaHelper: MediaHelper? = null
    lateinit var mediaHolder: MediaHolder
    private lateinit var permissionHelper: PermissionHelper

    companion object {
        const val REQUEST_CODE_MAP = 1
        const val REQUEST_CODE_MEDIA = 2
        /**
         * Intent extra keys read in listenToEvents.
         */
        const val ARG_STORE_DATA = "ARG_STORE_DATA"
        const val ARG_FIRST_OFFER = "ARG_FIRST_OFFER"
        const val ARG_GUID = "ARG_GUID"
    }

    /**
     * A non-null list opens a new dialog with this activity as its listener. A null list closes
     * the open dialog, clearing its listener first so it no longer points back to this activity,
     * and does nothing when no dialog is held.
     */
    private fun showAdsDialog(data: ArrayList<Category>?) {
        if (data != null) {
            adsDialogFragment = AdsDialogFragment()
            adsDialogFragment?.setData(data)
            adsDialogFragment?.listener = this
            adsDialogFragment?.show(supportFragmentManager, "sd")
        } else {
            if (adsDialogFragment != null) {
                adsDialogFragment?.listener = null
                adsDialogFragment?.dismiss()
                adsDialogFragment = null
            }
        }
    }

    override fun getViewModel(): Class<CreateViewModel> {
        return CreateViewModel::class.java
    }

    /**
     * Every result goes to the view model, whatever its request code, and also to the media helper
     * once one has been built.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaHelper?.onActivityResult(requestCode, resultCode, data)
        mViewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Picking runs only after camera permission is granted, and a denial does nothing. Each grant
     * builds a new multi-select helper that also offers taking a picture, and the URIs it returns
     * reach the view model as one list.
     */
    override fun onChooseImage(position: Int, response: AttributeResponse?, imageLimit: Int) {
        cameraPermissionHelper.askForPermission(this, object : PermissionHelper.Listener {
            override fun onPermissionGranted(granted: Boolean) {
                if (granted) {
                    mediaHelper = MediaBuilder(this@CreateOfferActivity).setMultiSelection()
                        .takePicture().setRequestCode(REQUEST_CODE_MEDIA).build()
                    mediaHelper?.getUris(this@CreateOfferActivity, object : MediaHelper.UriListener {
                        override fun onDataReturned(uri: ArrayList<Uri>) {
                            mViewModel.chooseImg(uri)
                        }
                    })

                }
            }

        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_offer)
        // The two helpers are created with distinct request codes, and both receive every
        // permission result in onRequestPermissionsResult.
        permissionHelper = PermissionHelper.getFineLocationPermission(345)
        cameraPermissionHelper = PermissionHelper.getCameraPermission(346)
        // The controller listener is set to this activity at the end of onCreate, so the holder's
        // callbacks arrive through the Contract.Presenter methods here, such as onDeleteImg.
        mediaHolder = MediaHolder(findViewById(R.id.offer_media))
        findViewById<View>(R.id.offer_media).findViewById<TextView>(R.id.media_label).text = "Upload Photos"
        findViewById<ViewInputText>(R.id.offer_category).setOnClickListener {
            mViewModel.onCategoryClicked()
        }
        findViewById<ViewInputText>(R.id.offer_location).setOnClickListener {
            mViewModel.onLocationClicked()
        }
        findViewById<SubmitForm>(R.id.offer_submit).setOnSubmitListener(object :
            SubmitForm.onSubmitListener {
            override fun onSubmit() {
                // The field values are read at submit time and passed on exactly as getValue
                // returns them, with no checks in this class.
                mViewModel.createOffer(
                    adTitle = findViewById<CustomInputText>(R.id.offer_title).getValue(),
                    discount = findViewById<CustomInputText>(R.id.offer_discount).getValue(),
                    description = findViewById<CustomInputText>(R.id.offer_description).getValue(),

                )
            }

        })
        mediaHolder.setControllerListener(this)

    }

    override fun onDeleteImg(response: AttributeResponse?, data: Media?) {
        mViewModel.onDeleteImg(response, data)
    }

    // The offer form is not built by the form builder: only the media row calls back, so the other
    // Contract.Presenter callbacks have nothing to do here.
    override fun onClick(itemIndex: Int, item: AttributeResponse?) {}

    override fun onGoogleMap(itemIndex: Int, item: AttributeResponse?) {}

    override fun onSubmit() {}

    override fun onSwitchChanged(indexItem: Int, item: AttributeResponse?) {}

    override fun onValueChanged(indexItem: Int, item: AttributeResponse?) {}

    /**
     * An item picked in the category dialog is handed straight to the view model.
     */
    override fun onItemDialogSelected(item: ItemTab) {
        mViewModel.onItemDialogClicked(item)

    }

    /**
     * Up navigation finishes the activity, but the item is still passed to the superclass, and its
     * answer is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Both helpers receive every result, with no filtering by request code here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        cameraPermissionHelper.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * The launch extras are pushed into the view model before any observer is attached. A missing
     * ARG_FIRST_OFFER counts as true, missing data or guid arrive as null, and the !! throws if no
     * view model is given.
     */
    override fun listenToEvents(viewModel: CreateViewModel?) {
        val firstOffer =
            intent.getBooleanExtra(ARG_FIRST_OFFER, true)
        val data = intent.getSerializableExtra(ARG_STORE_DATA)
        val guid = intent.getStringExtra(ARG_GUID)
        viewModel!!.setData(firstOffer, data, guid)
        viewModel.showAdsDialog.observe(this, Observer {

            showAdsDialog(it)
        })
        viewModel.dataEvent.observe(this, Observer {
            // Each observer ignores null events, so a null never clears a view.
            if (it != null) {
                mediaHolder.bind(it)
            }

        })

        viewModel.categoryEvent.observe(this, Observer {
            if (it != null) {


                findViewById<ViewInputText>(R.id.offer_category).setText(it.title)
            }

        })

        viewModel.addressEvent.observe(this, Observer {
            if (it != null) {
                findViewById<ViewInputText>(R.id.offer_location).setText(it.address)
            }

        })
        // Edit mode prefills the three fields, with the discount shown through toString, and
        // switches the submit label and toolbar title to edit.
        viewModel.editDataEvent.observe(this, Observer {
            if (it != null) {
                findViewById<CustomInputText>(R.id.offer_title).setText(it.adTitle)
                findViewById<CustomInputText>(R.id.offer_discount).setText(it.discount.toString())
                findViewById<CustomInputText>(R.id.offer_description).setText(it.description)
                findViewById<SubmitForm>(R.id.offer_submit).setText(R.string.edit_txt)
                findViewById<CedarVibeToolbar>(R.id.toolbar_createOffer).setTitle("Edit Offer")


            }

        })

    }

    /**
     * This is the same layout that onCreate sets directly.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_create_offer
    }
}
