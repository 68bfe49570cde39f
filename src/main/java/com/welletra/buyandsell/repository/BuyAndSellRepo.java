/*
 * Wraps a buy-and-sell API interface for stores, ads, wish lists, deals, badges and a member
 * directory. Most public methods build a string query map, often filled with the country ISO and
 * user guid read from CedarPreference at call time, call one method of buyAndSellApi, and
 * optionally map the result to local models such as SubCategory, Category or StoreLocal. The
 * resulting Single then goes to the inherited subscribe together with a Callback. Some methods run
 * several requests together with Single.zip, or one after another with flatMap, and combine the
 * results into one object. The only state the methods share is the API field, which is set once in
 * the constructor.
 */
package com.welletra.buyandsell.repository;

import android.graphics.Bitmap;

import com.welletra.Apis;
import com.welletra.buyandsell.api.BuyAndCellApi;
import com.welletra.buyandsell.mapper.BuySellCategoryMapper;
import com.welletra.buyandsell.mapper.CategoryMapper;
import com.welletra.buyandsell.mapper.DetailsMapper;
import com.welletra.buyandsell.models.local.Category;
import com.welletra.buyandsell.models.local.CategoryDetails;
import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.buyandsell.models.local.SubCategory;
import com.welletra.buyandsell.models.local.directory.Member;
import com.welletra.buyandsell.models.local.directory.MemberDetails;
import com.welletra.buyandsell.models.local.merchant.MerchantResponse;
import com.welletra.buyandsell.models.local.store.StoreLocal;
import com.welletra.buyandsell.models.response.AdLimitResponse;
import com.welletra.buyandsell.models.response.BoostItemResponse;
import com.welletra.buyandsell.models.response.StoreListingResponse;
import com.welletra.buyandsell.models.response.VendorResponse;
import com.welletra.buyandsell.models.response.directory.DirectoryResponse;
import com.welletra.buyandsell.models.response.store.StoreBody;
import com.welletra.cache.CedarPreference;
import com.welletra.catalog.models.DealsMainPageRsp.Child;
import com.welletra.catalog.models.DealsMainPageRsp.DealsCategoryAllRsp;
import com.welletra.catalog.models.DealsMainPageRsp.Detail;
import com.welletra.catalog.models.DealsMainPageRsp.GUIDReq;
import com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq;
import com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp;
import com.welletra.catalog.models.dealsSubItems.SearchReq;
import com.welletra.formbuilder.core.api.UploadRepo;
import com.welletra.formbuilder.core.utils.ImageUtils;
import com.welletra.framework.AppContext;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.model.responses.menu.Item;
import com.welletra.member.model.responses.menu.Menu;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.Nullable;

/**
 * Every request ends in subscribe from BaseRepo. Methods that return a Disposable let the caller
 * cancel the request. The void methods drop the subscription, so their requests cannot be
 * cancelled from outside.
 */
public class BuyAndSellRepo extends BaseRepo {

    /**
     * Assigned from Apis.getBuySellApi() in the constructor. It is public and not final, so it can
     * be replaced from outside after construction.
     */
    public BuyAndCellApi buyAndSellApi;


    public BuyAndSellRepo() {
        buyAndSellApi = Apis.getBuySellApi();
    }



    /**
     * Returns one page of at most 100 stores for the preferred country, matching the query text.
     * ShowCapability is always STORE.
     */
    public Disposable searchStore(String query, String category, Callback<ApiResponse<VendorResponse>> callback) {
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("CountryISO", CedarPreference.getCountryIso());
        queryParams.put("Query", query);
        queryParams.put("ShowCapability", "STORE");
        queryParams.put("PageIndex", "0");
        queryParams.put("PageSize", "100");

        // Category is sent only when it is non-null and non-empty. A null or empty category
        // therefore sends no category filter at all.
        if (category != null && !category.isEmpty())
            queryParams.put("Category", category);

        return subscribe(buyAndSellApi.searchStores(queryParams), callback);
    }



    /**
     * Passes an empty category, which the check in the main overload turns into a request without
     * a Category key.
     */
    public Disposable searchStore(String query, Callback<ApiResponse<VendorResponse>> callback) {
        return searchStore(query, "", callback);
    }



    /**
     * The paging values are both sent as "0". The current user guid and country go along with the
     * search text.
     */
    public Disposable getAllStores(String search, Callback<ApiResponse<VendorResponse>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserGuid", CedarPreference.getGuid());
        params.put("CountryISO", CedarPreference.getCountryIso());
        params.put("PageIndex", "0");
        params.put("PageSize", "0");
        params.put("Search", search);
        return subscribe(buyAndSellApi.getAllStores(params), callback);
    }



    /**
     * Paging here starts at PageNumber 1, while the store queries use PageIndex 0. A page size of
     * 100000 asks for one very large page.
     */
    public Disposable searchMerchant(String search, Callback<ApiResponse<MerchantResponse>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("PageNumber", "1");
        params.put("PageSize", "100000");
        params.put("Search", search);
        params.put("CountryIso", CedarPreference.getCountryIso());
        params.put("UserGuid", CedarPreference.getGuid());
        return subscribe(buyAndSellApi.searchMerchants(params), callback);
    }



    /**
     * The params map is always empty. The mapper receives the payload from response.string() and
     * produces the category list.
     */
    public Disposable getAllByTag(String tag, CategoryMapper mapper, Callback<ArrayList<Category>> callback) {
        HashMap<String, String> params = new HashMap<>();
        // The raw body is read once through response.string() inside map. An exception from the
        // mapper becomes an error of the Single instead of a result.
        Single<ArrayList<Category>> map = buyAndSellApi.getAllEntities(tag, params).map(response -> mapper.map(response.string()));
        return subscribe(map, callback);
    }



    /**
     * Paging is keyed on the caller's index, sent as LastItemGuid, while PageNumber stays "0" with
     * 30 items per request.
     */
    public Disposable getWishListBuySell(String index, final Callback<ArrayList<SubCategory>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserGuid",CedarPreference.getGuid());
        params.put("LastItemGuid",index);
        params.put("PageSize","30");
        params.put("PageNumber", "0");
        Single<ApiResponse<Menu>> fullResponse = buyAndSellApi.getWishListBuySell(params);
        Single<ArrayList<SubCategory>> map = fullResponse.map(response -> {
            Menu menu = response.getData();
            // getSubCategories replaces a null Menu or a null item list with an empty one. An
            // empty data payload therefore yields an empty list rather than an error.
            ArrayList<SubCategory> temp = getSubCategories(menu, null);
            return temp;
        });
        return subscribe(map, callback);
    }



    /**
     * Unlike the buy-and-sell wish list above, this one pages by number. For example, pageNo 2 is
     * sent as PageNumber "2", with 30 items per page.
     */
    public Disposable getWishListDeals(final int pageNo , final Callback<ArrayList<SubCategory>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserGuid",CedarPreference.getGuid());
        params.put("PageSize","30");
        params.put("PageNumber", String.valueOf(pageNo));
        Single<ApiResponse<Menu>> fullResponse = buyAndSellApi.getWishListDeals(params);
        Single<ArrayList<SubCategory>> map = fullResponse.map(response -> {
            Menu menu = response.getData();
            // getSubCategoriesDeals does not replace a null Menu. A response without data makes
            // this map step throw, which ends the Single with an error.
            ArrayList<SubCategory> temp = getSubCategoriesDeals(menu, null);
            return temp;
        });
        return subscribe(map, callback);
    }



    /**
     * The first argument goes into Guid, and detailsId is passed as the first argument of the API
     * call. The mapper parses the raw response body into CategoryDetails.
     */
    public void getDetails(String userId, String detailsId, DetailsMapper mapper, Callback<CategoryDetails> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Guid", userId);
        String guid = CedarPreference.getGuid();
        // UserGuid is added only when a guid is stored, so a request made with no stored user
        // carries just Guid.
        if (!guid.isEmpty())
            params.put("UserGuid", guid);
        Single<CategoryDetails> map = buyAndSellApi.getDetails(detailsId, params).map(response -> mapper.map(response.string()));
        subscribe(map, callback);
    }



    /**
     * The JSON object is forwarded unchanged as the search body for the ClassifiedAds/Search path.
     * The items are mapped with no custom user.
     */
    public Disposable getSearchAds(JsonObject jsonObject, final Callback<ArrayList<SubCategory>> callback) {
        Single<ApiResponse<Menu>> itemResponse = buyAndSellApi.getSearchAds("ClassifiedAds/Search", jsonObject);
        Single<ArrayList<SubCategory>> map = itemResponse.map(response -> {
            Menu menu = response.getData();
            ArrayList<SubCategory> temp = getSubCategories(menu,null);
            return temp;
        });
        return subscribe(map, callback);
    }



    public Disposable getShopPage(String userGuid, final Callback<StoreLocal> callback) {
        return subscribe( getShopPageRx(userGuid) , callback );
    }



    /**
     * Runs the shop info request and the ClassifiedAds/Entity/All category request together.
     * Single.zip waits for both and passes the two results to the StoreLocal constructor. An error
     * in either request fails the combined Single.
     */
    private Single<StoreLocal> getShopPageRx(String userGuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Guid", userGuid);
        Single<StoreLocal> shopPage = Single.zip(
                buyAndSellApi.getShopInfo(params),
                buyAndSellApi.getAllEntities("ClassifiedAds/Entity/All", new HashMap<>()).map(response -> new BuySellCategoryMapper().map(response.string())),
                StoreLocal::new);
        return shopPage;
    }



    /**
     * Works in two stages. First the shop page and the deals categories are zipped into a
     * StoreLocal. Then, using that store's user guid, deals are searched, and a second zip builds
     * the final StoreLocal from the first one, the deal list and a Boolean.
     */
    public Disposable getShopPageWithDealsAndAds(String userGuid, SearchReq req, final Callback<StoreLocal> callback) {
        return subscribe( Single.zip(getShopPageRx(userGuid), getDealsCategoriesRx(), StoreLocal::new)
                        .flatMap( storeLocal -> {
                                    // The caller's SearchReq is changed in place. Both UserGuid
                                    // and VendorGuid are set to the store's user guid, replacing
                                    // any earlier values, so the deal search is tied to this
                                    // store.
                                    req.setUserGuid(storeLocal.getUserGuid());
                                    req.setVendorGuid(storeLocal.getUserGuid());
                                    // The club-member flag here is the constant true, whereas
                                    // getShopInfo gets the flag from the hasClub call.
                                    final Single<Boolean> isClubMemberSingle = Single.just(true);
                                    return Single.zip(Single.just(storeLocal), getDealsForStore(req), isClubMemberSingle , StoreLocal::new);
                                }
                        )
                , callback);
    }



    /**
     * Uses the same query map as searchStore without a category. The second zip source is the
     * constant string "nothing", so only the store search can fail or vary.
     */
    public Disposable getStoreListing(String extQuery , final Callback<StoreListingResponse> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("CountryISO", CedarPreference.getCountryIso());
        params.put("Query", extQuery);
        params.put("ShowCapability", "STORE");
        params.put("PageIndex", "0");
        params.put("PageSize", "100");

        return subscribe( Single.zip(buyAndSellApi.searchStores(params),
                                Single.just("nothing"), StoreListingResponse::new) , callback);
    }



    /**
     * Lists items of one ad category in the preferred country and passes lastItemGuid through for
     * paging. The subscription is not returned.
     */
    public void getAllItems(String categoryName, String lastItemGuid, final Callback<ArrayList<SubCategory>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("AdCategory", categoryName);
        params.put("CountryISO", CedarPreference.getCountryIso());
        params.put("PageSize", "0");
        params.put("LastItemGuid", lastItemGuid);
        Single<ArrayList<SubCategory>> map = buyAndSellApi.getAllItems(params).map(response -> {
            Menu menu = response.getData();
            return getSubCategories(menu,null);
        });
        subscribe(map, callback);
    }



    /**
     * The requested guid is handed to MemberDetails together with the response data, so the result
     * keeps the id it was asked for.
     */
    public void getMemberProfile(String guid, final Callback<MemberDetails> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Guid", guid);
        Single<MemberDetails> map = buyAndSellApi.getMemberDetails(params).map(
                response -> new MemberDetails(response.getData(), guid));
        subscribe(map, callback);
    }



    //Shop related data
    public DisposableSingleObserver createUpdateShop(final StoreBody vendor, final Callback<ApiResponse<String>> callback) {
        // Scaling the bitmap and writing the file happen inside the lambda given to Single.defer, not
        // in this method body.
        return subscribe(Single.defer(() -> {
            // Inside Single.defer, the multipart body is built each time the Single is subscribed.
            // Any exception thrown while building it, such as during file writing, becomes an
            // error of the Single instead of being thrown to the caller.
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            Gson gson = new Gson();
            // The whole StoreBody is serialized by Gson into a JSON string and sent as the Vendor
            // text part.
            String json = gson.toJson(vendor);
            String parameterName = "Vendor";
            builder.addFormDataPart(parameterName, json);
            //Now the file is an optional paramter and added to builder if exits
            if (vendor.getProfileBitmap() != null) {
                // The bitmap is scaled with a 600 limit and written to a file. The same file name
                // is passed on every call.
                Bitmap bitmap = UploadRepo.scaleDown(vendor.getProfileBitmap(), 600.0F, true);
                final String ext = ".jpeg";
                File file = ImageUtils.toFile(AppContext.getApplicationInstance(), bitmap, "anyname" + ext);
                String fileParameterName = "Picture";
                // The file is sent as the Picture part with content type image/jpeg, using the
                // file's own name as the part's file name.
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                builder.addFormDataPart(fileParameterName, file.getName(), fileBody);
            }
            // build the multipart body
            MultipartBody body = builder.build();
            return buyAndSellApi.createShop(body);
        }), callback);
    }



    public Disposable deleteShop(final Callback<ApiResponse<Boolean>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Guid", CedarPreference.getGuid());
        // doOnSuccess clears the stored have-store flag before the callback sees the result. It
        // runs on any successful response, whatever Boolean the body holds, and not on error.
        return subscribe(buyAndSellApi.deleteShop(params).doOnSuccess(response -> CedarPreference.putHaveStore(false)), callback);
    }



    public Disposable getShopInfo(final Callback<StoreLocal> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Guid", CedarPreference.getGuid());

        HashMap<String, String> paramsCLub = new HashMap<>();
        paramsCLub.put("UserGuid", CedarPreference.getGuid());
        // Fetches the current user's shop info and club status in parallel. StoreLocal is built
        // from both, and if either request fails, both are lost.
        return subscribe(Single.zip(buyAndSellApi.getShopInfo(params), buyAndSellApi.hasClub(paramsCLub), StoreLocal::new), callback);
    }



    //Ads related data
    public Disposable getMyAds(int pageIndex, String query, String type, final Callback<ApiResponse<ArrayList<SubCategory>>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserGuid", CedarPreference.getGuid());
        // LastItemGuid is always this fixed value, so paging moves only through PageIndex. For
        // example, pageIndex 3 is sent as "3".
        params.put("LastItemGuid", "00000000-0000-0000-0000-000000000000");
        params.put("PageSize", "30");
        params.put("PageIndex", "" + pageIndex);
        params.put("Query", query);
        // TypeTag is added only for a non-null type, so null sends no type filter.
        if (type != null) {
            params.put("TypeTag", type);
        }
        Single<ApiResponse<ArrayList<SubCategory>>> map = buyAndSellApi.getMyAds(params).map(response -> {
            Menu menu = response.getData();
            // Items are mapped with the current user's guid as customUser, while the other
            // listings pass null. Each mapped item then gets date 0. Status and message are copied
            // from the server response so the caller still sees them alongside the new list.
            ApiResponse<ArrayList<SubCategory>> temp = new ApiResponse(getSubCategories(menu, CedarPreference.getGuid()));
            for (SubCategory subCategory : temp.getData()) {
                subCategory.setDate(0);
            }
            temp.setStatus(response.getStatus());
            temp.message = response.message;
            return temp;
        });
        return subscribe(map, callback);
    }



    public void boostAds(Callback<ApiResponse<ArrayList<BoostItemResponse>>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserGuid", CedarPreference.getGuid());
        // Requests boost options for the stored user. The subscription is not kept.
        subscribe(buyAndSellApi.boostAds(params), callback);
    }



    /**
     * Unlike the other methods, this returns the Single without subscribing. Nothing is sent until
     * the caller subscribes, and the stored user guid goes in ExtReference.
     */
    public Single<ApiResponse<AdLimitResponse>> checkLimit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("ExtReference", CedarPreference.getGuid());
        Single<ApiResponse<AdLimitResponse>> response = buyAndSellApi.checkLimit(params);
        return response;

    }



    public void activateAd(boolean activate, String itemId, final Callback<ApiResponse<Boolean>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Guid", itemId);
        // The flag is sent as the text "true" or "false".
        params.put("Activate", "" + activate);
        subscribe(buyAndSellApi.activate(params), callback);
    }



    public void renewAd(String guid, final Callback<ApiResponse<Boolean>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Guid", guid);
        subscribe(buyAndSellApi.renewAd(params), callback);
    }



    public void deleteAd(String guid, final Callback<ApiResponse<Boolean>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Guid", guid);
        params.put("UserGuid", CedarPreference.getGuid());
        // Sends both the ad guid and the stored user guid.
        subscribe(buyAndSellApi.deleteAd(params), callback);

    }



    //Wish list related data
    public void addOrRemoveFromWishList(boolean isLiked, String itemId, final Callback<ApiResponse<Boolean>> callback) {
        // The map holds Object values, so Like is passed as a Boolean instead of a string.
        HashMap<String, Object> params = new HashMap<>();
        params.put("Guid", itemId);
        params.put("Like", isLiked);
        params.put("UserGuid", CedarPreference.getGuid());
        subscribe(buyAndSellApi.addOrRemoveFromWishList(params), callback);
    }



    public void getBadges(String userGuid, String appGuid, final Callback<ApiResponse<Integer>> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("AppGuid", appGuid);
        params.put("UserGuid", userGuid);

        Single<ApiResponse<Integer>> badges = buyAndSellApi.getBadges(params);

        // errors are not forwarded to the caller
        subscribe(badges, new Callback<ApiResponse<Integer>>() {
            @Override
            public void onComplete(ApiResponse<Integer> result, String error) {
                // Only results without an error reach the caller. On failure, the caller's
                // callback is never called, so a caller must not wait for a reply.
                if (null == error) {
                    callback.onComplete(result, error);
                }
            }
        });
    }



    public void resetBadge(String userGuid, String appGuid, final Callback<ResponseBody> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("AppGuid", appGuid);
        params.put("UserGuid", userGuid);
        subscribe(buyAndSellApi.resetBadge(params), new Callback<ResponseBody>() {
            @Override
            public void onComplete(ResponseBody result, String error) {
                // Same filtering as getBadges: a failed reset is dropped and the caller hears
                // nothing.
                if (null == error) {
                    callback.onComplete(result, error);
                }
            }
        });
    }



    public Disposable reportStore(final String guid, final String userGuid, final Callback<ApiResponse<Boolean>> callback) {
        HashMap<String, String> params = new HashMap<>();
        // The second argument is sent as VendorGuid and the first as UserGuid. Argument order
        // therefore decides which guid is treated as the vendor.
        params.put("VendorGuid", userGuid);
        params.put("UserGuid", guid);

        return subscribe(buyAndSellApi.reportStore(params), callback);
    }



    public void reportAd(@Nullable String userGuid, final Callback<ApiResponse<Boolean>> callback) {
        HashMap<String, String> params = new HashMap<>();
        // The single argument fills both ItemGuid and Reason. The reporter is always the stored
        // user.
        params.put("ItemGuid", userGuid);
        params.put("Reason", userGuid);
        params.put("UserGuid", CedarPreference.getGuid());
        subscribe(buyAndSellApi.reportAd(params), callback);
    }



    public void getSortTypes(Callback<ApiResponse<FilterSpinnerRsp>> callback) {
        HashMap<String, String> params = new HashMap<>();
        // Asks for SORTTYPE entries, with fixed values in CategoryGuid and Guid.
        params.put("CategoryGuid", "00000000-0000-0000-0000-000000000000");
        params.put("Guid", "00000000-0000-0000-0000-000000000000");
        params.put("Tag", "SORTTYPE");
        subscribe(buyAndSellApi.getSortTypes(params), callback);
    }



    private Single<ArrayList<Category>> getDealsCategoriesRx() {
        GUIDReq guidReq = new GUIDReq();
        guidReq.setGuid("00000000-0000-0000-0000-000000000000");

        // Turns each deals category into a Category. The image and title come from its first
        // detail, the badge is -1 and the raw response is kept in categoryRsp. Each child becomes
        // an ItemTab holding its first detail's name and the child's guid.
        return buyAndSellApi.getDealsCategories(guidReq).map(response -> {

                    ArrayList<Category> categories = new ArrayList<>();

                    for (DealsCategoryAllRsp deal : response.getData()) {
                        // get(0) needs at least one detail for every category and child. An empty
                        // details list throws inside map and fails the Single, which in
                        // getShopPageWithDealsAndAds fails the whole shop page too.
                        String imageUrl = ((Detail) deal.getDetails().get(0)).getMedia().getUrl();
                        String title = ((Detail) deal.getDetails().get(0)).getName();

                        Category category = new Category();
                        category.setId(deal.getGuid());
                        category.setImageUrl(imageUrl);
                        category.setTitle(title);
                        category.setBadge(-1);
                        category.categoryRsp = deal;

                        ArrayList<ItemTab> itemTabs = new ArrayList<>();
                        // The empty tab list is attached to the category first, and the loop below
                        // fills that same list object.
                        category.setTabs(itemTabs);

                        for (Child tabDeal : deal.getChildren()) {

                            ItemTab itemTab = new ItemTab();
                            itemTab.setTitle(((Detail) tabDeal.getDetails().get(0)).getName());
                            itemTab.setId(tabDeal.getGuid());

                            itemTabs.add(itemTab);
                        }
                        categories.add(category);
                    }

                    return categories;
                }
        );
    }



    public void getDealsCategories(final Callback<ArrayList<Category>> callback) {
        subscribe(getDealsCategoriesRx(), callback);
    }



    private Single<ArrayList<SubCategory>> getDealsForStore(SearchReq searchReq) {
        // The search results go through getSubCategoriesDeals, so a response without data ends in
        // an error.
        return buyAndSellApi.searchDeals(searchReq).map(response -> {

            Menu menu = response.getData();
            return getSubCategoriesDeals(menu, null);
        });
    }



    /**
     * Runs two calls in sequence with flatMap. First the sort types are fetched from the catalog
     * API using the stored guid, or a fixed guid when none is stored. Only after they arrive does
     * the deals search run, and an error in the first call skips the search.
     */
    private Single<ArrayList<SubCategory>> getDealsFragment(SearchReq searchReq) {
        FilterSpinnerReq filterSpinnerReq = new FilterSpinnerReq();
        String guidValue = CedarPreference.getGuid();
        if (guidValue.isEmpty()) {
            guidValue = "00000000-0000-0000-0000-000000000000";
        }
        filterSpinnerReq.setGuid(guidValue);
        filterSpinnerReq.setTag("SORTTYPE");
        return Apis.getCatelogApi().getSortTypes(filterSpinnerReq).flatMap(filterSpinnerRspRsponse -> {
            FilterSpinnerRsp filterSpinnerRsp = filterSpinnerRspRsponse.getData();
            filterSpinnerRsp.getSortTypes();
            // The sort tag is read from the stored deals selection, replacing any sort tag already
            // set on searchReq.
            searchReq.setSortTag(CedarPreference.getDealsSelectedSortType());
            return buyAndSellApi.searchDeals(searchReq).map(searchReqResponse -> {
                Menu menu = searchReqResponse.getData();
                return getSubCategoriesDeals(menu, null);
            });
        });
    }



    public Disposable searchDeals(SearchReq searchReq, final Callback<ArrayList<SubCategory>> callback) {
        // Searches deals without the sort-type step or the stored sort tag.
        return subscribe( getDealsForStore(searchReq) , callback);
    }



    public Disposable searchDealsFragment(SearchReq searchReq, final Callback<ArrayList<SubCategory>> callback) {
        // Same result type as searchDeals, but goes through the sort-type call first and applies
        // the stored sort tag.
        return subscribe( getDealsFragment(searchReq) , callback);
    }



    //Membership Directory
    public Disposable getDirectories(String text, final Callback<ArrayList<Category>> callback) {
        // Searches the directory with an empty tag, and Category.asCategory converts the data into
        // categories.
        return subscribe(getDirectoriesRx("", text).map(response -> {
            DirectoryResponse directoryResponse = response.getData();
            return Category.asCategory(directoryResponse);
        }), callback);
    }



    /**
     * Returns page 0 of at most 100 directory entries for the preferred country, filtered by
     * keyword and tag.
     */
    private Single<ApiResponse<DirectoryResponse>> getDirectoriesRx(String tag, String text) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Keyword", text);
        params.put("PageNumber", "0");
        params.put("PageSize", "100");
        params.put("Tag", tag);
        params.put("CountryIso", CedarPreference.getCountryIso());
        return buyAndSellApi.getDirectories(params);
    }



    public Disposable getMemberList(String text, String tag, final Callback<ArrayList<Member>> callback) {
        // Same directory query with the caller's tag. The tag is also passed to
        // Member.convertToMembers.
        return subscribe(getDirectoriesRx(tag, text).map(response -> {
            DirectoryResponse directoryResponse = response.getData();
            return Member.convertToMembers(tag, directoryResponse);
        }), callback);
    }



    private ArrayList<SubCategory> getSubCategories(Menu menu, String customUser) {

        // A missing menu or item list is replaced so that Item.getSubCategories receives a
        // non-null list. A Menu with null items is changed in place.
        if (menu == null) {
            menu = new Menu();
        }
        if (menu.getItems() == null) {
            menu.setItems(new ArrayList<>());
        }
        return Item.getSubCategories(menu.getItems(), customUser);
    }



    private ArrayList<SubCategory> getSubCategoriesDeals(Menu menu, String customUser) {
        // Only the item list is replaced here. The menu itself must be non-null, or getItems
        // throws a NullPointerException.
        if (menu.getItems() == null) {
            menu.setItems(new ArrayList<>());
        }
        return Item.getSubCategoriesDeals(menu.getItems(), customUser);
    }



}
