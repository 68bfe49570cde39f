/*
 * Supplies rows for a list of SubCategory items, optionally mixed with advertising rows and a
 * trailing loading row. When setAdTags finds cached ads for the tag, every (rep + 1)-th position
 * becomes an ad, and category indexes shift back by the number of earlier ads; otherwise adTags is
 * null and only category rows appear. getItemCount, getItemViewType and getNormalActualPosition
 * share this arithmetic, so rep and adTags must be settled before rows are bound. setSubCategories
 * and setProgress do not notify the list; the caller refreshes it.
 */
package com.welletra.cedarvibe.core.ui.recycleview.subcategories;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.ads.models.body.Ad;
import com.welletra.ads.models.body.AdCategory;
import com.welletra.ads.models.body.AdsResponse;
import com.welletra.buyandsell.models.local.SubCategory;
import com.welletra.buyandsell.models.local.SubCategoryStatus;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.framework.util.Constants;
import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.ArrayList;

public class SubCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_PROGRESS = -99;
    public static final int NORMAL_TYPE = 1;
    public static final int AD_TYPE = 2;
    public boolean isProgress = false;
    public ArrayList<SubCategory> categories = new ArrayList<>();
    public SubCategoriesRecycleview.ItemClickListener itemClickListener;
    public ScalingUtils.ScaleType scaleType;
    public boolean isStore = false;
    public String adTags = null;
    public AdCategory adCategory;
    /**
     * Number of category rows between consecutive ads. setAdTags replaces it with the first ad
     * type's repetition.
     */
    public int rep = 3;
    public int ads = 3;

    // Every (rep + 1)-th row is an ad, so skip the ads placed before this position
    private int getNormalActualPosition(int position) {
        // With rep 3, position 4 maps to 4 - 4/4 = 3 and position 8 maps to 8 - 8/4 = 6, skipping
        // the ads at positions 3 and 7.
        return position - ((adTags == null) ? 0 : (position / (rep + 1)));
    }

    @Override
    public int getItemCount() {
        // Adds one ad per full group of rep categories plus one progress row. For example, 7
        // categories with rep 3 and progress on give 7 + 2 + 1 = 10 rows: ads at 3 and 7, progress
        // at 9.
        return categories.size() + ((adTags == null) ? 0 : (categories.size() / rep)) + (isProgress ? 1 : 0);
    }

    private boolean isProgressPosition(int pos) {
        // The progress row is always the last position, which is why it is tested before any ad or
        // category logic.
        return isProgress && getItemCount() - 1 == pos;
    }

    @Override
    public int getItemViewType(int position) {

        if (isProgressPosition(position))
            return TYPE_PROGRESS;
        // A position is an ad when its next index is a multiple of rep + 1. With rep 3 that is
        // positions 3, 7, 11 and so on.
        int viewType = adTags == null ? NORMAL_TYPE : (
                ((position + 1) % (rep + 1) == 0) ? AD_TYPE : NORMAL_TYPE
        );
        Log.d("pos", "DEBUG ADS viewType for position " + position + " is  " + (viewType == AD_TYPE ? "ADS" : "NORMAL"));
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows are CategoriesViewHolder instances built on a layout without the category
        // views, so they must never reach bind.
        if (isProgressPosition(position))
            return;
        if (holder instanceof AdsViewHolder) {
            ((AdsViewHolder) holder).bind(position);
        } else {
            ((CategoriesViewHolder) holder).bind(categories.get(getNormalActualPosition(position)), itemClickListener, scaleType);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PROGRESS) {
            return new CategoriesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progress, parent, false), isStore);
        } else if (viewType == NORMAL_TYPE) {
            return new CategoriesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_buysell_item, parent, false), isStore);
        } else {
            return new AdsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad, parent, false));
        }
    }

    public void setAdTags(String adTags) {
        this.adTags = adTags;
        if (this.adTags != null) {
            // Ads come only from the cached response. If there is no cached response, or no ads
            // exist for this tag, adTags is cleared, which turns ad rows off everywhere.
            AdsResponse ads = CedarPreference.getAds();
            if (ads != null) {
                AdCategory adsByTag = ads.getAdsByTag(adTags);
                if (adsByTag == null) {
                    this.adTags = null;
                } else {
                    this.adCategory = adsByTag;
                    // Only the first ad type is used. A repetition of 0 falls back to 3, which
                    // keeps the division by rep in getItemCount defined.
                    this.rep = this.adCategory.getAdTypes().get(0).getRepetition();
                    if (rep == 0)
                        rep = 3;
                }
            } else this.adTags = null;
        }
    }

    public void setProgress(boolean progress) {
        isProgress = progress;
    }

    /**
     * Replaces the list reference without notifying; the caller must call notifyDataSetChanged.
     */
    public void setSubCategories(ArrayList<SubCategory> categories) {
        this.categories = categories;
    }

    public void setItemClickListener(SubCategoriesRecycleview.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        // Rebinding every row makes each click handler capture the new listener.
        notifyDataSetChanged();
    }

    public void setScaleType(ScalingUtils.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setStore(boolean store) {
        isStore = store;
    }

    public static class CategoriesViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView, datePostedView, priceView, locationView, statusView;
        public CardView buySellStatusView;
        public SimpleDraweeView imageView;
        public AppCompatImageView starView;
        public boolean isStore = false;

        /**
         * The store flag is copied per holder when it is created, so changing the adapter's flag
         * later affects only holders created afterwards.
         */
        public CategoriesViewHolder(@NonNull View itemView, boolean isStore) {
            super(itemView);
            titleView = itemView.findViewById(R.id.buysell_title);
            datePostedView = itemView.findViewById(R.id.buysell_datePosted);
            priceView = itemView.findViewById(R.id.buysell_price);
            locationView = itemView.findViewById(R.id.buysell_location);
            imageView = itemView.findViewById(R.id.buysell_img);
            starView = itemView.findViewById(R.id.buysell_isFavorite);
            statusView = itemView.findViewById(R.id.buysell_status);
            buySellStatusView = itemView.findViewById(R.id.buysell_container);
            this.isStore = isStore;
        }


        public void bind(SubCategory category, SubCategoriesRecycleview.ItemClickListener listener, ScalingUtils.ScaleType scaleType) {
            itemView.getContext();
            // Nine dp, converted to pixels through Constants.dp(), is applied as top and bottom
            // padding of the title.
            int padding = (int) (Constants.dp() * 9);
            titleView.setPadding(titleView.getPaddingStart(), padding, titleView.getPaddingRight(), padding);

            datePostedView.setVisibility(View.GONE);
            // Caps the location width at 35% of the screen, for example 378 px on a 1080 px wide
            // screen.
            locationView.setMaxWidth((int) (Constants.getScreenWidthPixel() * 0.35f));
            titleView.setText(category.getTitle());
            // INVISIBLE rather than GONE keeps the price's space in the row when there is no
            // price.
            if (TextUtils.isEmpty(category.getPrice()))
                priceView.setVisibility(View.INVISIBLE);
            else {
                priceView.setVisibility(View.VISIBLE);
                priceView.setText(category.getPrice());
            }
            locationView.setText(category.getLocation());
            // Store rows hide the title, location, date and the divider view, show a green border,
            // and flatten the card by removing its elevation and corner radius.
            if (isStore) {
                locationView.setVisibility(View.INVISIBLE);
                datePostedView.setVisibility(View.INVISIBLE);
                titleView.setVisibility(View.INVISIBLE);
                itemView.findViewById(R.id.view).setVisibility(View.INVISIBLE);
                itemView.findViewById(R.id.borderGreen).setVisibility(View.VISIBLE);
                buySellStatusView.setElevation(0f);
                buySellStatusView.setRadius(0f);

            } else {
                itemView.findViewById(R.id.borderGreen).setVisibility(View.GONE);
            }

            Resources resources = itemView.getContext().getResources();
            // A fresh hierarchy is built on each bind, so the adapter's scale type also applies to
            // recycled views.
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(resources);
            builder.setActualImageScaleType(scaleType);
            GenericDraweeHierarchy hierarchy = builder.build();
            imageView.setHierarchy(hierarchy);

            imageView.setImageURI(category.getImageUrl());


            if (category.isFavorite()) {
                starView.setVisibility(View.VISIBLE);
            } else {
                starView.setVisibility(View.INVISIBLE);
            }

            // NONE hides the label whether or not the item is a favorite. Every other status gets
            // its own colored label and text.
            if (category.getSubCategoryStatus() == SubCategoryStatus.NONE) {
                if (category.isFavorite()) {
                    statusView.setVisibility(View.INVISIBLE);
                } else statusView.setVisibility(View.INVISIBLE);
            } else {
                statusView.setVisibility(View.VISIBLE);
                Resources resource = statusView.getContext().getResources();
                switch (category.getSubCategoryStatus()) {
                    case APPROVED:
                        statusView.setBackgroundColor(resource.getColor(R.color.ads_status_approved));
                        statusView.setText(R.string.ads_status_approved);
                        break;
                    case PENDING:
                        statusView.setBackgroundColor(resource.getColor(R.color.ads_status_pending));
                        statusView.setText(R.string.ads_status_pending);
                        break;
                    case REJECTED:
                        statusView.setBackgroundColor(resource.getColor(R.color.ads_status_rejected));
                        statusView.setText(R.string.ads_status_rejected);
                        break;
                    case DISABLED:
                        statusView.setBackgroundColor(resource.getColor(R.color.ads_status_disabled));
                        statusView.setText(R.string.ads_status_disabled);
                        break;
                    case EXPIRED:
                        statusView.setBackgroundColor(resource.getColor(R.color.ads_status_expired));
                        statusView.setText(R.string.ads_status_expired);
                        break;
                }
            }

            // When neither the star nor the label is shown, both collapse to GONE so they take no
            // space. The next bind sets both visibilities again, so this does not leak into
            // recycled rows.
            if (starView.getVisibility() == statusView.getVisibility() && starView.getVisibility() == View.INVISIBLE) {
                starView.setVisibility(View.GONE);
                statusView.setVisibility(View.GONE);
            }
            // The lambda captures this row's category, so a click reports the item bound most
            // recently.
            itemView.setOnClickListener(v -> listener.onItemClickListener(category));
        }
    }

    /**
     * Non-static so that bind can read the adapter's rep and adCategory.
     */
    public class AdsViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imageView;

        public AdsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.buysell_ads);
        }

        private void loadGif(String url) {
            AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setImageRequest(ImageRequest.fromUri(url));
            builder.setAutoPlayAnimations(true);
            AbstractDraweeController controller = builder.build();
            this.imageView.setController(controller);
        }

        public void bind(int position) {
            // Counts the ad slots before this one and wraps over the first ad type's ads. With rep
            // 3 and two ads, positions 3, 7 and 11 show ads 0, 1 and 0.
            int pos = (position / (rep + 1)) % adCategory.getAdTypes().get(0).getAds().size();
            Log.d("pos", "DEBUG ADS actual position for " + position + " is  " + pos);
            Ad ad = adCategory.getAdTypes().get(0).getAds().get(pos);
            // Only the first detail's media is shown.
            String mediaType = ad.getDetails().get(0).getMedia().getType();
            String imgUrl = ad.getDetails().get(0).getMedia().getUrl();
            // "GIF" goes through a controller with autoplay so the animation runs. Any other media
            // type is loaded as a plain image URI.
            switch (mediaType) {
                case "GIF":
                    loadGif(imgUrl);
                    break;
                default:
                    imageView.setImageURI(imgUrl);
            }
            itemView.setOnClickListener(v -> {
                // A click does nothing when the ad has no external link.
                if (!TextUtils.isEmpty(ad.getExternalLink())) {
                    CedarUtils.openUrl(itemView.getContext(), ad.getExternalLink());
                }
            });

        }
    }

}
