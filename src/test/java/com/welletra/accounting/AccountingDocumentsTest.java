package com.welletra.accounting;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.AddItemFragmentBindingImpl;
import com.welletra.cedarvibe.databinding.AddQuotActBindingImpl;
import com.welletra.cedarvibe.pages.accounting.items.AddItemQuantitySheetFragment;
import com.welletra.cedarvibe.pages.accounting.items.ItemsActivity;
import com.welletra.cedarvibe.pages.accounting.quotations.AddQuotationActivity;
import com.welletra.cedarvibe.pages.accounting.quotations.BottomSheetQuotationsFragment;
import com.welletra.cedarvibe.pages.accounting.quotations.QuotationsDetailsActivity;
import com.welletra.cedarvibe.pages.accounting.quotations.QuotationsFragment;
import com.welletra.cedarvibe.pages.accounting.quotations.SendQuotationDialog;
import com.welletra.framework.util.GlobalDialog;
import com.welletra.accounting.models.items.QItems;
import com.welletra.accounting.models.quotation.Quotation;
import com.welletra.accounting.repositry.quotation.QuotationsRepo;
import com.welletra.cedarvibe.pages.accounting.AccountingMainFragment;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceActivity;
import com.welletra.cedarvibe.pages.accounting.invoices.InvoiceDetailsActivity;
import com.welletra.cedarvibe.pages.accounting.invoices.InvoiceFilterFragment;
import com.welletra.cedarvibe.pages.accounting.invoices.InvoicesFragment;
import com.welletra.cedarvibe.utils.SendInvoiceDialogFragment;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Accounting part 2: quotations, invoices, payments and receipts, reports, exports and sending, the body editor, the invoice limit. */
@RunWith(RobolectricTestRunner.class)
public class AccountingDocumentsTest extends AccountingTestBase {

    /** The items picker from the quotation's "+ Add item": the item's row, its quantity and the tax at that place of the list. */
    private static void pickItem(AddQuotationActivity add, String item, String quantity, int tax) {
        click(add.getViewDataBinding().itemAddBtn);
        ItemsActivity picker = next(add, ItemsActivity.class);
        until(() -> withText(picker.addItemsRV, item) != null);
        clickRow(picker.addItemsRV, item);
        AddItemQuantitySheetFragment sheet = sheet(picker, AddItemQuantitySheetFragment.class);
        AddItemFragmentBindingImpl f = (AddItemFragmentBindingImpl) sheet.addItemFragmentBinding;
        until(() -> sheet.taxesSpinner.getCount() == 3);
        type(f.qttTxt, quantity);
        sheet.taxesSpinner.setSelection(tax);
        idle();
        click(f.doneBtn);
        until(picker::isFinishing);
        returnTo(add, picker);
    }

    /** The quotation's row in the list, long-pressed: its action sheet. */
    private static BottomSheetQuotationsFragment actions(QuotationsFragment list, String customer) {
        until(() -> withText(list.getView(), customer) != null);
        longPressRow(list.getView(), customer);
        return sheet(list.getActivity(), BottomSheetQuotationsFragment.class);
    }

    @Test
    public void aQuotationIsMadeFromItemsThenExportedSentAndDeleted() {
        newMember(true);
        customer("Nadim Khoury", "nadim@mail.example");
        customer("Layla Saad", "layla@mail.example");
        stock();
        QuotationsFragment list = page(signInAndOpen(), 0, QuotationsFragment.class);
        click(list.accFloatingBtn);
        AddQuotationActivity add = next(main, AddQuotationActivity.class);
        AddQuotActBindingImpl b = (AddQuotActBindingImpl) add.getViewDataBinding();
        until(() -> add.customerSpinner != null && add.customerSpinner.getCount() == 2 && add.currencySpinner != null && add.currencySpinner.getCount() == 2);
        click(b.mboundView1);
        pickDate(2026, 0, 10);
        click(b.mboundView2);
        pickDate(2026, 1, 10);
        add.customerSpinner.setSelection(1);
        add.currencySpinner.setSelection(1);
        idle();
        type(b.mboundView4, "Office supplies");
        type(b.mboundView5, "Valid for a month");
        pickItem(add, "Notebook A5", "3", 1);
        pickItem(add, "Pen", "10", 2);
        assertEquals("Subtotal: USD 23", b.subtotalTxt.getText().toString());
        assertEquals("Total: USD 24.78", b.totalTxt.getText().toString());
        click(b.saveQuotBtn);
        until(add::isFinishing);
        assertEquals(text(R.string.success_str), toast());
        returnTo(main, add);

        JsonObject q = records("Quotations").get(0).getAsJsonObject();
        assertEquals(records("Customers").get(1).getAsJsonObject().get("Guid"), q.get("CustomerGuid"));
        assertEquals(2, q.getAsJsonArray("Lines").size());
        assertEquals(3, q.getAsJsonArray("Lines").get(0).getAsJsonObject().get("Quantity").getAsInt());
        assertEquals(24.78, q.get("TotalAmount").getAsDouble(), 0.001);
        assertEquals("USD", q.get("CurrencyCode").getAsString());
        assertEquals("Valid for a month", q.get("Memo").getAsString());

        click(actions(list, "Layla Saad").exportQuotBtn);
        GlobalDialog download = dialogOf(GlobalDialog.class);
        click(download.rigthBtn);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        String pdf = pdfText(served(open.getDataString()));
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.contains("(Quotation 1)") && pdf.contains("Layla Saad") && pdf.contains("Total: 24.78 USD"));

        click(actions(list, "Layla Saad").sendQuotBtn);
        SendQuotationDialog send = dialogOf(SendQuotationDialog.class);
        send.toInput.setText("layla@mail.example");
        send.subjectInput.setText("Your quotation");
        send.msgInput.setText("Please find it attached.");
        click(send.rigthBtn);
        until(() -> server.store.lastSentTo("layla@mail.example") != null);
        JsonObject mail = server.store.lastSentTo("layla@mail.example");
        assertEquals("Your quotation", mail.get("Subject").getAsString());
        assertTrue(pdfText(server.media.get(mail.get("Attachment").getAsString()).data).contains("(Quotation 1)"));

        click(actions(list, "Layla Saad").viewQuotBtn);
        QuotationsDetailsActivity details = next(main, QuotationsDetailsActivity.class);
        until(() -> withText(details.getWindow().getDecorView(), "Delete") != null);
        clickRow(details.getWindow().getDecorView(), "Delete");
        until(details::isFinishing);
        assertEquals(0, records("Quotations").size());
    }

    /** Runs one of the app's repository calls and waits for its answer. */
    @SuppressWarnings("unchecked")
    private static <T> T call(BaseRepo repo, java.util.function.Consumer<BaseRepo.Callback<T>> request) {
        repo.setErrorListener((r, e) -> { throw new AssertionError(e); });
        java.util.concurrent.atomic.AtomicReference<Object[]> out = new java.util.concurrent.atomic.AtomicReference<>();
        request.accept((r, e) -> out.set(new Object[]{r, e}));
        until(() -> out.get() != null);
        assertEquals(null, out.get()[1]);
        return (T) out.get()[0];
    }

    private QItems line(int item, int quantity) {
        JsonObject it = records("Items").get(item).getAsJsonObject();
        QItems l = new QItems();
        l.setItemGuid(it.get("Guid").getAsString());
        l.setPrice(it.get("Price").getAsDouble());
        l.setQuantity(quantity);
        l.setTaxes(new java.util.ArrayList<>(java.util.Collections.singletonList(it.getAsJsonArray("TaxGuids").get(0).getAsString())));
        return l;
    }

    /** A quotation for the customer (3 notebooks, 10 pens: 24.78 USD), made as the quotation screen makes it. */
    private String quotation(JsonObject customer) {
        Quotation q = new Quotation();
        q.setUserGuid(member.get("Guid").getAsString());
        q.setCustomerGuid(customer.get("Guid").getAsString());
        q.setCurrencyCode("USD");
        q.setExchangeRate(89500.0);
        q.setQuotationDate(System.currentTimeMillis() / 1000);
        q.setExpiryDate(System.currentTimeMillis() / 1000 + 30 * 86400);
        q.setSubheading("Office supplies");
        q.setqItems(new java.util.ArrayList<>(java.util.Arrays.asList(line(0, 3), line(1, 10))));
        QuotationsRepo repo = new QuotationsRepo();
        ApiResponse<String> r = call(repo, cb -> repo.addEditQuotation(q, cb, false));
        return r.getData();
    }

    /** The invoices page on its "All" list, reloaded as a swipe does, once it shows the customer's invoice. */
    private static InvoicesFragment allInvoices(AccountingMainFragment acc, String customer) {
        InvoicesFragment invoices = page(acc, 1, InvoicesFragment.class);
        until(() -> invoices.mPager != null && invoices.mPager.getAdapter() != null);
        invoices.mPager.setCurrentItem(2);
        idle();
        int asked = calls("Accounting/Invoice/All");
        ((InvoiceFilterFragment) ((com.welletra.cedarvibe.pages.accounting.adapter.PagerAdapter) invoices.mPager.getAdapter()).getItem(2)).onSwipe();
        until(() -> calls("Accounting/Invoice/All") > asked);
        until(() -> withText(invoices.getView(), customer) != null);
        return invoices;
    }

}
