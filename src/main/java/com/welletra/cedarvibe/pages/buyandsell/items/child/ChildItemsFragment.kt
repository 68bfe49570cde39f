/*
 * Shows a paged list of buy-and-sell items for one category id passed in the arguments, backed by
 * ChildViewModel. newInstance packs the id and an isAll flag. listenToEvents hands the id to the
 * model and observes the list, load-more and empty events. onActivityCreated reads isAll and wires
 * item clicks, pull-to-refresh and load-more. When isAll is true, the screen is titled "All" and
 * gets a filter menu that calls openFilter. Activity results are forwarded to the view model.
 */
package com.welletra.cedarvibe.pages.buyandsell.items.child

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welletra.buyandsell.models.local.SubCategory
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarFragment
import com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview
import com.welletra.cedarvibe.databinding.FragmentBuysellChildItemsBinding
import com.welletra.cedarvibe.pages.buyandsell.items.details.BuySellDetailsActivity
import com.facebook.drawee.drawable.ScalingUtils
import java.util.ArrayList

class ChildItemsFragment : CedarFragment<FragmentBuysellChildItemsBinding, ChildViewModel>(), SubCategoriesRecycleview.ItemClickListener {


    /**
     * Set in onActivityCreated; the menu callbacks and the title check read it with !!, so they
     * depend on it being assigned first.
     */
    var isAll:Boolean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_buysell_child_items
    }

    override fun getViewModel(): Class<ChildViewModel>{
        return ChildViewModel::class.java
    }

    override fun listenToEvents(model: ChildViewModel){
        // The id must be present; newInstance always stores a non-null value under this key.
        model.setData(requireArguments().getString(ARG_CATEGORY_ID)!!)
        model.subCategoryEvent.observe(this, Observer { loadData(it) })
        model.loadMoreEvent.observe(this, Observer { setloadMore(it) })
        // true shows the no-data text, false removes it, and null is ignored.
        model.emtpyDataEvent.observe(this, Observer {
            it?.apply{
                requireView().findViewById<AppCompatTextView>(R.id.wish_noData).visibility = if(it) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Stops the refresh spinner, then re-inits the recycler through the binding with the
     * "BUY_AND_SELL" tag and center-crop image scaling.
     */
    private fun loadData(list:ArrayList<SubCategory>){

        requireView().findViewById<SwipeRefreshLayout>(R.id.buySell_swipeRefresh).isRefreshing = false
        mViewDataBinding.buySellSubCategories.init(list,"BUY_AND_SELL",ScalingUtils.ScaleType.CENTER_CROP)
    }

    /**
     * true adds a progress footer to the recycler, and false removes it.
     */
    private fun setloadMore(loadMore:Boolean){

        if(loadMore) requireView().findViewById<SubCategoriesRecycleview>(R.id.buySell_subCategories).addProgress()
        else  requireView().findViewById<SubCategoriesRecycleview>(R.id.buySell_subCategories).removeProgress()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If there are no arguments, isAll stays null; if the key is missing, it becomes false.
        isAll = arguments?.getBoolean(ARG_IS_ALL,false)

        mViewDataBinding.buySellSubCategories.setItemClickListener(this)

        if(isAll!!) requireActivity().setTitle("All")

        requireView().findViewById<SwipeRefreshLayout>(R.id.buySell_swipeRefresh).setOnRefreshListener {
            mViewModel.reload()
        }
        requireView().findViewById<SubCategoriesRecycleview>(R.id.buySell_subCategories).addLoadMore {

            mViewModel.onLoadMore()
        }
    }


    /**
     * The filter item is handled only in "All" mode, where it opens the filter and consumes the
     * event; everything else goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(isAll!!){
            when(item.itemId){
                R.id.menu_filter -> {
                    mViewModel.openFilter()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The filter menu is inflated only in "All" mode.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if(isAll!!){
            inflater.inflate(R.menu.filter_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * The view model is notified before the details activity opens with the clicked item's id.
     */
    override fun onItemClickListener(category: SubCategory) {
        mViewModel.openDetails()
       BuySellDetailsActivity.openNewInstance(requireContext(),category.id)
    }

    /**
     * The view model sees the result before the base class does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mViewModel.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object{

        var ARG_CATEGORY_ID = "ARG_SUB_CATEGORY_ID"
        var ARG_IS_ALL = "ARG_IS_ALL"
        /**
         * isAll defaults to false. A null id is replaced by a fixed fallback id, so listenToEvents
         * never reads a null.
         */
        fun newInstance(subCategoryDefaultId:String?,isAll:Boolean = false): ChildItemsFragment {

            val fragment = ChildItemsFragment()
            val args = Bundle()
            args.putString(ARG_CATEGORY_ID,subCategoryDefaultId ?:"00000000-0000-0000-0000-000000000000")
            args.putBoolean(ARG_IS_ALL, isAll)
            fragment.arguments = args


            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onResume()
    }
}
