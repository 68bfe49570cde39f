/*
 * Lets the user search stores from the action bar and returns the tapped Vendor to the calling
 * screen. Every query change or submit goes to StoreViewModel.onSearch. The view model answers
 * through two LiveData streams. The data stream fills a lazily created RecyclerView adapter, and
 * emptyDataEvent shows or hides the no-data view. Tapping a row puts that Vendor in the result
 * under the key "data" with RESULT_OK and closes the activity.
 */
package com.welletra.cedarvibe.pages.main.menu.issuegifts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welletra.buyandsell.models.response.Vendor
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarActivity
import kotlinx.android.synthetic.main.activity_store_search.*
import kotlinx.android.synthetic.main.row_store.view.*

class StoreSearchActivity : CedarActivity<ViewDataBinding, StoreViewModel>() {
    // Names the view model class for CedarActivity; the mViewModel calls below expect a
    // StoreViewModel.
    override fun getViewModel(): Class<StoreViewModel>? {
        return StoreViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.search_menu, menu)
        val searchMenuItem = menu!!.findItem(R.id.main_search)
        // Get the SearchView and configure it
        val searchView = searchMenuItem.actionView as SearchView
        searchView.queryHint = "Search Stores"
        // Opens the search field at once so typing needs no tap on the icon, then runs a search
        // with an empty query so results can appear before any input.
        searchView.onActionViewExpanded()
        mViewModel.onSearch("")
        // Both callbacks return true, which lets the item actually collapse or expand while the
        // view model is told about the change.
        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                mViewModel.onSearchClosed()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                mViewModel.onSearchShow()
                return true
            }
        })
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Returning false lets SearchView run its default submit action after the search is
            // requested.
            override fun onQueryTextSubmit(query: String): Boolean {
                mViewModel.onSearch(query)
                return false
            }

            // Runs on every keystroke, so each change of text starts a new search, including the
            // empty string after the field is cleared.
            override fun onQueryTextChange(newText: String): Boolean {
                mViewModel.onSearch(newText)
                return false
            }
        })

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home arrow closes the screen without calling setResult, so the caller gets the
            // default canceled result.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun listenToEvents(model: StoreViewModel?) {
        //Here we handle the data
        model!!.data.observe(this, Observer {
            // The adapter and layout manager are created only on the first emission; later
            // emissions reuse them.
            if (adapter == null) {
                adapter = MyAdapter()
                recycleView.adapter = adapter
                recycleView.layoutManager = LinearLayoutManager(this)
            }
            // The list must be assigned before notifyDataSetChanged, because getItemCount reads
            // data and the whole list is redrawn from it.
            adapter!!.data = it
            adapter!!.notifyDataSetChanged()
        })
        model!!.emptyDataEvent.observe(this, Observer {
            // A null event is ignored and leaves the no-data view as it was.
            if (it != null) {
                if (it) {
                    store_noData.visibility = View.VISIBLE
                } else {
                    store_noData.visibility = View.GONE
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_search
    }

    // Stays null until the first list arrives from the view model.
    var adapter: MyAdapter? = null

    inner class MyAdapter : RecyclerView.Adapter<MyAdapter.MyViewHolder>() {
        /**
         * Replaced wholesale on each data emission and read by both getItemCount and the view
         * holders.
         */
        lateinit var data: ArrayList<Vendor>

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.bind(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val inflater = LayoutInflater.from(parent.context).inflate(R.layout.row_store, parent, false)
            return MyViewHolder(inflater)
        }

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Shows the vendor name and wires the row click; rows are recycled, so both are set
             * again on each bind.
             */
            fun bind(position: Int) {


                itemView.storeName.text = data[position].name

                itemView.setOnClickListener {

                    // Reads the vendor for this position when the row is tapped and shadows the
                    // adapter's list within the click handler.
                    val data = data[position]
                    val returnIntent = Intent()
                    // The Vendor goes into the Intent as an extra under the key "data", so it must
                    // be Serializable or Parcelable.
                    returnIntent.putExtra("data", data)


                    // The result is set before finish so that it is delivered to the caller.
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            }
        }

    }
}
