/*
 * Shows one store's details in a screen with Ads and Offers tabs. The store is chosen by the guid
 * that openStoreDetails puts in the intent, and listenToEvents hands that guid to
 * StoreDetailsViewModel. Taps on buttons, tabs, menu items and the ads dialog are forwarded to the
 * view model. The view model answers through LiveData events that this activity observes. Those
 * events fill in the store views, start share, call, chat and location actions, open or close the
 * category dialog, push ad lists into StoreAdsFragment and show the clear menu item.
 */
package com.welletra.cedarvibe.pages.main.menu.store.storedetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.welletra.buyandsell.models.local.Category
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.buyandsell.models.local.SubCategory
import com.welletra.buyandsell.models.local.store.StoreLocal
import com.welletra.cache.CedarPreference
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarActivity
import com.welletra.cedarvibe.core.fragments.StoreAdsFragment
import com.welletra.cedarvibe.pages.buyandsell.AdsDialogFragment
import com.welletra.cedarvibe.pages.chat.ChatActivity
import com.welletra.cedarvibe.pages.main.menu.store.storelisting.FilterStore
import com.welletra.cedarvibe.utils.CedarUtils
import com.welletra.formbuilder.model.response.Media
import com.welletra.framework.core.Progress
import com.welletra.galleryviewer.ImageViewPagerActivity
import com.welletra.happychat.provider.FriendsContract
import com.welletra.member.model.chat.Friend
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_store_details.*

import java.util.ArrayList

/**
 * Implements FilterStore and AdsDialogFragment.OnSubCategoryListener so that picks made in the
 * category dialog go straight back to the view model.
 */
class StoreDetailsActivity : CedarActivity<ViewDataBinding, StoreDetailsViewModel>(), FilterStore,
  AdsDialogFragment.OnSubCategoryListener {
  /**
   * Keeps the dialog that is showing now, so that a later null category list can detach and
   * dismiss it.
   */
  private var adsDialogFragment: AdsDialogFragment? = null
  /**
   * Stays null until onCreateOptionsMenu runs, so any showClearMenu value that arrives earlier is
   * dropped by the safe call.
   */
  private var clearMenuItem: MenuItem? = null

  companion object {
    @JvmStatic
    fun openStoreDetails(context: Context, guid: String) {
      val intent = Intent(context, StoreDetailsActivity::class.java)
      // This key has to match the one read in listenToEvents, or setData gets null.
      intent.putExtra("ARG_GUID", guid)
      context.startActivity(intent)
    }
  }

  private fun handleClickEvents() {
    store_picture.setOnClickListener {openGallery() }
    store_call.setOnClickListener {mViewModel.call()}
    store_share.setOnClickListener { mViewModel.shareUrl() }
    store_abuse.setOnClickListener { mViewModel.onReportUser() }
    store_message.setOnClickListener { mViewModel.onMessageClicked() }
    store_location.setOnClickListener { mViewModel.onLocationClicked() }
  }


  private fun openGallery() {
    // Opens the gallery only after a store has loaded and its image URL is not empty; otherwise a
    // tap on the picture does nothing.
    if (mViewModel.storeEvent.value != null &&
      TextUtils.isEmpty(mViewModel.storeEvent.value!!.imgUrl).not()
    ) {
      ImageViewPagerActivity.newIntentBuild(this, mViewModel.storeEvent.value!!.imgUrl)
    }
  }

  private fun showAdsDialog(data: ArrayList<Category>?) {
    // A non-null list builds a new dialog marked with the view model's selectedId. Null clears the
    // listener before dismissing, so the old dialog can no longer call back.
    if (data != null) {
      adsDialogFragment = AdsDialogFragment()
      adsDialogFragment?.setData(data, mViewModel.selectedId)
      adsDialogFragment?.listener = this
      adsDialogFragment?.show(supportFragmentManager, "sd")
    } else {
      adsDialogFragment?.listener = null
      adsDialogFragment?.dismiss()
      adsDialogFragment = null
    }
  }

  override fun getViewModel(): Class<StoreDetailsViewModel> {
    return StoreDetailsViewModel::class.java
  }

  override fun onCategoryClicked(category: Category?) {
    mViewModel.onCategoryClicked(category)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    handleClickEvents()

    // The order in which tabs are added sets their positions, Ads at 0 and Offers at 1, and
    // onTabSelected passes that position on.
    store_tabs.addTab(store_tabs.newTab().setText("Ads"))
    store_tabs.addTab(store_tabs.newTab().setText("Offers"))


    store_tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab?) {}

      override fun onTabUnselected(tab: TabLayout.Tab?) {}

      override fun onTabSelected(tab: TabLayout.Tab?) {
        mViewModel.onTabSelected(tab!!.position)
      }

    })

    // Toggles the description between collapsed (3 lines) and expanded
    store_description.setOnClickListener {
      // A value of 1000000 works as no limit; any maxLines other than 3 goes back to 3 on the next
      // tap.
      if(store_description.maxLines == 3) store_description.maxLines = 1000000 else store_description.maxLines = 3
    }




  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.clear_menu, menu)
    // Both the clear item and search start hidden, and the clear item is shown only when
    // showClearMenu emits true.
    clearMenuItem = menu!!.findItem(R.id.menu_clear)
    clearMenuItem?.isVisible = false
    menu.findItem(R.id.main_search).isVisible = false
    return super.onCreateOptionsMenu(menu)
  }

  override fun onItemDialogSelected(tab: ItemTab) {
    mViewModel.onItemDialogClicked(tab)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
      return true
    } else if (item.itemId == R.id.menu_clear) {
      mViewModel.onClearClicked()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Builds a Friend from the store's XMPP JID, name and media URL, with group 0 and empty password
   * and status. It inserts this record through FriendsContract, then opens a FRIEND chat under the
   * current user's guid.
   */
  fun openChatPage(storeLocal: StoreLocal) {
    val friend = Friend()
    friend.setJID(storeLocal.storeResponse.xmppJid)
    friend.isGroup = 0
    friend.setfullName(storeLocal.storeResponse.name)
    friend.password = ""
    val media = Media()
    media.url = storeLocal.storeResponse.media.url
    friend.media = media
    friend.status= ""
    FriendsContract.insertFriend(friend, this)

    ChatActivity.openChatActivity(this,
      storeLocal.storeResponse.xmppJid,
      CedarPreference.getGuid(),
      false,
      "", storeLocal.storeResponse.name,
      "FRIEND",
      storeLocal.storeResponse.media.url
    )





  }

  override fun showProgressBar(progress: Progress?) {
    super.showProgressBar(progress)
    // Hides the category list whenever a progress state is shown.
    store_categories.visibility = View.GONE
  }

  override fun listenToEvents(viewModel: StoreDetailsViewModel?) {
    // The guid is handed to the view model before any observers are registered.
    viewModel?.setData(intent.getStringExtra("ARG_GUID"))
    viewModel!!.storeEvent.observe(this,
      Observer<StoreLocal> {
        store_description.text = it.storeResponse.description
        store_picture.setImageURI(it.imgUrl)
        store_title.text = it.storeResponse.name
        store_item_count.text = ""+it.storeResponse.address
        // Hides the message button when the current user owns the store. INVISIBLE keeps the
        // button's space in the layout.
        store_message.visibility = if(CedarPreference.getGuid() == it.storeResponse.userGuid) View.INVISIBLE else View.VISIBLE

      })

    viewModel.shareEvent.observe(this,
      Observer<String> {
        if (it != null) CedarUtils.shareUrl(this, it)
      })

    viewModel.callEvent.observe(this,
      Observer<String> {
        if (it != null) CedarUtils.call(this, it)
      })
    viewModel.showAbuseEvent.observe(this,
      Observer<Boolean> {
        // Shows the abuse button for true and hides it for false, keeping its space; a null value
        // leaves it as it is.
        if (it != null) store_abuse.visibility = if (it) View.VISIBLE else View.INVISIBLE
      })
    viewModel.messageEvent.observe(this,
      Observer<StoreLocal> {
        if (it != null) openChatPage(it)
      })

    viewModel.showAdsDialog.observe(this,
      Observer<ArrayList<Category>> {
        if (it != null) showAdsDialog(it)
      })

    viewModel.updateAdsEvent.observe(this,
      Observer<ArrayList<SubCategory>?> {
        if (it != null) {
          // Only fragments attached directly to this activity's fragment manager are searched, and
          // every StoreAdsFragment among them gets the same list.
          val mFragmentList = supportFragmentManager.fragments
          for (fragment in mFragmentList) {
            if (fragment is StoreAdsFragment) {
              fragment.setAds(it)
            }
          }
        }
      })
    viewModel.locationEvent.observe(this,
      Observer<Pair<Double?,Double?>> {
        // Either coordinate may be null; both are passed to openGoogleLocation as they are.
        if (it != null) CedarUtils.openGoogleLocation(this,it.first, it.second)
      })

    // showClearMenu may itself be null, and in that case no observer is registered.
    viewModel.showClearMenu?.observe(this,
      Observer<Boolean> {
        if (it != null) {
          clearMenuItem?.isVisible = it
        }
    })
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_store_details

  }


}
