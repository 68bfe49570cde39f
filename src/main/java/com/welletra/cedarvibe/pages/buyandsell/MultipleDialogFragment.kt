/*
 * Shows a two-level pick dialog: first a list of categories, then the tabs of the category the
 * user picks, where several tabs can be ticked. The caller must pass the data in with setData
 * before showing the dialog, which stores it in arguments. onCreateView reads the arguments back
 * and, when the selected id matches a category, opens straight on that category's tabs. MyAdapter
 * switches between the two levels by clickPosition. The Done button sends the ticked tabs of that
 * category to listener and closes the dialog.
 */
package com.welletra.cedarvibe.pages.buyandsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welletra.buyandsell.models.local.Category
import com.welletra.buyandsell.models.local.ItemTab
import com.welletra.cedarvibe.R

class MultipleDialogFragment : DialogFragment() {

    /**
     * A value of -1 means the category level is shown. Any other value is the index in list whose
     * tabs are shown, and both the adapter and the Done button read it.
     */
    var clickPosition = -1
    private lateinit var list: ArrayList<Category>
    private var selectedCategoryId: String? = null
    var listener: OnSubCategoryListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CedarDialogTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.dialog_ads, container, false)
        list = arguments?.getSerializable("data") as ArrayList<Category>
        selectedCategoryId = arguments?.getString("selectedId", null)

        // Preselects a category. For example, with three categories and a selectedId equal to the
        // second one's id, clickPosition becomes 1 and the dialog opens on that category's tabs.
        selectedCategoryId?.let { id ->
            this.list.forEach {
                if (id.equals(it.id)) {
                    this.clickPosition = this.list.indexOf(it)
                }
            }
        }

        val recyclerView = v.findViewById<RecyclerView>(R.id.dialog_ads_recycelView)
        recyclerView.adapter = MyAdapter()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        v.findViewById<AppCompatButton>(R.id.dialog_cancel).setText(R.string.done_label)
        v.findViewById<AppCompatButton>(R.id.dialog_cancel).setOnClickListener {
            val tabs = arrayListOf<ItemTab>()
            // getOrNull returns null while clickPosition is still -1, so pressing Done before
            // picking a category sends an empty list.
            val category = this.list.getOrNull(this.clickPosition)
            category?.tabs?.forEach {
                if (it.isSelected) {
                    tabs.add(it)
                }
            }
            this.listener?.onItemDialogSelected(tabs)
            dismiss()
        }
        return v
    }

    /**
     * Call this before the dialog is shown, since onCreateView reads list from these arguments. A
     * null list makes the non-null cast there throw.
     */
    fun setData(list: ArrayList<Category>?, selectedCategoryId: String? = null) {
        val b = Bundle()
        b.putSerializable("data", list)
        b.putString("selectedId", selectedCategoryId)
        arguments = b
    }

    inner class MyAdapter : RecyclerView.Adapter<MyAdapter.MyViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_ads_multi_dialog, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.bind(position)
        }

        override fun getItemCount(): Int {
            // After a category click this count becomes the number of that category's tabs instead
            // of the number of categories.
            return if (clickPosition == -1) {
                list.size
            } else {
                val subCategory = list[clickPosition]
                return subCategory.tabs.size
            }
        }

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(position: Int) {
                val check = itemView.findViewById<CheckBox>(R.id.ad_dialog_cell)
                if (clickPosition == -1) {
                    val category = list[position]
                    check.text = category.title
                    // Clicking a category switches the whole list to its tabs, and
                    // notifyDataSetChanged rebinds every row under the new clickPosition.
                    check.setOnClickListener {
                        clickPosition = position
                        notifyDataSetChanged()
                    }
                } else {
                    val category = list[clickPosition]
                    val tab = category.tabs[position]
                    check.text = tab.title
                    // Listeners are cleared before isChecked is set, so a recycled row does not
                    // write its checked state into the tab it showed before. The new listener
                    // keeps the selection on the tab object in list, and the Done button reads it
                    // from there.
                    check.setOnClickListener(null)
                    check.setOnCheckedChangeListener(null)
                    check.isChecked = tab.isSelected
                    check.setOnCheckedChangeListener { _, isChecked ->
                        tab.isSelected = isChecked
                    }
                }
            }
        }
    }

    interface OnSubCategoryListener {
        fun onItemDialogSelected(list: ArrayList<ItemTab>)
    }
}
