/*
 * Shows a list of SubCategory items in a SubCategoriesRecycleview and forwards item taps to
 * StoreAdsViewModel. The list arrives serialized in the fragment arguments and is read in
 * onCreate. listenToEvents then pushes it to the view model through setAds. The view model hands
 * it back through dataEvent, whose observer fills the list and shows or hides the empty-state
 * text.
 */
package com.welletra.cedarvibe.core.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding

import com.welletra.buyandsell.models.local.SubCategory
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarFragment
import com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview

@SuppressLint("UseRequireInsteadOfGet")
class StoreAdsFragment : CedarFragment<ViewDataBinding, StoreAdsViewModel>(),
    SubCategoriesRecycleview.ItemClickListener {
    override fun getViewModel() = StoreAdsViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_store_ads

    /**
     * Set only in onCreate from ARG_DATA; because it is lateinit, reading it when no arguments
     * were supplied throws.
     */
    lateinit var data: ArrayList<SubCategory>
    var isStoreListing = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers this fragment as the tap listener, so taps reach onItemClickListener and then
        // the view model.
        requireView().findViewById<SubCategoriesRecycleview>(R.id.store_recycleview)
            .setItemClickListener(this)
    }

    companion object {
        @JvmStatic
        fun newFragment(data: ArrayList<SubCategory>): StoreAdsFragment {
            val fragment = StoreAdsFragment()
            val args = Bundle()
            // Stored as a Serializable, so each SubCategory in the list must be serializable when
            // the arguments bundle is saved.
            args.putSerializable(ARG_DATA, data)
            fragment.arguments = args
            return fragment
        }

        private const val ARG_DATA = "ARG_DATA"
        private const val ARG_IS_STORELISTING = "ARG_IS_STORELISTING"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getSerializable(ARG_DATA) as ArrayList<SubCategory>
            // Falls back to false when the arguments have no such key.
            isStoreListing = it.getBoolean(ARG_IS_STORELISTING, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClickListener(category: SubCategory?) {
        // Delegates to the view model, which picks the details screen from the item's flags.
        mViewModel.onItemClicked(category!!)
    }

    fun setAds(data: ArrayList<SubCategory>) {
        // Passing allitems as false makes setData publish this list directly on dataEvent without
        // a network call, so no guid is needed.
        mViewModel!!.setData(data, false, null)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun listenToEvents(model: StoreAdsViewModel?) {
        setAds(data)
        // On each emission the store-listing flag is applied before init, so the list renders in
        // the current mode. For example, an empty list shows the noData text and a list of 3 items
        // hides it.
        model?.dataEvent?.observe(this, { categories ->
            requireView().findViewById<SubCategoriesRecycleview>(R.id.store_recycleview)
                .setStoreListing(isStoreListing)
            requireView().findViewById<SubCategoriesRecycleview>(R.id.store_recycleview)
                .init(categories)
            val nodata = requireView().findViewById<AppCompatTextView>(R.id.noData);
            nodata.visibility = if (categories.size == 0) View.VISIBLE else View.GONE

        })
    }
}
