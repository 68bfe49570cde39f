/*
 * Shows a media form attribute as a horizontal RecyclerView of chosen images managed by a
 * MediaAdapter. Either constructor runs init, which wires up the list, the adapter, its click
 * callbacks and the spacing once per holder. bind then gives the adapter the attribute's limit and
 * both bitmap lists. Tapping an image calls onChooseImg with its position. Tapping an image's
 * close control passes the attribute and that image's URL to the controller listener for deletion.
 */
package com.welletra.formbuilder.formviews;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.factory.utils.Constants;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class MediaHolder extends FormViewHolder {
    public AppCompatImageView imageViewCompat;
    public AppCompatImageView imageViewCompat2;
    public RecyclerView photoListView;
    public MediaAdapter mediaAdapter;

    public MediaHolder(ViewDataBinding v) {
        super(v);
        init();
    }

    private void init() {
        photoListView = itemView.findViewById(R.id.photoList);
        mediaAdapter = new MediaAdapter();
        mediaAdapter.setItemClickListener(new MediaAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                onChooseImg(position);
            }

            @Override
            public void onCloseClicked(int position) {
                // The position indexes the attribute's URL list, so it must follow the order the
                // adapter received in bind.
                controllerListener.onDeleteImg(getResult(), getResult().getChosenBitmapUrl().get(position));
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        photoListView.setLayoutManager(linearLayoutManager);
        photoListView.setAdapter(mediaAdapter);
        photoListView.addItemDecoration(new MediaDecorator());
    }

    @Override
    public void bind(AttributeResponse data) {
        super.bind(data);
        int maxNo = data.getMaxNumbers();
        mediaAdapter.setMaxNumbers(maxNo);
        mediaAdapter.setBitmaps(data.getChosenBitmap(), data.getChosenBitmapUrl());
        // The adapter is told to redraw everything, because a recycled holder may still show
        // another attribute's images.
        mediaAdapter.notifyDataSetChanged();
    }

    public MediaHolder(View v) {
        super(v, true);
        init();
    }

    @Override
    public void displayError(String error) {

    }

    @Override
    public AttributeResponse getResult() {
        // Images are added and removed through the controller, so the bound attribute is returned
        // unchanged.
        return data;
    }


    /**
     * Adds a fixed gap only to the right of each image, so the first image sits flush and the last
     * keeps a trailing gap.
     */
    public class MediaDecorator extends RecyclerView.ItemDecoration {

        public int spaceX;

        public MediaDecorator() {
            // Eight units are scaled by Constants.dp() and truncated, so a factor of 2.5 gives 20
            // pixels.
            spaceX = (int) (8 * Constants.dp());
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.right = spaceX;
        }

    }
}
