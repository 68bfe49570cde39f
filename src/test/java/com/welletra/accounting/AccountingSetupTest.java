/*
 * Robolectric UI tests for the accounting tab's setup screens: business settings, customers, items
 * and taxes, expenses, and the guards shown when signed out or before settings exist. Each test
 * signs in through the base class and takes a pager page by index. It drives the page's views,
 * opens the next activity, dialog or sheet, then returns each finished activity to `main` in
 * reverse order of opening. Results are checked in three places: the JSON records kept on `member`
 * (read through `records`), the uploaded bytes in `server.media`, and the latest toast. Many
 * checks poll with `until` because saves and list loads finish after the click.
 */
package com.welletra.accounting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.net.Uri;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.SettingsFragmentBindingImpl;
import com.welletra.cedarvibe.pages.accounting.AccountingMainFragment;
import com.welletra.cedarvibe.pages.accounting.settings.PickLocationActivity;
import com.welletra.cedarvibe.pages.accounting.settings.SettingsFragment;
import com.welletra.cedarvibe.pages.accounting.customers.AddCustomersActivity;
import com.welletra.cedarvibe.pages.accounting.customers.CustomersFragment;
import com.welletra.cedarvibe.pages.accounting.customers.EditCustomerActivity;
import com.welletra.cedarvibe.databinding.AddCustActBindingImpl;
import com.welletra.cedarvibe.databinding.EditCustActBindingImpl;
import com.welletra.framework.util.GlobalDialog;
import com.welletra.cedarvibe.pages.accounting.AccountingMainFragmentNotLogged;
import com.welletra.cedarvibe.pages.accounting.invoices.InvoicesFragment;
import com.welletra.cedarvibe.pages.accounting.quotations.QuotationsFragment;
import com.welletra.cedarvibe.pages.login.login.LoginActivity;
import org.robolectric.shadows.ShadowToast;
import com.welletra.cedarvibe.pages.accounting.expenses.AddExpenseTypeDialog;
import com.welletra.cedarvibe.pages.accounting.expenses.ExpensesFragment;
import com.welletra.cedarvibe.pages.accounting.expenses.ViewEditExpenseDialog;
import com.welletra.cedarvibe.databinding.AddItemFragmentBindingImpl;
import com.welletra.cedarvibe.pages.accounting.items.AddItemsActivity;
import com.welletra.cedarvibe.pages.accounting.items.AddTaxSheetFragment;
import com.welletra.cedarvibe.pages.accounting.items.ItemsAccFragment;
import com.welletra.cedarvibe.pages.accounting.items.AddItemSheetFragment;
import com.welletra.cedarvibe.pages.accounting.items.ItemsActivity;
import com.welletra.cedarvibe.pages.accounting.quotations.AddQuotationActivity;
import com.welletra.member.db.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Accounting part 1: business settings, customers, items and taxes, expenses, currencies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountingSetupTest extends AccountingTestBase {

    /**
     * Settings flow: a first save without a logo must be refused, then a gallery result supplies
     * one, and the second save stores every field plus the logo.
     */
    @Test
    public void businessSettingsAreSavedWithTheirLogo() throws Exception {
        // With the `false` argument the member has no settings, and the next assertion expects the
        // pager to open on page 7, the settings page.
        AccountingMainFragment acc = signInAndOpenAccounting(false);
        assertEquals("without settings the tab opens on Settings", 7, acc.mPager.getCurrentItem());
        SettingsFragment settings = page(acc, 7, SettingsFragment.class);
        SettingsFragmentBindingImpl b = (SettingsFragmentBindingImpl) settings.getViewDataBinding();
        // The currency spinner fills later; selecting index 1 before it has entries would select
        // nothing.
        until(() -> b.settingsCurrencySpinner.getCount() > 0);

        type(b.mboundView2, "Cedar Books");
        type(b.mboundView3, "books@cedar.example");
        // The location picker opens a place search. Search returns to the picker, the picker's
        // button returns to `main`, and the chosen name becomes the saved BusinessAddress.
        click(b.locationInput);
        PickLocationActivity pick = next(main, PickLocationActivity.class);
        click(pick.placeAutoComplete.getView().findViewById(R.id.places_autocomplete_search_input));
        AutocompleteActivity search = next(pick, AutocompleteActivity.class);
        search.nameInput.setText("Hamra Street, Beirut");
        search.latInput.setText("33.896");
        search.lngInput.setText("35.482");
        click(withText(search.getWindow().getDecorView(), "Select"));
        returnTo(pick, search);
        click(pick.pickLocBtn);
        returnTo(main, pick);
        type(b.mboundView5, "MOF-3321");
        // Position 1 of the currency list is expected to save as "LBP" (checked below against both
        // the record and CedarPreference).
        b.settingsCurrencySpinner.setSelection(1);
        type(b.mboundView7, "89500");
        type(b.mboundView8, "Thank you for your business");

        // Every other field is filled, so the only thing missing is the logo; the toast must be
        // the choose-logo alert.
        click(b.saveSettingsBtn);
        assertEquals(text(R.string.choose_logo_alert), toast());

        // Arbitrary bytes served as the picked image; the test later compares them byte for byte
        // with what reached the server.
        byte[] logo = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4};
        Uri picked = galleryImage(logo);
        click(b.mboundView1);
        // Tapping the logo view is expected to start an ACTION_PICK intent; the shadow then feeds
        // back a RESULT_OK whose data is the fake gallery Uri.
        Intent pickImage = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pickImage.getAction());
        shadowOf(main).receiveResult(pickImage, Activity.RESULT_OK, new Intent().setData(picked));
        idle();

        click(b.saveSettingsBtn);
        // The save finishes after the click returns, so the test waits for the settings flag
        // before reading the stored record.
        until(() -> SharedPreferenceUtil.getBoolean("BOOL_HAVE_SETTINGS"));
        JsonObject saved = member.getAsJsonObject("Accounting").getAsJsonObject("Settings");
        assertEquals("Cedar Books", saved.get("BusinessName").getAsString());
        assertEquals("Hamra Street, Beirut", saved.get("BusinessAddress").getAsString());
        assertEquals("books@cedar.example", saved.get("Email").getAsString());
        assertEquals("LBP", saved.get("CurrencyCode").getAsString());
        assertEquals("89500", saved.get("ExchangeRate").getAsString());
        assertEquals("MOF-3321", saved.get("Mof").getAsString());
        // The stored Logo value is a key into `server.media`; the uploaded bytes under it must
        // equal `logo` exactly.
        assertArrayEquals(logo, server.media.get(saved.get("Logo").getAsString()).data);
        // The preference cache must hold the same logo key and currency as the record, so other
        // screens read matching values.
        assertEquals(saved.get("Logo").getAsString(), CedarPreference.getLogo());
        assertEquals("LBP", CedarPreference.getCurrency());
        assertEquals(text(R.string.success_str), toast());
        screen(main, "acc-10.8-settings");
    }

    /** The add-customer screen from the list's add button, filled (address and country only when given). */
    private AddCustomersActivity customerForm(CustomersFragment list, String name, String email, String address, boolean country) {
        click(list.accFloatingBtn);
        AddCustomersActivity add = next(main, AddCustomersActivity.class);
        AddCustActBindingImpl f = (AddCustActBindingImpl) add.getViewDataBinding();
        type(f.mboundView1, name);
        type(f.mboundView2, email);
        // Mobile and city are always filled with fixed values; only name, email, address and
        // country vary per call.
        type(f.mboundView3, "71123456");
        type(f.mboundView5, "Beirut");
        // Passing null skips the place search, which lets a test reach the missing-address check.
        if (address != null) pickPlace(add, R.id.autocomplete_fragment, address);
        if (country) {
            // The country field gets its click listener only after its data loads; clicking
            // earlier would open nothing.
            until(() -> f.customSingleInputText.hasOnClickListeners());
            click(f.customSingleInputText);
            // Takes the first country in the list dialog; the saved CountryID is later only
            // checked for being non-empty.
            chooseInListDialog(0);
        }
        // The form is returned unsaved; callers submit it by clicking `profileImg`, which acts as
        // the save button here.
        return add;
    }

    /**
     * Adds two customers, edits the second and deletes the first, checking both the stored records
     * and the list.
     */
    @Test
    public void customersAreAddedEditedAndDeleted() {
        CustomersFragment list = page(signInAndOpenAccounting(true), 2, CustomersFragment.class);
        // The second customer has an empty email, and its mobile is cleared too, so this tests a
        // save with both optional contacts blank.
        for (String[] c : new String[][]{{"Nadim Khoury", "nadim@mail.example", "Achrafieh, Beirut"}, {"Layla Saad", "", "Jounieh"}}) {
            AddCustomersActivity add = customerForm(list, c[0], c[1], c[2], true);
            if (c[1].isEmpty()) type(((AddCustActBindingImpl) add.getViewDataBinding()).mboundView3, ""); // the optional mobile left empty too
            click(add.getViewDataBinding().profileImg);
            until(add::isFinishing);
            assertEquals(text(R.string.success_str), toast());
            // Each form must be returned to `main` before the next FAB click, because `next(main,
            // ...)` expects the new activity to start from there.
            returnTo(main, add);
        }
        until(() -> withText(list.getView(), "Layla Saad") != null && withText(list.getView(), "Nadim Khoury") != null);
        screen(main, "acc-10.1-customers");
        assertEquals(2, records("Customers").size());
        // Records keep insertion order, so index 0 is Nadim, who was added first.
        JsonObject nadim = records("Customers").get(0).getAsJsonObject();
        assertEquals("Achrafieh, Beirut", nadim.get("Address").getAsString());
        assertEquals("nadim@mail.example", nadim.get("Email").getAsString());
        // Each saved customer carries the signed-in member's Guid as its UserGuid.
        assertEquals(member.get("Guid").getAsString(), nadim.get("UserGuid").getAsString());
        assertTrue(!nadim.get("CountryID").getAsString().isEmpty());

        clickRow(list.getView(), "Layla Saad");
        EditCustomerActivity edit = next(main, EditCustomerActivity.class);
        EditCustActBindingImpl e = (EditCustActBindingImpl) edit.getViewDataBinding();
        // The edit screen loads the customer after opening; typing before the name appears could
        // be overwritten by the load.
        until(() -> "Layla Saad".equals(e.mboundView1.getEditText().getText().toString()));
        type(e.mboundView4, "Byblos");
        type(e.mboundView5, "TAX-77");
        click(e.editBtn);
        until(edit::isFinishing);
        returnTo(main, edit);
        JsonObject layla = records("Customers").get(1).getAsJsonObject();
        assertEquals("Byblos", layla.get("City").getAsString());
        assertEquals("TAX-77", layla.get("TaxNumber").getAsString());
        // The address was not touched in the edit, so it must still be the value chosen at
        // creation.
        assertEquals("Jounieh", layla.get("Address").getAsString());

        clickRow(list.getView(), "Nadim Khoury");
        EditCustomerActivity del = next(main, EditCustomerActivity.class);
        click(((EditCustActBindingImpl) del.getViewDataBinding()).deleteBtn);
        // Deleting a customer asks for confirmation first; the dialog text is the delete string
        // formatted with the customer's name.
        GlobalDialog confirm = (GlobalDialog) dialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sure_delete_cust_str, "Nadim Khoury"), confirm.description.getText().toString());
        click(confirm.rigthBtn);
        until(del::isFinishing);
        returnTo(main, del);
        assertEquals(1, records("Customers").size());
        // After the delete, the record count drops to 1 and the row must also leave the list.
        until(() -> withText(list.getView(), "Nadim Khoury") == null);
    }

    /**
     * Each call saves one tax through the sheet; two calls give two Taxes records, as the item
     * test asserts.
     */
    private static void addTax(AddItemsActivity a, String name, String rate) {
        click(a.getViewDataBinding().addTaxBtn);
        AddTaxSheetFragment tax = sheet(a, AddTaxSheetFragment.class);
        type(tax.taxNameInput, name);
        type(tax.taxRateInput, rate);
        click(tax.doneBtn);
    }

    /** Fills the item form: code, description, cost, price, the currency and the tax at those places of their lists. */
    private static void fillItem(AddItemsActivity a, String code, String cost, String price, int currency, int tax) {
        AddItemFragmentBindingImpl f = (AddItemFragmentBindingImpl) a.getViewDataBinding();
        type(f.itemCodeTxt, code);
        type(f.mboundView5, code + " for the office");
        type(f.costInputText, cost);
        type(f.mboundView7, price);
        f.currencySpinner.setSelection(currency);
        // The taxes spinner is a field of the activity, not of the binding like the currency
        // spinner.
        a.taxesSpinner.setSelection(tax);
        // Runs queued work so both spinner selections reach the view model before the caller
        // saves.
        idle();
    }

    /**
     * Creates two taxes and two items, then tests the edit form's checks in order and finally
     * deletes an item without a confirmation dialog.
     */
    @Test
    public void itemsAndTaxesAreAddedEditedAndDeletedWithTheFormsChecks() {
        ItemsAccFragment list = page(signInAndOpenAccounting(true), 3, ItemsAccFragment.class);
        click(list.accFloatingBtn);
        AddItemsActivity add = next(main, AddItemsActivity.class);
        addTax(add, "VAT", "11");
        addTax(add, "Service", "5");
        // 3 entries = the two new taxes plus the no-tax entry at position 0; the currency list has
        // 2 entries.
        until(() -> add.taxesSpinner.getCount() == 3 && add.getViewDataBinding().currencySpinner.getCount() == 2);
        assertEquals(2, records("Taxes").size());
        // Currency 1 and tax 1: the record should read "USD" with Taxes[0] (VAT) as its only tax
        // Guid.
        fillItem(add, "Notebook A5", "2", "3.5", 1, 1);
        click(add.getViewDataBinding().profileImg);
        until(add::isFinishing);
        returnTo(main, add);
        click(list.accFloatingBtn);
        AddItemsActivity add2 = next(main, AddItemsActivity.class);
        until(() -> add2.taxesSpinner.getCount() == 3 && add2.getViewDataBinding().currencySpinner.getCount() == 2);
        // Tax position 2 links the Pen to Taxes[1], the "Service" tax.
        fillItem(add2, "Pen", "0.5", "1.25", 1, 2);
        click(add2.getViewDataBinding().profileImg);
        until(add2::isFinishing);
        returnTo(main, add2);
        until(() -> withText(list.getView(), "Pen") != null && withText(list.getView(), "Notebook A5") != null);
        JsonObject notebook = records("Items").get(0).getAsJsonObject();
        assertEquals("USD", notebook.get("CurrencyCode").getAsString());
        assertEquals(3.5, notebook.get("Price").getAsDouble(), 0);
        assertEquals(records("Taxes").get(0).getAsJsonObject().get("Guid"), notebook.getAsJsonArray("TaxGuids").get(0));
        assertEquals(records("Taxes").get(1).getAsJsonObject().get("Guid"), records("Items").get(1).getAsJsonObject().getAsJsonArray("TaxGuids").get(0));

        clickRow(list.getView(), "Pen");
        AddItemsActivity edit = next(main, AddItemsActivity.class);
        AddItemFragmentBindingImpl f = (AddItemFragmentBindingImpl) edit.getViewDataBinding();
        // Waits until the edit form shows the Pen's saved price and its tax position 2, so later
        // edits start from loaded values.
        until(() -> "1.25".equals(f.mboundView7.getEditText().getText().toString()) && edit.taxesSpinner.getCount() == 3 && edit.taxesSpinner.getSelectedItemPosition() == 2);
        // Checks run in this order: empty cost gives cost_alert, empty price gives price_alert,
        // and price 0.4 below cost 0.5 gives price_cost_alert.
        type(f.costInputText, "");
        click(f.editBtn);
        assertEquals(text(R.string.cost_alert), toast());
        type(f.costInputText, "0.5");
        type(f.mboundView7, "");
        click(f.editBtn);
        assertEquals(text(R.string.price_alert), toast());
        type(f.mboundView7, "0.4");
        click(f.editBtn);
        assertEquals(text(R.string.price_cost_alert), toast());
        type(f.mboundView7, "1.5");
        // Position 0 is the no-tax entry, so the saved tax Guid becomes null and saving is refused
        // with select_tax_alert.
        edit.taxesSpinner.setSelection(0);
        until(() -> edit.mViewModel.taxGuidValue.getValue() == null); // the spinner reports its choice after a layout
        click(f.editBtn);
        assertEquals(text(R.string.select_tax_alert), toast());
        // Position 1 links Taxes[0]; the saved Pen must now carry that Guid instead of the Service
        // tax.
        edit.taxesSpinner.setSelection(1);
        until(() -> edit.mViewModel.taxGuidValue.getValue() != null);
        click(f.editBtn);
        until(edit::isFinishing);
        returnTo(main, edit);
        JsonObject pen = records("Items").get(1).getAsJsonObject();
        assertEquals(1.5, pen.get("Price").getAsDouble(), 0);
        assertEquals(records("Taxes").get(0).getAsJsonObject().get("Guid"), pen.getAsJsonArray("TaxGuids").get(0));

        clickRow(list.getView(), "Notebook A5");
        AddItemsActivity del = next(main, AddItemsActivity.class);
        // Waits for the price to load so the delete applies to a loaded item.
        until(() -> ((AddItemFragmentBindingImpl) del.getViewDataBinding()).mboundView7.getEditText().getText().length() > 0);
        click(del.getViewDataBinding().deleteBtn);
        until(del::isFinishing);
        assertEquals(text(R.string.success_str), toast());
        assertEquals(1, records("Items").size());
        screen(main, "acc-10.2-items");
        // The remaining record is the Pen; item names are stored under Details[0].Name rather than
        // as a top-level field.
        assertEquals("Pen", records("Items").get(0).getAsJsonObject().getAsJsonArray("Details").get(0).getAsJsonObject().get("Name").getAsString());
    }

    /** The expense dialog from the menu's add button: type, customer and currency at those places of their lists, and the amount. */
    private static void addExpense(ExpensesFragment page, int type, int customer, int currency, String amount) {
        click(page.openMenuFAB);
        click(page.addExpenseBtn);
        ViewEditExpenseDialog d = (ViewEditExpenseDialog) dialog();
        d.expenseTypesSpinner.setSelection(type);
        d.customerSpinner.setSelection(customer);
        d.currencySpinner.setSelection(currency);
        // Lets the three spinner selections settle before the amount is typed and the dialog
        // submitted.
        idle();
        type(d.amountInput, amount);
        // `rigthBtn` is the dialog's confirm button, used both to add and to save an edit.
        click(d.rigthBtn);
    }

    /**
     * Creates an expense type, records two expenses with different customers and currencies, edits
     * one amount and deletes the other by long press.
     */
    @Test
    public void expensesOfANewTypeAreRecordedEditedAndDeleted() {
        AccountingMainFragment acc = signInAndOpenAccounting(true);
        // Seeds the two customers the expense dialog lists; the wait below expects exactly 2.
        customer("Nadim Khoury", "nadim@mail.example");
        customer("Layla Saad", "layla@mail.example");
        ExpensesFragment page = page(acc, 4, ExpensesFragment.class);
        click(page.openMenuFAB);
        click(page.addExpenseTypeBtn);
        AddExpenseTypeDialog typeDialog = (AddExpenseTypeDialog) dialog();
        typeDialog.expenseTypeInput.setText("Transport");
        click(typeDialog.rigthBtn);
        // The three lists load separately; addExpense picks by position, so all three must be
        // loaded first.
        until(() -> page.expenseTypesArray != null && page.expenseTypesArray.size() == 1 && page.customerArrayList != null && page.customerArrayList.size() == 2 && page.currenciesArray != null);
        assertEquals(text(R.string.success_str), toast());

        // Type 0 is "Transport", customer 0 is Nadim, and currency 0 is expected to save as "LBP".
        addExpense(page, 0, 0, 0, "450000");
        until(() -> records("Expenses").size() == 1 && withText(page.getView(), "Nadim Khoury") != null);
        // Customer 1 is Layla and currency 1 saves as "USD" with amount 12.5.
        addExpense(page, 0, 1, 1, "12.5");
        until(() -> records("Expenses").size() == 2 && withText(page.getView(), "Layla Saad") != null);
        screen(main, "acc-10.6-expenses");
        // Climbs from the name's text view to the first ancestor with a click listener, taken as
        // the row.
        View row = withText(page.getView(), "Layla Saad");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // `find` with an always-true test returns the first TextView in the row, expected to be
        // the invoice-number line.
        String firstLine = find(row, android.widget.TextView.class, t -> true).getText().toString();
        assertTrue("the row's first line is its invoice number, not: " + firstLine, firstLine.startsWith("Invoice Number: "));
        JsonObject second = records("Expenses").get(1).getAsJsonObject();
        assertEquals(12.5, second.get("Amount").getAsDouble(), 0);
        assertEquals("USD", second.get("CurrencyCode").getAsString());
        assertEquals(records("Customers").get(1).getAsJsonObject().get("Guid"), second.get("CustomerGuid"));
        assertEquals(records("ExpenseTypes").get(0).getAsJsonObject().get("Guid"), second.get("ExpenseTypeGuid"));
        assertEquals("LBP", records("Expenses").get(0).getAsJsonObject().get("CurrencyCode").getAsString());

        // Keeps the last dialog shown so the wait below can tell when the row click has opened a
        // new one.
        android.app.Dialog last = dialog();
        clickRow(page.getView(), "Layla Saad");
        until(() -> dialog() != last);
        ViewEditExpenseDialog edit = (ViewEditExpenseDialog) dialog();
        assertEquals("12.5", edit.amountInput.getEditText().getText().toString());
        type(edit.amountInput, "15");
        click(edit.rigthBtn);
        // The edit is saved asynchronously; the wait ends once the second record holds 15.
        until(() -> records("Expenses").get(1).getAsJsonObject().get("Amount").getAsDouble() == 15);

        // A long press, not a tap, opens the delete confirmation; its text is the delete string
        // formatted with "Expense".
        longPressRow(page.getView(), "Nadim Khoury");
        GlobalDialog confirm = (GlobalDialog) dialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sure_delete_str, "Expense"), confirm.description.getText().toString());
        click(confirm.rigthBtn);
        until(() -> records("Expenses").size() == 1 && withText(page.getView(), "Nadim Khoury") == null);
        // Only Layla's expense is left, still holding the edited amount.
        assertEquals(15, records("Expenses").get(0).getAsJsonObject().get("Amount").getAsDouble(), 0);
    }

    /**
     * Signed out, the tab offers a sign-in; signed in without settings, every add button is
     * refused and the settings form rejects a bad email.
     */
    @Test
    public void theTabSignedOutAsksToSignInAndWithoutSettingsAsksForThemFirst() {
        // Clears the flag so the signed-out tab does not read settings from an earlier test.
        com.welletra.member.db.SharedPreferenceUtil.putBoolean("BOOL_HAVE_SETTINGS", false);
        androidx.fragment.app.Fragment guest = openAccounting(new Intent(RuntimeEnvironment.getApplication(), com.welletra.cedarvibe.pages.main.MainActivity.class));
        assertTrue(guest instanceof AccountingMainFragmentNotLogged);
        // Tapping the invoice row on the guest screen must start LoginActivity.
        clickRow(guest.getView(), text(R.string.invoice_str));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        AccountingMainFragment acc = signInAndOpenAccounting(false);
        assertEquals(7, acc.mPager.getCurrentItem());
        // The items, quotations, invoices and expenses add buttons must each show
        // add_settings_first and open nothing.
        click(page(acc, 3, ItemsAccFragment.class).accFloatingBtn);
        assertEquals(text(R.string.add_settings_first), toast());
        // Clears recorded toasts, so the next assertion cannot pass on the previous toast with the
        // same text.
        ShadowToast.reset();
        click(page(acc, 0, QuotationsFragment.class).accFloatingBtn);
        assertEquals(text(R.string.add_settings_first), toast());
        ShadowToast.reset();
        InvoicesFragment invoices = page(acc, 1, InvoicesFragment.class);
        // The invoices page's button is looked up by id once its view exists, since no field for
        // it is used here.
        until(() -> invoices.getView().findViewById(R.id.accFloatingBtn) != null);
        click(invoices.getView().findViewById(R.id.accFloatingBtn));
        assertEquals(text(R.string.add_settings_first), toast());
        ShadowToast.reset();
        click(page(acc, 4, ExpensesFragment.class).openMenuFAB);
        assertEquals(text(R.string.add_settings_first), toast());
        // None of the refused clicks may have started an activity.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        SettingsFragmentBindingImpl b = (SettingsFragmentBindingImpl) page(acc, 7, SettingsFragment.class).getViewDataBinding();
        type(b.mboundView2, "Cedar Books");
        // An email without "@" is refused with email_valid_str, and no Settings object may be
        // stored.
        type(b.mboundView3, "books-at-cedar");
        click(b.saveSettingsBtn);
        assertEquals(text(R.string.email_valid_str), toast());
        assertTrue(member.getAsJsonObject("Accounting") == null || !member.getAsJsonObject("Accounting").has("Settings"));
    }

    /**
     * Empty forms must say what is missing: name, address and country for a customer, type and
     * customer for an expense, and save nothing.
     */
    @Test
    public void customerAndExpenseFormsTellWhatIsMissing() {
        AccountingMainFragment acc = signInAndOpenAccounting(true);
        CustomersFragment list = page(acc, 2, CustomersFragment.class);
        // Empty name and email, no address and no country, so each check can be reached one at a
        // time.
        AddCustomersActivity add = customerForm(list, "", "", null, false);
        AddCustActBindingImpl f = (AddCustActBindingImpl) add.getViewDataBinding();
        click(f.profileImg);
        // A missing name is reported on the field itself as a visible error, not as a toast.
        assertEquals("Please enter the customer name", f.mboundView1.getErrorMsg());
        assertEquals(android.view.View.VISIBLE, f.mboundView1.getErrorView().getVisibility());
        type(f.mboundView1, "Nadim Khoury");
        click(f.profileImg);
        // With a name but no place picked, the address check comes next, then the country check
        // once an address is set.
        assertEquals(text(R.string.address_alert), toast());
        pickPlace(add, R.id.autocomplete_fragment, "Achrafieh, Beirut");
        click(f.profileImg);
        assertEquals(text(R.string.country_alert), toast());
        assertEquals(0, records("Customers").size());

        ExpensesFragment expenses = page(acc, 4, ExpensesFragment.class);
        click(expenses.openMenuFAB);
        click(expenses.addExpenseTypeBtn);
        // Confirming the type dialog with an empty input gives enter_type_alert.
        click(((AddExpenseTypeDialog) dialog()).rigthBtn);
        assertEquals(text(R.string.enter_type_alert), toast());
        ShadowToast.reset();
        // Waits for the customer list to load so the expense dialog opens with its lists ready.
        until(() -> expenses.customerArrayList != null);
        click(expenses.openMenuFAB);
        click(expenses.addExpenseBtn);
        ViewEditExpenseDialog d = (ViewEditExpenseDialog) dialog();
        type(d.amountInput, "20");
        click(d.rigthBtn);
        // With only an amount typed and no customer chosen, the dialog refuses and no expense is
        // stored.
        assertEquals(text(R.string.choose_cust_alert), toast());
        assertEquals(0, records("Expenses").size());
    }

    /**
     * The item picker reached from a new quotation runs the same checks as the items form before
     * saving a new item.
     */
    @Test
    public void theItemsPickerAddsANewItemAfterItsChecks() {
        newMember(true);
        AccountingMainFragment acc = signInAndOpen();
        ItemsAccFragment items = page(acc, 3, ItemsAccFragment.class);
        click(items.accFloatingBtn);
        // The items form is used only to create two taxes, then finished without saving an item.
        AddItemsActivity taxes = next(main, AddItemsActivity.class);
        addTax(taxes, "VAT", "11");
        addTax(taxes, "Service", "5");
        until(() -> records("Taxes").size() == 2);
        taxes.finish();

        click(page(acc, 0, QuotationsFragment.class).accFloatingBtn);
        AddQuotationActivity quote = next(main, AddQuotationActivity.class);
        // The quotation's currencies must be loaded before the item picker is opened.
        until(() -> quote.currencies != null);
        click(quote.getViewDataBinding().itemAddBtn);
        ItemsActivity picker = next(quote, ItemsActivity.class);
        // Takes the first floating action button in the picker window as its add button.
        click(find(picker.getWindow().getDecorView(), com.google.android.material.floatingactionbutton.FloatingActionButton.class, v -> true));
        AddItemSheetFragment sheet = sheet(picker, AddItemSheetFragment.class);
        AddItemFragmentBindingImpl f = (AddItemFragmentBindingImpl) sheet.addItemFragmentBinding;
        until(() -> sheet.taxesSpinner.getCount() == 3);
        // An empty sheet stops at the name check and shows the error text under the name field.
        click(f.doneBtn);
        assertEquals("Please enter the item name", f.itemCodeTxt.getErrorView().getText().toString());
        type(f.itemCodeTxt, "Folder");
        type(f.costInputText, "3");
        type(f.mboundView7, "2");
        // Quantity is cleared to reach its check; with quantity 1, price 2 below cost 3 then gives
        // price_cost_alert.
        type(f.qttTxt, "");
        click(f.doneBtn);
        assertEquals("Please enter the quantity", f.qttTxt.getErrorView().getText().toString());
        type(f.qttTxt, "1");
        click(f.doneBtn);
        assertEquals(text(R.string.price_cost_alert), toast());
        // Price 4.5 passes the cost check, but tax position 0 still gives select_tax_alert.
        type(f.mboundView7, "4.5");
        click(f.doneBtn);
        assertEquals(text(R.string.select_tax_alert), toast());
        // Position 2 links the second tax, which the saved Folder must carry as its only tax Guid.
        sheet.taxesSpinner.setSelection(2);
        idle();
        click(f.doneBtn);
        until(() -> records("Items").size() == 1 && withText(picker.addItemsRV, "Folder") != null);
        JsonObject folder = records("Items").get(0).getAsJsonObject();
        assertEquals(4.5, folder.get("Price").getAsDouble(), 0);
        assertEquals(records("Taxes").get(1).getAsJsonObject().get("Guid"), folder.getAsJsonArray("TaxGuids").get(0));
    }
}
