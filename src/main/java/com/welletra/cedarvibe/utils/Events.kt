/*
 * Reports user actions and screen views to Firebase Analytics. The action methods wrap their
 * arguments in a Bundle and pass it to the private log, which stamps user properties from
 * CedarPreference.getGuid() and then logs the event through the shared firebaseAnalytics instance.
 * The two logScreen overloads map a Fragment or Activity instance to a screen name and report it
 * with setCurrentScreen. Some branches also log an extra action event along the way.
 */
package com.welletra.cedarvibe.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import androidx.fragment.app.Fragment

import com.welletra.buyandsell.models.local.Category
import com.welletra.cache.CedarPreference
import com.welletra.cedarvibe.pages.accounting.AccountingMainFragment
import com.welletra.cedarvibe.pages.accounting.invoices.InvoicesFragment
import com.welletra.cedarvibe.pages.buyandsell.BuySellFragment
import com.welletra.cedarvibe.pages.buyandsell.CategoryType
import com.welletra.cedarvibe.pages.buyandsell.items.ItemsActivity
import com.welletra.cedarvibe.pages.buyandsell.items.details.BuySellDetailsActivity
import com.welletra.cedarvibe.pages.community.CommunityActivity
import com.welletra.cedarvibe.pages.deals.DealsFragment
import com.welletra.cedarvibe.pages.deals.subDeals.SubDealsActivity
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails.DealDetailsActivity
import com.welletra.cedarvibe.pages.directory.DirectoryActivity
import com.welletra.cedarvibe.pages.directory.members.member.MemberActivity
import com.welletra.cedarvibe.pages.home.HomeFragment
import com.welletra.cedarvibe.pages.login.forgotpass.ForgotPassPhoneActivity
import com.welletra.cedarvibe.pages.login.forgotpass.ForgotPasswordActivity
import com.welletra.cedarvibe.pages.login.login.LoginActivity
import com.welletra.cedarvibe.pages.login.payment.PaymentActivity
import com.welletra.cedarvibe.pages.login.register.RegisterActivity
import com.welletra.cedarvibe.pages.main.menu.aboutus.AboutUsActivity
import com.welletra.cedarvibe.pages.main.menu.changepass.ChangePasswordActivity
import com.welletra.cedarvibe.pages.main.menu.contactus.ContactUsActivity
import com.welletra.cedarvibe.pages.main.menu.message.MessageListActivity
import com.welletra.cedarvibe.pages.main.menu.store.create.CreateStoreFragment
import com.welletra.cedarvibe.pages.main.menu.store.storelisting.StoreListingFragment
import com.welletra.cedarvibe.pages.main.menu.store.viewstoreedit.ViewStoreFragment
import com.welletra.cedarvibe.pages.main.menu.wishlist.WishListActivity
import com.welletra.framework.AppContext
import com.google.firebase.analytics.FirebaseAnalytics

object Events {
    /**
     * Created when Events is first accessed, so AppContext.getContext() must already return a
     * usable context by then.
     */
    internal var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.getContext())

    @JvmStatic
    fun callDeals(adId: String, adName: String) {
        // callDeals and callBuySell send the same event name with the same AdID and adName keys,
        // so the event data alone does not show which section it came from; the like, report and
        // share pairs work the same way.
        log("CallAction", Bundle().apply {
            putString("AdID", adId)
            putString("adName", adName)
        })
    }

    @JvmStatic
    fun likeDeals(adId: String, adName: String) {
        log("LikeAction", Bundle().apply {
            putString("AdID", adId)
            putString("adName", adName)
        })
    }

    @JvmStatic
    fun reportDeals(adId: String, adName: String) {
        log("ReportAction", Bundle().apply {
            putString("AdID", adId)
            putString("adName", adName)
        })
    }

    @JvmStatic
    fun shareDeals(adId: String, adName: String) {
        log("ShareAction", Bundle().apply {
            putString("AdID", adId)
            putString("adName", adName)
        })
    }

    @JvmStatic
    fun callBuySell(adId: String, adName: String) {
        log("CallAction", Bundle().apply {
            putString("AdID", adId)
            putString("adName", adName)
        })
    }

    @JvmStatic
    fun chatBuySell(adId: String, adName: String) {
        log("ChatAction", Bundle().apply {
            putString("AdID", adId)
            putString("adName", adName)
        })
    }

    @JvmStatic
    fun likeBuySell(adId: String, adName: String) {
        log("LikeAction", Bundle().apply {
            putString("AdID", adId)
            putString("adName", adName)
        })
    }

    @JvmStatic
    fun reportBuySell(adId: String, adName: String) {
        log("ReportAction", Bundle().apply {
            putString("AdID", adId)
            putString("adName", adName)
        })
    }

    @JvmStatic
    fun shareBuySell(adId: String, adName: String) {
        log("ShareAction", Bundle().apply {
            putString("AdID", adId)
            putString("adName", adName)
        })
    }

    @JvmStatic
    fun boostBuySell(adId: String, adName: String) {
        log("BoostAction", Bundle().apply {
            putString("AdID", adId)
            putString("adName", adName)
        })
    }

    @JvmStatic
    fun editBuySell(adId: String, adName: String) {
        log("EditAction", Bundle().apply {
            putString("AdID", adId)
            putString("adName", adName)
        })
    }

    @JvmStatic
    fun deleteBuySell(adId: String, adName: String) {
        log("DeleteAction", Bundle().apply {
            putString("AdID", adId)
            putString("adName", adName)
        })
    }

    @JvmStatic
    fun logScreenName(screenName: String) {
        // The screen name is used directly as the event name, with an empty Bundle.
        log(screenName)
    }

    fun logFacebookAction(facebookId: String) {
        log("FBLoginEvent",  Bundle().apply {
            // The Facebook id goes into the event under the key fbid.
            putString("fbid", facebookId)
        })
    }
    fun logEmailAction(email: String) {
        log("EmailLoginEvent",  Bundle().apply {
            // The email address is sent as an event parameter.
            putString("email", email)
        })
    }
    fun logForgotPassword(phone: String) {
        log("ResetPasswordEvent",  Bundle().apply {
            putString("phone", phone)
        })
    }

    @JvmStatic
    fun logScreenNameWithParams(screenName: String, bundle: Bundle) {
        // The caller's Bundle is forwarded unchanged as the event parameters.
        log(screenName, bundle)
    }

    /**
     * The default empty Bundle lets callers such as logCreateStore and logScreenName log an event
     * that has no parameters.
     */
    private fun log(eventName: String, bundle: Bundle = Bundle()) {
        val userID = CedarPreference.getGuid()
        // The user properties are set again before every event, so each event carries the guid
        // stored at that moment. The same guid fills both user_id and device_id.
        firebaseAnalytics.setUserProperty("user_id", userID)
        firebaseAnalytics.setUserProperty("device_id", userID)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logBuyPayment() {
        // Logs a payment event with no parameters.
        log("BuyEvent", Bundle())
    }

    /**
     * Returns the platform ANDROID_ID. log does not use it; device_id there comes from the stored
     * guid.
     */
    fun getDeviceID(): String {
        return Settings.Secure.getString(AppContext.getContext().contentResolver,
            Settings.Secure.ANDROID_ID)
    }

    @JvmStatic
    fun logCreateStore(){
        log("SaveStoreEvent")
    }

    /**
     * Recursively follows baseContext through ContextWrapper layers until an Activity appears. For
     * example, a ContextThemeWrapper around an Activity resolves in one step, while an application
     * context ends as null.
     */
    private fun getActivity(context: Context?): Activity? {
        return when (context) {
            is Activity -> context
            is ContextWrapper -> getActivity(context.baseContext)
            else -> null
        }
    }

    fun logBuySellScreen(adId: String, countryName: String?) {
    }

    /**
     * Only the fragment types listed below produce a screen view; for any other fragment only the
     * debug line is written.
     */
    @JvmStatic
    fun logScreen(fragment: Fragment) {
        var screenName : String?  = null
        // Branches are checked in order and the first matching type wins, so a subclass of an
        // earlier type is reported under the earlier name.
        when {
            fragment is HomeFragment -> screenName = "HomeScreen"

            fragment is BuySellFragment -> {
                // ARG_TYPE must be present and hold a CategoryType because of the non-null cast.
                // BUY_SELL maps to MyBuyAndSellScreen, and every other value maps to
                // DirectoryScreen.
                screenName =
                        if (fragment.arguments?.get("ARG_TYPE") as CategoryType == CategoryType.BUY_SELL)
                            "MyBuyAndSellScreen"
                        else "DirectoryScreen"
            }

            fragment is CreateStoreFragment -> screenName = "CreateStoreScreen"

            fragment is ViewStoreFragment-> screenName = "MyStoreScreen"

            fragment is DealsFragment -> {
                screenName = "MyDealsScreen"
                // Besides the screen view, opening the deals fragment logs a separate
                // CategoryAction event with no parameters.
                log("CategoryAction")
            }

            fragment is AccountingMainFragment -> screenName = "InvoiceDetails"

            fragment is InvoicesFragment -> screenName = "InvoicesScreen"

            fragment is StoreListingFragment -> screenName = "StoreListingScreen"

        }
        // Writes the resolved name to logcat under tag Test, including null when no branch
        // matched.
        Log.d("Test", "Ad clicked fragment is $screenName")
        if (screenName != null) {
            // The fragment must be attached, because its context is dereferenced with !! twice.
            // That context must also unwrap to an Activity, since getActivity's result is forced
            // non-null.
            FirebaseAnalytics.getInstance(fragment.context!!).setCurrentScreen(getActivity(fragment.context!!)!!, screenName, null)
        }
    }

    @JvmStatic
    fun logScreen(activity: Activity) {
        // The when is an expression; unmatched activities yield null, and no screen view is sent
        // for them.
        val screenName = when {
            activity is LoginActivity -> "LoginScreen"

            activity is ForgotPasswordActivity -> "ForgotPasswordScreen"

            // This screen name is the same string that logForgotPassword uses as its event name.
            activity is ForgotPassPhoneActivity -> "ResetPasswordEvent"

            activity is ChangePasswordActivity -> "ChangePasswordScreen"

            activity is RegisterActivity -> "RegisterScreen"

            activity is CommunityActivity -> "CommunityScreen"

            activity is WishListActivity -> "WishListScreen"

            activity is MessageListActivity -> "ChatScreen"

            activity is AboutUsActivity -> "AboutUsScreen"

            activity is ContactUsActivity -> "ContactUsScreen"

            activity is SubDealsActivity -> {
                // The SubCategoryAction event is logged first, and then the block's last
                // expression supplies the screen name.
                log("SubCategoryAction")

                "DealsCategoryScreen"
            }

            activity is DealDetailsActivity -> "DealsAdScreen"

            activity is BuySellDetailsActivity -> "BuySellAdScreen"

            activity is PaymentActivity -> "PaymentScreen"

            activity is ItemsActivity -> "BuySellCategoryScreen"

            activity is MemberActivity -> "ProfileScreen"

            activity is DirectoryActivity -> {
                // The safe cast gives null when ARG_TAG is missing or is not a Category, and then
                // no category event is logged.
                val category = activity.intent.getSerializableExtra("ARG_TAG") as? Category
                if (category != null) {
                    log("ProfileCategoryAction", Bundle().apply {
                        putString("ProfileCategoryName", category.title)
                    })
                }
                // DirectoryActivity logs only the category event; the null result means no screen
                // view is sent for it.
                null
            }

            else -> null

        }

        Log.d("Test", "Ad clicked activity is $screenName")

        if (screenName != null) {
            // Uses a fresh getInstance for the activity instead of the stored firebaseAnalytics
            // field, and passes null as the class override.
            FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, null)
        }
    }
}
