package com.welletra.buyandsell;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welletra.buyandsell.models.local.SubCategory;
import com.welletra.buyandsell.models.local.SubCategoryStatus;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cedarvibe.pages.buyandsell.AdScreens;
import com.welletra.framework.models.ApiResponse;
import com.welletra.stub.BuySellRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The server's rules behind the buy & sell jobs, through the app's repository: ownership, reports, visibility, paging, form checks. */
@RunWith(RobolectricTestRunner.class)
public class BuySellRulesTest extends AdScreens {

    private static <T> T call(BiConsumer<BuyAndSellRepo, BaseCallback<T>> c) {
        BuyAndSellRepo repo = new BuyAndSellRepo();
        repo.setErrorListener((r, e) -> { throw new AssertionError("sign-in error " + e); });
        AtomicReference<T> answer = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        c.accept(repo, (r, e) -> { answer.set(r); error.set(e); });
        await(() -> answer.get() != null || error.get() != null);
        assertNull(error.get());
        return answer.get();
    }

    interface BaseCallback<T> extends com.welletra.framework.network.BaseRepo.Callback<T> { }

    private static List<String> search(String query) {
        JsonObject body = new JsonObject();
        body.addProperty("Category", "00000000-0000-0000-0000-000000000000");
        body.addProperty("CountryISO", "lb");
        body.addProperty("PageIndex", 1);
        body.addProperty("PageSize", 30);
        body.addProperty("Query", query);
        ArrayList<SubCategory> list = call((r, cb) -> r.getSearchAds(body, cb));
        return list.stream().map(SubCategory::getTitle).collect(Collectors.toList());
    }

    @Test
    public void onlyTheOwnerChangesAnAdAndAReportIsMadeOncePerMember() {
        JsonObject sami = member("sami", "Sami", "Khoury"), maya = member("maya", "Maya", "Saad");
        String corolla = postAd(sami, "CARS", "Toyota Corolla 2018", "12500", "BRAND=TOYOTA", "MODEL=COROLLA", "YEAR=2018", "CONDITION=USED").get("Guid").getAsString();

        signIn(maya);
        ApiResponse<Boolean> refused = call((r, cb) -> r.deleteAd(corolla, cb));
        assertEquals(0, refused.getStatus());
        assertFalse(refused.getData());
        assertEquals("This ad is not yours", refused.message);
        assertEquals("This ad is not yours", call((BuyAndSellRepo r, BaseCallback<ApiResponse<Boolean>> cb) -> r.activateAd(false, corolla, cb)).message);
        assertTrue(call((BuyAndSellRepo r, BaseCallback<ApiResponse<Boolean>> cb) -> r.reportAd(corolla, cb)).getData());
        assertEquals("You already reported this ad", call((BuyAndSellRepo r, BaseCallback<ApiResponse<Boolean>> cb) -> r.reportAd(corolla, cb)).message);

        signIn(sami);
        assertEquals("You cannot report your own ad", call((BuyAndSellRepo r, BaseCallback<ApiResponse<Boolean>> cb) -> r.reportAd(corolla, cb)).message);
        assertEquals("This ad has not expired yet", call((BuyAndSellRepo r, BaseCallback<ApiResponse<Boolean>> cb) -> r.renewAd(corolla, cb)).message);
        assertTrue(call((BuyAndSellRepo r, BaseCallback<ApiResponse<Boolean>> cb) -> r.activateAd(false, corolla, cb)).getData());

        signIn(maya);
        assertTrue("a deactivated ad is gone for visitors", search("corolla").isEmpty());
        assertEquals("This ad is no longer available", call((BuyAndSellRepo r, BaseCallback<ApiResponse<Boolean>> cb) -> r.addOrRemoveFromWishList(true, corolla, cb)).message);
        signIn(sami);
        ApiResponse<ArrayList<SubCategory>> mine = call((BuyAndSellRepo r, BaseCallback<ApiResponse<ArrayList<SubCategory>>> cb) -> r.getMyAds(1, "", "BUYANDSELL", cb));
        assertEquals(SubCategoryStatus.DISABLED, mine.getData().get(0).getSubCategoryStatus());
        ad(corolla).addProperty("ExpiresOn", System.currentTimeMillis() / 1000 - 1);
        assertEquals("This ad has expired: renew it first", call((BuyAndSellRepo r, BaseCallback<ApiResponse<Boolean>> cb) -> r.activateAd(true, corolla, cb)).message);
    }

    @Test
    public void searchPagesAndMyAdsPageByThirty() {
        JsonObject lina = member("lina", "Lina", "Frem");
        for (int i = 1; i <= 32; i++) postAd(lina, "LAPTOPS", "Laptop " + i, String.valueOf(100 + i), "BRAND=DELL", "CONDITION=USED");
        signIn(lina);
        assertEquals(30, search("laptop").size());
        assertEquals("Laptop 32", search("laptop").get(0));
        ApiResponse<ArrayList<SubCategory>> second = call((BuyAndSellRepo r, BaseCallback<ApiResponse<ArrayList<SubCategory>>> cb) -> r.getMyAds(2, "laptop", null, cb));
        assertEquals(List.of("Laptop 2", "Laptop 1"), second.getData().stream().map(SubCategory::getTitle).collect(Collectors.toList()));
    }

    @Test
    public void theServerChecksAnAdAgainstItsCategorysForm() {
        JsonObject omar = member("omar", "Omar", "Zein"), rana = member("rana", "Rana", "Haddad");
        String ranasAlbum = BuySellRoutes.album(server, rana.get("Guid").getAsString(), new byte[]{1});
        assertEquals("Brand: unknown choice FERRARI", save(omar, "BRAND=FERRARI", "MODEL=X5"));
        assertEquals("Model: unknown choice X5", save(omar, "BRAND=TOYOTA", "MODEL=X5"));
        assertEquals("Year must be after 1950", save(omar, "BRAND=BMW", "MODEL=X5", "YEAR=1900"));
        assertEquals("Pictures: this album is not yours", save(omar, "BRAND=BMW", "MODEL=X5", "PICTURES=" + ranasAlbum));
        assertEquals("Enter a valid phone number", save(omar, "BRAND=BMW", "MODEL=X5", "PHONE=12"));
        assertNull(save(omar, "BRAND=BMW", "MODEL=X5"));
    }

    private static String save(JsonObject owner, String... tagValues) {
        JsonObject values = new JsonObject();
        String[] base = {"TITLE=BMW X5", "PRICE=48000", "YEAR=2021", "CONDITION=NEW", "DESCRIPTION=Like new", "PHONE=+96171999888",
                "PICTURES=" + BuySellRoutes.album(server, owner.get("Guid").getAsString(), new byte[]{1})};
        for (String[] list : new String[][]{base, tagValues})
            for (String tv : list) {
                JsonArray a = new JsonArray();
                a.add(tv.substring(tv.indexOf('=') + 1));
                values.add(tv.substring(0, tv.indexOf('=')), a);
            }
        return BuySellRoutes.save(server.store, new JsonObject(), BuySellRoutes.entityByTag(server.store, "CARS"), values, owner, "lb");
    }
}
