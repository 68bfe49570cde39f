/*
 * Shows one member's profile. MemberActivity is started with a serialized Member, or else with a
 * guid string, and hands that to MemberViewModel. It observes profileEvent to fill the screen in
 * onDataLoaded and showStoreEvent to toggle the store button. onDataLoaded decodes the member's
 * URL-encoded HTML description into a WebView and shows the image, name, first job detail name and
 * epin. It also wires the call, email, store and full-screen image actions.
 */
package com.welletra.cedarvibe.pages.directory.members.member

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.welletra.buyandsell.models.local.directory.Member
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarActivity
import com.welletra.cedarvibe.pages.main.menu.store.storedetails.StoreDetailsActivity
import com.welletra.cedarvibe.utils.CedarUtils
import com.welletra.galleryviewer.ImageViewPagerActivity
import com.welletra.member.model.responses.menu.Detail
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.net.URLDecoder

class MemberActivity : CedarActivity<ViewDataBinding, MemberViewModel>() {

    companion object {
        const val ARG_GUID = "ARG_GUID"
        const val ARG_MEMBER = "ARG_MEMBER"

        @JvmStatic
        fun openMemberActivity(context: Context, member: Member) {
            val intent = Intent(context, MemberActivity::class.java)
            intent.putExtra(ARG_MEMBER, member)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(): Class<MemberViewModel> {
        return MemberViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_member
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun listenToEvents(mViewModel: MemberViewModel) {
        // The nullable cast lets a missing member extra fall back to the ARG_GUID extra.
        // openMemberActivity itself sets only ARG_MEMBER.
        val data = intent.getSerializableExtra(ARG_MEMBER) as Member?
        if (data != null) mViewModel.setData(data) else mViewModel.setGuid(intent.getStringExtra(ARG_GUID))
        mViewModel.profileEvent.observe(this, Observer {
            onDataLoaded(it)

        })

        mViewModel.showStoreEvent.observe(this, Observer {
            // A null emission is ignored. false makes the button INVISIBLE, so it keeps its space
            // in the layout.
            it?.let { it1 -> findViewById<AppCompatButton>(R.id.memberDetails_viewStore).visibility = if(it1) View.VISIBLE else View.INVISIBLE }
        })
        
    }
    
    fun onDataLoaded(data: Member){
        // With an empty phone number the call button is hidden but keeps its space. Otherwise,
        // tapping it passes the number to CedarUtils.call.
        if (data.phoneNumber.isEmpty()){
            findViewById<FloatingActionButton>(R.id.memberDetails_phone).visibility = View.INVISIBLE
        }else {
            findViewById<FloatingActionButton>(R.id.memberDetails_phone).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.memberDetails_phone)
                .setOnClickListener {
                    CedarUtils.call(
                        this, data.phoneNumber
                    )
                };
        }

        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        findViewById<WebView>(R.id.memberDetails_description).webViewClient = WebViewClient()
        findViewById<WebView>(R.id.memberDetails_description).settings.javaScriptEnabled = true
        val description = data.memberResponse.jobTitle.description
        // The description arrives URL-encoded, so decoding turns "%3Cb%3E" into "<b>" and every
        // '+' into a space before the HTML is rendered.
        val desc = URLDecoder.decode(description, "UTF-8")

        // Because the base URL is null, the HTML is loaded against a blank page and has no site
        // origin for relative links.
        findViewById<WebView>(R.id.memberDetails_description).loadDataWithBaseURL(null, desc, "text/html", "UTF-8",null)

        findViewById<SimpleDraweeView>(R.id.memberDetails_image).setImageURI(data.memberResponse.media.url)
        findViewById<AppCompatTextView>(R.id.memberDetails_name).text = data.name
        // Shows the name of the first entry in jobTitle.details, so that list must contain at
        // least one element.
        findViewById<AppCompatTextView>(R.id.memberDetails_engineer).text = (data.memberResponse.jobTitle.details[0] as Detail).name
        findViewById<AppCompatTextView>(R.id.memberDetails_epin).text = data.epin

        findViewById<FloatingActionButton>(R.id.memberDetails_email)
            .setOnClickListener {
                CedarUtils.sendEmail(this, data.memberResponse.email)
            };

        findViewById<AppCompatButton>(R.id.memberDetails_viewStore)
            .setOnClickListener {
                // This handler is always attached, while showStoreEvent alone decides whether the
                // button is visible.
                StoreDetailsActivity.openStoreDetails(this, data.memberResponse.guid);
            };

        findViewById<SimpleDraweeView>(R.id.memberDetails_image).setOnClickListener {
            // The full-screen viewer opens only when the image URL is neither null nor empty.
            if (!TextUtils.isEmpty(data.memberResponse.media.url)){
                ImageViewPagerActivity.newIntentBuild(this, data.memberResponse.media.url)
            }
        }
    }

}
