/*
 * Configures app-wide services at startup: push handling, chat, image loading, analytics and debug
 * tooling, auth and API base addresses. onPreCreate hands the PushManager singleton its listeners,
 * config and context and registers a push manager for lifecycle callbacks. attachBaseContext
 * starts chat, and Android runs it before onCreate. onCreate then initializes the libraries, sets
 * up auth and the APIs, adds a hook on push API calls, and registers a PushReceiver.
 */
package com.welletra

import android.content.Context
import com.welletra.cache.CedarPreference
import com.welletra.cedarvibe.pages.push.CedarVibePushNotification
import com.welletra.cedarvibe.pages.push.DefaultPushNotificationReceiver
import com.welletra.framework.AppContext
import com.welletra.framework.network.BaseRepo
import com.welletra.happychat.xmpp.XmppService
import com.facebook.stetho.Stetho
import com.lib.apps2you.push_notification.api.http_handler.RequestParams
import push.PushReceiver
import com.facebook.FacebookSdk
import h.q.a.push.PushApiListenerAdapter
import h.q.a.push.PushManager
import h.q.a.push.VersionCheckHandler

class CedarVibesApp : AppContext() {
    lateinit var internalPush: PushReceiver

    override fun onPreCreate() {
        val pushManager = PushManager.getInstance()
        val pushListeners = DefaultPushNotificationReceiver()
        val versionCheckListeners = VersionCheckHandler(this)
        val pushConfig = CedarVibePushNotification()
        pushManager.versionControlListener = versionCheckListeners
        pushManager.notificationListener = pushListeners
        pushManager.config = pushConfig
        pushManager.context = this

        registerForApplicationLifeCycleListener(PushManager.instance)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Initialize Chat on attachBaseContext
        XmppService.initializeChat(this, null, null, null, null)
    }

    override fun onCreate() {
        super.onCreate()

        com.facebook.drawee.backends.pipeline.Fresco.initialize(this, null, null)
        FacebookSdk.sdkInitialize(applicationContext)
        com.facebook.appevents.AppEventsLogger.activateApp(this)
        Stetho.initializeWithDefaults(this)

        //Auth Functionality
        BaseRepo.setAuthSingle(AuthImp())

        Apis.init("https://gateway.service.example:10107/api/v1/", "https://www.service.example/")


        val pushManager: PushManager = PushManager.getInstance()
        pushManager.apiCallbacks = object : PushApiListenerAdapter() {
            // Runs for each push API call. When cached user info exists, it adds "UserGuid" to the
            // request params before the default handling. With no user info or null params, the
            // call passes through unchanged.
            override fun onAllAPIs(apiParam: RequestParams?, extraEventsParams: RequestParams?) {
                val userInfo = CedarPreference.getUserInfo()
                if (userInfo != null) apiParam?.add("UserGuid", userInfo.guid)
                super.onAllAPIs(apiParam, extraEventsParams)

            }
        }
        // The field is lateinit, so reading internalPush before onCreate reaches this line throws
        // UninitializedPropertyAccessException.
        internalPush = PushReceiver()
        internalPush.register(this)
    }

    companion object {
        /**
         * Lets Java callers use getInstance(). The cast throws ClassCastException if AppContext's
         * registered context is not this class.
         */
        @JvmStatic
        val instance: CedarVibesApp
            get() = AppContext.getContext() as CedarVibesApp
    }
}
