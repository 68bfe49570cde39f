package com.welletra.accounting.models.invoices;

/**
 * A per-language entry of the item behind an invoice line; it has the same keys as any other
 * accounting Detail.
 */
public class InvoiceItemDetails extends Detail {
}
