/*
 * Shows a full-screen dialog for adding or viewing an expense, with spinners for expense type,
 * customer and currency plus amount and description inputs. A constructor calls initialize, which
 * inflates the layout, wires both buttons and keeps the caller's callback; fillView then supplies
 * the spinner data and, in read-only mode, preselects the stored expense. The spinner listeners
 * write the chosen type GUID, customer GUID and currency code into shared fields. The right-button
 * handler reads those fields, packs them into a Bundle and passes it to the callback after
 * dismissing.
 */
package com.welletra.cedarvibe.pages.accounting.expenses;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.accounting.models.customer.Customer;
import com.welletra.accounting.models.expenses.Expense;
import com.welletra.accounting.models.expenses.ExpenseType;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.customers.adapters.CustomersSpinnerAdapter;
import com.welletra.cedarvibe.pages.accounting.expenses.adapters.ExpensesSpinnerAdapter;
import com.welletra.cedarvibe.pages.accounting.settings.SettingsCurrSpinnerAdapter;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.cedarvibe.utils.ValidationUtil;
import com.welletra.components.CustomInputText;
import com.welletra.framework.AppContext;

import java.util.ArrayList;

/**
 * Buttons report back through GobalDialogInterface: the left one always dismisses, while the right
 * one dismisses only when the form passes its checks.
 */
public class ViewEditExpenseDialog extends Dialog implements View.OnClickListener {

    public TextView description,leftBtn,rigthBtn;
    public CustomInputText amountInput,descInput;
    public ImageView logo;
    public GobalDialogInterface globalDialogInterface;
    public Spinner expenseTypesSpinner,customerSpinner,currencySpinner;
    public ArrayList<ExpenseType> expenseTypesArray;
    public ArrayList<Customer> customerArrayList;
    public ArrayList<Currency> currenciesArray;
    /**
     * Start as empty strings, and the right-button handler treats an empty customerGuid as "no
     * customer chosen", so they must never be null.
     */
    public String expenseTypeGuid="",customerGuid ="",currencyStr="";
    public Expense expense;
    public Context context;
    /**
     * Sets up the window and views; it runs from every constructor, so the views exist before
     * fillView or any setter is called.
     */
    public void initialize(GobalDialogInterface globalDialogInterface){
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().windowAnimations = R.style.dialog_style;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.view_edit_expense_dialog);

        description  = findViewById(R.id.description);
        leftBtn  = findViewById(R.id.leftBtn);
        leftBtn.setOnClickListener(this);
        rigthBtn  = findViewById(R.id.rightBtn);
        rigthBtn.setOnClickListener(this);
        expenseTypesSpinner  = findViewById(R.id.expenseTypesSpinner);
        customerSpinner  = findViewById(R.id.customerSpinner);
        currencySpinner  = findViewById(R.id.currencySpinner);
        amountInput  = findViewById(R.id.amountInput);
        descInput  = findViewById(R.id.descInput);
        logo = findViewById(R.id.logo);
        this.globalDialogInterface=globalDialogInterface;
        rigthBtn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        leftBtn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        // Right-button handler: it collects all form values first, then validates, so a failed
        // check leaves the dialog open with its state unchanged.
        new ValidationUtil().setOnClickListener(findViewById(R.id.mainLin),findViewById(R.id.rightBtn),view -> {
            String amountStr=amountInput.getValue(),descStr=descInput.getValue();
            Bundle bundle=new Bundle();
            bundle.putString("amountStr",amountStr);
            bundle.putString("descStr",descStr);
            bundle.putString("expenseTypeGuid",expenseTypeGuid);
            bundle.putString("customerGuid",customerGuid);
            bundle.putString("currencyStr",currencyStr);
            // Only an existing expense adds its own GUID and its invoice's GUID; a new expense
            // sends just the form fields, so the receiver can tell the two cases apart by these
            // keys.
            if  (expense  != null){
                bundle.putString("expenseGuid",expense.getGuid());
                bundle.putString("invoiceGuid",expense.getInvoice().getGuid());
            }
            // A missing customer shows a toast and returns before dismissing; for example,
            // customerGuid "" with amount "12" still keeps the dialog open.
            if(customerGuid.equals("")){
                Toast.makeText(AppContext.getContext(),AppContext.getContext().getString(com.welletra.cedarvibe.R.string.choose_cust_alert),Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty amount silently does nothing: no toast, no dismiss, no callback.
            if( ! amountStr .equals("")){
                dismiss();
                globalDialogInterface.onRightClicked(bundle);
            }
        });
    }

    /**
     * Binds the three spinners to their lists. When isReadOnly is true, expense must be non-null,
     * because its type, customer, currency and amount are read to fill and lock the form.
     */
    public void fillView(final ArrayList<ExpenseType> expenseTypesArray, final ArrayList<Customer> customerArrayList, boolean isReadOnly, Expense expense){
        this.expense=expense;
        this.customerArrayList=customerArrayList;
        this.expenseTypesArray=expenseTypesArray;

        ExpensesSpinnerAdapter expensesSpinnerAdapter=new ExpensesSpinnerAdapter(AppContext.getContext(),expenseTypesArray);
        expenseTypesSpinner.setAdapter(expensesSpinnerAdapter);
        expenseTypesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list given to the adapter, so list order and
                // spinner order must match.
                expenseTypeGuid=expenseTypesArray.get(position).getGuid();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        CustomersSpinnerAdapter customersSpinnerAdapter=new CustomersSpinnerAdapter(AppContext.getContext(),customerArrayList);
        customerSpinner.setAdapter(customersSpinnerAdapter);

        customerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                customerGuid=customerArrayList.get(position).getGuid();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Uses the context and currency list saved by the constructor rather than the arguments
        // passed to this method.
        SettingsCurrSpinnerAdapter sa=new SettingsCurrSpinnerAdapter(context,currenciesArray);
        currencySpinner.setAdapter(sa);
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                currencyStr=currenciesArray.get(position).getCode();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Read-only mode disables each spinner and then finds the stored value by linear search,
        // selecting its index so the listeners above record the same values.
        if (isReadOnly){
            expenseTypesSpinner.setEnabled(false);
            // The loop does not stop at the first match, so if two types share a GUID the later
            // index wins; with matches at 1 and 3, the selection ends at 3.
            for (int ind=0;ind<expenseTypesArray.size();ind++){
                if  (expenseTypesArray.get(ind).getGuid().equals(expense.getExpenseType().getGuid())){
                    expenseTypesSpinner.setSelection(ind);
                }
            }
            customerSpinner.setEnabled(false);
            for (int ind=0;ind<customerArrayList.size();ind++){
                if  (customerArrayList.get(ind).getGuid().equals(expense.getCustomer().getGuid())){
                    customerSpinner.setSelection(ind);
                }
            }
            currencySpinner.setEnabled(false);
            for (int ind=0;ind<currenciesArray.size();ind++){
                if  (currenciesArray.get(ind).getCode().equals(expense.getCurrencyCode())){
                    currencySpinner.setSelection(ind);
                }
            }
            // Only the amount is copied back; the description input is left as it is, even in
            // read-only mode.
            amountInput.setText("" + expense.getAmount());
        }
    }

    /**
     * The only constructor that takes the currency list and records the screen name for analytics.
     */
    public ViewEditExpenseDialog(@NonNull Context context,ArrayList<Currency> currencies, GobalDialogInterface
            globalDialogInterface) {
        super(context);
        this.context=context;this.currenciesArray=currencies;
        initialize(globalDialogInterface);
        Events.logScreenName("AddExpense");
    }

    public ViewEditExpenseDialog(@NonNull Context context, int themeResId, GobalDialogInterface globalDialogInterface) {
        super(context, themeResId);
        initialize(globalDialogInterface);
    }

    public ViewEditExpenseDialog(@NonNull Context context, boolean cancelable, GobalDialogInterface globalDialogInterface) {
        super(context, cancelable, (OnCancelListener) null);
        initialize(globalDialogInterface);
    }
    public ViewEditExpenseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener, GobalDialogInterface globalDialogInterface) {
        super(context, cancelable, cancelListener);
        initialize(globalDialogInterface);
    }

    /**
     * Only the left button is handled here; it dismisses before notifying the callback.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.leftBtn:
                dismiss();
                globalDialogInterface.onLeftClicked();
                break;
        }
    }

    public interface GobalDialogInterface{
        void onRightClicked(Bundle bundle);
        void onLeftClicked();
    }

    public void setDescription(String desc){
        description.setText(desc);
    }
    /**
     * An empty label hides the button, but a later non-empty label does not show it again.
     */
    public void setLeftText(String t){
        leftBtn.setText(t);
        if  (t.isEmpty()){
            leftBtn.setVisibility(View.GONE);
        }
    }

    public void setRightText(String t){
        rigthBtn.setText(t);
        if  (t.isEmpty()){
            rigthBtn.setVisibility(View.GONE);
        }
    }

    /**
     * -1 means no logo and hides the view; any other value is used as a drawable resource id.
     */
    public void setLogo(int res){
        if (res == -1){
            logo.setVisibility(View.GONE);
        }else logo.setImageResource(res);
    }
}
