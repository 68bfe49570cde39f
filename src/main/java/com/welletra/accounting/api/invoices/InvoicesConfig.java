/*
 * Declares no fields or methods and builds no client.
 */
package com.welletra.accounting.api.invoices;

public class InvoicesConfig {
}
