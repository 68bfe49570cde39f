/*
 * Hosts the offers pages of a store in offerContainer and hands the ARG_STORE_DATA extra to
 * MyOffersViewModel. The view model then decides which fragment fills the container. The add
 * button and NewOfferFragment's create callback both start offer creation, and showFabEvent shows
 * or hides the add button.
 */
package com.welletra.cedarvibe.pages.main.menu.myoffers

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.welletra.buyandsell.models.response.store.StoreResponse
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarActivity
import com.welletra.cedarvibe.pages.main.menu.myoffers.newoffer.NewOfferFragment
import kotlinx.android.synthetic.main.activity_my_offers.*

class MyOffersActivity : CedarActivity<ViewDataBinding, MyOffersViewModel>(),
    NewOfferFragment.OnFragmentInteractionListener {

    companion object {
        const val ARG_STORE_DATA = "ARG_STORE_DATA"
        const val ARG_HAS_CLUB = "ARG_HAS_CLUB"
    }

    override fun getViewModel(): Class<MyOffersViewModel>? {
        return MyOffersViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the extra is absent; setData handles both cases.
        val obj = intent.getSerializableExtra(ARG_STORE_DATA)

        mViewModel.setData(obj)

        // Starts offer creation without passing any store data.
        offers_add.setOnClickListener {
            mViewModel.onCreateNewOffer()
        }
    }

    override fun onCreateClicked(response: StoreResponse?) {
        // The fragment's response is not used; the store comes from the intent, and the safe cast
        // turns a missing or non-StoreResponse extra into null, so no store params are passed.
        mViewModel.onCreateNewOffer(intent.getSerializableExtra(ARG_STORE_DATA) as? StoreResponse)
    }

    override fun listenToEvents(model: MyOffersViewModel?) {
        model!!.showFabEvent.observe(this, Observer {
            if (it != null) {
                // A null event leaves the button unchanged.
                if (it) {
                    offers_add.visibility = View.VISIBLE
                } else {
                    offers_add.visibility = View.GONE
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_offers
    }

    override fun hideFab() {

    }
}
