/*
 * Drives the accounting screens the way a user would and checks three things: the screen text, the
 * records the server keeps (read with records), and the mails and PDFs it produces. Each test
 * starts with newMember, customer and stock. The order in which customers are created sets the
 * spinner positions the test later picks, for example index 1 being the second customer. The UI
 * helpers (pickItem, actions, allInvoices, recordPayment, filterReport, writeBody, newInvoice)
 * each run one screen flow. quotation and sentInvoice instead build data through the app's
 * repositories via call, so a test can start from an existing document. PDFs are checked as
 * extracted text, where strings appear in PDF parenthesis syntax.
 */
package com.welletra.accounting;

import android.app.Activity;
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
import android.view.View;
import com.welletra.accounting.models.invoices.AddInvoiceRqst;
import com.welletra.accounting.models.invoices.SendInvoiceRqst;
import com.welletra.accounting.repositry.invoices.InvoicesRepo;
import com.welletra.cedarvibe.databinding.PaymentDetailsActBindingImpl;
import com.welletra.cedarvibe.pages.accounting.payments.BottomSheetPaymentsFragment;
import com.welletra.cedarvibe.pages.accounting.payments.PaymentDetailsActivity;
import com.welletra.cedarvibe.pages.accounting.payments.PaymentsFragment;
import com.welletra.cedarvibe.pages.accounting.payments.SendReceiptDialogFragment;
import com.welletra.cedarvibe.utils.RecordPaymentDialogFragment;
import com.welletra.accounting.models.payment.EditPaymentRqst;
import com.welletra.accounting.repositry.payment.PaymentRepo;
import com.welletra.cedarvibe.pages.accounting.reports.ReportsBottomSheetFilter;
import com.welletra.cedarvibe.pages.accounting.reports.ReportsFragment;
import com.github.irshulx.Editor;
import com.welletra.cedarvibe.databinding.AddCustActBindingImpl;
import com.welletra.cedarvibe.pages.accounting.customers.AddCustomersActivity;
import com.welletra.components.WebInputActivity;
import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Accounting part 2: quotations, invoices, payments and receipts, reports, exports and sending, the body editor, the invoice limit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountingDocumentsTest extends AccountingTestBase {

    /** The items picker from the quotation's or invoice's "+ Add item": the item's row, its quantity and the tax at that place of the list. */
    private static void pickItem(Activity add, View addItem, String item, String quantity, int tax) {
        // next returns the ItemsActivity that the click started from the add screen.
        click(addItem);
        ItemsActivity picker = next(add, ItemsActivity.class);
        // The picker's list fills from the server, so the test waits until the item's row is drawn
        // before clicking it.
        until(() -> withText(picker.addItemsRV, item) != null);
        clickRow(picker.addItemsRV, item);
        AddItemQuantitySheetFragment sheet = sheet(picker, AddItemQuantitySheetFragment.class);
        AddItemFragmentBindingImpl f = (AddItemFragmentBindingImpl) sheet.addItemFragmentBinding;
        // The tax spinner loads three entries; waiting for all three keeps setSelection(tax)
        // within range for indexes 0 to 2.
        until(() -> sheet.taxesSpinner.getCount() == 3);
        type(f.qttTxt, quantity);
        sheet.taxesSpinner.setSelection(tax);
        idle();
        click(f.doneBtn);
        // Done finishes the picker. returnTo then hands it back to the add screen, which is where
        // the new line appears.
        until(picker::isFinishing);
        returnTo(add, picker);
    }

    /** The quotation's row in the list, long-pressed: its action sheet. */
    private static BottomSheetQuotationsFragment actions(QuotationsFragment list, String customer) {
        // The long press only works once the customer's row is drawn, which can happen after a
        // reload.
        until(() -> withText(list.getView(), customer) != null);
        longPressRow(list.getView(), customer);
        return sheet(list.getActivity(), BottomSheetQuotationsFragment.class);
    }

    @Test
    public void aQuotationIsMadeFromItemsThenExportedSentAndDeleted() {
        newMember(true);
        // Creation order matters: Nadim is customer 0 and Layla customer 1, which is why
        // setSelection(1) and records("Customers").get(1) both mean Layla.
        customer("Nadim Khoury", "nadim@mail.example");
        customer("Layla Saad", "layla@mail.example");
        stock();
        QuotationsFragment list = page(signInAndOpen(), 0, QuotationsFragment.class);
        click(list.accFloatingBtn);
        AddQuotationActivity add = next(main, AddQuotationActivity.class);
        AddQuotActBindingImpl b = (AddQuotActBindingImpl) add.getViewDataBinding();
        // Both spinners fill asynchronously. Waiting for two entries each makes index 1 a valid
        // choice below.
        until(() -> add.customerSpinner != null && add.customerSpinner.getCount() == 2 && add.currencySpinner != null && add.currencySpinner.getCount() == 2);
        // mboundView1 and mboundView2 are the quotation and expiry date fields. pickDate takes a
        // zero-based month, so these are 10 January and 10 February 2026.
        click(b.mboundView1);
        pickDate(2026, 0, 10);
        click(b.mboundView2);
        pickDate(2026, 1, 10);
        add.customerSpinner.setSelection(1);
        // Currency index 1 is USD, as the stored CurrencyCode and the USD amounts below show.
        add.currencySpinner.setSelection(1);
        idle();
        type(b.mboundView4, "Office supplies");
        type(b.mboundView5, "Valid for a month");
        type(b.exchangeRateInput, "0.925");
        // Notebook A5: 3 at 3.50 gives USD 10.5. Pen: 10 at 1.25 gives USD 12.5. Each line uses a
        // different tax index.
        pickItem(add, b.itemAddBtn, "Notebook A5", "3", 1);
        pickItem(add, b.itemAddBtn, "Pen", "10", 2);
        drawn(add, "Notebook A5", "USD 10.5", "Pen", "USD 12.5");
        screen(add, "acc-10.3-add-quotation");
        // The subtotal is 10.5 + 12.5 = 23. The taxes of the two lines add 1.78, giving the 24.78
        // total.
        assertEquals("Subtotal: USD 23", b.subtotalTxt.getText().toString());
        assertEquals("Total: USD 24.78", b.totalTxt.getText().toString());
        click(b.saveQuotBtn);
        until(add::isFinishing);
        assertEquals(text(R.string.success_str), toast());
        returnTo(main, add);

        // Only one quotation exists, so index 0 is the one just saved. Its CustomerGuid must match
        // customer 1, Layla.
        JsonObject q = records("Quotations").get(0).getAsJsonObject();
        assertEquals(records("Customers").get(1).getAsJsonObject().get("Guid"), q.get("CustomerGuid"));
        assertEquals(2, q.getAsJsonArray("Lines").size());
        assertEquals(3, q.getAsJsonArray("Lines").get(0).getAsJsonObject().get("Quantity").getAsInt());
        // The amounts are doubles, so they are compared within 0.001. The exchange rate is
        // compared exactly because it is stored as typed.
        assertEquals(24.78, q.get("TotalAmount").getAsDouble(), 0.001);
        assertEquals("USD", q.get("CurrencyCode").getAsString());
        assertEquals("Valid for a month", q.get("Memo").getAsString());
        assertEquals(0.925, q.get("ExchangeRate").getAsDouble(), 0);

        click(actions(list, "Layla Saad").exportQuotBtn);
        GlobalDialog download = dialogOf(GlobalDialog.class);
        // Confirming the download dialog makes the app start an ACTION_VIEW intent whose data is
        // the server URL of the PDF; served fetches those bytes.
        click(download.rigthBtn);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        String pdf = pdfText(served(open.getDataString()));
        // PDF text strings sit in parentheses, so "(Quotation 1)" is the document's title string
        // as written in the file.
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.contains("(Quotation 1)") && pdf.contains("Layla Saad") && pdf.contains("Total: 24.78 USD"));

        click(actions(list, "Layla Saad").sendQuotBtn);
        SendQuotationDialog send = dialogOf(SendQuotationDialog.class);
        send.toInput.setText("layla@mail.example");
        send.subjectInput.setText("Your quotation");
        send.msgInput.setText("Please find it attached.");
        click(send.rigthBtn);
        // mail waits until the server's outbox holds a message to that address with that subject.
        // Its Attachment value is a key into server.media.
        JsonObject mail = mail("layla@mail.example", "Your quotation");
        assertTrue(pdfText(server.media.get(mail.get("Attachment").getAsString()).data).contains("(Quotation 1)"));

        click(actions(list, "Layla Saad").viewQuotBtn);
        QuotationsDetailsActivity details = next(main, QuotationsDetailsActivity.class);
        // The "Delete" entry being drawn is the sign that the details screen has finished loading.
        until(() -> withText(details.getWindow().getDecorView(), "Delete") != null);
        drawn(details, "Notebook A5", "USD 10.5", "Pen", "USD 12.5");
        screen(details, "acc-10.3-quotation");
        clickRow(details.getWindow().getDecorView(), "Edit");
        AddQuotationActivity edit = next(details, AddQuotationActivity.class);
        // The edit screen must load the saved rate 0.925 and not the default. It is then closed
        // without saving.
        until(() -> "0.925".equals(((AddQuotActBindingImpl) edit.getViewDataBinding()).exchangeRateInput.getEditText().getText().toString()));
        edit.finish();
        clickRow(details.getWindow().getDecorView(), "Delete");
        until(details::isFinishing);
        // Deleting from the details screen removes the quotation from the server's records.
        assertEquals(0, records("Quotations").size());
    }

    /** The mail the server sent to that address with that subject (this class's tests share one server). */
    private static JsonObject mail(String to, String subject) {
        // An AtomicReference gives the polling lambda a place to store the match.
        java.util.concurrent.atomic.AtomicReference<JsonObject> found = new java.util.concurrent.atomic.AtomicReference<>();
        until(() -> {
            // The outbox is locked while it is read because the server adds to the same list. If
            // several mails match, the last one in the list is kept.
            synchronized (server.store.outbox) {
                for (JsonObject m : server.store.outbox)
                    if (to.equals(m.get("To").getAsString()) && subject.equals(m.get("Subject").getAsString())) found.set(m);
            }
            return found.get() != null;
        });
        return found.get();
    }

    /** Runs one of the app's repository calls and waits for its answer. */
    @SuppressWarnings("unchecked")
    private <T> T call(BaseRepo repo, java.util.function.Consumer<BaseRepo.Callback<T>> request) {
        // Any call that goes through the repository's error listener fails the test at once with
        // that error.
        repo.setErrorListener((r, e) -> { throw new AssertionError(e); });
        java.util.concurrent.atomic.AtomicReference<Object[]> out = new java.util.concurrent.atomic.AtomicReference<>();
        // The callback keeps the response and the error together as a pair; until waits for that
        // pair to arrive.
        request.accept((r, e) -> out.set(new Object[]{r, e}));
        until(() -> out.get() != null);
        assertEquals(null, out.get()[1]);
        // The cast is unchecked: callers pick T with an explicit type argument such as
        // this.<ApiResponse<String>>call. A wrong T only fails where the result is used.
        return (T) out.get()[0];
    }

    private QItems line(int item, int quantity) {
        // item is a position in the server's item records: 0 is the notebook and 1 the pen, as the
        // quotation and invoice helpers use them.
        JsonObject it = records("Items").get(item).getAsJsonObject();
        QItems l = new QItems();
        l.setItemGuid(it.get("Guid").getAsString());
        l.setPrice(it.get("Price").getAsDouble());
        l.setQuantity(quantity);
        // Only the item's first tax is applied. It is wrapped in an ArrayList so the list can be
        // changed.
        l.setTaxes(new java.util.ArrayList<>(java.util.Collections.singletonList(it.getAsJsonArray("TaxGuids").get(0).getAsString())));
        return l;
    }

    /** A quotation for the customer (3 notebooks, 10 pens: 24.78 USD), made as the quotation screen makes it. */
    private String quotation(JsonObject customer) {
        Quotation q = new Quotation();
        q.setUserGuid(member.get("Guid").getAsString());
        q.setCustomerGuid(customer.get("Guid").getAsString());
        q.setCurrencyCode("USD");
        // 89500 is the same rate the quotation form fills in by default.
        q.setExchangeRate(89500.0);
        // Dates are in seconds since the epoch. The expiry adds 30 × 86400 = 2,592,000 s, which is
        // 30 days.
        q.setQuotationDate(System.currentTimeMillis() / 1000);
        q.setExpiryDate(System.currentTimeMillis() / 1000 + 30 * 86400);
        q.setSubheading("Office supplies");
        q.setqItems(new java.util.ArrayList<>(java.util.Arrays.asList(line(0, 3), line(1, 10))));
        QuotationsRepo repo = new QuotationsRepo();
        // The answer's data is the new quotation's Guid.
        ApiResponse<String> r = call(repo, cb -> repo.addEditQuotation(q, cb, false));
        return r.getData();
    }

    /** The invoices page on its "All" list, reloaded as a swipe does, once it shows the customer's invoice in that status. */
    private static InvoicesFragment allInvoices(AccountingMainFragment acc, String customer, String status) {
        InvoicesFragment invoices = page(acc, 1, InvoicesFragment.class);
        until(() -> invoices.mPager != null && invoices.mPager.getAdapter() != null);
        // Tab 2 of the invoices pager is the "All" list.
        invoices.mPager.setCurrentItem(2);
        idle();
        // The call count is read before the swipe, so the wait below needs a new request and is
        // not met by an earlier one.
        int asked = calls("Accounting/Invoice/All");
        ((InvoiceFilterFragment) ((com.welletra.cedarvibe.pages.accounting.adapter.PagerAdapter) invoices.mPager.getAdapter()).getItem(2)).onSwipe();
        until(() -> calls("Accounting/Invoice/All") > asked);
        // The wait needs both the customer and the status, so an older row with a different status
        // does not end it.
        until(() -> withText(invoices.getView(), customer) != null && withText(invoices.getView(), status) != null);
        return invoices;
    }

    @Test
    public void aQuotationBecomesAnInvoiceThatIsApprovedSentAndExported() {
        newMember(true);
        customer("Nadim Khoury", "nadim@mail.example");
        JsonObject layla = customer("Layla Saad", "layla@mail.example");
        stock();
        AccountingMainFragment acc = signInAndOpen();
        // The quotation is made after the list first loaded, so the swipe below reloads the list
        // to show it.
        String quote = quotation(layla);
        QuotationsFragment quotes = page(acc, 0, QuotationsFragment.class);
        quotes.onSwipe();
        click(actions(quotes, "Layla Saad").convertInvoiceBtn);
        // peek waits without removing the intent, which leaves it for next to pick up.
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        AddInvoiceActivity add = next(main, AddInvoiceActivity.class);
        until(() -> add.editItemsRV.getAdapter().getItemCount() >= 2 && add.customerSpinner.getCount() == 2 && add.currencySpinner.getCount() == 2);
        click(add.getViewDataBinding().addInvoiceBtn);
        until(add::isFinishing);
        assertEquals(text(R.string.success_str), toast());
        returnTo(main, add);
        JsonObject inv = records("Invoices").get(0).getAsJsonObject();
        // Converting creates a DRAFT invoice numbered 1. The quotation turns INVOICED and keeps
        // its own Guid.
        assertEquals("DRAFT", inv.get("Status").getAsString());
        assertEquals(1, inv.get("Number").getAsInt());
        assertEquals(layla.get("Guid"), inv.get("CustomerGuid"));
        assertEquals(2, inv.getAsJsonArray("Lines").size());
        assertEquals(24.78, inv.get("TotalAmount").getAsDouble(), 0.001);
        assertEquals("INVOICED", records("Quotations").get(0).getAsJsonObject().get("Status").getAsString());
        assertEquals(quote, records("Quotations").get(0).getAsJsonObject().get("Guid").getAsString());

        clickRow(allInvoices(acc, "Layla Saad", "DRAFT").getView(), "Layla Saad");
        InvoiceDetailsActivity details = next(main, InvoiceDetailsActivity.class);
        // statusBtn's label follows the invoice status: approve for DRAFT, send for UNSENT, record
        // payment for SENT.
        until(() -> text(R.string.approve_txt).contentEquals(details.statusBtn.getText()));
        click(details.statusBtn);
        until(() -> text(R.string.send_str).contentEquals(details.statusBtn.getText()));
        assertEquals("Success", toast());
        // inv was read before the approval. This assertion only holds if that object shows the
        // server's later change.
        assertEquals("UNSENT", inv.get("Status").getAsString());
        click(details.statusBtn);
        SendInvoiceDialogFragment send = sheet(details, SendInvoiceDialogFragment.class);
        send.fromInput.setText("books@cedar.example");
        send.toInput.setText("layla@mail.example");
        send.subjectInput.setText("Invoice 1");
        send.msgInput.setText("Thank you for your order.");
        click(send.approveBtn);
        until(details::isFinishing);
        assertEquals("SENT", inv.get("Status").getAsString());
        JsonObject mail = mail("layla@mail.example", "Invoice 1");
        assertEquals("books@cedar.example", mail.get("From").getAsString());
        // Inside a PDF string, parentheses are escaped with a backslash, so this matches the text
        // "Invoice 1 (SENT)".
        assertTrue(pdfText(server.media.get(mail.get("Attachment").getAsString()).data).contains("(Invoice 1 \\(SENT\\))"));
        returnTo(main, details);

        clickRow(allInvoices(acc, "Layla Saad", "SENT").getView(), "Layla Saad");
        InvoiceDetailsActivity sent = next(main, InvoiceDetailsActivity.class);
        until(() -> text(R.string.record_payment_str).contentEquals(sent.statusBtn.getText()));
        screen(sent, "acc-10.4-invoice");
        clickRow(sent.getWindow().getDecorView(), "Download");
        until(() -> shadowOf(sent).peekNextStartedActivity() != null);
        Intent open = shadowOf(sent).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        String pdf = pdfText(served(open.getDataString()));
        // "3 x 3.50" is the quantity and unit price of the notebook line: 3 × 3.50 = 10.50 of the
        // 24.78 total.
        assertTrue(pdf.contains("Layla Saad") && pdf.contains("Notebook A5  3 x 3.50") && pdf.contains("Total: 24.78 USD"));

        // Edit: the loaded invoice's subtotal and total, watched from the screen's start (the currency pick recomputes them later).
        clickRow(sent.getWindow().getDecorView(), "Edit");
        // Only create() runs first, so the observers are attached before start and resume load the
        // invoice, and no early value is missed.
        ActivityController<AddInvoiceActivity> opening = Robolectric.buildActivity(AddInvoiceActivity.class, shadowOf(sent).getNextStartedActivity()).create();
        AddInvoiceActivity edit = opening.get();
        // A LinkedHashSet keeps the order in which values first appear and drops repeats. Empty
        // values are skipped, so the assertion sees exactly subtotal 23, then total 24.78.
        java.util.Set<String> shown = new java.util.LinkedHashSet<>();
        edit.mViewModel.subtotalTxt.observe(edit, v -> { if (!v.isEmpty()) shown.add("Subtotal " + v); });
        edit.mViewModel.totalTxt.observe(edit, v -> { if (!v.isEmpty()) shown.add("Total " + v); });
        opening.start().postCreate(null).resume().visible();
        until(() -> edit.editItemsRV.getAdapter().getItemCount() == 2 && edit.currencySpinner.getCount() == 2 && edit.customerSpinner.getCount() == 2);
        assertEquals("[Subtotal 23, Total 24.78]", shown.toString());

        // The same screen opened with the invoice's details answer instead of a list row.
        InvoicesRepo repo = new InvoicesRepo();
        // The details answer is fetched through the repository and passed as the "invoice" extra,
        // the other way this screen can be opened.
        com.welletra.accounting.models.invoices.InvoiceDetailsRsp rsp = call(repo, cb -> repo.getInvoiceByGUID(inv.get("Guid").getAsString(), cb));
        InvoiceDetailsActivity fromRsp = Robolectric.buildActivity(InvoiceDetailsActivity.class, new Intent(main, InvoiceDetailsActivity.class).putExtra("invoice", rsp)).setup().get();
        // The screen must show the SENT state and the bill-to name from the extra alone.
        until(() -> text(R.string.record_payment_str).contentEquals(fromRsp.statusBtn.getText()) && "Layla Saad".equals(fromRsp.mViewModel.invoiceBillTo.getValue()));
    }

    /** An invoice for the customer (24.78 USD), added, approved and sent as the invoice screens do. */
    private String sentInvoice(JsonObject customer) {
        AddInvoiceRqst r = new AddInvoiceRqst();
        r.setUserGuid(member.get("Guid").getAsString());
        r.setCustomerGuid(customer.get("Guid").getAsString());
        r.setCurrencyCode("USD");
        r.setExchangeRate(89500.0);
        // The body is empty because the invoice's content comes from its item lines.
        r.setBody("");
        r.setItems(new java.util.ArrayList<>(java.util.Arrays.asList(line(0, 3), line(1, 10))));
        InvoicesRepo repo = new InvoicesRepo();
        // addInvoice returns the new Guid. Approving and then sending moves the invoice through
        // UNSENT to SENT, which the payment and report tests rely on.
        String guid = this.<ApiResponse<String>>call(repo, cb -> repo.addInvoice(r, cb)).getData();
        this.<String>call(repo, cb -> repo.approveInvoice(guid, cb));
        SendInvoiceRqst send = new SendInvoiceRqst();
        send.setUserGuid(member.get("Guid").getAsString());
        send.setIdentity(guid);
        send.setFrom("books@cedar.example");
        send.setTo(customer.get("Email").getAsString());
        send.setSubject("Invoice");
        send.setMessage("Attached.");
        this.<ApiResponse<String>>call(repo, cb -> repo.sendInvoice(send, cb));
        return guid;
    }

    /** On the invoice's details, "Record payment": the amount, today's date and the method at that place of the list. */
    private InvoiceDetailsActivity recordPayment(AccountingMainFragment acc, String amount, int method) {
        clickRow(allInvoices(acc, "Layla Saad", "SENT").getView(), "Layla Saad");
        InvoiceDetailsActivity details = next(main, InvoiceDetailsActivity.class);
        // Waiting for currencies makes sure the payment sheet's currency spinner has its entries
        // before index 1 is picked.
        until(() -> text(R.string.record_payment_str).contentEquals(details.statusBtn.getText()) && details.currencies != null);
        click(details.statusBtn);
        RecordPaymentDialogFragment pay = sheet(details, RecordPaymentDialogFragment.class);
        pay.amountInput.setText(amount);
        // method is a spinner position: 1 is stored as CHECK, as the first receipt shows.
        pay.methodsSpinner.setSelection(method);
        // Currency index 1 is USD, which the receipt shows as "Received 10.00 USD".
        pay.currencySpinner.setSelection(1);
        click(pay.paymentDueInput);
        // Calendar months are zero-based, the same as pickDate expects, so today's date passes
        // straight through.
        java.util.Calendar today = java.util.Calendar.getInstance();
        pickDate(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH));
        click(pay.submitBtn);
        // The method returns right after submit. Callers wait for the receipt sheet or for the
        // records themselves.
        return details;
    }

    @Test
    public void twoPaymentsPayAnInvoiceAndTheirReceiptsAreSentEditedExportedAndDeleted() {
        newMember(true);
        JsonObject layla = customer("Layla Saad", "layla@mail.example");
        stock();
        AccountingMainFragment acc = signInAndOpen();
        String invoice = sentInvoice(layla);

        // The first payment of 10 leaves 24.78 − 10 = 14.78 due. The second one, 14.78, pays the
        // invoice in full.
        InvoiceDetailsActivity first = recordPayment(acc, "10", 1);
        // A payment that succeeds opens the send-receipt sheet on the details screen.
        SendReceiptDialogFragment receipt = sheet(first, SendReceiptDialogFragment.class);
        assertEquals(text(R.string.success_str), toast());
        receipt.fromInput.setText("books@cedar.example");
        receipt.toInput.setText("layla@mail.example");
        receipt.subjectInput.setText("Your receipt");
        receipt.msgInput.setText("Thank you.");
        click(receipt.sendReceiptBtn);
        until(first::isFinishing);
        assertTrue(pdfText(server.media.get(mail("layla@mail.example", "Your receipt").get("Attachment").getAsString()).data).contains("Received 10.00 USD"));
        returnTo(main, first);
        JsonObject r1 = records("Receipts").get(0).getAsJsonObject();
        assertEquals(invoice, r1.get("InvoiceGuid").getAsString());
        assertEquals("CHECK", r1.get("PaymentMethod").getAsString());

        InvoiceDetailsActivity second = recordPayment(acc, "14.78", 0);
        // Cancelling the receipt sheet still keeps the payment. Once the invoice is paid, the
        // status button is hidden.
        click(sheet(second, SendReceiptDialogFragment.class).cancelBtn);
        until(() -> records("Receipts").size() == 2);
        until(() -> second.statusBtn.getVisibility() == View.GONE);
        allInvoices(acc, "Layla Saad", "PAID");

        // Page 5 is payments. The swipe reloads it so both receipts are listed.
        PaymentsFragment payments = page(acc, 5, PaymentsFragment.class);
        payments.onSwipe();
        until(() -> withText(payments.getView(), "USD 14.78") != null && withText(payments.getView(), "USD 10") != null);
        screen(main, "acc-10.5-payments");
        clickRow(payments.getView(), "USD 10");
        PaymentDetailsActivity details = next(main, PaymentDetailsActivity.class);
        PaymentDetailsActBindingImpl d = (PaymentDetailsActBindingImpl) details.getViewDataBinding();
        // mboundView6 shows the amount. The wait also makes sure the currency spinner exists
        // before saving.
        until(() -> "10".equals(d.mboundView6.getText().toString()) && details.currencySpinner != null);
        d.mboundView9.setText("Paid by check 1142");
        click(d.mboundView8);
        // 10 January 2040 appears in the list as "Date: 10/01/2040", day before month.
        pickDate(2040, 0, 10);
        clickRow(details.getWindow().getDecorView(), "Save");
        until(details::isFinishing);
        returnTo(main, details);
        assertEquals("Paid by check 1142", records("Receipts").get(0).getAsJsonObject().get("Notes").getAsString());
        until(() -> withText(payments.getView(), "Date: 10/01/2040") != null);

        until(() -> withText(payments.getView(), "USD 14.78") != null);
        View more = withText(payments.getView(), "USD 14.78");
        while (find((View) more.getParent(), android.widget.ImageView.class, v -> "More".contentEquals(v.getContentDescription())) == null) more = (View) more.getParent();
        click(find((View) more.getParent(), android.widget.ImageView.class, v -> "More".contentEquals(v.getContentDescription())));
        click(sheet(main, BottomSheetPaymentsFragment.class).exportBtn);
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        String pdf = pdfText(served(shadowOf(main).getNextStartedActivity().getDataString()));
        // Receipt 2 pays the rest, so the PDF reports nothing still due.
        assertTrue(pdf.contains("(Receipt 2)") && pdf.contains("Received 14.78 USD") && pdf.contains("Still due: 0.00"));

        clickRow(payments.getView(), "USD 14.78");
        PaymentDetailsActivity del = next(main, PaymentDetailsActivity.class);
        until(() -> "14.78".equals(((PaymentDetailsActBindingImpl) del.getViewDataBinding()).mboundView6.getText().toString()));
        clickRow(del.getWindow().getDecorView(), "Delete");
        until(del::isFinishing);
        // Deleting the second receipt leaves one, and the invoice drops back from PAID to SENT.
        assertEquals(1, records("Receipts").size());
        allInvoices(acc, "Layla Saad", "SENT");
    }

    /** The report tab's filter from the menu: the customer and currency at those places of their lists, from yesterday to today. */
    private static void filterReport(ReportsFragment reports, int customer, int currency) {
        // clickMenuItem returns true only when the menu item was handled.
        assertTrue(shadowOf(main).clickMenuItem(R.id.filterReports));
        ReportsBottomSheetFilter filter = sheet(main, ReportsBottomSheetFilter.class);
        filter.customerSpinner.setSelection(customer);
        filter.currencySpinner.setSelection(currency);
        idle();
        java.util.Calendar day = java.util.Calendar.getInstance();
        // The range starts yesterday; adding one day back gives today as its end.
        day.add(java.util.Calendar.DATE, -1);
        click(filter.dateFromTxt);
        pickDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        day.add(java.util.Calendar.DATE, 1);
        click(filter.dateToTxt);
        pickDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        click(filter.filterBtn);
    }

    private static String exported(androidx.fragment.app.Fragment tab, String button) {
        // String.valueOf turns a null content description into "null", so views without one are
        // never matched.
        click(find(tab.getView(), View.class, v -> button.contentEquals(String.valueOf(v.getContentDescription()))));
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        return pdfText(served(open.getDataString()));
    }

    @Test
    public void theCustomerStatementAndTotalSalesFollowTheInvoicesAndPaymentsAndAreExported() {
        newMember(true);
        JsonObject nadim = customer("Nadim Khoury", "nadim@mail.example");
        JsonObject layla = customer("Layla Saad", "layla@mail.example");
        stock();
        AccountingMainFragment acc = signInAndOpen();
        // The three invoices are numbered in the order they are made: 1 and 3 for Layla, 2 for
        // Nadim, each 24.78 USD.
        String invoice = sentInvoice(layla);
        sentInvoice(nadim);
        sentInvoice(layla);
        EditPaymentRqst pay = new EditPaymentRqst();
        pay.setUserGuid(member.get("Guid").getAsString());
        pay.setInvoiceGuid(invoice);
        pay.setAmount("10");
        pay.setCurrencyCode("USD");
        pay.setPaymentDate(System.currentTimeMillis() / 1000);
        pay.setPaymentMethod("CASH");
        PaymentRepo payments = new PaymentRepo();
        // A cash payment of 10 on invoice 1 leaves 14.78 due on it.
        this.<ApiResponse<String>>call(payments, cb -> payments.recordPayment(pay, cb));

        ReportsFragment reports = page(acc, 6, ReportsFragment.class);
        androidx.viewpager.widget.ViewPager tabs = reports.getView().findViewById(R.id.reports_id_viewpager);
        until(() -> tabs.getAdapter() != null);
        // Customer index 1 is Layla, because Nadim was created first; currency index 1 is USD.
        filterReport(reports, 1, 1);
        until(() -> withText(reports.getView(), "Layla Saad") != null);
        // Layla's sales are 2 × 24.78 = 49.56, and Nadim's row is filtered out.
        assertTrue(withText(reports.getView(), "USD 49.56") != null && withText(reports.getView(), "Nadim Khoury") == null);
        String sales = exported(((com.welletra.cedarvibe.pages.accounting.adapter.PagerAdapter) tabs.getAdapter()).getItem(0), "Export total sales");
        // Due is 49.56 − 10 = 39.56, after the cash payment.
        assertTrue(sales.contains("(Total sales)") && sales.contains("Layla Saad  sales 49.56 USD  cost 22.00  due 39.56"));

        tabs.setCurrentItem(1);
        idle();
        // The statement tab is filtered again after the switch; the filter is set once for each
        // tab.
        filterReport(reports, 1, 1);
        androidx.fragment.app.Fragment statement = ((com.welletra.cedarvibe.pages.accounting.adapter.PagerAdapter) tabs.getAdapter()).getItem(1);
        until(() -> withText(statement.getView(), "Invoice # Invoice 1") != null);
        screen(main, "acc-10.7-statement");
        // 14.78 is what is still due on invoice 1. Nadim's invoice 2 is not in Layla's statement.
        assertTrue(withText(statement.getView(), "USD 14.78") != null && withText(statement.getView(), "Invoice # Invoice 2") == null);
        String pdf = exported(statement, "Export customer statement");
        assertTrue(pdf.contains("(Customer statement)") && pdf.contains("Customer: Layla Saad") && pdf.contains("Invoice 1  ") && pdf.contains("due 14.78")
                && pdf.contains("Invoice 3  ") && !pdf.contains("Invoice 2  "));
    }

    /** The body editor from the quotation's "free text" switch: the text typed (bold when asked), rendered back. */
    private static void writeBody(AddQuotationActivity add, String text, boolean bold) {
        click(add.convertFreeTxt);
        WebInputActivity web = next(add, WebInputActivity.class);
        Editor editor = web.findViewById(R.id.editor);
        editor.setText(text);
        // All of the text is selected so the bold action applies to the whole of it.
        editor.setSelection(0, text.length());
        if (bold) click(web.findViewById(R.id.action_bold));
        click(web.findViewById(R.id.btnRender));
        returnTo(add, web);
    }

    @Test
    public void aQuotationWithAFreeBodyAndEveryCheckOfTheQuotationForm() {
        newMember(true);
        stock();
        QuotationsFragment list = page(signInAndOpen(), 0, QuotationsFragment.class);
        click(list.accFloatingBtn);
        AddQuotationActivity add = next(main, AddQuotationActivity.class);
        AddQuotActBindingImpl b = (AddQuotActBindingImpl) add.getViewDataBinding();
        until(() -> add.currencySpinner != null && add.currencySpinner.getCount() == 2 && add.customerSpinner.getAdapter() != null);
        // A new quotation's exchange rate field starts at 89500.
        assertEquals("89500", b.exchangeRateInput.getEditText().getText().toString());
        type(b.exchangeRateInput, "");
        // An empty rate stops the save with a field error, and nothing reaches the server.
        click(b.saveQuotBtn);
        assertEquals("Please enter the exchange rate", b.exchangeRateInput.getErrorView().getText().toString());
        assertEquals(0, records("Quotations").size());
        type(b.exchangeRateInput, "89500");
        // The checks run in a fixed order: rate, both dates, items, then customer. With one date
        // set, the dates toast still shows.
        click(b.saveQuotBtn);
        assertEquals(text(R.string.fill_dates), toast());
        click(b.mboundView1);
        // The dates run from 1 March to 31 March 2026, with zero-based months.
        pickDate(2026, 2, 1);
        click(b.saveQuotBtn);
        assertEquals(text(R.string.fill_dates), toast());
        click(b.mboundView2);
        pickDate(2026, 2, 31);
        click(b.saveQuotBtn);
        assertEquals(text(R.string.add_items_quotation_alert), toast());
        pickItem(add, b.itemAddBtn, "Notebook A5", "2", 1);
        // The currency is left at its default, LBP at 89500: 2 × 3.50 × 89500 = 626,500, and the
        // line's tax brings it to 695,415.
        assertEquals("Total: LBP 695,415", b.totalTxt.getText().toString());
        click(b.saveQuotBtn);
        assertEquals(text(R.string.choose_cust_alert), toast());

        // mboundView6 opens the add-customer screen from within the quotation.
        click(b.mboundView6);
        AddCustomersActivity customer = next(add, AddCustomersActivity.class);
        AddCustActBindingImpl c = (AddCustActBindingImpl) customer.getViewDataBinding();
        type(c.mboundView1, "Omar Fares");
        type(c.mboundView3, "70111222");
        pickPlace(customer, R.id.autocomplete_fragment, "Tripoli");
        until(() -> c.customSingleInputText.hasOnClickListeners());
        click(c.customSingleInputText);
        chooseInListDialog(0);
        click(c.profileImg);
        until(customer::isFinishing);
        returnTo(add, customer);
        // The new customer is the only one, so it fills the spinner and becomes the selected
        // customerGuid.
        until(() -> add.customerSpinner.getCount() == 1 && add.customerGuid != null);

        // An empty body first trips the free-total check, and only after that the body check.
        writeBody(add, "", false);
        click(b.saveQuotBtn);
        assertEquals("Enter total amount", b.quotTotalPriceIfFreeInput.getErrorView().getText().toString());
        type(b.quotTotalPriceIfFreeInput, "150");
        click(b.saveQuotBtn);
        assertEquals(text(R.string.enter_body_alert), toast());
        click(add.convertFreeTxt);
        writeBody(add, "Design of the catalogue", true);
        click(b.saveQuotBtn);
        until(add::isFinishing);
        JsonObject q = records("Quotations").get(0).getAsJsonObject();
        // A free-body quotation is stored with no lines, and its total is the amount typed.
        assertEquals(0, q.getAsJsonArray("Lines").size());
        assertEquals(150, q.get("TotalAmount").getAsDouble(), 0);
        assertTrue(q.get("Body").getAsString().contains("<b>Design of the catalogue</b>"));
        assertEquals(records("Customers").get(0).getAsJsonObject().get("Guid"), q.get("CustomerGuid"));
        assertEquals("Omar Fares", records("Customers").get(0).getAsJsonObject().get("Name").getAsString());
    }

    private static AddInvoiceActivity newInvoice(AccountingMainFragment acc) {
        InvoicesFragment invoices = page(acc, 1, InvoicesFragment.class);
        until(() -> invoices.getView().findViewById(R.id.accFloatingBtn) != null);
        // The limit calls are counted before the click, so the wait below needs the check made
        // when this screen opens.
        int checked = calls("LimitManagement/ProvisionUser/CheckLimit");
        click(invoices.getView().findViewById(R.id.accFloatingBtn));
        AddInvoiceActivity add = next(main, AddInvoiceActivity.class);
        until(() -> calls("LimitManagement/ProvisionUser/CheckLimit") > checked && add.currencySpinner.getCount() == 2 && add.customers != null);
        return add;
    }

    @Test
    public void theInvoiceScreensRefuseWhatIsMissingOrNotAllowedAndTheLimitHidesAdding() {
        newMember(true);
        stock();
        AccountingMainFragment acc = signInAndOpen();
        AddInvoiceActivity add = newInvoice(acc);
        // With no customer and no items, the save stops with the combined alert.
        click(add.getViewDataBinding().addInvoiceBtn);
        assertEquals(text(R.string.add_items_cust_alert), toast());
        add.finish();
        // The customer is created after sign-in. A newly opened invoice screen lists it.
        JsonObject layla = customer("Layla Saad", "layla@mail.example");
        AddInvoiceActivity again = newInvoice(acc);
        until(() -> again.customers.size() == 1 && again.mViewModel.customerGuidLD.getValue() != null);
        click(again.getViewDataBinding().addInvoiceBtn);
        // With a customer but no items, the save is refused and the add button stays shown.
        assertEquals(text(R.string.add_items_invoice_alert), toast());
        assertEquals(View.VISIBLE, again.getViewDataBinding().addInvoiceBtn.getVisibility());
        assertEquals(0, records("Invoices").size());
        pickItem(again, again.getViewDataBinding().itemAddBtn, "Notebook A5", "3", 1);
        pickItem(again, again.getViewDataBinding().itemAddBtn, "Pen", "10", 2);
        // At the default LBP rate of 89500: 3 × 3.50 × 89500 = 939,750 and 10 × 1.25 × 89500 =
        // 1,118,750.
        drawn(again, "Notebook A5", "LBP 939,750", "Pen", "LBP 1,118,750");
        screen(again, "acc-10.4-add-invoice");
        click(again.getViewDataBinding().addInvoiceBtn);
        until(again::isFinishing);
        returnTo(main, again);

        String guid = records("Invoices").get(0).getAsJsonObject().get("Guid").getAsString();
        clickRow(allInvoices(acc, "Layla Saad", "DRAFT").getView(), "Layla Saad");
        InvoiceDetailsActivity details = next(main, InvoiceDetailsActivity.class);
        until(() -> text(R.string.approve_txt).contentEquals(details.statusBtn.getText()));
        drawn(details, "Notebook A5", "LBP 939,750", "Pen", "LBP 1,118,750");
        screen(details, "acc-10.4-invoice-details");
        InvoicesRepo repo = new InvoicesRepo();
        // The invoice is approved through the repository while the screen still shows Approve, so
        // the click on it is answered with "Cannot Approve".
        this.<String>call(repo, cb -> repo.approveInvoice(guid, cb));
        click(details.statusBtn);
        until(() -> "Cannot Approve".equals(ShadowToast.getTextOfLatestToast()));
        details.finish();

        clickRow(allInvoices(acc, "Layla Saad", "UNSENT").getView(), "Layla Saad");
        InvoiceDetailsActivity unsent = next(main, InvoiceDetailsActivity.class);
        until(() -> text(R.string.send_str).contentEquals(unsent.statusBtn.getText()));
        click(unsent.statusBtn);
        SendInvoiceDialogFragment send = sheet(unsent, SendInvoiceDialogFragment.class);
        send.fromInput.setText("books@cedar.example");
        // An address without "@" is refused before sending. The invoice stays UNSENT and no mail
        // goes to it.
        send.toInput.setText("layla-at-mail");
        send.subjectInput.setText("Invoice");
        send.msgInput.setText("Attached.");
        click(send.approveBtn);
        assertEquals("Enter valid email addresses", toast());
        assertEquals("UNSENT", records("Invoices").get(0).getAsJsonObject().get("Status").getAsString());
        assertEquals(null, server.store.lastSentTo("layla-at-mail"));
        unsent.finish();

        // Raising the member's NextInvoice to 11 makes the next limit check hide the add button on
        // the new invoice screen.
        member.getAsJsonObject("Accounting").addProperty("NextInvoice", 11);
        AddInvoiceActivity full = newInvoice(acc);
        until(() -> full.getViewDataBinding().addInvoiceBtn.getVisibility() == View.GONE);
    }
}
