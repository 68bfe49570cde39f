/*
 * A compound picture picker: it inflates customview_add_profile into itself, sets the title from
 * XML, and shows a user-chosen image in upload_profile_btn. Before any chooseImg call, init must
 * have built mediaHelper; the constructors that take an AttributeSet call it. chooseImg starts a
 * single-image selection through mediaHelper. The host then has to pass its onActivityResult to
 * this view, so that mediaHelper can run the callback that sets the first returned bitmap.
 * setPicture shows an image from a path or bitmap directly, and setOnClickListener routes clicks
 * to an inner clickable area.
 */
package com.welletra.cedarvibe.core.ui.addpicture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.welletra.cedarvibe.R;
import com.welletra.framework.core.BaseFragment;
import com.welletra.media.gallery.MediaBuilder;
import com.welletra.media.gallery.MediaHelper;
import com.facebook.drawee.view.SimpleDraweeView;

public class AddPictureView extends FrameLayout {
    /**
     * Created in init, which only the constructors taking an AttributeSet call.
     */
    public MediaHelper mediaHelper;

    public AddPictureView(@NonNull Context context) {
        super(context);
    }

    /**
     * Starts selection from a fragment. The callback shows the first returned image, and a null
     * result leaves the current picture in place.
     */
    public void chooseImg(BaseFragment baseFragment){
        mediaHelper.getMedia(baseFragment,(sources)->{
            if (sources != null) {
                AppCompatImageView appCompatImageView = findViewById(R.id.upload_profile_btn);
                appCompatImageView.setImageBitmap(sources.get(0));
            }
        });
    }

    public void disableView(){
        this.setEnabled(false);
    }

    public void enableView(){
        this.setEnabled(true);
    }

    /**
     * Single selection with request code 99. Inflating with attachToRoot true makes the layout a
     * child of this FrameLayout, so the later findViewById calls resolve its ids.
     */
    public void init(AttributeSet attrs, int defStyle) {
        mediaHelper = new MediaBuilder(getContext())
                .setSingleSelection()
                .setRequestCode(99)
                .build();

        LayoutInflater.from(getContext()).inflate(R.layout.customview_add_profile, this, true);
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.AddPictureView, defStyle, 0);

        // Index 0 is the first attribute of the AddPictureView styleable. When it is absent the
        // result is null, and the layout's own title text stays.
        String title = a.getString(0);
        if (title != null) {
            setTitle(title);
        }
        // Returns the TypedArray for reuse, so it must come after every read from it.
        a.recycle();
    }

    /**
     * The picker result reaches mediaHelper only through this forward, which the host's own
     * onActivityResult must call.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mediaHelper.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Listeners go to add_picture_click rather than to this frame, so the layout must already be
     * inflated or the lookup returns null.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // clickable area of the inflated layout
        findViewById(R.id.add_picture_click).setOnClickListener(listener);
    }

    /**
     * The string is handed to Fresco's image loading as a URI.
     */
    public void setPicture(String path){
        SimpleDraweeView drawee = findViewById(R.id.upload_profile_btn);
        drawee.setImageURI(path);
    }

    public void setTitle(String titleText){
        TextView textView = findViewById(R.id.profile_title);
        textView.setText(titleText);
    }

    public AddPictureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs,0);
    }

    public void chooseImg(Activity activity){
        mediaHelper.getMedia(activity,(sources)->{
            if (sources != null) {
                AppCompatImageView appCompatImageView = findViewById(R.id.upload_profile_btn);
                appCompatImageView.setImageBitmap(sources.get(0));
            }
        });
    }

    public void setPicture(Bitmap path){
        SimpleDraweeView drawee = findViewById(R.id.upload_profile_btn);
        drawee.setImageBitmap(path);
    }

    /**
     * defStyleAttr is passed on to init and used as the default style attribute when reading the
     * styleable.
     */
    public AddPictureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs,defStyleAttr);
    }

    /**
     * defStyleRes goes only to the superclass, because init reads attributes with a default style
     * resource of 0.
     */
    public AddPictureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs,defStyleAttr);
    }
}
