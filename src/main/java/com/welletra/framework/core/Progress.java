package com.welletra.framework.core;

import org.jetbrains.annotations.Nullable;

/**
 * Mutable request for a loading indicator, holding three values: whether progress shows, an
 * optional container view id and whether the container's other children are hidden meanwhile.
 * BaseViewModel posts it, and ProgressBarUtil places and toggles a bar from it.
 */
public final class Progress {

    public boolean isProgress;
    /**
     * When null, ProgressBarUtil uses the given parent itself as the container.
     */
    @Nullable public Integer containerId;
    /**
     * When true, handleVisibility toggles every sibling of the bar, not just the bar.
     */
    @Nullable public Boolean hideVisibility;

    public Progress(boolean isProgress, @Nullable Integer containerId, @Nullable Boolean hideVisibility) {
        this.isProgress = isProgress;
        this.containerId = containerId;
        this.hideVisibility = hideVisibility;
    }

    @Nullable
    public final Integer getContainerId() {
        return this.containerId;
    }

    public final void setContainerId(@Nullable Integer containerId) {
        this.containerId = containerId;
    }

    @Nullable
    public final Boolean getHideVisibility() {
        return this.hideVisibility;
    }

    public final void setHideVisibility(@Nullable Boolean hideVisibility) {
        this.hideVisibility = hideVisibility;
    }

    public final boolean isProgress() {
        return this.isProgress;
    }

    public final void setProgress(boolean isProgress) {
        this.isProgress = isProgress;
    }

}
