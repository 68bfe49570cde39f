/*
 * Builds the PendingIntent that a push notification fires when tapped. getPendingIntent records
 * the push's id, title-body, type and value in shared companion fields, reports the view, then
 * stacks MainActivity under a screen chosen by the type. The helper intent() adds one activity
 * intent per call to the TaskStackBuilder and copies those shared fields into it, so they must be
 * set before it runs. Chat pushes carry JSON that getChatWithUserParams turns into chat extras.
 * The result can also be sent at once instead of waiting for a tap.
 */
package com.welletra.cedarvibe.pages.push

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.welletra.buyandsell.models.local.Category
import com.welletra.cache.CedarPreference
import com.welletra.catalog.models.local.PayOptions
import com.welletra.cedarvibe.pages.buyandsell.items.details.BuySellDetailsActivity
import com.welletra.cedarvibe.pages.chat.ChatActivity
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails.DealDetailsActivity
import com.welletra.cedarvibe.pages.directory.DirectoryActivity
import com.welletra.cedarvibe.pages.directory.members.member.MemberActivity
import com.welletra.cedarvibe.pages.login.packages.PackagesActivity
import com.welletra.cedarvibe.pages.main.MainActivity
import com.welletra.cedarvibe.pages.main.menu.myads.MyAdsActivity
import com.welletra.cedarvibe.pages.main.menu.store.StoreActivity
import com.welletra.member.model.body.members.PushRedirection
import com.google.gson.Gson
import com.lib.apps2you.push_notification.response.Data

import java.io.Serializable

class Redirection {

    companion object {

        /**
         * Shared state that each getPendingIntent call overwrites and intent() reads. titleBody is
         * only set when a Data is passed, so otherwise it keeps the value from the previous call.
         */
        var pushId: String? = null
        var titleBody: String? = null
        var keyType: String? = null
        var keyValue: String? = null
        /**
         * The type strings that the when block in getPendingIntent matches. TYPE_GENERAL is the
         * default for a null type and has no branch, so it opens MainActivity alone.
         */
        var TYPE_GENERAL = "1"
        var TYPE_CHANGE_PLAN = "CHANGE_PLAN"
        var TYPE_MY_ADS = "MY_ADS"
        var TYPE_ADS_DETAILS = "ADS_DETAILS"
        var TYPE_BUY_AND_SELL_CATEGORY = "BUY_AND_SELL_CATEGORY"
        var TYPE_BUY_AND_SELL_DETAILS = "BUY_AND_SELL_DETAILS"
        var TYPE_DEALS_CATEGORY = "DEALS_CATEGORY"
        var TYPE_DEALS_DETAILS = "DEALS_DETAILS"
        var TYPE_DIRECTORY_CATEGORY = "DIRECTORY_CATEGORY"
        var TYPE_DIRECTORY_DETAILS = "DIRECTORY_DEATILS"
        var TYPE_STORE = "STORE"

        /**
         * Chat push types, matched in the same when block as the type strings above.
         */
        const val CHAT_MESSAGE = "CHAT_MESSAGE"
        const val CHAT_ROOM_MESSAGE = "CHAT_ROOM_MESSAGE"



        /**
         * Adds one activity intent on top of the stack. params must hold key/value pairs with a
         * String key at each even index. For example, arrayOf("ARG_GUID", guid) adds a single
         * extra.
         */
        private fun intent(
            taskBuilder: TaskStackBuilder,
            context: Context,
            cls: Class<out Activity>,
            params: Array<out Serializable> = arrayOf()
        ) {
            val intent = Intent(context, cls)
            // params holds pairs of extra key and extra value
            var i = 0
            while (i < params.size) {
                intent.putExtra(params[i] as String, params[i + 1])
                i += 2
            }
            // These keys are written after params, so they replace any param that uses the same
            // key.
            intent.putExtra("KEY_PUSHID", pushId)
            intent.putExtra("Type", keyType)
            intent.putExtra("KEY_TITLEBODY", titleBody)
            taskBuilder.addNextIntent(intent)
        }


        @JvmStatic
        fun getPendingIntent(
            it: Data?,
            context: Context,
            type: String?,
            value: String?,
            performClick: Boolean,
            cancel:Boolean=true
        ): PendingIntent {
            if (it != null) {
                pushId = it.pushID
                titleBody = it.notification.title + "-" + it.notification.body
            } else {
                pushId = ""
            }
            // A null type becomes "1" and a null value becomes "". Each branch below can therefore
            // treat keyValue as non-null.
            keyType = type ?: TYPE_GENERAL
            keyValue = value ?: ""

            CedarVibePushNotification.viewNotification(keyType, titleBody, pushId)
            // MainActivity is always the bottom of the stack, so Back from the target screen
            // returns to it.
            val intent = Intent(context, MainActivity::class.java)
            val taskBuilder = TaskStackBuilder.create(context)
            taskBuilder.addNextIntent(intent)

            // Any type without a matching branch adds nothing, and the tap then opens MainActivity
            // only.
            when (keyType) {
                TYPE_CHANGE_PLAN -> {
                    intent(
                        taskBuilder, context, PackagesActivity::class.java,
                        arrayOf("ARG_PAY_INFO", PayOptions("SUBSCRIPTION", "UPGRADE"))
                    )
                }
                TYPE_MY_ADS -> {
                    intent(taskBuilder, context, MyAdsActivity::class.java)
                }
                TYPE_ADS_DETAILS -> {
                    intent(
                        taskBuilder,
                        context,
                        BuySellDetailsActivity::class.java,
                        arrayOf("ARG_GUID", keyValue!!)
                    )
                }
                TYPE_BUY_AND_SELL_CATEGORY -> {

                }
                TYPE_BUY_AND_SELL_DETAILS -> {
                    intent(
                        taskBuilder,
                        context,
                        BuySellDetailsActivity::class.java,
                        arrayOf("ARG_GUID", keyValue!!)
                    )
                }
                TYPE_DEALS_CATEGORY -> {

                }
                TYPE_DEALS_DETAILS -> {
                    intent(
                        taskBuilder,
                        context,
                        DealDetailsActivity::class.java,
                        arrayOf("ARG_GUID", keyValue!!)
                    )
                }
                TYPE_DIRECTORY_CATEGORY -> {
                    // The directory screen gets a Category whose tag is the push value.
                    val category = Category().apply {
                        title = "Should be Added to push"
                        tag = keyValue!!
                    }
                    intent(
                        taskBuilder,
                        context,
                        DirectoryActivity::class.java, arrayOf(DirectoryActivity.ARG_CATEGORY, category, DirectoryActivity.ARG_QUERY, "")
                    )
                }
                TYPE_DIRECTORY_DETAILS -> {
                    intent(
                        taskBuilder,
                        context,
                        MemberActivity::class.java,
                        arrayOf("ARG_GUID", keyValue!!)
                    )
                }
                TYPE_STORE -> {
                    intent(taskBuilder, context, StoreActivity::class.java)
                }
                // For a chat message the value is JSON describing the sender, and it is turned
                // into ChatActivity extras.
                CHAT_MESSAGE->{
                    intent(
                        taskBuilder,
                        context,
                        ChatActivity::class.java,
                        getChatWithUserParams(keyValue!!))
                }
                CHAT_ROOM_MESSAGE->{
                    // No screen is added here. The flag goes on the MainActivity intent, which is
                    // still the top of the stack.
                    intent.putExtra("PUSH_REDIRECTION_OPEN_CHAT_ADMIN", true)
                }
            }

            // The screen the tap opens carries the push, so the push SDK reports the click
            if (it != null) taskBuilder.editIntentAt(taskBuilder.intentCount - 1)?.putExtra("RECEIVED_NOTIFICATION", it)
            // Each push (and each chat) gets its own request code, so a newer one does not replace an older one's target
            var pending =
                taskBuilder.getPendingIntent((pushId + keyValue).hashCode(), PendingIntent.FLAG_UPDATE_CURRENT)

            // The intent is sent right away here. If it has been cancelled, the error is only
            // printed and the intent is still returned.
            if (performClick) {
                try {
                    pending!!.send()
                } catch (e: PendingIntent.CanceledException) {
                    e.printStackTrace()
                }
            }

            return pending!!
        }


      /**
       * Parses the push value as a PushRedirection and returns key/value pairs in the layout
       * intent() expects. A null name or image link becomes "".
       */
      private  fun getChatWithUserParams(keyValue: String): Array<Serializable> {
          val push: PushRedirection =Gson().fromJson(keyValue,PushRedirection::class.java)

          if (push!!.name==null){
            push!!.name=""
        }
        if(push.imageLink==null){
            push!!.imageLink=""
        }

        val jid=if(!push.from.contains("@xmpp.chat.example")){
            "${push?.from}@xmpp.chat.example"
        }else{
            push?.from.toString()
        }


        val profileName=push?.name!!

        val userImage=push.imageLink

        // Opens a one-to-one chat: IS_GROUP is 0, USER_GUID is the signed-in user's guid from
        // CedarPreference, and FRIEND_STATUS is always "FRIEND".
        return arrayOf<Serializable>(
            "USER_JID", jid,
            "IS_GROUP", 0,
            "USER_GUID", CedarPreference.getGuid(),
            "PASSWORD", "",
            "USERNAME", profileName,
            "USERIMAGE", userImage,
            "FRIEND_STATUS", "FRIEND"

        )
    }
    }

}
