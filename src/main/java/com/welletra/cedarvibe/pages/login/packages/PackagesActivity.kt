/*
 * Shows a carousel of purchase options and reports the one the user picks. The PayOptions from the
 * launching intent go to the view model, and its packagesEvent delivers the option list.
 * loadPackages attaches an adapter to the pager and sets its padding, and the adapter calls
 * onResult with the chosen option, which goes to onPackageSelected.
 */
package com.welletra.cedarvibe.pages.login.packages

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.welletra.catalog.models.local.PayOptions
import com.welletra.catalog.models.response.subscriptions.purchase.PurchaseOption
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarActivity
import com.welletra.framework.core.Callback
import com.welletra.framework.util.Constants

class PackagesActivity : CedarActivity<ViewDataBinding, PackagesViewModel>(),Callback<PurchaseOption> {
    companion object{
        const val REQUEST_CODE=10
    }

    var adapter:PackagesAdapter?=null
    override fun getViewModel(): Class<PackagesViewModel> {
        return PackagesViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_packages
    }

    fun initView() {
    }

    override fun listenToEvents(mViewModel: PackagesViewModel?) {

       // The launching intent must carry a PayOptions under this key, or the cast throws before
       // anything is observed.
       val payOptions = intent.getSerializableExtra("ARG_PAY_INFO") as PayOptions
       mViewModel?.setData(payOptions)
        mViewModel!!.packagesEvent.observe(this){
            loadPackages(it)
        }
    }

    fun loadPackages(packages:ArrayList<PurchaseOption>){
        // The adapter is built from the first list delivered and reused on later emissions, so the
        // callback is registered only once.
        if(adapter==null){
            adapter=PackagesAdapter(packages).apply {
                setCallback(this@PackagesActivity)
            }
        }
        findViewById<ViewPager>(R.id.packages_viewpager).adapter=adapter

        // There is no gap between pages; the side padding of 30 times Constants.dp(), with
        // clipping off, leaves the neighbouring pages showing at both edges.
        val pageMargin = Constants.dp() * 0
        val viewPagerTouchSlop = Constants.dp() * 30
        resources.getDimensionPixelSize(R.dimen.buySell_details_marginStart)
        // ViewPager You must set setClipToPadding to false,
        // otherwise the preloaded pages will be clipped
        findViewById<ViewPager>(R.id.packages_viewpager).clipToPadding = false
        findViewById<ViewPager>(R.id.packages_viewpager).setPadding(viewPagerTouchSlop.toInt(), 0, viewPagerTouchSlop.toInt(), 0)
        findViewById<ViewPager>(R.id.packages_viewpager).pageMargin = pageMargin.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }
    /**
     * Called by the adapter through the Callback set in loadPackages. The option may be null and
     * is passed on unchanged.
     */
    override fun onResult(result: PurchaseOption?) {
        mViewModel.onPackageSelected(result)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
