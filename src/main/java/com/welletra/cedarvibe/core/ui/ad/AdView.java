/*
 * An image view that shows a cached advertisement chosen by a tag. Setting actionTag looks the tag
 * up in the ads stored in CedarPreference and takes the media of the first detail of the first ad
 * of the first ad type. GIF media goes through a Fresco controller that plays the animation; any
 * other type is loaded as a plain image URI. The view hides itself when the tag has no ads.
 */
package com.welletra.cedarvibe.core.ui.ad;

import com.welletra.ads.models.body.AdCategory;
import com.welletra.ads.models.body.AdsResponse;
import com.welletra.cache.CedarPreference;
import com.welletra.member.model.responses.menu.Media;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.imagepipeline.request.ImageRequest;

public final class AdView extends com.facebook.drawee.view.SimpleDraweeView {
    /**
     * Holds the last tag given to setActionTag, even when no ad matched it.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.String actionTag;
    
    public AdView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.NotNull
    GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }
    
    /**
     * A controller with auto-play enabled animates the GIF as soon as it loads, which setImageURI
     * alone does not do.
     */
    private final void loadGif(java.lang.String url) {
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setImageRequest(ImageRequest.fromUri(url));
        builder.setAutoPlayAnimations(true);
        setController(builder.build());
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getActionTag() {
        return actionTag;
    }
    
    // Shows the first cached ad for the tag, or hides the view when the tag has none
    public final void setActionTag(@org.jetbrains.annotations.Nullable
    java.lang.String value) {
        actionTag = value;
        // Ads are read from the preference cache on every tag change, so a cache updated later
        // only shows after the tag is set again.
        AdsResponse ads = CedarPreference.getAds();
        // With no cached ads, neither visibility nor the image changes, so whatever the view
        // showed before stays on screen.
        if (ads != null) {
            AdCategory chosen = ads.getAdsByTag(value);
            if (chosen != null) {
                setVisibility(VISIBLE);
                // Assumes the chosen category has at least one ad type, ad and detail, and takes
                // the first of each.
                Media media = chosen.getAdTypes().get(0).getAds().get(0)
                        .getDetails().get(0).getMedia();
                java.lang.String url = media.getUrl();
                Media typeMedia = chosen.getAdTypes().get(0).getAds().get(0)
                        .getDetails().get(0).getMedia();
                java.lang.String type = typeMedia.getType();
                // The type must match "GIF" exactly, including case; a value such as "gif" falls
                // through to a static image load.
                if ("GIF".equals(type)) {
                    loadGif(url);
                } else {
                    setImageURI(url);
                }
            } else {
                // A later tag with ads makes the view visible again.
                setVisibility(GONE);
            }
        }
    }
    
    public AdView(@org.jetbrains.annotations.NotNull
    android.content.Context context) {
        super(context);
    }
    
    public AdView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.NotNull
    android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    
    public AdView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.NotNull
    android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public AdView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.NotNull
    android.util.AttributeSet attrs, int defStyle, int defStyleInt) {
        super(context, attrs, defStyle, defStyleInt);
    }
}
