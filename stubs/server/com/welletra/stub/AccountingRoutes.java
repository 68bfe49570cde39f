package com.welletra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.welletra.stub.StubServer.fail;

/**
 * Accounting, per member: settings, currencies, customers, items, taxes, expenses, quotations, invoices, payments, reports.
 * Each member's book is the member object's "Accounting" JsonObject. Dates are Unix seconds, as the app reads them.
 * Success answers carry Message null (the app reads a Message as an error); the web host's exports and sends answer
 * {success, message, fileName}. Exported PDFs are served from StubServer.media at the URL answered.
 */
public final class AccountingRoutes {
    public static final String EXPORT_URL = "https://www.service.example/api/Content/Media/";
    static final String INVOICE_TOPIC = "ACCOUNTINGINVOICE";
    static final int UNLIMITED = -100;
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String[] SETTINGS = {"BusinessName", "BusinessAddress", "CurrencyCode", "Email", "PhoneNumber",
            "MobileNumber", "Mof", "Footer", "ExchangeRate", "Logo"};
    private static final String[] CUSTOMER = {"Name", "Email", "Mobile", "Phone", "Address", "City", "CountryID", "TaxNumber",
            "Website", "InternalNotes"};

    private AccountingRoutes() { }

    static void register(StubServer s) {
        Store st = s.store;
        s.secure("Gallery/Media/Upload", c -> {
            StubServer.Part p = c.parts.get("upload");
            if (p == null || p.data.length == 0) throw fail("Choose a file to upload");
            JsonObject d = new JsonObject();
            d.add("Guid", CatalogRoutes.keepMedia(s, p, c.member.get("Guid").getAsString()).get("Guid"));
            return done(d);
        });
        StoreRoutes.limits.put(INVOICE_TOPIC, (store, member) -> limitStatus(store, member, INVOICE_TOPIC));

        // settings and currencies
        s.secure("Accounting/Currency/All/Get", c -> done(page(st.array("AccountingCurrencies"), "Currencies", "0", c.str("PageSize"))));
        s.secure("Accounting/Currency/User/Get", c -> done(userCurrencies(st, book(c, "UserGuid"))));
        s.secure("Accounting/User/Settings", c -> {
            JsonObject set = book(c, "Guid").getAsJsonObject("Settings");
            JsonArray a = new JsonArray();
            if (set != null) for (String k : SETTINGS) {
                JsonObject kv = new JsonObject();
                kv.addProperty("Key", k);
                kv.add("Value", set.get(k));
                a.add(kv);
            }
            return done(a);
        });
        s.secure("Accounting/User/AddSettings", c -> {
            JsonObject b = book(c, "UserGuid");
            if (b.has("Settings")) throw fail("Business settings already saved");
            JsonObject set = new JsonObject();
            set.addProperty("Guid", Store.guid());
            saveSettings(s, st, c, set, true);
            b.add("Settings", set);
            return done(set.get("Guid"));
        });
        s.secure("Accounting/User/EditSettings", c -> {
            JsonObject set = book(c, "UserGuid").getAsJsonObject("Settings");
            if (set == null) throw fail("Save your business settings first");
            saveSettings(s, st, c, set, false);
            return done(set.get("Guid"));
        });

        // customers
        s.secure("Accounting/Customer/All", c -> done(page(list(book(c, "UserGuid"), "Customers"), "Customers", c.str("PageIndex"), c.str("PageSize"))));
        s.secure("Accounting/Customer/ByGuid", c -> done(find(book(c, "UserGuid"), "Customers", c.str("Guid"))));
        s.secure("Accounting/Customer/Add", c -> {
            JsonObject b = book(c, "UserGuid"), cu = new JsonObject();
            cu.addProperty("Guid", Store.guid());
            cu.addProperty("UserGuid", c.member.get("Guid").getAsString());
            saveCustomer(c, cu);
            list(b, "Customers").add(cu);
            return done(cu.get("Guid"));
        });
        s.secure("Accounting/Customer/Edit", c -> {
            JsonObject cu = find(book(c, "UserGuid"), "Customers", c.str("Guid"));
            saveCustomer(c, cu);
            return done(cu.get("Guid"));
        });
        s.secure("Accounting/Customer/Delete", c -> {
            JsonObject b = book(c, "UserGuid"), cu = find(b, "Customers", c.str("Guid"));
            String g = str(cu, "Guid");
            for (String k : new String[]{"Quotations", "Invoices", "Expenses"})
                for (JsonElement e : list(b, k))
                    if (g.equals(str(e.getAsJsonObject(), "CustomerGuid"))) throw fail("This customer has quotations, invoices or expenses");
            list(b, "Customers").remove(cu);
            return done(g);
        });

        // taxes and items
        s.secure("Accounting/Tax/All", c -> done(page(list(book(c, "UserGuid"), "Taxes"), "Taxes", "0", null)));
        s.secure("Accounting/Tax/Add", c -> {
            JsonObject b = book(c, "UserGuid");
            String name = detailName(c.body);
            Double rate = num(c.body.get("Rate"));
            if (name.isEmpty() || rate == null) throw fail("Enter the tax name and rate");
            if (rate < 0 || rate > 100) throw fail("The tax rate must be between 0 and 100");
            JsonObject t = new JsonObject();
            t.addProperty("Guid", Store.guid());
            t.addProperty("Rate", rate);
            t.add("Details", details(c.body));
            list(b, "Taxes").add(t);
            return done(t.get("Guid"));
        });
        s.secure("Accounting/Item/All", c -> {
            JsonObject b = book(c, "UserGuid");
            JsonArray views = new JsonArray();
            for (JsonElement e : list(b, "Items")) views.add(itemView(b, e.getAsJsonObject()));
            return done(page(views, "Items", c.str("PageIndex"), c.str("PageSize")));
        });
        s.secure("Accounting/Item/ByGuid", c -> {
            JsonObject b = book(c, "UserGuid");
            return done(itemView(b, find(b, "Items", c.str("Guid"))));
        });
        s.secure("Accounting/Item/Add", c -> {
            JsonObject b = book(c, "UserGuid"), it = new JsonObject();
            it.addProperty("Guid", Store.guid());
            it.addProperty("UserGuid", c.member.get("Guid").getAsString());
            saveItem(b, c, it);
            list(b, "Items").add(it);
            return done(it.get("Guid"));
        });
        s.secure("Accounting/Item/Edit", c -> {
            JsonObject b = book(c, "UserGuid"), it = find(b, "Items", c.str("Guid"));
            saveItem(b, c, it);
            return done(it.get("Guid"));
        });
        s.secure("Accounting/Item/Delete", c -> {
            JsonObject b = book(c, "UserGuid"), it = find(b, "Items", c.str("Guid"));
            list(b, "Items").remove(it);
            return done(it.get("Guid"));
        });

        // expenses
        s.secure("Accounting/ExpenseType/All", c -> done(page(list(book(c, "UserGuid"), "ExpenseTypes"), "ExpenseTypes", "0", null)));
        s.secure("Accounting/ExpenseType/Add", c -> {
            JsonObject b = book(c, "UserGuid");
            String name = detailName(c.body);
            if (name.isEmpty()) throw fail("Enter the expense type");
            for (JsonElement e : list(b, "ExpenseTypes"))
                if (name.equalsIgnoreCase(detailName(e.getAsJsonObject()))) throw fail("This expense type exists already");
            JsonObject t = new JsonObject();
            t.addProperty("Guid", Store.guid());
            t.addProperty("Tag", name.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]+", "_"));
            t.add("Details", details(c.body));
            list(b, "ExpenseTypes").add(t);
            return done(t.get("Guid"));
        });
        s.secure("Accounting/Expense/All", c -> {
            JsonObject b = book(c, "UserGuid");
            String inv = c.str("InvoiceGuid");
            JsonArray views = new JsonArray();
            for (JsonElement e : list(b, "Expenses"))
                if (empty(inv) || inv.equals(str(e.getAsJsonObject(), "InvoiceGuid"))) views.add(expenseView(b, e.getAsJsonObject()));
            return done(page(views, "Expenses", "0", null));
        });
        s.secure("Accounting/Expense/ByGuid", c -> {
            JsonObject b = book(c, "UserGuid");
            return done(expenseView(b, find(b, "Expenses", c.str("Guid"))));
        });
        s.secure("Accounting/Expense/Add", c -> {
            JsonObject b = book(c, "UserGuid"), ex = new JsonObject();
            ex.addProperty("Guid", Store.guid());
            ex.addProperty("Date", now());
            saveExpense(b, c, ex);
            list(b, "Expenses").add(ex);
            return done(ex.get("Guid"));
        });
        s.secure("Accounting/Expense/Edit", c -> {
            JsonObject b = book(c, "UserGuid"), ex = find(b, "Expenses", c.str("ExpenseGuid"));
            saveExpense(b, c, ex);
            return done(ex.get("Guid"));
        });
        s.secure("Accounting/Expense/Delete", c -> {
            JsonObject b = book(c, "UserGuid"), ex = find(b, "Expenses", c.str("Guid"));
            list(b, "Expenses").remove(ex);
            return done(ex.get("Guid"));
        });

        // quotations
        s.secure("Accounting/Quotation/All", c -> {
            JsonObject b = book(c, "UserGuid");
            Predicate<JsonObject> keep = filter(c, "QuotationDate");
            String status = c.str("StatusGuid");
            JsonArray views = new JsonArray();
            for (JsonObject q : newestFirst(list(b, "Quotations"))) {
                JsonObject v = quotationView(st, b, q);
                if (keep.test(q) && (empty(status) || status.equals(v.getAsJsonObject("QStatus").get("StatusGuid").getAsString()))) views.add(v);
            }
            return done(page(views, "Quotations", c.str("PageIndex"), c.str("PageSize")));
        });
        s.secure("Accounting/Quotation/ByGuid", c -> {
            JsonObject b = book(c, "UserGuid");
            return done(quotationView(st, b, find(b, "Quotations", c.str("Guid"))));
        });
        s.secure("Accounting/Quotation/Add", c -> {
            JsonObject b = book(c, "UserGuid"), q = new JsonObject();
            q.addProperty("Guid", Store.guid());
            q.addProperty("Number", String.valueOf(next(b, "NextQuotation")));
            q.addProperty("Status", "OPEN");
            saveQuotation(b, c, q);
            list(b, "Quotations").add(q);
            return done(q.get("Guid"));
        });
        s.secure("Accounting/Quotation/Edit", c -> {
            JsonObject b = book(c, "UserGuid"), q = find(b, "Quotations", c.str("Guid"));
            if ("INVOICED".equals(str(q, "Status"))) throw fail("This quotation was converted to an invoice");
            saveQuotation(b, c, q);
            return done(q.get("Guid"));
        });
        s.secure("Accounting/Quotation/Delete", c -> {
            JsonObject b = book(c, "UserGuid"), q = find(b, "Quotations", c.str("Guid"));
            list(b, "Quotations").remove(q);
            return done(q.get("Guid"));
        });
        s.secure("Accounting/Quotation/ConvertToInvoice", c -> {
            JsonObject b = book(c, "UserGuid"), q = find(b, "Quotations", c.str("QuotationGuid"));
            if ("INVOICED".equals(str(q, "Status"))) throw fail("This quotation was converted to an invoice already");
            q.addProperty("Status", "INVOICED");
            JsonObject draft = new JsonObject();
            draft.addProperty("Guid", "");
            for (String k : new String[]{"CustomerGuid", "CurrencyCode", "ExchangeRate", "Body", "Subheading", "Footer", "TotalAmount", "TotalCost", "Lines"})
                draft.add(k, q.has(k) ? q.get(k).deepCopy() : JsonNull.INSTANCE);
            draft.addProperty("Notes", str(q, "Memo"));
            draft.addProperty("Status", "DRAFT");
            draft.addProperty("InvoiceDate", now());
            draft.addProperty("PaymentDueDate", now() + termDays(st) * 86400L);
            JsonObject v = invoiceView(st, b, draft, true);
            v.add("Guid", JsonNull.INSTANCE);
            v.add("Number", JsonNull.INSTANCE);
            return done(v);
        });

        // invoices
        s.secure("Accounting/Invoice/All", c -> {
            JsonObject b = book(c, "UserGuid");
            Predicate<JsonObject> keep = filter(c, "InvoiceDate");
            String status = c.str("StatusGuid"), number = c.str("InvoiceNumber");
            JsonArray views = new JsonArray();
            double due = 0, overdue = 0;
            for (JsonObject inv : newestFirst(list(b, "Invoices"))) {
                JsonObject v = invoiceView(st, b, inv, false);
                String tag = v.getAsJsonObject("QStatus").get("StatusTag").getAsString();
                if (tag.equals("OVERDUE")) overdue += v.get("DueAmount").getAsDouble();
                else if (tag.equals("SENT")) due += v.get("DueAmount").getAsDouble();
                if (keep.test(inv) && (empty(status) || status.equals(v.getAsJsonObject("QStatus").get("StatusGuid").getAsString()))
                        && (empty(number) || number.equals(str(inv, "Number")))) views.add(v);
            }
            // The invoices list counts its pages from 1 (InvoicesViewModel asks for page "1"); the other lists from 0.
            JsonObject d = page(views, "Invoices", String.valueOf((int) orNum(c.str("PageIndex"), 1) - 1), c.str("PageSize"));
            d.addProperty("Due", round(due));
            d.addProperty("Overdue", round(overdue));
            return done(d);
        });
        s.secure("Accounting/Invoice/ByGuid", c -> {
            JsonObject b = book(c, "UserGuid");
            return done(invoiceView(st, b, find(b, "Invoices", c.str("Guid")), true));
        });
        s.secure("Accounting/Invoice/Add", c -> {
            JsonObject b = book(c, "UserGuid");
            if (limitStatus(st, c.member, INVOICE_TOPIC).get("Consumption").getAsInt() == 0) throw fail("You reached the number of invoices your plan allows");
            JsonObject inv = new JsonObject();
            inv.addProperty("Guid", Store.guid());
            inv.addProperty("Status", "DRAFT");
            inv.addProperty("InvoiceDate", now());
            inv.addProperty("PaymentDueDate", now() + termDays(st) * 86400L);
            saveInvoice(b, c, inv);
            inv.addProperty("Number", next(b, "NextInvoice"));
            list(b, "Invoices").add(inv);
            return done(inv.get("Guid"));
        });
        s.secure("Accounting/Invoice/Edit", c -> {
            JsonObject b = book(c, "UserGuid"), inv = find(b, "Invoices", c.str("Guid"));
            if (!receipts(b, str(inv, "Guid")).isEmpty()) throw fail("An invoice with payments cannot be changed");
            saveInvoice(b, c, inv);
            return done(inv.get("Guid"));
        });
        s.secure("Accounting/Invoice/Delete", c -> {
            JsonObject b = book(c, "UserGuid"), inv = find(b, "Invoices", c.str("Guid"));
            if (!receipts(b, str(inv, "Guid")).isEmpty()) throw fail("An invoice with payments cannot be deleted");
            list(b, "Invoices").remove(inv);
            for (JsonElement e : list(b, "Expenses"))
                if (str(inv, "Guid").equals(str(e.getAsJsonObject(), "InvoiceGuid"))) e.getAsJsonObject().add("InvoiceGuid", JsonNull.INSTANCE);
            return done(inv.get("Guid"));
        });
        s.secure("Accounting/Invoice/Approve", c -> {
            JsonObject inv = find(book(c, "UserGuid"), "Invoices", c.str("Guid"));
            if (!"DRAFT".equals(str(inv, "Status"))) return StubServer.envelope(0, "Only a draft invoice can be approved", "");
            inv.addProperty("Status", "UNSENT");
            return done(inv.get("Guid"));
        });

        // payments
        s.secure("Accounting/Payment/All", c -> {
            JsonObject b = book(c, "UserGuid");
            Predicate<JsonObject> keep = filter(c, "ReceiptDate");
            String customer = c.str("CustomerGuid");
            JsonArray views = new JsonArray();
            for (JsonObject r : newestFirst(list(b, "Receipts")))
                if (keep.test(r) && (empty(customer) || customer.equals(str(find(b, "Invoices", str(r, "InvoiceGuid")), "CustomerGuid"))))
                    views.add(receiptView(st, b, r));
            return done(page(views, "Receipts", "0", null));
        });
        s.secure("Accounting/Payment/ByGuid", c -> {
            JsonObject b = book(c, "UserGuid");
            return done(receiptView(st, b, find(b, "Receipts", c.str("Guid"))));
        });
        s.secure("Accounting/Payment/Record", c -> {
            JsonObject b = book(c, "UserGuid"), inv = find(b, "Invoices", c.str("InvoiceGuid"));
            String tag = status(st, b, inv);
            if (!tag.equals("SENT") && !tag.equals("OVERDUE"))
                throw fail(tag.equals("PAID") ? "This invoice is paid already" : "Send the invoice before recording a payment");
            JsonObject r = new JsonObject();
            r.addProperty("Guid", Store.guid());
            r.addProperty("InvoiceGuid", str(inv, "Guid"));
            r.addProperty("Number", next(b, "NextReceipt"));
            savePayment(st, b, c, inv, r);
            list(b, "Receipts").add(r);
            return done(r.get("Guid"));
        });
        s.secure("Accounting/Payment/Edit", c -> {
            JsonObject b = book(c, "UserGuid"), r = find(b, "Receipts", c.str("ReceiptGuid"));
            savePayment(st, b, c, find(b, "Invoices", str(r, "InvoiceGuid")), r);
            return done(r.get("Guid"));
        });
        s.secure("Accounting/Payment/Delete", c -> {
            JsonObject b = book(c, "UserGuid"), r = find(b, "Receipts", c.str("Guid"));
            list(b, "Receipts").remove(r);
            return done(r.get("Guid"));
        });

        // reports
        s.secure("Accounting/Report/GetCustomerStatement", c -> done(statement(st, book(c, "UserGuid"), c)));
        s.secure("Accounting/Report/GetSalesReport", c -> done(sales(st, book(c, "UserGuid"), c)));

        // the web host: exports and sends
        s.secure("Quotation/Apps_ExportToPDF", c -> web(() -> {
            JsonObject b = book(c, "UserGuid");
            return exported(s, "Quotation", quotationPdf(st, b, find(b, "Quotations", c.str("Identity"))));
        }));
        s.secure("Invoice/Apps_ExportToPDF", c -> web(() -> {
            JsonObject b = book(c, "UserGuid");
            return exported(s, "Invoice", invoicePdf(st, b, find(b, "Invoices", c.str("Identity"))));
        }));
        s.secure("Payment/Apps_ExportToPDF", c -> web(() -> {
            JsonObject b = book(c, "UserGuid");
            return exported(s, "Receipt", receiptPdf(st, b, find(b, "Receipts", c.str("Identity"))));
        }));
        s.secure("Report/Apps_ExportCustomerStatement", c -> web(() -> {
            JsonObject b = book(c, "UserGuid");
            JsonObject rep = statement(st, b, c);
            List<String> lines = header(b, "Customer statement");
            lines.add("Customer: " + (empty(c.str("CustomerGuid")) ? "All customers" : str(find(b, "Customers", c.str("CustomerGuid")), "Name")));
            lines.add(period(c));
            for (JsonElement e : rep.getAsJsonArray("CustomerStatements")) {
                JsonObject r = e.getAsJsonObject();
                lines.add("Invoice " + r.get("Number").getAsInt() + "  " + day(r.get("InvoiceDate").getAsLong()) + "  " + str(r.getAsJsonObject("QStatus"), "StatusTag")
                        + "  total " + money(r.get("TotalAmount").getAsDouble()) + " " + str(r, "CurrencyCode") + "  due " + money(r.get("DueAmount").getAsDouble()));
            }
            return exported(s, "Statement", lines);
        }));
        s.secure("Report/Apps_ExportTotalSales", c -> web(() -> {
            JsonObject b = book(c, "UserGuid");
            JsonObject rep = sales(st, b, c);
            List<String> lines = header(b, "Total sales");
            lines.add(period(c));
            for (JsonElement e : rep.getAsJsonArray("Sales")) {
                JsonObject r = e.getAsJsonObject();
                lines.add(str(r.getAsJsonObject("CustomerInfo"), "Name") + "  sales " + money(r.get("Amount").getAsDouble()) + " " + str(r, "CurrencyCode")
                        + "  cost " + money(r.get("Cost").getAsDouble()) + "  due " + money(r.get("DueAmount").getAsDouble()));
            }
            return exported(s, "Sales", lines);
        }));
        s.secure("Quotation/Apps_SendQuotation", c -> web(() -> {
            JsonObject b = book(c, "UserGuid");
            JsonObject q = find(b, "Quotations", c.str("Identity"));
            mail(s, c, "Quotation " + str(q, "Number"), quotationPdf(st, b, q));
            return sent("Quotation sent");
        }));
        s.secure("Invoice/Apps_SendInvoice", c -> web(() -> {
            JsonObject b = book(c, "UserGuid");
            JsonObject inv = find(b, "Invoices", c.str("Identity"));
            if ("DRAFT".equals(str(inv, "Status"))) throw fail("Approve the invoice before sending it");
            if (empty(c.str("To")) || !EMAIL.matcher(c.str("To")).matches()) throw fail("Enter a valid email");
            if ("UNSENT".equals(str(inv, "Status"))) inv.addProperty("Status", "SENT");
            mail(s, c, "Invoice " + inv.get("Number").getAsInt(), invoicePdf(st, b, inv));
            return sent("Invoice sent");
        }));
        s.secure("Payment/Apps_SendReceipt", c -> web(() -> {
            JsonObject b = book(c, "UserGuid");
            JsonObject r = find(b, "Receipts", c.str("Identity"));
            mail(s, c, "Receipt " + r.get("Number").getAsInt(), receiptPdf(st, b, r));
            return sent("Receipt sent");
        }));
    }

    /** The member's use of an accounting topic, as LimitManagement/ProvisionUser/CheckLimit answers it: Consumption = what is left (-100 unlimited, 0 blocks). */
    static JsonObject limitStatus(Store st, JsonObject member, String topic) {
        if (!INVOICE_TOPIC.equals(topic)) return null;
        int allowed = invoiceAllowance(st, member.has("Plan") ? member.get("Plan").getAsString() : "FREE");
        JsonObject b = member.getAsJsonObject("Accounting");
        int made = b != null && b.has("NextInvoice") ? b.get("NextInvoice").getAsInt() - 1 : 0;
        return StoreRoutes.limitStatus(topic, allowed, made);
    }

    /** From the plan's "Limits.Invoices" of the packages list ("10 invoices", "Unlimited invoices"); unknown plans are unlimited. */
    static int invoiceAllowance(Store st, String plan) {
        JsonElement packages = st.data.get("Packages");
        if (packages != null) for (JsonElement p : packages.getAsJsonArray()) {
            JsonObject o = p.getAsJsonObject();
            if (!plan.equals(str(o, "Tag")) || !o.has("Limits")) continue;
            Matcher m = Pattern.compile("^\\s*(\\d+)").matcher(String.valueOf(str(o.getAsJsonObject("Limits"), "Invoices")));
            return m.find() ? Integer.parseInt(m.group(1)) : UNLIMITED;
        }
        return UNLIMITED;
    }

    // ---- storage

    static JsonObject book(JsonObject member) {
        if (!member.has("Accounting")) member.add("Accounting", new JsonObject());
        return member.getAsJsonObject("Accounting");
    }

    /** The signed-in member's book; a body naming another member (under key) is refused. */
    private static JsonObject book(StubServer.Call c, String key) {
        String g = c.str(key);
        if (!empty(g) && !g.equals(c.member.get("Guid").getAsString())) throw fail("Not allowed");
        return book(c.member);
    }

    static JsonArray list(JsonObject b, String key) {
        if (!b.has(key)) b.add(key, new JsonArray());
        return b.getAsJsonArray(key);
    }

    private static JsonObject find(JsonObject b, String key, String guid) {
        if (!empty(guid)) for (JsonElement e : list(b, key)) if (guid.equals(str(e.getAsJsonObject(), "Guid"))) return e.getAsJsonObject();
        throw fail("Not found");
    }

    private static int next(JsonObject b, String counter) {
        int n = b.has(counter) ? b.get(counter).getAsInt() : 1;
        b.addProperty(counter, n + 1);
        return n;
    }

    private static List<JsonObject> newestFirst(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(0, e.getAsJsonObject());
        return l;
    }

    private static JsonObject page(JsonArray all, String key, String index, String size) {
        int i = (int) Math.max(0, orNum(index, 0)), n = (int) orNum(size, 0);
        JsonArray a = new JsonArray();
        for (int k = n > 0 ? i * n : 0; k < all.size() && (n <= 0 || k < (i + 1) * n); k++) a.add(all.get(k));
        JsonObject o = new JsonObject();
        o.add(key, a);
        o.addProperty("TotalCount", all.size());
        return o;
    }

    // ---- saving, with the rules the screens rest on

    private static void saveSettings(StubServer s, Store st, StubServer.Call c, JsonObject set, boolean isNew) {
        String currency = c.str("CurrencyCode"), email = c.str("Email"), logo = c.str("Logo");
        if (currency(st, currency) == null) throw fail("Choose a currency");
        if (empty(email) || !EMAIL.matcher(email).matches()) throw fail("Enter a valid email");
        if (!empty(logo) && !s.media.containsKey(logo)) throw fail("Upload the logo first");
        if (isNew && empty(logo)) throw fail("Choose a logo");
        for (String k : SETTINGS) if (!k.equals("Logo") || !empty(logo)) set.addProperty(k, c.str(k));
    }

    private static void saveCustomer(StubServer.Call c, JsonObject cu) {
        if (empty(c.str("Name"))) throw fail("Insert Customer Name");
        if (empty(c.str("Address"))) throw fail("Enter the customer's address");
        if (empty(c.str("CountryID"))) throw fail("Choose the customer's country");
        if (!empty(c.str("Email")) && !EMAIL.matcher(c.str("Email")).matches()) throw fail("Enter a valid email");
        for (String k : CUSTOMER) cu.addProperty(k, c.str(k));
    }

    private static void saveItem(JsonObject b, StubServer.Call c, JsonObject it) {
        Double cost = num(c.body.get("Cost")), price = num(c.body.get("Price"));
        if (detailName(c.body).isEmpty()) throw fail("Fill the required fields");
        if (cost == null || cost < 0) throw fail("Enter the cost");
        if (price == null || price < 0) throw fail("Enter the price");
        if (price < cost) throw fail("The price cannot be below the cost");
        JsonArray taxes = new JsonArray();
        if (c.body.has("Taxes") && c.body.get("Taxes").isJsonArray())
            for (JsonElement t : c.body.getAsJsonArray("Taxes")) taxes.add(find(b, "Taxes", t.getAsString()).get("Guid"));
        it.addProperty("CurrencyCode", c.str("CurrencyCode"));
        it.addProperty("Cost", cost);
        it.addProperty("Price", price);
        it.add("TaxGuids", taxes);
        it.add("Details", details(c.body));
    }

    private static void saveExpense(JsonObject b, StubServer.Call c, JsonObject ex) {
        if (empty(c.str("CustomerGuid"))) throw fail("Choose a customer");
        find(b, "Customers", c.str("CustomerGuid"));
        if (empty(c.str("ExpenseTypeGuid"))) throw fail("Choose the expense type");
        find(b, "ExpenseTypes", c.str("ExpenseTypeGuid"));
        Double amount = num(c.body.get("Amount"));
        if (amount == null || amount <= 0) throw fail("Enter the amount");
        if (!empty(c.str("InvoiceGuid"))) find(b, "Invoices", c.str("InvoiceGuid"));
        ex.addProperty("Amount", amount);
        for (String k : new String[]{"CurrencyCode", "CustomerGuid", "ExpenseTypeGuid", "InvoiceGuid"}) ex.addProperty(k, empty(c.str(k)) ? null : c.str(k));
    }

    private static void saveQuotation(JsonObject b, StubServer.Call c, JsonObject q) {
        long date = seconds(c.body.get("QuotationDate")), expiry = seconds(c.body.get("ExpiryDate"));
        if (date == 0 || expiry == 0) throw fail("Fill the quotation and expiry dates");
        if (expiry < date) throw fail("The expiry date is before the quotation date");
        if (empty(c.str("CustomerGuid"))) throw fail("Choose a customer");
        find(b, "Customers", c.str("CustomerGuid"));
        JsonArray lines = lines(b, c.body.get("QItems"));
        saveDocument(c, c.str("CustomerGuid"), q, lines);
        q.addProperty("QuotationDate", date);
        q.addProperty("ExpiryDate", expiry);
        q.addProperty("Memo", c.str("Memo"));
    }

    private static void saveInvoice(JsonObject b, StubServer.Call c, JsonObject inv) {
        String customer = empty(c.str("CustomerGuid")) ? str(inv, "CustomerGuid") : c.str("CustomerGuid");
        if (empty(customer)) throw fail("Choose a customer");
        find(b, "Customers", customer);
        saveDocument(c, customer, inv, lines(b, c.body.get("Items")));
        for (String k : new String[]{"Title", "Description", "Notes", "Logo"}) inv.addProperty(k, c.str(k));
    }

    /** Lines or a free body with its amount; the totals follow the lines (price x quantity, plus their taxes). */
    private static void saveDocument(StubServer.Call c, String customer, JsonObject d, JsonArray lines) {
        double total = 0, cost = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            double sub = l.get("Price").getAsDouble() * l.get("Quantity").getAsInt(), rate = 0;
            for (JsonElement t : l.getAsJsonArray("Tax")) rate += t.getAsJsonObject().get("Rate").getAsDouble();
            total += sub + sub * rate / 100;
            cost += l.getAsJsonObject("Item").get("Cost").getAsDouble() * l.get("Quantity").getAsInt();
        }
        if (lines.size() == 0) {
            Double amount = num(c.body.get("TotalAmount"));
            if (empty(c.str("Body"))) throw fail("Add items or write the body");
            if (amount == null || amount <= 0) throw fail("Enter the total amount");
            total = amount;
        }
        String currency = c.str("CurrencyCode");
        if (empty(currency)) throw fail("Choose a currency");
        Double rate = num(c.body.get("ExchangeRate"));
        if (rate != null && rate <= 0) throw fail("Enter the exchange rate");
        d.addProperty("CustomerGuid", customer);
        d.addProperty("CurrencyCode", currency);
        d.addProperty("ExchangeRate", rate == null ? 1.0 : rate);
        d.addProperty("Body", c.str("Body"));
        d.addProperty("Subheading", c.str("Subheading"));
        d.addProperty("Footer", c.str("Footer"));
        d.add("Lines", lines);
        d.addProperty("TotalAmount", round(total));
        d.addProperty("TotalCost", round(cost));
    }

    /** The app's QItems made into stored lines: the item (as it is now), price, quantity, taxes. */
    private static JsonArray lines(JsonObject b, JsonElement in) {
        JsonArray out = new JsonArray();
        if (in == null || !in.isJsonArray()) return out;
        for (JsonElement e : in.getAsJsonArray()) {
            JsonObject q = e.getAsJsonObject(), l = new JsonObject();
            JsonObject item = itemView(b, find(b, "Items", str(q, "ItemGuid")));
            Double price = num(q.get("Price"));
            Double qty = num(q.get("Quantity"));
            if (qty == null || qty < 1) throw fail("Enter the quantity");
            l.addProperty("Guid", Store.guid());
            l.addProperty("ItemGuid", item.get("Guid").getAsString());
            l.add("Item", item);
            l.addProperty("Description", empty(str(q, "Description")) ? detailName(item) : str(q, "Description"));
            l.addProperty("Price", price == null ? item.get("Price").getAsDouble() : price);
            l.addProperty("Quantity", qty.intValue());
            l.addProperty("CurrencyCode", empty(str(q, "CurrencyCode")) ? str(item, "CurrencyCode") : str(q, "CurrencyCode"));
            JsonArray taxes = new JsonArray(), tax = new JsonArray();
            if (q.has("Taxes") && q.get("Taxes").isJsonArray()) for (JsonElement t : q.getAsJsonArray("Taxes")) {
                JsonObject tx = find(b, "Taxes", t.getAsString());
                taxes.add(tx.get("Guid"));
                tax.add(tx.deepCopy());
            }
            l.add("Taxes", taxes);
            l.add("Tax", tax);
            out.add(l);
        }
        return out;
    }

    private static void savePayment(Store st, JsonObject b, StubServer.Call c, JsonObject inv, JsonObject r) {
        Double amount = num(c.body.get("Amount"));
        if (amount == null || amount <= 0) throw fail("Enter the amount");
        String currency = empty(c.str("CurrencyCode")) ? str(inv, "CurrencyCode") : c.str("CurrencyCode");
        double inInvoice = convert(amount, currency, inv);
        double due = inv.get("TotalAmount").getAsDouble() - paid(b, inv, str(r, "Guid"));
        if (inInvoice > due + 0.005) throw fail("The amount is more than the amount due (" + money(due) + " " + str(inv, "CurrencyCode") + ")");
        long date = seconds(c.body.get("PaymentDate"));
        r.addProperty("Amount", amount);
        r.addProperty("CurrencyCode", currency);
        r.addProperty("ExchangeRate", inv.get("ExchangeRate").getAsDouble());
        r.addProperty("ReceiptDate", date == 0 ? now() : date);
        r.addProperty("PaymentMethod", c.str("PaymentMethod"));
        r.addProperty("Notes", c.str("Notes"));
    }

    // ---- the answers, in the shapes the app's models read

    private static JsonArray userCurrencies(Store st, JsonObject b) {
        JsonArray a = new JsonArray();
        JsonObject set = b.getAsJsonObject("Settings");
        String own = set == null ? "USD" : str(set, "CurrencyCode");
        for (String code : own.equals("USD") ? new String[]{"USD"} : new String[]{own, "USD"}) {
            JsonObject cur = currency(st, code).deepCopy();
            cur.addProperty("IsDefault", code.equals(own));
            a.add(cur);
        }
        return a;
    }

    private static JsonObject itemView(JsonObject b, JsonObject it) {
        JsonObject v = it.deepCopy();
        v.remove("TaxGuids");
        JsonArray taxes = new JsonArray();
        for (JsonElement g : it.getAsJsonArray("TaxGuids"))
            for (JsonElement t : list(b, "Taxes")) if (g.getAsString().equals(str(t.getAsJsonObject(), "Guid"))) {
                JsonObject td = new JsonObject();
                td.addProperty("TaxGuid", g.getAsString());
                td.addProperty("Name", detailName(t.getAsJsonObject()));
                td.add("Rate", t.getAsJsonObject().get("Rate"));
                td.addProperty("LanguageCode", "en");
                taxes.add(td);
            }
        v.add("Taxes", taxes);
        v.addProperty("Quantity", 1);
        return v;
    }

    private static JsonObject customerOf(JsonObject b, JsonObject doc) {
        for (JsonElement e : list(b, "Customers"))
            if (str(e.getAsJsonObject(), "Guid").equals(str(doc, "CustomerGuid"))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject qCustomer(JsonObject b, JsonObject doc) {
        JsonObject cu = customerOf(b, doc), q = new JsonObject();
        if (cu == null) return null;
        for (String k : new String[]{"Guid", "Name", "Email", "Address", "CountryID", "TaxNumber"}) q.add(k, cu.get(k));
        return q;
    }

    private static JsonObject qStatus(Store st, String tag) {
        for (JsonElement e : st.data.getAsJsonArray("AccountingStatuses"))
            if (tag.equals(str(e.getAsJsonObject(), "StatusTag"))) return e.getAsJsonObject().deepCopy();
        throw new IllegalStateException(tag);
    }

    private static JsonObject quotationView(Store st, JsonObject b, JsonObject q) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"Guid", "Number", "CustomerGuid", "CurrencyCode", "ExchangeRate", "QuotationDate", "ExpiryDate", "Body",
                "Subheading", "Memo", "Footer", "TotalAmount"}) v.add(k, q.has(k) ? q.get(k) : JsonNull.INSTANCE);
        v.add("QItems", q.get("Lines").deepCopy());
        v.add("QCustomer", qCustomer(b, q));
        v.add("QStatus", qStatus(st, str(q, "Status")));
        return v;
    }

    /** Total, paid (in the invoice's currency) and due; the status follows the payments and the due date. */
    private static JsonObject invoiceView(Store st, JsonObject b, JsonObject inv, boolean withItems) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"Guid", "Number", "Title", "Subheading", "Description", "Body", "Notes", "Footer", "Logo", "CurrencyCode",
                "ExchangeRate", "InvoiceDate", "PaymentDueDate", "TotalAmount", "TotalCost"}) v.add(k, inv.has(k) ? inv.get(k) : JsonNull.INSTANCE);
        if (empty(str(inv, "Title")) && inv.has("Number") && !inv.get("Number").isJsonNull()) v.addProperty("Title", "Invoice " + inv.get("Number").getAsInt());
        if (v.get("Logo").isJsonNull() || v.get("Logo").getAsString().isEmpty()) {
            JsonObject set = b.getAsJsonObject("Settings");
            v.add("Logo", set == null ? JsonNull.INSTANCE : set.get("Logo"));
        }
        v.addProperty("DueAmount", round(inv.get("TotalAmount").getAsDouble() - paid(b, inv, null)));
        v.add("QCustomer", qCustomer(b, inv));
        v.add("QStatus", qStatus(st, status(st, b, inv)));
        if (withItems) {
            JsonArray items = new JsonArray();
            for (JsonElement e : inv.getAsJsonArray("Lines")) {
                JsonObject l = e.getAsJsonObject(), i = new JsonObject(), item = l.getAsJsonObject("Item").deepCopy();
                item.remove("Taxes");
                item.remove("Quantity");
                for (String k : new String[]{"Guid", "Description", "Price", "Quantity"}) i.add(k, l.get(k));
                i.add("Item", item);
                JsonArray tax = new JsonArray();
                for (JsonElement t : l.getAsJsonArray("Tax")) {
                    JsonObject to = t.getAsJsonObject().deepCopy(), td = new JsonObject();
                    td.addProperty("TaxGuid", str(to, "Guid"));
                    td.addProperty("Name", detailName(to));
                    td.add("Rate", to.get("Rate"));
                    td.addProperty("LanguageCode", "en");
                    JsonArray det = new JsonArray();
                    det.add(td);
                    to.add("Details", det);
                    tax.add(to);
                }
                i.add("Tax", tax);
                items.add(i);
            }
            v.add("Items", items);
            v.addProperty("HideTotal", false);
        }
        return v;
    }

    private static String status(Store st, JsonObject b, JsonObject inv) {
        String base = str(inv, "Status");
        if (base.equals("DRAFT") || base.equals("UNSENT")) return base;
        if (inv.get("TotalAmount").getAsDouble() - paid(b, inv, null) <= 0.005) return "PAID";
        return inv.get("PaymentDueDate").getAsLong() < now() ? "OVERDUE" : "SENT";
    }

    private static JsonObject receiptView(Store st, JsonObject b, JsonObject r) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"Guid", "Amount", "CurrencyCode", "ExchangeRate", "Notes", "PaymentMethod", "ReceiptDate"}) v.add(k, r.get(k));
        JsonObject inv = find(b, "Invoices", str(r, "InvoiceGuid")), cu = customerOf(b, inv), rc = new JsonObject();
        rc.add("Name", cu == null ? JsonNull.INSTANCE : cu.get("Name"));
        v.add("RCustomer", rc);
        v.add("RInvoice", invoiceView(st, b, inv, false));
        return v;
    }

    private static JsonObject expenseView(JsonObject b, JsonObject ex) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"Guid", "Amount", "CurrencyCode"}) v.add(k, ex.get(k));
        v.add("Customer", customerOf(b, ex));
        JsonObject type = null, inv = null;
        for (JsonElement e : list(b, "ExpenseTypes")) if (str(e.getAsJsonObject(), "Guid").equals(str(ex, "ExpenseTypeGuid"))) type = e.getAsJsonObject();
        for (JsonElement e : list(b, "Invoices")) if (str(e.getAsJsonObject(), "Guid").equals(str(ex, "InvoiceGuid"))) inv = e.getAsJsonObject();
        v.add("ExpenseType", type);
        JsonObject iv = new JsonObject();
        if (inv != null) for (String k : new String[]{"Guid", "Number", "Title", "CurrencyCode", "TotalAmount", "InvoiceDate"}) iv.add(k, inv.get(k));
        v.add("Invoice", iv);
        return v;
    }

    /** Invoices past DRAFT of the customer (and currency, dates) asked for. */
    private static List<JsonObject> reported(Store st, JsonObject b, StubServer.Call c) {
        Predicate<JsonObject> keep = filter(c, "InvoiceDate");
        String currency = c.str("CurrencyCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(b, "Invoices")) {
            JsonObject inv = e.getAsJsonObject();
            if (!"DRAFT".equals(str(inv, "Status")) && keep.test(inv) && (empty(currency) || currency.equals(str(inv, "CurrencyCode")))) out.add(inv);
        }
        return out;
    }

    private static JsonObject statement(Store st, JsonObject b, StubServer.Call c) {
        JsonArray rows = new JsonArray();
        for (JsonObject inv : reported(st, b, c)) rows.add(invoiceView(st, b, inv, false));
        JsonObject o = new JsonObject();
        o.add("CustomerStatements", rows);
        o.addProperty("TotalCount", rows.size());
        return o;
    }

    /** One row per customer and currency: sales, cost and what is still due. */
    private static JsonObject sales(Store st, JsonObject b, StubServer.Call c) {
        java.util.Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (JsonObject inv : reported(st, b, c)) {
            String key = str(inv, "CustomerGuid") + "/" + str(inv, "CurrencyCode");
            JsonObject r = rows.computeIfAbsent(key, k -> {
                JsonObject o = new JsonObject(), ci = new JsonObject();
                JsonObject cu = customerOf(b, inv);
                ci.add("Name", cu == null ? JsonNull.INSTANCE : cu.get("Name"));
                o.add("CustomerInfo", ci);
                o.addProperty("CurrencyCode", str(inv, "CurrencyCode"));
                o.addProperty("Amount", 0.0);
                o.addProperty("Cost", 0.0);
                o.addProperty("DueAmount", 0.0);
                return o;
            });
            r.addProperty("Amount", round(r.get("Amount").getAsDouble() + inv.get("TotalAmount").getAsDouble()));
            r.addProperty("Cost", round(r.get("Cost").getAsDouble() + inv.get("TotalCost").getAsDouble()));
            r.addProperty("DueAmount", round(r.get("DueAmount").getAsDouble() + inv.get("TotalAmount").getAsDouble() - paid(b, inv, null)));
        }
        JsonArray a = new JsonArray();
        rows.values().forEach(a::add);
        JsonObject o = new JsonObject();
        o.add("Sales", a);
        o.addProperty("TotalCount", a.size());
        return o;
    }

    // ---- money

    private static List<JsonObject> receipts(JsonObject b, String invoiceGuid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(b, "Receipts")) if (invoiceGuid.equals(str(e.getAsJsonObject(), "InvoiceGuid"))) out.add(e.getAsJsonObject());
        return out;
    }

    /** What was paid on the invoice, in its currency, leaving out one receipt (the one being edited) if named. */
    private static double paid(JsonObject b, JsonObject inv, String except) {
        double sum = 0;
        for (JsonObject r : receipts(b, str(inv, "Guid")))
            if (!str(r, "Guid").equals(except)) sum += convert(r.get("Amount").getAsDouble(), str(r, "CurrencyCode"), inv);
        return sum;
    }

    /** As the app converts: the invoice's rate is local currency per US dollar. */
    private static double convert(double amount, String from, JsonObject inv) {
        String to = str(inv, "CurrencyCode");
        double rate = inv.get("ExchangeRate").getAsDouble();
        if (from == null || from.equals(to) || rate <= 0) return amount;
        return to.equals("USD") ? amount / rate : amount * rate;
    }

    // ---- the web host: PDFs and mail

    private interface Web { JsonObject run(); }

    private static JsonObject web(Web w) {
        try {
            return w.run();
        } catch (StubServer.Reply r) {
            JsonObject o = StubServer.envelope(0, r.getMessage(), null);
            o.addProperty("success", false);
            o.addProperty("message", r.getMessage());
            return o;
        }
    }

    private static JsonObject sent(String message) {
        JsonObject o = done(null);
        o.addProperty("success", true);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject exported(StubServer s, String kind, List<String> lines) {
        String guid = Store.guid(), url = EXPORT_URL + guid;
        s.media.put(guid, new StubServer.Part("file", kind + ".pdf", "application/pdf", pdf(lines)));
        JsonObject o = done(url);
        o.addProperty("success", true);
        o.addProperty("fileName", url);
        o.addProperty("message", kind + " exported");
        return o;
    }

    /** The mail goes to the outbox with its PDF (kept under media, named in "Attachment"). */
    private static void mail(StubServer s, StubServer.Call c, String subject, List<String> lines) {
        String to = c.str("To");
        if (empty(to) || !EMAIL.matcher(to).matches()) throw fail("Enter a valid email");
        String guid = Store.guid();
        s.media.put(guid, new StubServer.Part("file", subject + ".pdf", "application/pdf", pdf(lines)));
        JsonObject m = new JsonObject();
        m.addProperty("To", to);
        m.addProperty("From", c.str("From"));
        m.addProperty("Subject", empty(c.str("Subject")) ? subject : c.str("Subject"));
        m.addProperty("Body", c.str("Message"));
        m.addProperty("Attachment", guid);
        s.store.outbox.add(m);
    }

    private static List<String> header(JsonObject b, String title) {
        List<String> l = new ArrayList<>();
        JsonObject set = b.getAsJsonObject("Settings");
        if (set != null) {
            l.add(String.valueOf(str(set, "BusinessName")));
            l.add(String.valueOf(str(set, "BusinessAddress")));
        }
        l.add("");
        l.add(title);
        return l;
    }

    private static List<String> quotationPdf(Store st, JsonObject b, JsonObject q) {
        List<String> l = header(b, "Quotation " + str(q, "Number"));
        JsonObject cu = customerOf(b, q);
        l.add("Customer: " + (cu == null ? "" : str(cu, "Name")));
        l.add("Date: " + day(q.get("QuotationDate").getAsLong()) + "   Expires: " + day(q.get("ExpiryDate").getAsLong()));
        document(l, q);
        return l;
    }

    private static List<String> invoicePdf(Store st, JsonObject b, JsonObject inv) {
        List<String> l = header(b, "Invoice " + inv.get("Number").getAsInt() + " (" + status(st, b, inv) + ")");
        JsonObject cu = customerOf(b, inv);
        l.add("Customer: " + (cu == null ? "" : str(cu, "Name")));
        l.add("Date: " + day(inv.get("InvoiceDate").getAsLong()) + "   Due: " + day(inv.get("PaymentDueDate").getAsLong()));
        document(l, inv);
        l.add("Paid: " + money(paid(b, inv, null)) + "   Due: " + money(inv.get("TotalAmount").getAsDouble() - paid(b, inv, null)));
        return l;
    }

    private static List<String> receiptPdf(Store st, JsonObject b, JsonObject r) {
        JsonObject inv = find(b, "Invoices", str(r, "InvoiceGuid")), cu = customerOf(b, inv);
        List<String> l = header(b, "Receipt " + r.get("Number").getAsInt());
        l.add("Customer: " + (cu == null ? "" : str(cu, "Name")));
        l.add("For invoice " + inv.get("Number").getAsInt() + " of " + money(inv.get("TotalAmount").getAsDouble()) + " " + str(inv, "CurrencyCode"));
        l.add("Received " + money(r.get("Amount").getAsDouble()) + " " + str(r, "CurrencyCode") + " on " + day(r.get("ReceiptDate").getAsLong())
                + (empty(str(r, "PaymentMethod")) ? "" : " by " + str(r, "PaymentMethod")));
        l.add("Still due: " + money(inv.get("TotalAmount").getAsDouble() - paid(b, inv, null)));
        return l;
    }

    private static void document(List<String> l, JsonObject d) {
        l.add("");
        for (JsonElement e : d.getAsJsonArray("Lines")) {
            JsonObject x = e.getAsJsonObject();
            l.add(str(x, "Description") + "  " + x.get("Quantity").getAsInt() + " x " + money(x.get("Price").getAsDouble()));
        }
        if (!empty(str(d, "Body"))) l.add(str(d, "Body").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
        l.add("Total: " + money(d.get("TotalAmount").getAsDouble()) + " " + str(d, "CurrencyCode"));
        if (!empty(str(d, "Footer"))) l.add(str(d, "Footer"));
    }

    /** A one-page PDF of the lines, in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td\n");
        for (String line : lines) {
            String t = line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(t).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) out.append(String.format("%010d 00000 n \n", a));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- small helpers

    static JsonObject done(Object data) { return StubServer.envelope(1, null, data); }

    private static JsonObject currency(Store st, String code) {
        if (code != null) for (JsonElement e : st.data.getAsJsonArray("AccountingCurrencies"))
            if (code.equals(str(e.getAsJsonObject(), "Code"))) return e.getAsJsonObject();
        return null;
    }

    private static long termDays(Store st) { return st.data.has("InvoiceTermDays") ? st.data.get("InvoiceTermDays").getAsLong() : 30; }

    private static JsonArray details(JsonObject body) {
        JsonArray out = new JsonArray();
        JsonElement d = body.get("Details");
        if (d != null && d.isJsonArray()) for (JsonElement e : d.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!o.has("LanguageCode") || o.get("LanguageCode").isJsonNull()) o.addProperty("LanguageCode", "en");
            out.add(o);
        }
        return out;
    }

    private static String detailName(JsonObject o) {
        JsonElement d = o.get("Details");
        if (d == null || !d.isJsonArray() || d.getAsJsonArray().size() == 0) return "";
        String n = str(d.getAsJsonArray().get(0).getAsJsonObject(), "Name");
        return n == null ? "" : n.trim();
    }

    /** Filters on the date key by DateFrom/DateTo (yyyy/MM/dd, dd/MM/yyyy or seconds) and on CustomerGuid. */
    private static Predicate<JsonObject> filter(StubServer.Call c, String dateKey) {
        long from = parseDay(c.str("DateFrom")), to = parseDay(c.str("DateTo"));
        String customer = dateKey.equals("ReceiptDate") ? null : c.str("CustomerGuid");
        return o -> {
            long d = o.get(dateKey).getAsLong();
            return (from == 0 || d >= from) && (to == 0 || d < to + 86400) && (empty(customer) || customer.equals(str(o, "CustomerGuid")));
        };
    }

    private static long parseDay(String s) {
        if (empty(s)) return 0;
        if (s.matches("\\d+")) return seconds(new com.google.gson.JsonPrimitive(Long.parseLong(s)));
        for (String f : new String[]{"yyyy/MM/dd", "dd/MM/yyyy", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f, Locale.ROOT);
                fmt.setLenient(false);
                return fmt.parse(s).getTime() / 1000;
            } catch (java.text.ParseException ignored) { }
        }
        throw fail("Unreadable date: " + s);
    }

    private static String period(StubServer.Call c) {
        return "Period: " + (empty(c.str("DateFrom")) ? "start" : c.str("DateFrom")) + " to " + (empty(c.str("DateTo")) ? "today" : c.str("DateTo"));
    }

    private static long seconds(JsonElement e) {
        Double v = num(e);
        if (v == null) return 0;
        long l = v.longValue();
        return l > 100_000_000_000L ? l / 1000 : l;
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    private static String day(long seconds) {
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
        f.setTimeZone(TimeZone.getDefault());
        return f.format(new Date(seconds * 1000));
    }

    private static String money(double v) { return String.format(Locale.ROOT, "%,.2f", v); }

    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    private static Double num(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        try {
            return Double.parseDouble(e.getAsString().replace(",", "").trim());
        } catch (NumberFormatException x) {
            return null;
        }
    }

    private static double orNum(String s, double dflt) {
        Double d = empty(s) ? null : num(new com.google.gson.JsonPrimitive(s));
        return d == null ? dflt : d;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String s) { return s == null || s.trim().isEmpty(); }
}
