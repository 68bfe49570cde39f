package com.welletra.framework.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import java.io.Serializable

/**
 * router event used to navigate between pages in the app
 * it's build to accept any number of parameters to be sent to the target page
 */
class Router @JvmOverloads constructor(
    var targetPage: Class<*>? = null,
    params: Array<Serializable>? = emptyArray(),
    externalUrl: String? = "",
    var finish: Boolean = false,
    var containerId : Int? = null,
    var addToBackStack: Boolean? = null,
    var isActivityResult: Boolean = false,
    var requestCode: Int = -1,
    var clearStack : Boolean = false,
    var resultOk: Boolean = false,
    var isNestedFragment: Boolean = false
) {
    var params: Array<Serializable> = params ?: emptyArray()
    var externalUrl: String = externalUrl ?: ""

    /** The form Java callers use: each parameter whose bit is set in mask takes its default. */
    constructor(targetPage: Class<*>?, params: Array<Serializable>?, externalUrl: String?, finish: Boolean, containerId: Int?,
                addToBackStack: Boolean?, isActivityResult: Boolean, requestCode: Int, clearStack: Boolean, resultOk: Boolean,
                isNestedFragment: Boolean, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) null else targetPage, if (mask and 2 != 0) null else params,
        if (mask and 4 != 0) null else externalUrl, mask and 8 == 0 && finish, if (mask and 16 != 0) null else containerId,
        if (mask and 32 != 0) null else addToBackStack, mask and 64 == 0 && isActivityResult,
        if (mask and 128 != 0) -1 else requestCode, mask and 256 == 0 && clearStack, mask and 512 == 0 && resultOk,
        mask and 1024 == 0 && isNestedFragment)

    /**
     * the current fragment running and providing it's fragment manager
     * to be used as pointer to represent the parent fragment manager whose child fragment is contained in
     */
    var currentFragment: Fragment? = null

    /**
     * start an activity
     * @param activity current activity running
     */
    private fun navigateToActivity(activity: AppCompatActivity) {
        val intent = Intent(activity, targetPage)
        // params holds key/value pairs: even indexes are String keys and odd indexes are values,
        // so an odd-length array throws at params[i + 1].
        for (i in 0 until params.size step(2)) {
            intent.putExtra(params[i] as String, params[i + 1])
        }
        if(clearStack)
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }
    private fun <T : ViewDataBinding, V : BaseViewModel<*>> navigateToActivityResult(activity: AppCompatActivity?, fragment: BaseFragment<T, V>? = null) {
        // At least one of activity or fragment must be non-null; a fragment alone supplies the
        // context.
        val context = activity ?: fragment!!.context
        val intent = Intent(context, targetPage)
        for (i in 0 until params.size step(2)) {
            intent.putExtra(params[i] as String, params[i + 1])
        }
        // -1 is the default requestCode and marks it as unset, so a real code must be given before
        // starting for result.
        if (requestCode == -1) throw RuntimeException("request code required for starting activity for result")
        activity?.startActivityForResult(intent, requestCode)
        fragment?.startActivityForResult(intent, requestCode)
    }
    private fun navigateToActivityResult(activity: AppCompatActivity? = null, fragment: Fragment? = null) {
        val context = activity ?: fragment!!.context
        val intent = Intent(context, targetPage)
        for (i in 0 until params.size step(2)) {
            intent.putExtra(params[i] as String, params[i + 1])
        }
        if (requestCode == -1) throw RuntimeException("request code required for starting activity for result")
        activity?.startActivityForResult(intent, requestCode)
        fragment?.startActivityForResult(intent, requestCode)
    }

    /**
     * start a fragment
     * @param activity containing activity
     */
    private fun navigateToFragment(activity: AppCompatActivity) {
        try {
            // targetPage must be a Fragment with a public no-arg constructor; instantiation errors
            // are rethrown to the caller.
            val fragment = targetPage!!.newInstance() as Fragment

            val containerId = this.containerId ?: throw RuntimeException("container id required for fragment to know where to replace")

            // The child fragment manager is used only when navigate(Fragment) set currentFragment
            // and isNestedFragment is true.
            val fragmentManager = if(currentFragment == null || !isNestedFragment) activity.supportFragmentManager
            else currentFragment!!.childFragmentManager

            fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            //params sending
            val bundle = Bundle()
            for (i in 0 until params.size step(2)) {
                bundle.putSerializable(params[i] as String, params[i + 1])
            }
            fragment.arguments = bundle

            // A null addToBackStack counts as true; only an explicit false skips the back stack.
            fragmentManager.beginTransaction()
                    ?.replace(containerId, fragment)
                    ?.let {
                        //Added to back stack to be valid fragment for pressing back button and handling it
                        if (addToBackStack != null && !addToBackStack!!)
                            it.commit()
                        else
                            it.addToBackStack(null).commit()
                    }
        } catch (ex: IllegalAccessException) {
            throw RuntimeException("fragment could not be instantiated", ex)
        } catch (ex: InstantiationException) {
            throw RuntimeException("fragment could not be instantiated", ex)
        }
    }

    /**
     * setting router property to be observed by the model
     * @param viewModel current model to send the event
     */
    fun <T>build(viewModel: BaseViewModel<T>) {
        viewModel.routerEvent.value = this
    }

    /**
     * navigate
     * @param baseFragment operating navigation from
     */
    fun navigate(baseFragment: Fragment) {
        if (isActivityResult)
            // Starting through the fragment routes the result back to that fragment.
            navigateToActivityResult(fragment = baseFragment)
         else {
            this.currentFragment = baseFragment
            navigate(baseFragment.activity as AppCompatActivity)
        }
        // Cleared after every navigation so a later activity-based navigate never uses a stale
        // parent fragment.
        this.currentFragment = null
    }

    /**
     * navigate to new page
     * @param baseActivity containing activity
     */
    fun navigate(baseActivity: AppCompatActivity) {

        // The result is set before finish() so it is delivered to the caller.
        if(resultOk){
            val intent = Intent()

            for (i in 0 until params.size step(2)) {
                intent.putExtra(params[i] as String, params[i + 1])

            }
            baseActivity.setResult (
                    Activity.RESULT_OK , intent
            )
        }
        if(finish)
            baseActivity.finish()
        //start activity for result or start activity
        if (isActivityResult )
            navigateToActivityResult(baseActivity)
        else{
        // A non-empty externalUrl takes precedence over targetPage.
        if (!TextUtils.isEmpty(externalUrl))
        //to browse external urls
            baseActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl)))
        else if (targetPage?.run { AppCompatActivity::class.java.isAssignableFrom(this) } == true) {
            // Activity subclasses start as activities; any other non-null targetPage is treated as
            // a fragment.
            navigateToActivity(baseActivity)
        } else if (targetPage != null) {
            navigateToFragment(baseActivity)
        }
        }
      }
}
