/*
 * Shows the detail screen for one buy-and-sell ad, identified by a GUID that openNewInstance puts
 * into the launching Intent. listenToEvents hands that GUID to the view model and observes its
 * LiveData streams. Each details emission goes to loadData, which builds the dynamic layout once
 * and refreshes the wish and activate icons every time. The other streams route to share, call,
 * boost dialog, chat and map helpers. The click listeners set in onCreate only forward taps to the
 * view model, which pushes its results back through those streams; handleMyData switches the
 * screen between an owner view and a visitor view.
 */
package com.welletra.cedarvibe.pages.buyandsell.items.details

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.welletra.buyandsell.models.local.CategoryDetails
import com.welletra.buyandsell.models.local.SubCategoryStatus
import com.welletra.buyandsell.models.response.BoostItemResponse
import com.welletra.cache.CedarPreference
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarActivity
import com.welletra.cedarvibe.core.dialog.BoostDialog
import com.welletra.cedarvibe.core.ui.CedarVibesTextView
import com.welletra.cedarvibe.core.ui.ad.AdView
import com.welletra.cedarvibe.core.ui.viewpager.SliderImageAdapter
import com.welletra.cedarvibe.core.ui.viewpager.SliderTransformer
import com.welletra.cedarvibe.databinding.ActivityBuySellDetailsBinding
import com.welletra.cedarvibe.pages.chat.ChatActivity
import com.welletra.cedarvibe.utils.CedarUtils
import com.welletra.formbuilder.model.response.Media
import com.welletra.framework.core.Callback
import com.welletra.framework.network.BaseRepo
import com.welletra.framework.util.Constants
import com.welletra.galleryviewer.ImageMedia
import com.welletra.galleryviewer.ImageViewPagerActivity
import com.welletra.happychat.provider.FriendsContract
import com.welletra.member.model.chat.Friend
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder

import java.util.ArrayList

class BuySellDetailsActivity : CedarActivity<ActivityBuySellDetailsBinding, CategoryDetailsViewModel>() {
    private val lastId: Int = -1
    /**
     * Stays null until the first details emission, when addViewsProgrammatically creates it.
     */
    private var buySellDetailsHelper: BuySellDetailsHelper? = null
    /**
     * Read once in onCreate and used twice: by the helper for row layout and as the ViewPager page
     * gap in loadViewPagers.
     */
    private var pageMargin: Int = 0

    override fun getViewModel(): Class<CategoryDetailsViewModel> = CategoryDetailsViewModel::class.java


    override fun getLayoutId(): Int = R.layout.activity_buy_sell_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.title = ""
        pageMargin = resources.getDimensionPixelSize(R.dimen.buySell_details_pageEnd)
        // Listeners go on every button, including ones handleMyData later hides, so a hidden
        // button is simply never tapped rather than unwired.
        handleClickEvents()
    }

    /**
     * The toolbar up arrow finishes this activity instead of navigating to a parent screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Precondition: the Intent must carry ARG_GUID, as openNewInstance sets it; a missing extra or
     * a null model makes the `!!` throw before any observer is registered. All observers are tied
     * to this activity's lifecycle.
     */
    override fun listenToEvents(model: CategoryDetailsViewModel?) {
        val bundle = intent.extras
        val guid =  bundle?.getString(ARG_GUID)

        model!!.setData(guid!!)

        model.details.observe(this, Observer {
            loadData(it)
        })

        model.getShareEvent().observe(this, Observer {
            shareUrl(it)
        })
        model.getCallEvent().observe(this, Observer {
            onCallClicked(it)
        })
        model.getBoostDialogEvent().observe(this, Observer {
            onBoostDialog(it)
        })
        model.chatEvent.observe(this, Observer {
            openChatPage(it)
        })
        model.locationEvent.observe(this, Observer{
            // The pair's first and second values are passed to openGoogleLocation in that order.
            CedarUtils.openGoogleLocation(this, it.first, it.second)
        })



    }


    /**
     * Details can arrive more than once, for example after a like changes. The alreadyLoaded flag
     * makes the cells, buttons, title, pager and owner/visitor state get built only on the first
     * emission; later emissions only update the wish icon and the activate tint below.
     */
    private fun loadData(details: CategoryDetails) {
        if (!alreadyLoaded) {
            addViewsProgrammatically(details)
            alreadyLoaded = true
        }
        if (details.categoryDetailsResponse.isLiked) {
            findViewById<FloatingActionButton>(R.id.buySell_details_wish).setImageResource(R.drawable.ic_wish_red)
        } else {
            findViewById<FloatingActionButton>(R.id.buySell_details_wish).setImageResource(R.drawable.ic_wish)
        }

        // Multiplying by white leaves the icon's own colours unchanged, so an active ad shows
        // normally while an inactive one is dimmed with disable_color.
        if (details.categoryDetailsResponse.isActive) {
            findViewById<FloatingActionButton>(R.id.buySell_details_noidea).setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.MULTIPLY)
        } else {
            findViewById<FloatingActionButton>(R.id.buySell_details_noidea).setColorFilter(ContextCompat.getColor(this, R.color.disable_color), PorterDuff.Mode.MULTIPLY)
        }
    }

    /**
     * Rows are appended in a fixed order: cells, description label, bottom border, optional renew
     * button, optional red rejection text, optional boost/view button, and finally the ad banner.
     * For example, an expired own ad that can be boosted gets renew first, then boost.
     */
    private fun addViewsProgrammatically(details: CategoryDetails) {
        buySellDetailsHelper = BuySellDetailsHelper(this, pageMargin)

        val list = ArrayList<View>()

        list.addAll(buySellDetailsHelper!!.addCells(details))
        list.add(buySellDetailsHelper!!.addDescriptionLabel(details))
        list.add(buySellDetailsHelper!!.addBottomBorder())


        val rejectedReason = details.categoryDetailsResponse.rejectedReason
        val subCategoryStatus = details.subCategoryStatus
        // A logged-in visitor gets "view all stores", a logged-in owner gets "boost" only when
        // canBoost is true, and a logged-out user gets no button. Both texts share
        // onBoostOrViewClicked, so the view model must tell the two cases apart.
        var btnText: String? = null
        if (subCategoryStatus == SubCategoryStatus.EXPIRED) {
            val button = buySellDetailsHelper!!.addButton(R.string.renew_ads)
            button.setOnClickListener { mViewModel.onRenewClicked() }
            list.add(button)
        }
        if (details.isLogin && !details.isSameUser) {
            btnText = getString(R.string.buysell_viewAllStores)
        } else if (details.isLogin && details.isSameUser) {
            val canBoost = details.categoryDetailsResponse.canBoost
            if (canBoost) {
                btnText = getString(R.string.buysell_boostAd)
            }
        }
        // The rejection reason is shown only for REJECTED ads; other statuses skip it even if the
        // reason is filled in.
        if (subCategoryStatus == SubCategoryStatus.REJECTED) {
            val txt = buySellDetailsHelper!!.addCenterText(rejectedReason, R.color.red)
            list.add(txt)
        }
        if (btnText != null) {
            val button = buySellDetailsHelper!!.addButton(btnText)
            button.setOnClickListener { mViewModel.onBoostOrViewClicked() }
            list.add(button)
        }

        // The banner is laid out at a 2:1 width-to-height ratio across the full width. FIT_CENTER
        // scales the creative to fit inside that box without cropping.
        val adView = AdView(this)
        adView.setAspectRatio(2.0f)
        val lp = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)

        // Four times Constants.dp(), truncated to whole pixels by toInt.
        lp.topMargin = (Constants.dp() * 4).toInt()
        lp.gravity = Gravity.START

        adView.layoutParams = lp
        adView.setActionTag("BUY_AND_SELL_DETAILS")
        val hierarchyBuilder = GenericDraweeHierarchyBuilder(resources)
        hierarchyBuilder.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        adView.hierarchy = hierarchyBuilder.build()

        list.add(adView)

        buySellDetailsHelper!!.addViewsVertically(list, R.id.buySell_details_linearLayout)


        findViewById<AppCompatTextView>(R.id.buySell_details_title).text = details.title
        findViewById<AppCompatTextView>(R.id.buySell_details_location).text = details.location
        findViewById<CedarVibesTextView>(R.id.buySell_details_price).text = details.price


        // The raw response date is formatted by CedarUtils.getDate before display.
        val date = CedarUtils.getDate(details.categoryDetailsResponse.date)
        findViewById<TextView>(R.id.buySell_details_date).text = date
        loadViewPagers(details)

        handleMyData(details)

    }

    /**
     * Guards the one-time build in loadData; it is public, so outside code can change whether the
     * next emission rebuilds the rows.
     */
    var alreadyLoaded = false
    /**
     * Keeps the dialog currently shown so that a new boost event can dismiss it before opening
     * another.
     */
    private var boostDialog: BoostDialog? = null


    /**
     * For the owner, the boost, edit, activate, share and delete buttons are shown along with the
     * statistics rows, and the contact buttons are hidden. For a visitor it is the other way
     * round, and only share stays visible in both views.
     */
    private fun handleMyData(details: CategoryDetails) {
        if (details.isSameUser) {
            findViewById<FloatingActionButton>(R.id.buySell_details_boost).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.buySell_details_edit).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.buySell_details_noidea).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.buySell_details_share).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.buySell_details_delete).visibility = View.VISIBLE

            findViewById<FloatingActionButton>(R.id.buySell_details_message).visibility = View.GONE
            findViewById<ImageView>(R.id.buySell_details_caution).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.buySell_details_call).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.buySell_details_wish).visibility = View.GONE

            // When a boost date exists, the boost label and its value are shown. Otherwise they
            // are INVISIBLE, which keeps their space, unlike the GONE used for visitors in
            // hideStatisticsData.
            if (details.statisticsAd.boostDate != null) {
                findViewById<TextView>(R.id.buySell_boost_value).visibility = View.VISIBLE
                findViewById<TextView>(R.id.buySell_boost).visibility = View.VISIBLE

                findViewById<TextView>(R.id.buySell_boost_value).text = details.statisticsAd.boostDate
            } else {
                // The boost button is tinted white only when boosting is allowed; otherwise it
                // keeps whatever tint it already has.
                if (details.statisticsAd.canBoost) {
                    findViewById<FloatingActionButton>(R.id.buySell_details_boost).setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.MULTIPLY)
                }
                findViewById<TextView>(R.id.buySell_boost_value).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.buySell_boost).visibility = View.INVISIBLE
            }



            findViewById<TextView>(R.id.buySell_wishList).visibility = View.VISIBLE
            findViewById<TextView>(R.id.buySell_wishList_value).visibility = View.VISIBLE
            findViewById<TextView>(R.id.buySell_phoneNumber).visibility = View.VISIBLE
            findViewById<TextView>(R.id.buySell_phoneNumber_value).visibility = View.VISIBLE
            findViewById<TextView>(R.id.buySell_view_value).visibility = View.VISIBLE
            findViewById<TextView>(R.id.buySell_view).visibility = View.VISIBLE

            findViewById<TextView>(R.id.buySell_phoneNumber_value).text = details.statisticsAd.phoneNumberTimes
            findViewById<TextView>(R.id.buySell_wishList_value).text = details.statisticsAd.wishListTimes
            findViewById<TextView>(R.id.buySell_view_value).text = details.statisticsAd.viewCount
            // Owners can share only an approved ad; any other status greys out the share button
            // and disables it.
            if (details.subCategoryStatus === SubCategoryStatus.APPROVED) {
                findViewById<FloatingActionButton>(R.id.buySell_details_share).isEnabled = true
            } else {
                disableFloatingAction(findViewById(R.id.buySell_details_share))
            }

        } else {
            findViewById<FloatingActionButton>(R.id.buySell_details_boost).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.buySell_details_edit).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.buySell_details_noidea).visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.buySell_details_share).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.buySell_details_delete).visibility = View.GONE


            findViewById<FloatingActionButton>(R.id.buySell_details_message).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.buySell_details_caution).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.buySell_details_call).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.buySell_details_wish).visibility = View.VISIBLE
            hideStatisticsData()

            // The call and message buttons are tinted white only when a phone number or chat id
            // exists. They are never disabled, so taps still reach the view model.
            if (details.phoneNumber != null) {
                findViewById<FloatingActionButton>(R.id.buySell_details_call).setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.MULTIPLY)
            }
            if (details.chatId != null) {
                findViewById<FloatingActionButton>(R.id.buySell_details_message).setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.MULTIPLY)
            }
        }
    }

    /**
     * Uses GONE, so the visitor view gives up all space for the statistics block.
     */
    private fun hideStatisticsData() {
        findViewById<TextView>(R.id.buySell_boost_value).visibility = View.GONE
        findViewById<TextView>(R.id.buySell_boost).visibility = View.GONE
        findViewById<TextView>(R.id.buySell_wishList).visibility = View.GONE
        findViewById<TextView>(R.id.buySell_wishList_value).visibility = View.GONE
        findViewById<TextView>(R.id.buySell_phoneNumber).visibility = View.GONE
        findViewById<TextView>(R.id.buySell_phoneNumber_value).visibility = View.GONE
        findViewById<TextView>(R.id.buySell_view_value).visibility = View.GONE
        findViewById<TextView>(R.id.buySell_view).visibility = View.GONE
    }

    /**
     * The adapter reports the index of a tapped image, and negative indexes are ignored. Equal
     * side padding with clipToPadding off lets the neighbouring pages peek in at both edges, with
     * pageMargin as the gap between them.
     */
    private fun loadViewPagers(categoryDetails: CategoryDetails) {
        val adapter = SliderImageAdapter(categoryDetails.images)
        findViewById<ViewPager>(R.id.buysell_details_viewpager).adapter = adapter
        findViewById<ViewPager>(R.id.buysell_details_viewpager).setPageTransformer(false, SliderTransformer())
        findViewById<TabLayout>(R.id.buysell_details_tab).setupWithViewPager(findViewById(R.id.buysell_details_viewpager))
        adapter.setCallback(object : Callback<Int> {
            override fun onResult(integer: Int) {
                if (integer >= 0) {
                    openGalleryPlayer(integer, categoryDetails.images)
                }

            }

        })

        val leftMargin = resources.getDimensionPixelSize(R.dimen.buySell_details_marginStart)
        findViewById<ViewPager>(R.id.buysell_details_viewpager).clipToPadding = false
        findViewById<ViewPager>(R.id.buysell_details_viewpager).setPadding(leftMargin, 0, leftMargin, 0)
        findViewById<ViewPager>(R.id.buysell_details_viewpager).pageMargin = pageMargin
    }


    /**
     * Every listener only calls the view model; effects such as sharing or calling come back
     * through the observers set up in listenToEvents.
     */
    fun handleClickEvents() {
        findViewById<FloatingActionButton>(R.id.buySell_details_share).setOnClickListener {
            mViewModel.onShareClicked()
        }

        findViewById<FloatingActionButton>(R.id.buySell_details_call).setOnClickListener {
            mViewModel.onCallClicked()
        }

        findViewById<FloatingActionButton>(R.id.buySell_details_wish).setOnClickListener {
            mViewModel.onLoveClicked()
        }

        findViewById<FloatingActionButton>(R.id.buySell_details_message).setOnClickListener {
            mViewModel.onMessageClicked()
        }
        findViewById<FloatingActionButton>(R.id.buySell_details_delete).setOnClickListener {
            mViewModel.onDeleteClicked()
        }
        findViewById<FloatingActionButton>(R.id.buySell_details_edit).setOnClickListener {
            mViewModel.onEditClicked()
        }
        findViewById<FloatingActionButton>(R.id.buySell_details_noidea).setOnClickListener {
            mViewModel.activateAd()
        }
        findViewById<FloatingActionButton>(R.id.buySell_details_boost).setOnClickListener {
            mViewModel.onBoostFab()
        }
        findViewById<ImageView>(R.id.buySell_details_caution).setOnClickListener{
            mViewModel.onCautionClicked()
        }

        findViewById<AppCompatTextView>(R.id.buySell_details_location).setOnClickListener {
            mViewModel.onLocationClicked()
        }


    }

    /**
     * MULTIPLY blends the colour into the icon rather than replacing it, so white keeps the
     * original look.
     */
    fun setTintColor(button: FloatingActionButton, @ColorRes color: Int) {
        button.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Greys the button out and also stops it from taking taps.
     */
    fun disableFloatingAction(button: FloatingActionButton) {
        setTintColor(button, R.color.disable_color)
        button.isEnabled = false
    }

    fun shareUrl(shareUrl: String) {
        CedarUtils.shareUrl(this, shareUrl)
    }

    fun onCallClicked(number: String) {
        CedarUtils.call(this, number)
    }

    /**
     * Any open dialog is dismissed before a new one is made, so repeated boost events never stack
     * dialogs. The selection callback passes the chosen item on with `!!`, so the dialog must
     * report a non-null item.
     */
    fun onBoostDialog(list: ArrayList<BoostItemResponse>) {
        if (boostDialog != null) {
            boostDialog!!.dismiss()
        }
        boostDialog = null
        boostDialog = BoostDialog()
        boostDialog!!.setData(list)
        boostDialog?.setClickListener(object : BaseRepo.Callback<BoostItemResponse> {
            override fun onComplete(`object`: BoostItemResponse?, error: String?) {
                mViewModel.onBoostClicked(`object`!!)
            }
        })
        boostDialog!!.show(supportFragmentManager, "")
    }


    /**
     * The view model is notified before the base class's own resume handling runs, each time the
     * screen comes back to the foreground.
     */
    override fun onResume() {
        mViewModel.onResume()
        super.onResume()
    }

    /**
     * Stores the vendor as a friend record through FriendsContract before opening the chat, using
     * empty strings for the password, status and a missing avatar. The chat is then opened with
     * the ad's chatId, the current user's stored GUID, the vendor's name, the "FRIEND" type and
     * the vendor thumbnail, or an empty string when the vendor has no media.
     */
    fun openChatPage(details: CategoryDetails) {

        val friend = Friend()
        friend.JID = details.categoryDetailsResponse.vendor.xmppJid
        friend.isGroup = 0
        friend.setfullName(details.categoryDetailsResponse.vendor.name)
        friend.password = ""
        val media = Media()
        if (details.categoryDetailsResponse.vendor.media == null) {
            media.url = ""
        } else {
            media.url = details.categoryDetailsResponse.vendor.media.url
        }
        friend.media = media
        friend.status = ""

        FriendsContract.insertFriend(friend, this)

        ChatActivity.openChatActivity(this, details.chatId, CedarPreference.getGuid(),
                false,
                "",
                details.categoryDetailsResponse.vendor.name,
                "FRIEND",
                if (details.categoryDetailsResponse.vendor.media == null) "" else details.categoryDetailsResponse.vendor.media.thumbnail)
    }


    /**
     * Each URL is wrapped with its index as the id. For example, with three images and the second
     * one tapped, the ids are "0", "1" and "2" and the start position is "1".
     */
    fun openGalleryPlayer(position: Int, imagesList: ArrayList<String>) {
        var count = 0
        val size = imagesList.size
        val sampleImages = ArrayList<ImageMedia>()
        while (count < size) {
            val itemImage = ImageMedia(count.toString(), imagesList[count])
            sampleImages.add(itemImage)
            count++
        }
        startActivity(ImageViewPagerActivity.newIntent(this, position.toString(), sampleImages))
    }

    companion object {
        const val REPORT_TAG = "REPORT_TAG"
        const val ARG_GUID = "ARG_GUID"

        /**
         * This is the entry point that supplies ARG_GUID, which listenToEvents needs.
         */
        @JvmStatic
        fun openNewInstance(context: Context, guid: String) {
            val intent = Intent(context, BuySellDetailsActivity::class.java)
            intent.putExtra(ARG_GUID, guid)
            context.startActivity(intent)
        }
    }
}
