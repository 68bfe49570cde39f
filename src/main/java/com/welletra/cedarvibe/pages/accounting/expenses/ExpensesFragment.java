/*
 * Runs the expenses screen: a list of expense rows, a floating menu for adding an expense or an
 * expense type, and dialogs for add, edit and delete. onViewCreated registers the screen as the
 * view model's navigator, then setupView wires the clicks and asks for the first expense load.
 * Observers copy expense types and customers from the view model into fields that the add/edit
 * dialog reads when it opens, and every list emission also refreshes currencies. Add, edit,
 * add-type and delete all report through one error LiveData, where an empty string means success
 * and triggers a reload.
 */
package com.welletra.cedarvibe.pages.accounting.expenses;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welletra.accounting.models.customer.Customer;
import com.welletra.accounting.models.expenses.Expense;
import com.welletra.accounting.models.expenses.ExpenseType;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.floatingbutton.FloatingMenuHelper;
import com.welletra.cedarvibe.databinding.ExpensesFragmentBinding;
import com.welletra.cedarvibe.pages.accounting.expenses.adapters.ExpensesAdapter;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseFragment;
import com.welletra.framework.util.GlobalDialog;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.member.db.SharedPreferenceUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class ExpensesFragment extends BaseFragment<ExpensesFragmentBinding, ExpensesViewModel> implements ExpensesNavigator , View.OnClickListener{

    public RecyclerView<ExpensesAdapter> expensesRecycler;
    public FloatingMenuHelper floatingMenuHelper;
    public TextView addExpenseBtn , addExpenseTypeBtn;
    public FloatingActionButton openMenuFAB;
    /**
     * Filled only by the observers in listenToEvents and handed to the add/edit dialog as they
     * stand, so both are null until the view model first emits them.
     */
    public ArrayList<ExpenseType> expenseTypesArray;
    public ArrayList<Customer> customerArrayList;
    /**
     * Sent as the filter for every expense load made from this class; it starts empty and is only
     * read here.
     */
    public String invoiceGuid = "";
    public ArrayList<Currency> currenciesArray;

    /**
     * Loads asynchronously and replaces the list when a successful response arrives; a failed
     * request keeps the previous list. Until then, an add/edit dialog gets whatever list the field
     * holds, which is null before the first successful response.
     */
    private void getCurrencies() {
        mViewModel.customerRepo.getUserCurrency((currencysRsp, errorCode) ->
        {
            if (errorCode == null) currenciesArray = currencysRsp;
        });

    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.expenses_fragment;
    }

    @Override
    public Class<ExpensesViewModel> getViewModel() {
        return ExpensesViewModel.class;
    }

    public ExpensesFragment newInstance() {
        return new ExpensesFragment();
    }

    @Override
    public void onClick(View view) {
        // The FAB and its backdrop container both toggle the menu. Each of the three actions first
        // checks the stored settings flag and shows a toast instead when it is false.
        switch (view.getId()) {
            case R.id.openMenuFAB:
            case R.id.fabContainer:
                if (SharedPreferenceUtil.getBoolean("BOOL_HAVE_SETTINGS"))
                mViewModel.onFloatBtnClicked();
                else showToast(getString(R.string.add_settings_first));
                break;

            case R.id.addExpenseBtn:

                if(SharedPreferenceUtil.getBoolean("BOOL_HAVE_SETTINGS")) {
                    // Closing the menu goes through rotateFabEvent, so the observer resets the FAB
                    // rotation and the backdrop before the dialog opens.
                    mViewModel.rotateFabEvent.setValue(false);
                    showExpensesDialog(null, false);
                }
                else showToast(getString(R.string.add_settings_first));

                break;

            case R.id.addExpenseTypeBtn:
                if(SharedPreferenceUtil.getBoolean("BOOL_HAVE_SETTINGS"))
                {
                    mViewModel.rotateFabEvent.setValue(false);
                    showAddExpenseTypeDialog();
                }
                else showToast(getString(R.string.add_settings_first));

                break;
        }
    }

    @Override
    public void listenToEvents(ExpensesViewModel mViewModel) {
        super.listenToEvents(mViewModel);

        // Each new list also starts a currency fetch, so the dialog gets currencies from the
        // latest successful response. For an empty list the adapter keeps its old rows; only the
        // recycler is hidden and emptyExpenses turns true.
        mViewModel.expenseRowLdArray.observe(this, expenseRows -> {
            getCurrencies();
            if (expenseRows.size() > 0) {
                mViewModel.emptyExpenses.setValue(false);
                expensesRecycler.getAdapter().setData(expenseRows);
                expensesRecycler.setVisibility(View.VISIBLE);
            } else {
                mViewModel.emptyExpenses.setValue(true);
                expensesRecycler.setVisibility(View.GONE);
            }
        });

        mViewModel.expenseTypesArray.observe(this, expenseTypesArray -> {
            this.expenseTypesArray = expenseTypesArray;
        });

        mViewModel.customersArray.observe(this, customerArray -> {
            this.customerArrayList = customerArray;
        });

        // Add, edit, add-type and delete all write here. An empty string is success: a toast, then
        // a full reload, which through getAllExpenses also refetches customers and expense types,
        // so a newly added type reaches the dialog. Any other text, a server message or an error
        // code, is shown as it is.
        mViewModel.editExpenseRspError.observe(this,error -> {
            if(error.equals("")) {
                showToast(getString(R.string.success_str));
                mViewModel.getAllExpenses(invoiceGuid);
            }
            else showToast(error);

        });

        // Drives both opening and closing of the menu; onClick and the dialog buttons only set
        // this value.
        mViewModel.rotateFabEvent.observe(this, showFab -> {
            onFabRotation(showFab);
        });
    }

    /**
     * true makes the backdrop container clickable, turns the FAB to 135 degrees, tints the
     * backdrop and shows the menu; null or false reverses each step. Because the container is
     * clickable only while the menu is open, a tap on the backdrop closes it through onClick.
     */
    private void onFabRotation(Boolean b) {
        if (b != null && b) {
            mViewDataBinding.fabContainer.setClickable(true);
            mViewDataBinding.fabContainer.setFocusable(true);
            rotateFab(mViewDataBinding.openMenuFAB, true);
            getView().findViewById(R.id.fabContainer).setBackgroundColor(getResources().getColor(R.color.white_transparent));
            floatingMenuHelper.showIn();
            return;
        }

        rotateFab(mViewDataBinding.openMenuFAB, false);
        floatingMenuHelper.showOut();

        mViewDataBinding.fabContainer.setClickable(false);
        mViewDataBinding.fabContainer.setFocusable(false);
        getView().findViewById(R.id.fabContainer).setBackgroundColor(getResources().getColor(R.color.transparent));
    }


    /**
     * Animates the rotation over 200 ms to 135 degrees when rotate is true, or back to 0
     * otherwise, and returns rotate unchanged; onFabRotation ignores the return value.
     */
    public static boolean rotateFab(final View v, boolean rotate) {
        v.animate().setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                    }
                })
                .rotation(rotate ? 135f : 0f);
        return rotate;
    }

    /**
     * Uses getView(), so it must run after the view exists. onViewCreated calls it after
     * setNavigator, so the navigator is in place before any row or button callback can reach the
     * view model.
     */
    private void setupView() {
        floatingMenuHelper = new FloatingMenuHelper();
        this.expensesRecycler =  getViewDataBinding().expensesRecycler;
        expensesRecycler.setAdapter(new ExpensesAdapter(getActivity()));

        openMenuFAB = getViewDataBinding().openMenuFAB;
        openMenuFAB.setOnClickListener(this);

        // Only these two buttons are handed to the menu helper, which onFabRotation opens and
        // closes.
        floatingMenuHelper.init(getView().findViewById(R.id.addExpenseBtn), getView().findViewById(R.id.addExpenseTypeBtn));
        addExpenseBtn = getViewDataBinding().addExpenseBtn;
        addExpenseBtn.setOnClickListener(this);

        addExpenseTypeBtn = getViewDataBinding().addExpenseTypeBtn;

        mViewDataBinding.fabContainer.setOnClickListener(this);
        addExpenseTypeBtn.setOnClickListener(this);

        // First load; later reloads come from the success branch of the editExpenseRspError
        // observer.
        mViewModel.getAllExpenses(invoiceGuid);

    }

    /**
     * The typed name must be stored in expenseTypeNameLD before addExpenseType runs, because the
     * request reads it from there.
     */
    private void showAddExpenseTypeDialog() {
        AddExpenseTypeDialog addExpenseTypeDialog = new AddExpenseTypeDialog(getActivity(), new AddExpenseTypeDialog.GobalDialogInterface() {
            @Override
            public void onRightClicked(Bundle bundle) {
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
     * The currency, type and customer lists are passed as they are at this moment, possibly null.
     * With isEdit false, expense is null and the confirm button adds; with isEdit true, it is the
     * expense fetched by the view model and the confirm button edits.
     */
    private void showExpensesDialog(Expense expense, boolean isEdit) {

        ViewEditExpenseDialog viewEditExpenseDialog = new ViewEditExpenseDialog(getActivity(),currenciesArray, new ViewEditExpenseDialog.GobalDialogInterface() {
            @Override
            public void onRightClicked(Bundle bundle) {

                String amountStr = bundle.getString("amountStr");
                String descStr = bundle.getString("descStr");
                String expenseTypeGuid = bundle.getString("expenseTypeGuid");
                String customerGuid = bundle.getString("customerGuid");
                String currencyStr = bundle.getString("currencyStr");
                String expenseGuid = bundle.getString("expenseGuid");
                // Taken from the bundle; this local hides the fragment's invoiceGuid field.
                String invoiceGuid = bundle.getString("invoiceGuid");

                // addExpense and editExpense build their request from these LiveData values, so
                // all of them must be written before either is called.
                mViewModel.amountStrLD.setValue(amountStr);
                mViewModel.descStrLD.setValue(descStr);
                mViewModel.expenseTypeGuidLD.setValue(expenseTypeGuid);
                mViewModel.customerGuidLD.setValue(customerGuid);
                mViewModel.currencyStrLD.setValue(currencyStr);
                mViewModel.invoiceGuidLD.setValue(invoiceGuid);

                if (isEdit) {
                    mViewModel.expenseGuidLD.setValue(expenseGuid);
                    mViewModel.editExpense();
                }
                else mViewModel.addExpense();

            }

            @Override
            public void onLeftClicked() {

            }
        });

        viewEditExpenseDialog.fillView(this.expenseTypesArray,this.customerArrayList, isEdit,expense);

        if (isEdit) {
            viewEditExpenseDialog.setRightText(getString(R.string.edit_txt));
            viewEditExpenseDialog.setDescription(getString(R.string.edit_expense_str));
        } else {
            viewEditExpenseDialog.setRightText(getString(R.string.add_str));
            viewEditExpenseDialog.setDescription(getString(R.string.add_expense_str));
        }

        viewEditExpenseDialog.setLeftText(getString(R.string.cancel));
        viewEditExpenseDialog.setLogo(R.drawable.app_icon);
        viewEditExpenseDialog.show();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel.setNavigator(this);
        setupView();
    }

    @Override
    public void openExpensesDetailsEdit(Expense expense) {
        showExpensesDialog(expense,true);
    }

    @Override
    public void onExpenseLongClick(Expense expense) {
        // Asks for confirmation before deleting. OK sends the expense guid, and the outcome
        // arrives through editExpenseRspError, whose success branch reloads the list.
        GlobalDialog viewEditExpenseDialog = new GlobalDialog(getActivity(), new GlobalDialog.GobalDialogInterface() {
            @Override
            public void onRightClicked() {
                mViewModel.deleteExpense(expense.getGuid());
            }

            @Override
            public void onLeftClicked() {

            }
        });

        viewEditExpenseDialog.setRightText(getString(R.string.ok));
        viewEditExpenseDialog.setLeftText(getString(R.string.cancel));
        viewEditExpenseDialog.setLogo(R.mipmap.ic_launcher);
        viewEditExpenseDialog.setDescription(getString(R.string.sure_delete_str,"Expense"));
        viewEditExpenseDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only when the fragment is first created.
        Events.logScreenName("Expenses");
    }
}
