/*
 * Application subclass that routes its base and application contexts through a localization
 * delegate, enables multidex, plants a Timber debug tree and exposes itself through a static
 * instance. The instance initializer records each object as it is built, and onCreate records it
 * again.
 */
package com.welletra.framework;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import com.apps2you.core.common_resources.BaseApplication;

import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate;
import h.q.a.push.AppProceedListener;

import timber.log.Timber;

public class AppContext extends BaseApplication implements AppProceedListener {

	public static AppContext instance;

	public LocalizationApplicationDelegate localizationDelegate = new LocalizationApplicationDelegate(this);

	{
		instance = this;
	}

	public static AppContext getContext() {

		if (instance == null) {
			instance = new AppContext();
		}
		return instance;
	}

	public static Application getApplicationInstance() {
		return instance;
	}

	@Override
	public void onPreCreate() {

	}

	@Override
	public void attachBaseContext(Context base) {
		// The base context passes through the delegate before super stores it; MultiDex.install
		// runs afterwards, once a base context is attached.
		super.attachBaseContext(localizationDelegate.attachBaseContext(base));
		MultiDex.install(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		localizationDelegate.onConfigurationChanged(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		instance = this;

		Timber.plant(new Timber.DebugTree());
	}

	@Override
	public Context getApplicationContext() {
		return localizationDelegate.getApplicationContext(super.getApplicationContext());
	}

	@Override
	public void proceedToApp() {

	}
}
