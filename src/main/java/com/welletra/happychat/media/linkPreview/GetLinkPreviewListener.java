package com.welletra.happychat.media.linkPreview;

/**
 * Result of LinkUtil.getLinkPreview, delivered on the main thread.
 */
public interface GetLinkPreviewListener {

    void onSuccess(LinkUtil.LinkPreview linkPreview);

    void onFailed(Exception e);
}
