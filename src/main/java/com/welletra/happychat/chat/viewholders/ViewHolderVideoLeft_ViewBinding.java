/*
 * Wires an incoming video row's layout into its holder. The constructor finds each required view
 * by id, stores it in the holder's fields and makes a tap on the thumbnail call showBigImage.
 * unbind clears the fields and removes that listener, so a detached row no longer calls into the
 * holder.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ViewHolderVideoLeft_ViewBinding implements Unbinder {
    public ViewHolderVideoLeft target;

    public View imageClickView;

    @UiThread
    public ViewHolderVideoLeft_ViewBinding(final ViewHolderVideoLeft target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so
        // every layout used with this holder must contain all of these ids.
        target.nickNameTV = Utils.findRequiredViewAsType(source, R.id.nickNameTV, "field 'nickNameTV'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
        target.gifTextView = Utils.findRequiredViewAsType(source, R.id.gif_image, "field 'gifTextView'", GifTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'showBigImage'");
        target.image = Utils.castView(view, R.id.image, "field 'image'", SimpleDraweeView.class);
        // The thumbnail view is kept in imageClickView so that unbind can remove the listener
        // added below.
        imageClickView = view;
        // The debounced listener drops a tap that follows the previous one too quickly, so a quick
        // double tap reaches showBigImage once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showBigImage();
            }
        });
        target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_downloader, "field 'textView'", AppCompatTextView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", CircleProgressView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolderVideoLeft target = this.target;
        // A second unbind finds target null and throws, so each binding is released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nickNameTV = null;
        target.text = null;
        target.gifTextView = null;
        target.date = null;
        target.image = null;
        target.play = null;
        target.textView = null;
        target.loader = null;

        imageClickView.setOnClickListener(null);
        imageClickView = null;
    }
}
