/*
 * Home screen fragment that sends tile taps to the hosting activity as tabs and runs a toolbar
 * country picker stored in CedarPreference. onAttach requires the host to implement OnClick, and
 * onActivityCreated wires each card so that it calls openMain, which forwards a HomeActivity.TAB
 * to that host. onPrepareOptionsMenu binds the country action view and calls
 * updateCountrySelection to show the stored country. Tapping that view opens a dialog that toggles
 * selection flags on the stored country list. Ok saves the chosen entry and refreshes the header.
 * onResume asks the view model to reload menu data.
 */
package com.welletra.cedarvibe.pages.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welletra.cache.CedarPreference
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarFragment
import com.welletra.cedarvibe.pages.community.CommunityActivity
import com.welletra.cedarvibe.pages.main.MainViewModel
import com.welletra.member.model.responses.profile.dropdown.SpinnerValue
import com.facebook.drawee.view.SimpleDraweeView
import java.util.Locale

class HomeFragment : CedarFragment<ViewDataBinding, MainViewModel>() {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onAttach and cleared in onDetach, so openMain does nothing while the fragment is
     * detached.
     */
    var onClick: OnClick? = null
    /**
     * The three header views stay null until onPrepareOptionsMenu finds them, which is why
     * updateCountrySelection null-checks each one.
     */
    var countryTitle: TextView? = null
    var countryImg: SimpleDraweeView? = null
    var countryArrow: ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getViewModel(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun observeFromParent(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireView throws if the fragment has no view yet; here it runs after the layout
        // exists.
        requireView().findViewById<CardView>(R.id.accounting).setOnClickListener {
            openMain(HomeActivity.TAB.ACCOUNTING)
        }

        requireView().findViewById<CardView>(R.id.buysell).setOnClickListener {
            openMain(HomeActivity.TAB.BUY_SELL)
        }

        requireView().findViewById<CardView>(R.id.directory).setOnClickListener {
            openMain(HomeActivity.TAB.DIRECTORY)
        }

        requireView().findViewById<CardView>(R.id.deals).setOnClickListener {
            openMain(HomeActivity.TAB.DEALS)
        }

        requireView().findViewById<CardView>(R.id.community).setOnClickListener {
            // With no stored user info, the view model shows its unauthorized popup instead of
            // opening the community screen.
            if (CedarPreference.getUserInfo() == null) {
                mViewModel.showUnAuthorizedPop()
            } else {
                startActivity(Intent(context,CommunityActivity::class.java))
            }
        }

        requireView().findViewById<CardView>(R.id.storeListing).setOnClickListener {
            openMain(HomeActivity.TAB.STORE_LISTING)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnClick makes attaching throw, so only such activities
        // can hold this fragment.
        if (context is OnClick) {
            onClick = context as OnClick
        } else {
            throw RuntimeException("Must implement onClick")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys match those written by newInstance; without arguments both params stay null.
        if (arguments != null) {
            param1 = arguments?.getString("param1")
            param2 = arguments?.getString("param2")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call the menu callbacks below are not invoked, and the country header never
        // appears.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        onClick = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val countryMenu = menu.findItem(R.id.menu_country)
        // The cast assumes the menu_country action view is a LinearLayout and fails otherwise.
        val linearLayout: LinearLayout = countryMenu.actionView as LinearLayout

        linearLayout.setOnClickListener {
            val countriesIso = CedarPreference.getCountriesIso()
            // With zero or one stored country a tap does nothing, matching the arrow that
            // updateCountrySelection hides.
            if (countriesIso.isNotEmpty() && countriesIso.size > 1) {
                showAlertDialogButtonClicked()
            }
        }
        countryTitle = linearLayout.findViewById(R.id.countryTitle)
        countryImg = linearLayout.findViewById(R.id.country_img)
        countryArrow = linearLayout.findViewById<AppCompatImageView>(R.id.arrow)
        // The header is refreshed each time the menu is prepared, not only after a dialog choice.
        updateCountrySelection()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getMenuData()
    }

    fun openMain(tab: HomeActivity.TAB) {
        onClick?.onBtnClick(tab)
    }

    fun showAlertDialogButtonClicked() {
        val builder = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogTheme)
        builder.setTitle("Choose a Country")
        val customLayout = layoutInflater.inflate(R.layout.menu_countries, null)

        val recyclerView = customLayout.findViewById<RecyclerView>(R.id.recycleView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Entries whose Tag equals the stored ISO are pre-marked, so the dialog opens with the
        // current country checked.
        val currentCountry = CedarPreference.getCountryIso()
        val list = CedarPreference.getCountriesIso()
        for (spinnerValue in list) {
            spinnerValue.isSelected = currentCountry == spinnerValue.Tag
        }
        val adapter = HomeAdapter(list)
        adapter.setListener(object : HomeAdapter.Listener {
            override fun onClick(pos: Int, value: SpinnerValue) {
                // Single choice by equality: the tapped value becomes selected and every other
                // entry is cleared.
                for (i in list) {
                    if (i == value) {
                        i.isSelected = true
                    } else {
                        i.isSelected = false
                    }
                }
                // The whole list is redrawn because the flags on two rows can change.
                adapter.notifyDataSetChanged()
            }
        })
        customLayout.findViewById<RecyclerView>(R.id.recycleView).adapter = adapter
        builder.setView(customLayout)
        builder.setPositiveButton("Ok") { _, _ ->
            for (obj in list) {
                if (obj.isSelected) {
                    CedarPreference.putCountryIso(obj.Tag)
                    CedarPreference.putCountryIsoObj(obj)
                }
            }
            updateCountrySelection()
        }

        // Cancel writes nothing to preferences.
        builder.setNegativeButton("Cancel") { _, _ -> }
        val dialog = builder.create()
        dialog.show()
    }

    fun updateCountrySelection() {
        // With no stored country object, the header views are left unchanged.
        val selectedCountry = CedarPreference.getCountryIsoObj()
        val list = CedarPreference.getCountriesIso()
        if (selectedCountry != null) {
            if (countryTitle != null) {
                // The tag is uppercased with the device locale; for example, "us" is shown as
                // "US".
                countryTitle!!.text = selectedCountry.Tag.uppercase(Locale.getDefault())
            }
            val media = selectedCountry.media
            // A null url skips the call, so any earlier flag image stays visible.
            if (media.url != null) {
                countryImg?.setImageURI(media.url)
            }
            // INVISIBLE keeps the arrow's space in the layout; a list of 0 or 1 hides it, and 2 or
            // more shows it.
            if (list.size <= 1) {
                countryArrow?.visibility = View.INVISIBLE
            } else {
                countryArrow?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnClick {
        /**
         * Receives the tab chosen by one of the home cards.
         */
        fun onBtnClick(tab: HomeActivity.TAB)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HomeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): HomeFragment {
            // The bundle keys must match the ones read in onCreate.
            val fragment = HomeFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.setArguments(args)
            return fragment
        }
    }
}
