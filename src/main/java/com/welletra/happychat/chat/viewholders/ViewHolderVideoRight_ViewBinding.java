/*
 * Wires an outgoing video row's layout into its holder. The constructor finds each required view
 * by id, stores it in the holder and adds debounced click listeners, so a tap on the thumbnail
 * calls showBigImage and a tap on the play button calls playVideo. unbind clears the fields and
 * both listeners.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welletra.happychat.R;
import com.facebook.drawee.view.SimpleDraweeView;

import pl.droidsonroids.gif.GifTextView;

public class ViewHolderVideoRight_ViewBinding implements Unbinder {
    public ViewHolderVideoRight target;

    public View imageClickView;

    public View playClickView;

    @UiThread
    public ViewHolderVideoRight_ViewBinding(final ViewHolderVideoRight target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so every layout
        // for this holder must carry all eight ids.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
        target.statusImage = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusImage'", ImageView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", CircleProgressView.class);
        target.gifTextView = Utils.findRequiredViewAsType(source, R.id.gif_image, "field 'gifTextView'", GifTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'showBigImage'");
        target.image = Utils.castView(view, R.id.image, "field 'image'", SimpleDraweeView.class);
        imageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showBigImage();
            }
        });
        // The same local variable is reused for the play button, and playClickView keeps it so
        // that unbind can detach this second listener.
        view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'playVideo'");
        target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
        playClickView = view;
        // Debouncing means a quick double tap reaches playVideo only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playVideo();
            }
        });
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_downloader, "field 'textView'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderVideoRight target = this.target;
        // A second unbind finds target null and throws, so each binding is released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
        target.statusImage = null;
        target.date = null;
        target.loader = null;
        target.gifTextView = null;
        target.image = null;
        target.play = null;
        target.textView = null;

        // Removing the listeners stops a detached view from calling into the holder after its
        // fields have been set to null.
        imageClickView.setOnClickListener(null);
        imageClickView = null;
        playClickView.setOnClickListener(null);
        playClickView = null;
    }
}
