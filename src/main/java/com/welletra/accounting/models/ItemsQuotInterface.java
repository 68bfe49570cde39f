/*
 * Declares the accessors an item or quotation line exposes: guids, amounts, description, detail
 * and tax lists, display tax objects, and the backing ItemObj or QItems.
 */
package com.welletra.accounting.models;

import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.models.invoices.TaxDetails;
import com.welletra.accounting.models.items.ItemObj;
import com.welletra.accounting.models.items.QItems;
import com.welletra.accounting.models.tax.TaxDisplayObj;

import java.util.ArrayList;

public interface ItemsQuotInterface {

    /**
     * Amount, price, quantity and tax are returned as String, while cost and rate are Double, so
     * callers must parse the strings before doing arithmetic.
     */
    String itemAmount();

    Double itemCost();

    String itemCurrencyCode();

    String itemDescription();

    ArrayList<Detail> itemDetailsArray();

    String itemGuid();

    ItemObj itemObject();

    String itemPrice();

    String itemQuantity();

    Double itemRate();

    String itemTax();

    ArrayList<TaxDetails> itemTaxesArray();

    ArrayList<String> itemTaxesStringArray();

    String itemUserGuid();

    QItems qItemObject();

    ArrayList<TaxDisplayObj> taxDisplayObj();
}
