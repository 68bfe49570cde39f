/*
 * Backs the main screen's navigation drawer and toolbar: it loads the drawer menu, shows the
 * cached copy at once and then the server copy, and keeps the messages badge in line with the
 * stored push count. The screen observes its LiveData fields and calls the event methods
 * (onResume, onMenuItemClicked, the drawer callbacks, onActivityResult). Navigation goes out
 * through Router and navigateTo, and dialog answers come back in onDialogOkClicked. Two flags
 * carry state between calls: shouldRefresh makes the next onResume reload the menu, and
 * signInClicked makes the next drawer close open the login screen.
 */
package com.welletra.cedarvibe.pages.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.welletra.CedarVibesApp
import com.welletra.accounting.repositry.settings.SettingsRepo
import com.welletra.cache.CedarPreference
import com.welletra.catalog.models.local.PayOptions
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarViewModel
import com.welletra.cedarvibe.core.dialog.CedarDialog
import com.welletra.cedarvibe.pages.community.CommunityActivity
import com.welletra.cedarvibe.pages.home.HomeActivity
import com.welletra.cedarvibe.pages.login.login.LoginActivity
import com.welletra.cedarvibe.pages.login.packages.PackagesActivity
import com.welletra.cedarvibe.pages.login.register.RegisterActivity
import com.welletra.cedarvibe.pages.main.menu.aboutus.AboutUsActivity
import com.welletra.cedarvibe.pages.main.menu.changepass.ChangePasswordActivity
import com.welletra.cedarvibe.pages.main.menu.contactus.ContactUsActivity
import com.welletra.cedarvibe.pages.main.menu.digitalcard.DigitalCardActivity
import com.welletra.cedarvibe.pages.main.menu.issuegifts.IssueGiftsActivity
import com.welletra.cedarvibe.pages.main.menu.loyalitypoints.LoyaltyPointsActivity
import com.welletra.cedarvibe.pages.main.menu.message.MessageListActivity
import com.welletra.cedarvibe.pages.main.menu.myads.MyAdsActivity
import com.welletra.cedarvibe.pages.main.menu.myoffers.MyOffersActivity
import com.welletra.cedarvibe.pages.main.menu.paytomerchant.PayToMerchantActivity
import com.welletra.cedarvibe.pages.main.menu.pricing.PricingActivity
import com.welletra.cedarvibe.pages.main.menu.redeem.RedeemVoucherActivity
import com.welletra.cedarvibe.pages.main.menu.store.StoreActivity
import com.welletra.cedarvibe.pages.main.menu.wishlist.WishListActivity
import com.welletra.framework.core.BaseNavigator
import com.welletra.framework.core.Router
import com.welletra.framework.core.SingleLiveEvent
import com.welletra.framework.models.ApiResponse
import com.welletra.framework.network.BaseRepo
import com.welletra.happychat.xmpp.XMPP
import com.welletra.member.model.LoginData
import com.welletra.member.model.body.login.SupportChat
import com.welletra.member.model.body.menu.GuidBody
import com.welletra.member.model.local.MenuData
import com.welletra.member.model.local.MenuLocal
import com.welletra.member.repository.LoginRepo
import com.welletra.member.repository.MenuRepo
import h.q.a.push.PushManager
import java.io.Serializable
import okhttp3.ResponseBody

class MainViewModel(application: Application) : CedarViewModel<BaseNavigator>(application) {

    internal var menuRepo: MenuRepo = MenuRepo()
    internal var loginRepo: LoginRepo = LoginRepo()
    internal var settingsRepo: SettingsRepo = SettingsRepo()
    /**
     * Holds the latest text passed to onSearch; only this module can set it.
     */
    var queryEvent = MutableLiveData<String>()
        internal set
    internal var toolbarTypeEvent = MutableLiveData<ToolbarType>()
    internal var drawerEvent = SingleLiveEvent<Boolean>()
    internal var openChatEvent = MutableLiveData<SupportChat>()
    internal var haveSettings = MutableLiveData<Boolean>()
    var showSearchEvent = MutableLiveData<Boolean>()
        internal set
    var menuDataEvent = MutableLiveData<MenuData>()
    var mainProgressEvent = MutableLiveData<Boolean>()
        internal set
    internal var showBurgerMenuOrBackEvent = MutableLiveData<Boolean>()

    /**
     * Set by signOutOrSignIn when no user is stored, and cleared by onDrawerClosed when it opens
     * LoginActivity.
     */
    var signInClicked = false
    /**
     * Set before opening screens that can change the menu (edit profile, digital card, change
     * package); onResume reloads the menu once and then clears it.
     */
    var shouldRefresh = false

    init {
        registerRepos(menuRepo, loginRepo, settingsRepo)
        // The welcome dialog shows only when the new-register flag and a stored guid are both
        // present. The flag is cleared only in that case, so with an empty guid it stays set for a
        // later construction.
        if (CedarPreference.getNewRegister()) {
            if (CedarPreference.getGuid().isNotEmpty()) {
                showFirstTimeDialog()
                CedarPreference.putNewRegister(false)
            }
        }
    }


    /********************************************Push Managment *****************************************/
    private fun changePushValue(menuData: MenuData) {
        // A new list is built with one add per loop pass, so menuList[i] below is the item that
        // was just added.
        val menuList = ArrayList<MenuLocal?>()
        for (i in 0 until menuData.list.size) {
            if (menuData.list[i].tag == "MY_MESSAGES") {
                // Only the MY_MESSAGES entry is swapped for its cloneObj() result before its badge
                // is set; all other entries keep the same references. Example: for [HOME,
                // MY_MESSAGES] with a stored push count of 3, index 1 gets badge 3.
                menuList.add(menuData.list[i].cloneObj())
                menuList[i]!!.badge = CedarPreference.getPushCounts()
            } else {
                menuList.add(menuData.list[i])
            }
        }
        menuData.list = menuList
    }

    fun updatePushCount(isOpen: Boolean = false) {
        if (isOpen) {
            // Clearing first means the badge written below reflects the cleared count.
            CedarPreference.clearPushes()
        }
        if (menuDataEvent.value != null) {
            var menuData = menuDataEvent.value
            changePushValue(menuData!!)
            menuData = menuDataEvent.value
            menuData?.let {
                // changePushValue changes the current MenuData in place, so assigning it again is
                // what notifies observers.
                menuDataEvent.value = it
            }
        }
    }

    fun getMenuData() {
        // The cached menu is shown right away, and the progress indicator appears only when that
        // cache is missing or empty.
        menuDataEvent.value = CedarPreference.getMenuData()
        if (menuDataEvent.value == null || menuDataEvent.value!!.list.size == 0) {
            mainProgressEvent.value = true
            menuDataEvent.value = MenuData()
        } else {
            mainProgressEvent.value = false
        }
        val body = GuidBody()
        body.guid = CedarPreference.getGuid()
        if (body.guid.isEmpty()) body.guid = "00000000-0000-0000-0000-000000000000"

        // With a non-empty cache and a failed request, the early return keeps the cached list on
        // screen. With an empty cache, a failure leaves an empty MenuData. Progress is turned off
        // on every path.
        menuRepo.getAllMenus(body) { data, error: String? ->
            if (error == null) {
                changePushValue(data)
                menuDataEvent.value = data
            } else {
                if (menuDataEvent.value != null && menuDataEvent.value!!.list.size != 0) {
                    mainProgressEvent.value = false
                    return@getAllMenus
                }
                menuDataEvent.value = MenuData()
            }
            mainProgressEvent.value = false
        }
    }

    /********************************************Events******************************************/

    fun onResume() {
        // The badge is refreshed on every resume, but the network reload happens only when
        // shouldRefresh is set.
        updatePushCount()
        if (shouldRefresh) {
            getMenuData()
            shouldRefresh = false

        }
    }

    fun showToolbar(toolbarType: ToolbarType) {
        toolbarTypeEvent.value = toolbarType
        // Any toolbar type that is not a search type also hides the search field.
        if (!toolbarType.isSearch)
            showSearchEvent.value = false
    }

    fun onMenuItemClicked(menuData: MenuLocal?, activity: MainActivity) {
        // A null item throws here. Tags that match no branch do nothing.
        when (menuData!!.tag) {
            "WEBVIEW" -> {
                // A WEBVIEW item with no redirectionUrl is ignored.
                if (menuData.redirectionUrl != null) {
                    Router(null, null, menuData.redirectionUrl!!).build(this)
                }
            }
            "EDIT_PROFILE" -> {
                shouldRefresh = true
                // The request code 123 passed here is the one onActivityResult checks before it
                // reloads the profile.
                Router(RegisterActivity::class.java, arrayOf<Serializable>("ARG_IS_EDIT_PROFILE", true),
                        null, false, null, null, true, 123).build(this)
            }
            "CHANGE_PASSWORD" -> {
                navigateTo(ChangePasswordActivity::class.java)
            }
            "Redeem Coins" -> {
                navigateTo(RedeemVoucherActivity::class.java)
            }
            "CHAT_SUPPORT" -> {
                supportChat()
            }
            "DIGITAL_CARD" -> {
                navigateTo(DigitalCardActivity::class.java)
                shouldRefresh = true
            }
            "PRICING" -> {
                navigateTo(PricingActivity::class.java)
            }
            "MY_LOYALTY_POINTS" -> {
                navigateTo(LoyaltyPointsActivity::class.java)
            }
            "ISSUE_GIFT_VOUCHER" -> {
                navigateTo(IssueGiftsActivity::class.java)
            }
            "TAG_ISSUE_GIFT_VOUCHER" -> {
                navigateTo(IssueGiftsActivity::class.java)
            }
            "REDEEM_POINTS" -> {
                navigateTo(RedeemVoucherActivity::class.java)
            }
            "PAY_TO_MERCHANT" -> {
                navigateTo(PayToMerchantActivity::class.java)
            }
            "TAG_MY_ADS" -> {
                Router(MyAdsActivity::class.java, arrayOf<Serializable>("ARG_TYPE_TAG", "BUYANDSELL")).build(this)
            }
            "MY_STORE" -> {
                navigateTo(StoreActivity::class.java)
            }
            "MY_MESSAGES" -> {
                // Goes through openMessagesActivity, so the push count is cleared before the list
                // opens.
                openMessagesActivity()
            }
            "MY_ADS" -> {
                Router(MyAdsActivity::class.java, arrayOf<Serializable>("ARG_TYPE_TAG", "BUYANDSELL")).build(this)
            }
            "MY_WISH_LIST" -> {
                navigateTo(WishListActivity::class.java)
            }
            "PLACE_AN_AD" -> {
                Router(MyAdsActivity::class.java,
                        arrayOf<Serializable>("ARG_CREATE_AD", true, "ARG_TYPE_TAG", "BUYANDSELL")).build(this)
            }
            "MY_CEDARSTORE" -> {
                Router(MyAdsActivity::class.java, arrayOf<Serializable>("ARG_TYPE_TAG", "STORE")).build(this)
            }
            "MY_COMMUNITY" -> {
                navigateTo(CommunityActivity::class.java)
            }
            "MY_OFFERS" -> {
                navigateTo(MyOffersActivity::class.java)
            }
            "HOME" -> {
                navigateTo(HomeActivity::class.java)
            }
            "ABOUT_US" -> {
                navigateTo(AboutUsActivity::class.java)
            }
            "CONTACT_US" -> {
                navigateTo(ContactUsActivity::class.java)
            }

        }
    }

    fun onDrawerOpen() {
        // The menu is reloaded every time the drawer opens, so the server copy replaces the cache
        // each time.
        getMenuData()
    }

    fun showFirstTimeDialog() {
        val dialogInfo = CedarDialog.DialogInfo()
        dialogInfo.titleTxt = CedarVibesApp.instance.getString(R.string.store_welcome)
        dialogInfo.continueTxt = CedarVibesApp.instance.getString(R.string.store_addStore)
        dialogInfo.cancelTxt = CedarVibesApp.instance.getString(R.string.cancel)
        dialogInfo.descriptionTxt = CedarVibesApp.instance.getString(R.string.store_firstTime)
        showDialogInfo(dialogInfo)
    }

    fun onDrawerClosed() {
        // Turns the sign-in request from signOutOrSignIn into navigation only after the drawer has
        // finished closing.
        if (signInClicked) {
            signInClicked = false
            Router(LoginActivity::class.java).build(this)
        }
    }

    fun onSignOutClicked() {
        // With no stored guid there is no session to confirm, so the sign-in path runs at once.
        // Otherwise the user is asked first, and onDialogOkClicked continues.
        if (CedarPreference.getGuid().isEmpty()) {
            try { // disconnect chat
                if (XMPP.getInstance() != null
                        && XMPP.getInstance().isConnected) {
                    XMPP.getInstance().disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Disconnects chat again, because signOutOrSignIn runs its own disconnect.
            signOutOrSignIn()
        } else {
            showUnAuthorizedPop("Are you sure you want to signout?", "Signout")
        }
    }

    fun signOutOrSignIn() { // disconnect chat
        try {
            if (XMPP.getInstance() != null
                    && XMPP.getInstance().isConnected) {
                XMPP.getInstance().disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Empties the drawer menu and closes the drawer before either sign-in or sign-out goes on.
        menuDataEvent.value = MenuData()
        drawerEvent.value = false
        // No stored user means sign in: the login screen opens from onDrawerClosed.
        if (CedarPreference.getUserInfo() == null) {
            signInClicked = true
        } else {
            showProgressDialog(R.string.loading)
            loginRepo.signOut(object : BaseRepo.Callback<ResponseBody?> {
                // Runs whether or not the request failed. Local data is always logged out, push
                // registration runs again, and MainActivity is rebuilt through Router.
                override fun onComplete(response: ResponseBody?, error: String?) {
                    CedarPreference.logout()
                    PushManager.getInstance().registerWithLanguage()
                    Router(MainActivity::class.java, null, null, true, null, null, false, 0, true)
                            .build(this@MainViewModel)
                    hideProgressDialog()
                }
            })
        }
    }

    fun openMessagesActivity() {
        updatePushCount(true)
        // Assigns the value to itself so observers redraw with the cleared badge.
        menuDataEvent.value = menuDataEvent.value
        navigateTo(MessageListActivity::class.java)
    }

    fun onSearch(data: String) {
        queryEvent.value = data
    }

    fun supportChat() {
        showProgressDialog(R.string.loading)
        loginRepo.supportChat(object : BaseRepo.Callback<ApiResponse<SupportChat?>?> {
            override fun onComplete(response: ApiResponse<SupportChat?>?, error: String?) {
                if (error == null) {
                    // On success the response is non-null here, and its data goes to whoever
                    // observes openChatEvent. On failure a toast is shown. The progress dialog is
                    // hidden either way.
                    openChatEvent.value = response!!.data
                } else {
                    showToast(R.string.somethingWentWrong)
                }
                hideProgressDialog()
            }
        })
    }

    fun onChangePackage() { // handle change package
        // Set before leaving so the menu reloads when this screen resumes after a package change.
        shouldRefresh = true
        Router(PackagesActivity::class.java,
                arrayOf<Serializable>("ARG_PAY_INFO", PayOptions("SUBSCRIPTION", "UPGRADE"))).build(this)
    }

    override fun onDialogOkClicked(dialogInfo: CedarDialog.DialogInfo) {
        // The tag string must match the tag of the dialog that asks for confirmation. An exit
        // confirmation disconnects chat and then finishes the activity. Dialogs with neither tag,
        // such as the welcome dialog, which sets no typeTag in this class, open StoreActivity.
        if (dialogInfo.typeTag == "TAH_UNAUTHORIZED") {
            signOutOrSignIn()
        } else if (dialogInfo.typeTag == "DIALOG_TAG_EXIST") {
            // disconnect chat
            try {
                if (XMPP.getInstance() != null
                        && XMPP.getInstance().isConnected) {
                    XMPP.getInstance().disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finishActivity()
        } else {
            Router(StoreActivity::class.java).build(this)
        }
    }

    fun onBackPressed() {
        val dialogInfo = CedarDialog.DialogInfo()
        dialogInfo.titleTxt = getString(R.string.caution)
        dialogInfo.descriptionTxt = getString(R.string.sureExist)
        dialogInfo.continueTxt = getString(R.string.ok)
        dialogInfo.cancelTxt = getString(R.string.cancel)
        // This tag sends the OK answer to the exit branch of onDialogOkClicked.
        dialogInfo.typeTag = "DIALOG_TAG_EXIST"
        showDialogInfo(dialogInfo)

    }

    fun setData(openChat: Boolean) {
        // Lets the caller open support chat right away, for example when the screen is started for
        // chat.
        if (openChat) {
            supportChat()
        }
    }

    fun hideSearch() {
        showSearchEvent.value = false
    }

    fun showSearchEditText() {
        showSearchEvent.value = true
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result from the edit-profile screen (request 123) gets this far. The
        // menu reloads once updateProfile succeeds; errors are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            loginRepo!!.updateProfile(object : BaseRepo.Callback<LoginData?> {
                override fun onComplete(request: LoginData?, error: String?) {
                    if (error == null) {
                        getMenuData()
                        return
                    }
                }
            })
        }
    }
}
