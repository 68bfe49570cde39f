/*
 * Turns the results of the purchasing-options call and the payment-info call into ready-to-show
 * fields for a payment screen. The first constructor turns the two status codes into status and a
 * downgrade flag. When it accepts them it stores both payloads and runs setData, which looks up
 * three gateways by type tag and formats the package name, image and price. The second constructor
 * rebuilds a page from an earlier one plus a downgrade response. SubscriptionRepo chains the two
 * constructors.
 */
package com.welletra.catalog.models.response.subscriptions.purchase;

import com.welletra.catalog.models.response.DownGradeResponse;
import com.welletra.framework.models.ApiResponse;
import com.welletra.member.model.responses.PaymentInfo;
import com.welletra.member.model.responses.menu.Detail;

public class PaymentPage {
    public PurchasingOptionsRsp purchasingOptionsRsp;
    public PaymentInfo paymentInfo;
    public DownGradeResponse downGradeResponse;
    public boolean isDownGrade;
    public int status = 0;
    public String price, onlinePaymentGuid, voucherGuid, downGradeMsg;
    public String packageType = "", loyaltyPointsUrl = "", loyaltyPointsTxt = "", loyaltyPointsGuid = "";
    public String onlinePaymentUrl, packageUrl, voucherTxt, voucherPaymentUrl, onlinePaymentTxt;

    public PaymentPage(ApiResponse<PurchasingOptionsRsp> purchasingOptionsRsp, ApiResponse<PaymentInfo> paymentInfo) {
        // Status 1 needs options status 1 and payment status 1 or 604; payment status 605 marks a
        // downgrade; any other pair returns early, so status stays 0 and no field is filled.
        if (purchasingOptionsRsp.getStatus() == 1 && (paymentInfo.getStatus() == 1 || paymentInfo.getStatus() == 604)) {
            this.status = 1;
        } else if (purchasingOptionsRsp.getStatus() == 1 && paymentInfo.getStatus() == 605) {
            this.status = 605;
            this.downGradeMsg = paymentInfo.getMessage();
            isDownGrade = true;
        } else {
            return;
        }
        this.purchasingOptionsRsp = purchasingOptionsRsp.getData();
        this.paymentInfo = paymentInfo.getData();
        // Must run after both payloads are assigned, because setData reads them.
        setData();
    }

    /**
     * If the downgrade call's status is not 1, the new page keeps status 0 and isDownGrade false
     * and copies nothing from the earlier page.
     */
    public PaymentPage(PaymentPage paymentPage, ApiResponse<DownGradeResponse> apiResponse) {
        if (apiResponse.getStatus() == 1) {
            this.status = 1;
            this.purchasingOptionsRsp = paymentPage.purchasingOptionsRsp;
            this.paymentInfo = paymentPage.paymentInfo;
            this.downGradeResponse = apiResponse.getData();
            this.downGradeMsg = apiResponse.getMessage();
            isDownGrade = true;
            setData();
        }
    }

    /**
     * Linear scan returning the first gateway whose tag matches, or null when none does.
     */
    private Gateway getGateway(String typeTag) {
        for (Gateway gateway : purchasingOptionsRsp.getGateways()) {
            if (gateway.getTypeTag().equals(typeTag)) {
                return gateway;
            }
        }
        return null;
    }

    private void initLoyalty() {
        Gateway gateway = getGateway("LOYALTYPOINTS");
        // A missing gateway leaves its fields at their defaults: "" for loyalty, null for voucher
        // and online payment.
        if (gateway == null) return;
        loyaltyPointsGuid = gateway.getGuid();
        loyaltyPointsTxt = gateway.getName();

        loyaltyPointsUrl = gateway.getMedia().getUrl();
    }

    private void initOnlinePayment() {
        Gateway gateway = getGateway("AREEBA");
        if (gateway == null) return;
        onlinePaymentGuid = gateway.getGuid();
        onlinePaymentTxt = gateway.getName();
        onlinePaymentUrl = gateway.getMedia().getUrl();
    }

    private void initVoucher() {
        Gateway gateway = getGateway("ECARD");
        if (gateway == null) return;
        voucherPaymentUrl = gateway.getMedia().getUrl();
        voucherGuid = gateway.getGuid();
        voucherTxt = gateway.getName();
    }

    private void setData() {
        initVoucher();
        initOnlinePayment();
        initLoyalty();
        // Package name, image and periodicity are all taken from the first Detail only.
        packageType = paymentInfo.getPurchaseOption().getDetails().get(0).getName();
        packageUrl = paymentInfo.getPurchaseOption().getDetails().get(0).getMedia().getUrl();
        // The (int) cast applies to the price alone and truncates it, so 9.99 with "USD" and
        // periodicity "Month" gives "9USD / Month".
        price = (int) paymentInfo.getPurchaseOption().getPrice() + paymentInfo.getPurchaseOption().getCurrency() + " / " + paymentInfo.getPurchaseOption().getDetails().get(0).getPeriodicity();
    }
}
