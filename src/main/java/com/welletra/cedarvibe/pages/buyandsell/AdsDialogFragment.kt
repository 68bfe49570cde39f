/*
 * A dialog lets the user pick an ItemTab in two steps: first a category, then one of that
 * category's tabs. The category list and an optional preselected category id go into the arguments
 * through setData before the dialog is shown, and onCreateView reads them back. A single field,
 * clickPosition, decides which level is on screen. The adapter's row count and binding both read
 * it, so changing it and calling notifyDataSetChanged swaps the whole list between the two levels.
 * Picking a tab gives it to the listener, clears the listener and dismisses the dialog.
 */
package com.welletra.cedarvibe.pages.buyandsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welletra.buyandsell.models.local.Category
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.cedarvibe.R

class AdsDialogFragment : DialogFragment() {
    private lateinit var list: ArrayList<Category>
    var listener: OnSubCategoryListener? = null
    private var selectedCategoryId: String? = null
    /**
     * -1 shows the category list; any other value is the index in list of the category whose tabs
     * are shown.
     */
    var clickPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No title bar, and the dialog uses the CedarDialogTransparent style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CedarDialogTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val mainView = inflater.inflate(R.layout.dialog_ads, container, false)

        val args = arguments
        val seriazible = args?.getSerializable("data")
        // The cast needs setData to have stored a list under "data" before the dialog was shown.
        list = seriazible as ArrayList<Category>
        selectedCategoryId = args?.getString("selectedId", null)
        // A preselected id opens the dialog straight on that category's tabs. clickPosition takes
        // indexOf for each category whose id matches; if none matches, it stays -1 and the
        // category list shows.
        if (selectedCategoryId != null) {
            for (category in list) {
                if (selectedCategoryId.equals(category.id)) {

                    clickPosition = list.indexOf(category)
                }
            }
        }

        val recycleview: RecyclerView = mainView.findViewById(R.id.dialog_ads_recycelView)
        recycleview.adapter = MyAdapter()
        recycleview.layoutManager = LinearLayoutManager(recycleview.context)
        mainView.findViewById<AppCompatButton>(R.id.dialog_cancel)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {

                    // first press leaves the sub-category list, second closes the dialog
                    if (clickPosition != -1) {
                        // Going back from the tabs to the categories happens in place, by
                        // resetting the level and rebinding every row.
                        clickPosition = -1
                        recycleview.adapter!!.notifyDataSetChanged()
                    } else {
                        this@AdsDialogFragment.dismiss()
                    }
                }
            })
        return mainView
    }

    /**
     * Stores the list and the id as arguments rather than in fields, so onCreateView reads them
     * back from there.
     */
    fun setData(list: ArrayList<Category>?, selectedCategoryId: String? = null) {

        val args = Bundle()
        args.putSerializable("data", list)
        args.putString("selectedId", selectedCategoryId)
        arguments = args

    }

    inner class MyAdapter : RecyclerView.Adapter<MyAdapter.MyViewHolder>() {


        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(position: Int) {

                val titleText = itemView.findViewById<AppCompatTextView>(R.id.ad_dialog_cell)
                // At the top level, each row shows a category title with a right arrow as a hint
                // that it opens a sub-list.
                if (clickPosition == -1) {

                    titleText.text = list[position].title
                    titleText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_right,
                        0
                    )
                    titleText.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            // For example, tapping row 2 sets clickPosition to 2, and the rebind
                            // then lists list[2].tabs.
                            clickPosition = position
                            notifyDataSetChanged()
                        }
                    })
                } else {
                    // Here position is an index into the tabs of the chosen category; tab rows
                    // show no arrow.
                    list[clickPosition].tabs.get(position).let { tab ->
                        titleText.setText(tab.title)
                        titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        titleText.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {

                                clickPosition = position
                                this@AdsDialogFragment.listener?.let {
                                    it.onItemDialogSelected(tab)

                                }
                                // Clearing the listener after the callback means this dialog
                                // delivers at most one selection; a reused instance needs a new
                                // listener.
                                this@AdsDialogFragment.listener = null
                                this@AdsDialogFragment.dismiss()
                            }
                        })
                    }


                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_ads_dialog, parent, false)
            return MyViewHolder(view)
        }

        /**
         * At the top level the count is the number of categories, and inside a category it is that
         * category's number of tabs; the count has to agree with bind's branch on clickPosition.
         */
        override fun getItemCount(): Int {
            if (clickPosition == -1) {
                return list.size
            } else {
                return list[clickPosition].tabs.size
            }
        }

        override fun onBindViewHolder(holder: AdsDialogFragment.MyAdapter.MyViewHolder, position: Int) {
            holder.bind(position)
        }

    }

    /**
     * Called with the tab the user picked, just before the dialog is dismissed.
     */
    interface OnSubCategoryListener {
        fun onItemDialogSelected(tab: ItemTab)
    }
}
