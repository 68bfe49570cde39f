/*
 * Shows the community web page inside a WebView and connects its in-page links to native screens.
 * listenToEvents starts the view model's load and then observes two events: dataEvent shares a
 * URL, and a true showWeb shows the progress bar, switches to landscape, turns on JavaScript and
 * zoom, and loads the page with the stored token. CustomWebClient intercepts navigations whose URL
 * contains one of three cedarvibe: markers. The referral marker is passed to the view model. The
 * chat and profile markers call the page's GetMobileData() and open a chat or store details from
 * the JSON it returns. Any other URL gets the WebView's default handling, and the progress bar is
 * hidden when a page finishes loading.
 */
package com.welletra.cedarvibe.pages.community

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import com.welletra.cache.CedarPreference
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarActivity
import com.welletra.cedarvibe.pages.chat.ChatActivity
import com.welletra.cedarvibe.pages.main.menu.store.storedetails.StoreDetailsActivity
import com.welletra.cedarvibe.utils.CedarUtils
import com.welletra.formbuilder.model.response.Media
import com.welletra.happychat.provider.FriendsContract
import com.welletra.member.model.chat.Friend
import org.json.JSONObject

class CommunityActivity : CedarActivity<ViewDataBinding, CommunityViewModel>() {
    override fun getViewModel(): Class<CommunityViewModel>
        = CommunityViewModel::class.java

    override fun getLayoutId(): Int
        = R.layout.activity_community

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    /**
     * load runs before the observers are attached; a LiveData observer still receives the latest
     * value once it is registered.
     */
    override fun listenToEvents(mViewModel: CommunityViewModel?) {
        mViewModel?.load()
        mViewModel?.dataEvent!!.observe(this)
        { data: String? ->
            if (data != null)
                CedarUtils.shareUrl(this, data)
        }

        mViewModel?.showWeb!!.observe(this)
        { data: Boolean? ->
            if (data != null && data == true) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                // Landscape is requested only when the screen is not already in landscape.
                if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
                findViewById<WebView>(R.id.webView).webViewClient = CustomWebClient()
                findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
                findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true
                findViewById<WebView>(R.id.webView).settings.displayZoomControls = false
                findViewById<WebView>(R.id.webView).loadUrl("https://www.community.example/Mobile/Community?token=" + CedarPreference.getToken() + "&platform=ANDROID")
            }
        }
    }

    inner class CustomWebClient : WebViewClient() {
        /**
         * The markers are checked in order: ChatNode, then ShareReferral, then ViewProfileNode.
         * Returning true for a matched marker stops the WebView from navigating to that URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (url?.contains("cedarvibe:ChatNode")  == true) {
                getData(view)
                true
            } else {
                if (url?.contains("cedarvibe:ShareReferral")  == true) {
                    mViewModel.onShareReferral()
                    true
                } else {
                    if (url?.contains("cedarvibe:ViewProfileNode") == true) {
                        getData(view, true)
                        true
                    } else {
                        Log.d("d", "url is $url")
                        super.shouldOverrideUrlLoading(view, url)
                    }
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // This hides the progress bar that was shown when showWeb became true.
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }

        /**
         * evaluateJavascript returns the script's result as a string, which is parsed as a JSON
         * object. Profile links read "userguid", while chat links read "chatid", "name" and
         * "imageGuid"; getString throws JSONException if a key is missing.
         */
        fun getData(view: WebView?, isViewProfile: Boolean = false) {
            view?.evaluateJavascript("GetMobileData()") { value: String? ->
                val json = JSONObject(value)
                if (isViewProfile) {
                    val userGuid = json.getString("userguid")
                    StoreDetailsActivity.openStoreDetails(this@CommunityActivity, userGuid)
                } else {
                    val chatId = json.getString("chatid")
                    val name = json.getString("name")
                    val imageGuid = json.getString("imageGuid")
                    // The chat partner is stored as a non-group friend with an empty password and
                    // status, and its avatar URL is built from imageGuid. It is inserted into
                    // FriendsContract before ChatActivity opens.
                    val friend = Friend()
                    friend.setJID(chatId)
                    friend.setIsGroup(0)
                    friend.setfullName(name)
                    friend.setPassword("")
                    val media = Media()

                    media.setUrl("https://gateway.community.example:10107/api/Content/Media/$imageGuid")
                    friend.setMedia(media)
                    friend.setStatus("")
                    FriendsContract.insertFriend(friend, this@CommunityActivity)
                    // The chat is opened with the partner's chat id, the user's own guid from
                    // CedarPreference, the partner's name, the "FRIEND" type and the avatar URL
                    // just set.
                    ChatActivity.openChatActivity(
                        this@CommunityActivity,
                        chatId,
                        CedarPreference.getGuid(),
                        false,
                        "",
                        name,
                        "FRIEND",
                        friend.getMedia().url
                    )
                }
            }
        }
    }
}
