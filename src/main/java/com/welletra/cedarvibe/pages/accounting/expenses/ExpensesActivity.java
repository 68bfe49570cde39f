/*
 * Lists the expenses of one invoice and lets the user add expenses, edit them or add expense
 * types. setupView wires the toolbar, the list and a floating action menu, then asks the view
 * model for the expenses of the invoiceGuid taken from the intent. Observers registered in
 * listenToEvents update the list and cache the expense types and customers for the dialogs, and
 * every list update also refetches currencies. The dialogs copy their Bundle results into
 * view-model LiveData fields and then call addExpense, editExpense or addExpenseType. When the
 * "isAdd" extra is true, the add dialog opens automatically on the first expense-type emission.
 */
package com.welletra.cedarvibe.pages.accounting.expenses;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welletra.accounting.models.customer.Customer;
import com.welletra.accounting.models.expenses.Expense;
import com.welletra.accounting.models.expenses.ExpenseType;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.floatingbutton.FloatingMenuHelper;
import com.welletra.cedarvibe.databinding.ExpensesFragmentBinding;
import com.welletra.cedarvibe.pages.accounting.expenses.adapters.ExpensesAdapter;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseActivity;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class ExpensesActivity extends BaseActivity<ExpensesFragmentBinding, ExpensesViewModel> implements ExpensesNavigator, View.OnClickListener {

    public Toolbar toolbar;
    public RecyclerView<ExpensesAdapter> expensesRecycler;

    public FloatingActionButton openMenuFAB;
    public TextView addExpenseBtn;
    public TextView  addExpenseTypeBtn;

    public FloatingMenuHelper floatingMenuHelper;
    /**
     * getStringExtra returns null when the extra is missing, so the empty default is overwritten
     * with null in that case.
     */
    public String invoiceGuid="";
    public boolean isAdd;

    /**
     * The two lists below are filled by observers and stay null until their first emission.
     * showExpensesDialog checks for that.
     */
    public ArrayList<ExpenseType> expenseTypesArray;
    public ArrayList<Customer> customerArrayList;
    public ArrayList<Currency> currenciesArray;

    /**
     * The flag starts true and is cleared when isAdd is false, after the automatic dialog has
     * opened, or after a successful edit. This keeps the add dialog from opening more than once.
     */
    public boolean isShowDialog = true;


    @Override
    public int getLayoutId() {
        return R.layout.expenses_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public Class<ExpensesViewModel> getViewModel() {
        return ExpensesViewModel.class;
    }

    @Override
    public void onExpenseLongClick(Expense expense) {}


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }

    private void getCurrencies(){
        // The currencies arrive asynchronously and a failed request keeps the previous list. Until
        // a request succeeds, currenciesArray stays null and the expense dialog receives null.
        mViewModel.customerRepo.getUserCurrency((currenciesResponse, error) -> {
            if (error == null) currenciesArray = currenciesResponse;
        });
    }

    private void setupView(){
        toolbar = getViewDataBinding().toolbar;
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.expenses_str));


        mViewModel.setNavigator(this);

        expensesRecycler = getViewDataBinding().expensesRecycler;
        expensesRecycler.setAdapter(new ExpensesAdapter(this));


        openMenuFAB = getViewDataBinding().openMenuFAB;
        openMenuFAB.setOnClickListener(this);

        floatingMenuHelper = new FloatingMenuHelper();
        // The helper gets the two menu buttons and shows or hides them through showIn and showOut
        // in onFabRotation.
        floatingMenuHelper.init(
                findViewById(R.id.addExpenseBtn), findViewById(R.id.addExpenseTypeBtn)
        );

        addExpenseBtn = getViewDataBinding().addExpenseBtn;
        addExpenseBtn.setOnClickListener(this);
        addExpenseTypeBtn = getViewDataBinding().addExpenseTypeBtn;
        // fabContainer is only made clickable while the menu is open, so a tap on it closes the
        // menu.
        getViewDataBinding().fabContainer.setOnClickListener(this);



        addExpenseTypeBtn.setOnClickListener(this);

        isAdd = getIntent().getBooleanExtra("isAdd", false);
        if(!isAdd)    isShowDialog = false;

        invoiceGuid = getIntent().getStringExtra("invoiceGuid");
        // The invoiceGuid is passed as read, even when it is null.
        mViewModel.getAllExpenses(invoiceGuid);
    }


    @Override
    public void listenToEvents(ExpensesViewModel mViewModel) {
        super.listenToEvents(mViewModel);

        // Each emission of the expense list starts a new currency request. An empty list hides the
        // list view and sets emptyExpenses to true, so the empty state can show.
        mViewModel.expenseRowLdArray.observe(this, reportRows -> {
            getCurrencies();

            if (reportRows.size() > 0) {
                mViewModel.emptyExpenses.setValue(false);
                expensesRecycler.getAdapter().setData(reportRows);
                expensesRecycler.setVisibility(View.VISIBLE);
            } else {
                mViewModel.emptyExpenses.setValue(true);
                expensesRecycler.setVisibility(View.GONE);
            }
        });

        // true opens the floating menu. false or null closes it.
        mViewModel.rotateFabEvent.observe(this, this::onFabRotation);

        mViewModel.expenseTypesArray.observe(this, expenseTypesArray -> {
            this.expenseTypesArray = expenseTypesArray;
            // performClick goes through onClick, so the menu collapses and the add dialog opens.
            // The flag is cleared right away, so this happens only on the first emission.
            if(isShowDialog){
                isShowDialog = false;
                // performClick goes through onClick, so the menu is closed and the add dialog
                // opens with whatever currencies and customers have arrived so far.
                addExpenseBtn.performClick();
            }
        });

        mViewModel.customersArray.observe(this, customerArrayList -> this.customerArrayList = customerArrayList);

        mViewModel.editExpenseRspBool.observe(this, bool -> {
            if(bool){
                // The flag is cleared before the list is reloaded, so no later emission of expense
                // types reopens the add dialog.
                isShowDialog = false;
                mViewModel.getAllExpenses(invoiceGuid);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids toggle the menu. fabContainer only receives taps while the menu is open, so
            // a tap outside the buttons closes the menu.
            case R.id.openMenuFAB:
            case R.id.fabContainer:
                mViewModel.onFloatBtnClicked();
                break;

            case R.id.addExpenseBtn:
                // Setting false closes the floating menu before the dialog appears.
                mViewModel.rotateFabEvent.setValue(false);
                showExpensesDialog(null, false);
                break;

            case R.id.addExpenseTypeBtn:
                mViewModel.rotateFabEvent.setValue(false);
                showAddExpenseTypeDialog();
                break;

        }
    }

    private void onFabRotation(Boolean rotate) {
        if (rotate != null && rotate) {
            getViewDataBinding().fabContainer.setClickable(true);
            getViewDataBinding().fabContainer.setFocusable(true);
            ExpensesFragment.rotateFab(getViewDataBinding().openMenuFAB, true);
            // The semi-transparent backdrop shows only while the menu is open. The else branch
            // resets it to transparent.
            findViewById(R.id.fabContainer).setBackgroundColor(getResources().getColor(R.color.white_transparent));
            floatingMenuHelper.showIn();
        } else {
            ExpensesFragment.rotateFab(getViewDataBinding().openMenuFAB, false);
            floatingMenuHelper.showOut();
            getViewDataBinding().fabContainer.setClickable(false);
            getViewDataBinding().fabContainer.setFocusable(false);
            findViewById(R.id.fabContainer).setBackgroundColor(getResources().getColor(R.color.transparent));

        }
    }

    private void showAddExpenseTypeDialog(){
        AddExpenseTypeDialog addExpenseTypeDialog = new AddExpenseTypeDialog(this,new AddExpenseTypeDialog.GobalDialogInterface() {
            @Override
            public void onRightClicked(Bundle bundle) {
                // Cancel does nothing here, because the dialog already dismisses itself before
                // calling onLeftClicked.
                String typeStr = bundle.getString("typeStr");
                mViewModel.expenseTypeNameLD.setValue(typeStr);
                mViewModel.addExpenseType();
            }

            @Override
            public void onLeftClicked() {

            }
        });

        addExpenseTypeDialog.setRightText(getString(R.string.add_str));
        addExpenseTypeDialog.setLeftText(getString(R.string.cancel));
        addExpenseTypeDialog.setLogo(R.drawable.app_icon);
        addExpenseTypeDialog.setDescription(getString(R.string.add_expense_type_str));
        addExpenseTypeDialog.show();
    }

    /**
     * With expense set to null and isEdit false this opens an empty add form.
     * openExpensesDetailsEdit passes an existing expense with isEdit true.
     */
    private void showExpensesDialog(Expense expense, boolean isEdit){
        ViewEditExpenseDialog viewEditExpenseDialog = new ViewEditExpenseDialog(this, currenciesArray,new ViewEditExpenseDialog.GobalDialogInterface() {
            @Override
            public void onRightClicked(Bundle bundle) {
                String amountStr = bundle.getString("amountStr");
                String descStr = bundle.getString("descStr");
                String expenseTypeGuid = bundle.getString("expenseTypeGuid");
                String customerGuid = bundle.getString("customerGuid");
                String currencyStr = bundle.getString("currencyStr");
                String expenseGuid = bundle.getString("expenseGuid");
                String invoiceGuid_ = bundle.getString("invoiceGuid");

                // An empty or missing invoice id from the dialog falls back to this screen's
                // invoiceGuid. For example, a bundle value of "" becomes the id from the intent.
                if(invoiceGuid_ == null || invoiceGuid_.equals("")){
                    invoiceGuid_ = invoiceGuid;
                }

                mViewModel.amountStrLD.setValue(amountStr);
                mViewModel.descStrLD.setValue(descStr);
                mViewModel.expenseTypeGuidLD.setValue(expenseTypeGuid);
                mViewModel.customerGuidLD.setValue(customerGuid);
                mViewModel.currencyStrLD.setValue(currencyStr);
                mViewModel.invoiceGuidLD.setValue(invoiceGuid_);

                // Only an edit sets expenseGuidLD. An add leaves the previous value in place.
                if(isEdit){
                    mViewModel.expenseGuidLD.setValue(expenseGuid);
                    mViewModel.editExpense();
                }else{
                    mViewModel.addExpense();
                }
            }

            @Override
            public void onLeftClicked() {

            }
        });

        // If the types or customers have not arrived yet, fillView is skipped, so the dialog opens
        // without those lists or the expense being edited.
        if(expenseTypesArray != null && customerArrayList != null){
            viewEditExpenseDialog.fillView(expenseTypesArray, customerArrayList, isEdit, expense);
        }

        if(isEdit){
            viewEditExpenseDialog.setRightText(getString(R.string.edit_txt));
        }else{
            viewEditExpenseDialog.setRightText(getString(R.string.add_str));
        }

        viewEditExpenseDialog.setLeftText(getString(R.string.cancel));
        viewEditExpenseDialog.setLogo(R.drawable.app_icon);
        // The same description is used in both add and edit mode. Only the right button text
        // changes.
        viewEditExpenseDialog.setDescription(getString(R.string.add_expense_str));
        viewEditExpenseDialog.show();
    }

    @Override
    public void openExpensesDetailsEdit(Expense expense) {
        showExpensesDialog(expense,true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is logged on every resume, not only when the activity is created.
        Events.logScreenName("Expenses");
    }
}
