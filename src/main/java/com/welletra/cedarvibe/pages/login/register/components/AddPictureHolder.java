/*
 * Form row that shows a profile picture with a title and asks the form to open an image chooser
 * when its upload button is tapped. bind picks the image source in a fixed priority: uploaded URLs
 * first, then picked bitmaps, then the attribute's value string. The title comes from the
 * attribute's extra data. getResult returns the bound attribute itself, so whatever the chooser
 * stores on it is what the form reads back.
 */
package com.welletra.cedarvibe.pages.login.register.components;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.formbuilder.formviews.FormViewHolder;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.facebook.drawee.view.SimpleDraweeView;

public class AddPictureHolder extends FormViewHolder implements View.OnClickListener {


    /**
     * Fixed position value passed to onChooseImg on every tap of this row's button, in place of a
     * list position.
     */
    public static final int UNIQUE_POSITION = -2;

    /**
     * Field initialisers run only after the super constructor returns, so getView() must already
     * hold the inflated row by then; the listener is attached in the constructor once these are
     * set.
     */
    public Button click = this.getView().findViewById(R.id.buttonUploadPicture);
    public SimpleDraweeView imgView = this.getView().findViewById(R.id.profile_image);
    public AppCompatTextView titleView = this.getView().findViewById(R.id.profile_title);

    public AddPictureHolder(final ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        click.setOnClickListener(AddPictureHolder.this);
    }

    @Override
    public void bind(AttributeResponse data) {
        super.bind(data);
        // Only the first entry of each list is shown. An empty list falls through to the next
        // source, and if every source is empty the image view keeps its current image.
        if (data.getChosenBitmapUrl().size() > 0) {
            imgView.setImageURI(data.getChosenBitmapUrl().get(0).getUrl());
        } else if (data.getChosenBitmap().size() > 0) {
            imgView.setImageBitmap(data.getChosenBitmap().get(0));
        } else if (!TextUtils.isEmpty(data.getValue())) {
            imgView.setImageURI(data.getValue());
        }
        // A null or empty extra value leaves the title text as it was.
        if (!TextUtils.isEmpty(data.getExtraData())) {
            titleView.setText(data.getExtraData());
        }
    }

    @Override
    public void displayError(String selfError) {

    }

    @Override
    public AttributeResponse getResult() {
        return data;
    }

    @Override
    public void onClick(View v) {
        onChooseImg(UNIQUE_POSITION);
    }
}
