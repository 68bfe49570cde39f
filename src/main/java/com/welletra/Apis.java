/*
 * Builds and caches one shared set of API clients, each made by ApiConfigBuilder for one interface
 * and one base URL. The static init stores two base URLs and must run before the first getInstance
 * call, which throws while appUrl is null. getInstance creates the instance once and builds every
 * client; each static getter then returns a field from it. Most clients use appUrl, while the
 * export and send/download variants of invoices, payments, quotations and reports use appUrl2.
 * Each client sends fixed headers, and its Authorization header comes from the token stored in
 * CedarPreference.
 */
package com.welletra;

import android.text.TextUtils;
import android.util.Log;

import com.welletra.accounting.api.customer.CustomerApi;
import com.welletra.accounting.api.expenses.ExpensesApi;
import com.welletra.accounting.api.invoices.InvoicesApi;
import com.welletra.accounting.api.items.ItemsApi;
import com.welletra.accounting.api.payment.PaymentApi;
import com.welletra.accounting.api.quotation.QuotationsApi;
import com.welletra.accounting.api.reports.ReportsApi;
import com.welletra.accounting.api.settings.SettingsApi;
import com.welletra.ads.api.AdsApi;
import com.welletra.buyandsell.api.BuyAndCellApi;
import com.welletra.cache.CedarPreference;
import com.welletra.catalog.apis.CatelogSubscriptionsGallery;
import com.welletra.formbuilder.core.api.FormBuilderApiConfig;
import com.welletra.framework.AppContext;
import com.welletra.framework.network.ApiConfigBuilder;
import com.welletra.framework.network.ApiConfigOld;
import com.welletra.framework.network.BaseRepo;
import com.welletra.gallery.api.GalleryApi;
import com.welletra.member.api.MemberApi;

import lib.device.id.push.util.DeviceIdHelper;

import java.util.HashMap;

public class Apis {

    public MemberApi memberApi;
    public GalleryApi galleryApi;
    public BuyAndCellApi buyAndCellApi;
    public CatelogSubscriptionsGallery catelogSubscriptionsGallery;
    public InvoicesApi accountingApi;
    public CustomerApi customersApi;
    public ItemsApi itemsApi;
    public AdsApi adsApi;
    public ExpensesApi expensesApi;
    public SettingsApi settingsApi;
    public PaymentApi paymentApi;
    public QuotationsApi quotationsApi;
    public ReportsApi reportsApi;
    public InvoicesApi invoicesExportConfig;
    public PaymentApi paymentExportApi;
    public QuotationsApi quotationsSendDownloadApi;
    public ReportsApi reportsExportApi;
    /**
     * Base URL for most clients; appUrl2 below is used only for the export and send/download
     * clients.
     */
    public static String appUrl;
    public static String appUrl2;


    /**
     * Stays null until the first getInstance call, then is reused for the rest of the process.
     */
    public static Apis allApis;

    /**
     * Also copies the first URL into FormBuilderApiConfig.URL. Calling this again after
     * getInstance has run does not rebuild the clients, because allApis is already cached.
     */
    public static void init(String appUrl1, String appUrl2) {
        appUrl = appUrl1;
        Apis.appUrl2 = appUrl2;
        FormBuilderApiConfig.URL = appUrl1;
    }

    public static Apis getInstance() {
        if (allApis == null) {
            // This check runs only before the instance is created, so a missing URL fails on first
            // access and not later.
            if (appUrl == null) {
                throw new RuntimeException("appUrl should not be null");
            }
            allApis = new Apis();
            allApis.init();
        }
        return allApis;
    }

    public static MemberApi getMemberApi() {
        return getInstance().memberApi;
    }

    public static BuyAndCellApi getBuySellApi() {
        return getInstance().buyAndCellApi;
    }

    public static CatelogSubscriptionsGallery getCatelogApi() {
        return getInstance().catelogSubscriptionsGallery;
    }

    public static GalleryApi getGalleryApi() {
        return getInstance().galleryApi;
    }

    public static InvoicesApi getAccountingApi() {
        return getInstance().accountingApi;
    }

    public static CustomerApi getCustomersApi() {
        return getInstance().customersApi;
    }

    public static ItemsApi getItemsApi() {
        return getInstance().itemsApi;
    }

    public static AdsApi getAdsApi() {
        return getInstance().adsApi;
    }

    public static ExpensesApi getExpensesApi() {
        return getInstance().expensesApi;
    }

    public static SettingsApi getSettingsApi() {
        return getInstance().settingsApi;
    }

    public static PaymentApi getPaymentApi() {
        return getInstance().paymentApi;
    }

    public static QuotationsApi getQuotationsApi() {
        return getInstance().quotationsApi;
    }

    public static QuotationsApi getQuotationsSendDownloadApi() {
        return getInstance().quotationsSendDownloadApi;
    }

    public static ReportsApi getReportsApi() {
        return getInstance().reportsApi;
    }

    public static ReportsApi getReportsExportApi() {
        return getInstance().reportsExportApi;
    }

    public static InvoicesApi getAccountingExportApi() {
        return getInstance().invoicesExportConfig;
    }

    public static PaymentApi getPaymentExportApi() {
        return getInstance().paymentExportApi;
    }

    /**
     * Builds each client once. InvoicesApi, PaymentApi, QuotationsApi and ReportsApi are built
     * twice, once per base URL, so the same interface methods reach different hosts depending on
     * which getter is used.
     */
    private void init() {
        memberApi = getApi(MemberApi.class);
        buyAndCellApi = getApi(BuyAndCellApi.class);
        catelogSubscriptionsGallery = getApi(CatelogSubscriptionsGallery.class);
        accountingApi = getApi(InvoicesApi.class);
        customersApi = getApi(CustomerApi.class);
        itemsApi = getApi(ItemsApi.class);
        adsApi = getApi(AdsApi.class);
        invoicesExportConfig = getApi(InvoicesApi.class, appUrl2);
        expensesApi = getApi(ExpensesApi.class);
        settingsApi = getApi(SettingsApi.class);
        galleryApi = getApi(GalleryApi.class);
        paymentApi = getApi(PaymentApi.class);
        paymentExportApi = getApi(PaymentApi.class, appUrl2);
        quotationsApi = getApi(QuotationsApi.class);
        quotationsSendDownloadApi = getApi(QuotationsApi.class, appUrl2);
        reportsExportApi = getApi(ReportsApi.class, appUrl2);
        reportsApi = getApi(ReportsApi.class);
    }

    /**
     * Shortcut that builds a client against the primary appUrl.
     */
    private <T> T getApi(Class<T> apiClass) {
        return getApi(apiClass, appUrl);
    }

    private <T> T getApi(Class<T> apiClass, String url) {
        // The device id is read while the client is built and becomes a fixed header value for
        // that client.
        String deviceId = DeviceIdHelper.getDeviceId(AppContext.getContext(), "com.apps2you.fcm");
        final ApiConfigOld<T> build = new ApiConfigBuilder<T>()
                .setApi(apiClass)
                .addHeader("language", "en")
                .addHeader("appversion", "1.0")
                .addHeader("channeltag", "MOB")
                .addHeader("Content-Type", "application/json")
                .addHeader("platformtag", "ANDROID")
                .addHeader("deviceid", deviceId)
                .setUrl(url)
                .build();
        Log.d("hello", "hello world is ");

        // Attach the bearer token, or an empty Authorization header when there is none
        build.setHeadersListener((BaseRepo.Callback<HashMap<String, String>>) (header, isAuthorizedRequest) -> {
            // The token is looked up each time the listener fires, not when the client is built.
            // The cached clients therefore pick up a changed token without being rebuilt.
            if (!TextUtils.isEmpty(CedarPreference.getToken())) {
                header.put("Authorization", "Bearer " + CedarPreference.getToken());
            } else {
                header.put("Authorization", "");
            }
        });

        return build.getClient();
    }

}
