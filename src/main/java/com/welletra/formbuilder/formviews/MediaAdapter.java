/*
 * Lays out a fixed number of media slots: remote media by URL first, then local bitmaps, then add
 * tiles filling the rest. The item count is maxNumber alone, so media beyond it are not shown and
 * every slot past the media is an add tile. Each slot forwards taps to one ItemClickListener, and
 * remote items with a GUID also get a close button. setBitmaps and setMaxNumbers only store their
 * arguments, so callers must notify the adapter afterwards.
 */
package com.welletra.formbuilder.formviews;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.factory.utils.Constants;
import com.welletra.formbuilder.model.response.Media;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MyViewHolder> {


    public ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public ArrayList<Media> bitmapsUrl = new ArrayList<>();
    public int additionalEmpty = 1;
    /**
     * Zero by default, so the list stays empty until setMaxNumbers is called.
     */
    public int maxNumber = 0;
    public ItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return maxNumber;
    }

    /**
     * bitmaps may be null, but bitmapsUrl may not, since bind reads its size for every slot.
     */
    public void setBitmaps(ArrayList<Bitmap> bitmaps, ArrayList<Media> bitmapsUrl) {
        this.bitmaps = bitmaps;
        this.bitmapsUrl = bitmapsUrl;
    }

    public void setItemClickListener(ItemClickListener onItemClicked) {
        this.itemClickListener = onItemClicked;
    }

    public void setMaxNumbers(int max) {
        this.maxNumber = max;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        // The bind-time position reaches the close button, while taps on the row read the adapter
        // position at the moment of the click.
        viewHolder.bind(itemClickListener, position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View row = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_media, viewGroup, false);

        return new MyViewHolder(row);
    }

    public interface ItemClickListener {
        void onItemClicked(int index);

        void onCloseClicked(int index);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView closeView;
        public SimpleDraweeView simpleDraweeView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            simpleDraweeView = itemView.findViewById(R.id.simpleDrawerView);
            closeView = itemView.findViewById(R.id.close);
        }

        public void bind(ItemClickListener itemClickListener, int index) {

            // The close listener is set even on slots whose button is hidden.
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onCloseClicked(index);
                }
            });

            // Example: two URLs, three bitmaps and maxNumber six give slots 0-1 as remote media,
            // slots 2-4 as bitmaps 0-2, and slot 5 as an add tile.
            if (index < bitmapsUrl.size()) {
                itemView.setOnClickListener(null);
                itemView.setOnClickListener(view -> itemClickListener.onItemClicked(getAdapterPosition()));
                // Restores full size, since a recycled holder may still carry the small centered
                // add-tile layout.
                simpleDraweeView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));

                simpleDraweeView.setImageURI(bitmapsUrl.get(index).getUrl());
                // Only remote items with a GUID can be closed; local bitmaps never show the
                // button.
                if( !TextUtils.isEmpty(bitmapsUrl.get(index).getGuid()) )
                    closeView.setVisibility(View.VISIBLE);
                else
                    closeView.setVisibility(View.GONE);
            } else if (bitmaps != null && index - bitmapsUrl.size() < bitmaps.size()) {
                itemView.setOnClickListener(null);
                itemView.setOnClickListener(view -> itemClickListener.onItemClicked(getAdapterPosition()));
                simpleDraweeView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));

                simpleDraweeView.setImageBitmap(bitmaps.get(index - bitmapsUrl.size()));
                closeView.setVisibility(View.GONE);

            } else {
                itemView.setOnClickListener(view -> {
                    itemClickListener.onItemClicked(getAdapterPosition());
                });
                closeView.setVisibility(View.GONE);

                // 24 dp converted to pixels and truncated: density 2.0 gives 48 and density 1.5
                // gives 36.
                int size = (int) (24 * Constants.dp());

                ConstraintLayout.LayoutParams constraintLayoutParams = new ConstraintLayout.LayoutParams(size, size);
                // Pinned to all four parent edges, so the icon sits centered in the slot.
                constraintLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

                simpleDraweeView.setLayoutParams(constraintLayoutParams);
                simpleDraweeView.setImageResource(R.drawable.formbuilder_add);
            }

        }
    }


}
