/*
 * Shows the user's items in a paged list and lets the user pick one to hand back to the calling
 * screen as this activity's result. AddInvoiceViewModel loads the pages; listenToEvents asks for
 * page 0 and pushes each result from chooseItemsLD into the adapter that setupItems installed.
 * Scrolling calls loadMore for later pages, and a swipe reloads page 0. onResultReceived opens a
 * quantity sheet, and that sheet's callback, onAddItemWithQtt, returns the item only if it carries
 * a tax. The currency list comes in through the launching Intent and is passed on to both bottom
 * sheets.
 */
package com.welletra.cedarvibe.pages.accounting.items;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.welletra.accounting.models.items.ItemObj;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.ItemsActBinding;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceNavigator;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel;
import com.welletra.cedarvibe.pages.accounting.items.adapters.ChooseItemsAdapter;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseActivity;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happiestrecyclerview.SwipeListener;

import java.util.ArrayList;

public class ItemsActivity extends BaseActivity<ItemsActBinding,AddInvoiceViewModel> implements AddInvoiceNavigator, AddItemSheetFragment.RefreshItemsInterface, AddItemQuantitySheetFragment.AddItemWithQttInterface, SwipeListener {

	/**
	 * Recycler View
	 */

	public RecyclerView<ChooseItemsAdapter> addItemsRV;
	/**
	 * Read in onCreate from the Intent extra "currencies"; it is null when that extra is absent,
	 * and it is handed to both sheets as it stands.
	 */
	public ArrayList<Currency> currencies;

	/**
	 * Holds the page last requested through loadMore, so a refresh after adding an item reloads
	 * that same page and not page 0.
	 */
	public int pageNumber = 0;

	@Override
	public void EditItemListener(ItemObj itemObj) {

	}

	@Override
	public int getBindingVariable() {
		return 4;
	}

	@Override
	public int getLayoutId() {
		return R.layout.items_act;
	}

	@Override
	public Class<AddInvoiceViewModel> getViewModel() {
		return AddInvoiceViewModel.class;
	}

	@Override
	public void loadMore(int pageNumberP) {
		// Stores the page before requesting it, so that onRefreshItems can later reload it.
		pageNumber = pageNumberP;
		mViewModel.getAllItems(pageNumber,false);
	}


	@Override
	public void onAddItemWithQtt(ItemObj itemObj) {
		Intent data = new Intent();
		// Returns the item only when its tax list is non-empty and its first entry is not null. An
		// item with taxes [null] or [] gets the toast and the activity stays open.
		if(itemObj.getTaxes().size()!=0&&itemObj.getTaxes().get(0)!=null){
			// The caller reads the chosen item back under the key "itemObj" with RESULT_OK.
			data.putExtra("itemObj",itemObj);
			setResult(RESULT_OK, data);
			finish();
		}else {
			Toast.makeText(this, "Item does not have tax", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mViewModel.setNavigator(this);

		setSupportActionBar(getViewDataBinding().toolbar);
		setTitle(getString(R.string.my_items_str));
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// This is an unchecked cast of the Serializable extra, so it holds only if the sender put
		// an ArrayList of Currency under "currencies".
		currencies = (ArrayList<Currency>) getIntent().getSerializableExtra("currencies");

		// The observer in listenToEvents calls addItemsRV.getAdapter(), so it needs the field and
		// adapter that this call sets.
		setupItems();
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {

		if (menuItem.getItemId() == android.R.id.home) {


			// Handles the toolbar's up arrow the same way as the back button, and returning true
			// marks the event as handled.
			onBackPressed();

		} else {
			return super.onOptionsItemSelected(menuItem);
		}
		return true;
	}

	@Override
	public void onRefreshItems(String type) {
		// Sends the plain action string as a broadcast so that other receivers of this action can
		// reload their item lists, then reloads the current page here.
		sendBroadcast(new Intent("REFRESH_ITEMS_LIST_BROADCAST"));
		mViewModel.getAllItems(pageNumber,false);
	}

	@Override
	public void onResultReceived(ItemObj itemObj) {
		AddItemQuantitySheetFragment frag=new AddItemQuantitySheetFragment();
		frag.setAddItemWithQttInterface(this);
		Bundle bundle = new Bundle();
		bundle.putSerializable("itemObj",itemObj);
		// The quantity sheet gets the item and the currency list as its arguments, and it reports
		// back through onAddItemWithQtt.
		bundle.putSerializable("currencies",currencies);
		frag.setArguments(bundle);
		frag.show(getSupportFragmentManager(), frag.getTag());
	}

	@Override
	public void onSwipe() {
		// A swipe always reloads the first page. It leaves pageNumber unchanged.
		mViewModel.getAllItems(0,false);
	}

	@Override
	public void onSwipeConnectionError() {

	}

	@Override
	public void openAddCustomer() {

	}

	@Override
	public void openAddItemFragmentDialog() {
		Events.logScreenName("CreateItem");

		AddItemSheetFragment frag=new AddItemSheetFragment();
		frag.setRefreshItemsInterface(this);
		Bundle bundle = new Bundle();
		bundle.putSerializable("currencies",currencies);
		frag.setArguments(bundle);
		frag.show(getSupportFragmentManager(), frag.getTag());
	}

	@Override
	public void openItemsActivity() {

	}

	@Override
	public void showDateDialog(int dateSelection) {

	}

	@Override
	public void listenToEvents(AddInvoiceViewModel model) {
		super.listenToEvents(model);
		// Starts loading page 0 as soon as events are wired, before any scroll or swipe.
		model.getAllItems(0,false);
		model.chooseItemsLD.observe(this, data -> {
			addItemsRV.getAdapter().setData(data);
			addItemsRV.getAdapter().addData(new ArrayList<>());
		});

	}


	/**
	 * setup choose items
	 */
	private void setupItems(){

		addItemsRV = getViewDataBinding().addItemsRV;
		addItemsRV.setSwipeListener(this);
		addItemsRV.setAdapter(new ChooseItemsAdapter(this));

	}

}
