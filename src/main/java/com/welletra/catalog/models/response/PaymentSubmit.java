/*
 * Carries the body of a payment submission. It links an entity, a user and a gateway to a list of
 * voucher codes, a confirm flag, notes and a type tag. Each field names its JSON key explicitly,
 * and several keys differ from the Java names, so the annotations, not the fields, set the wire
 * format.
 */
package com.welletra.catalog.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentSubmit {
    @SerializedName("EntityGuid")
    public String entityGuid;
    @SerializedName("Guid")
    public String guid;
    /**
     * The gateway id is sent under GatewayGuid, even though the Java field is paymentGuid.
     */
    @SerializedName("GatewayGuid")
    public String paymentGuid;
    @SerializedName("UserGuid")
    public String userGuid;
    /**
     * Voucher codes go out as the ECards key, the same key that PaymentResponse reads as
     * EcardResponse objects. Here it holds plain strings.
     */
    @SerializedName("ECards")
    public ArrayList<String> voucherCodes;
    @SerializedName("Confirm")
    public boolean confirmVoucher;
    @SerializedName("Notes")
    public String note;
    @SerializedName("TypeTag")
    public String typeTag;

    /**
     * The list, note and type tag start non-null, so a caller can add codes to getVoucherCodes()
     * directly. Only the three guids start null and need setting.
     */
    public PaymentSubmit() {
        voucherCodes = new ArrayList<>();

        confirmVoucher = false;
        note = "";
        typeTag = "";
    }

    public String getEntityGuid() {
        return entityGuid;
    }

    public String getGuid() {
        return guid;
    }

    public String getNote() {
        return note;
    }

    public String getPaymentGuid() {
        return paymentGuid;
    }

    public String getTypeTag() {
        return typeTag;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public ArrayList<String> getVoucherCodes() {
        return voucherCodes;
    }

    public boolean isConfirmVoucher() {
        return confirmVoucher;
    }

    public void setConfirmVoucher(final boolean confirmVoucher) {
        this.confirmVoucher = confirmVoucher;
    }

    public void setEntityGuid(final String entityGuid) {
        this.entityGuid = entityGuid;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public void setPaymentGuid(final String paymentGuid) {
        this.paymentGuid = paymentGuid;
    }

    public void setTypeTag(final String typeTag) {
        this.typeTag = typeTag;
    }

    public void setUserGuid(final String userGuid) {
        this.userGuid = userGuid;
    }

    /**
     * Replaces the list rather than copying it, so later changes to the passed list show up here.
     */
    public void setVoucherCodes(final ArrayList<String> voucherCodes) {
        this.voucherCodes = voucherCodes;
    }

}
