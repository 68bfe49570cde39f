/*
 * Lists a community tree in a RecyclerView: row 0 binds the root CommunityDataResponse held in
 * data, and row n binds child n-1 of its children list. Each row shows name, avatar, EPIN and a
 * status circle. A tap passes the row position and its entry to the Click listener, which must be
 * set before any row is tapped. The owner replaces data through setData and then has to notify the
 * adapter itself.
 */
package com.welletra.cedarvibe.pages.community.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.formbuilder.model.response.Media;
import com.welletra.member.model.responses.community.CommunityDataResponse;
import com.welletra.member.model.responses.community.MemberInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jetbrains.annotations.NotNull;

public final class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.MyViewHolder> {
    /**
     * Receives row taps with the adapter position and the entry shown there; for position 0 that
     * is the root entry.
     */
    public interface Click {


        void onClick(int postion, @NotNull CommunityDataResponse data);

    }

    @NotNull
    public Click click;


    /**
     * Starts as an empty response so getItemCount has something to read before real data arrives;
     * the count relies on getChildren returning a list.
     */
    @NotNull
    public CommunityDataResponse data = new CommunityDataResponse();

    // The first row shows the root entry itself, followed by its children
    @Override
    public int getItemCount() {
        // With three children the list has 4 rows: the root at 0 and the children at 1 to 3.
        return data.getChildren().size() + 1;
    }

    @NotNull
    public final CommunityDataResponse getData() {
        return this.data;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw.
     */
    public final void setData(@NotNull CommunityDataResponse data) {
        this.data = data;
    }

    @NotNull
    public final Click getClick() {
        return this.click;
    }

    public final void setClick(@NotNull Click click) {
        this.click = click;
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    @NotNull
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_community, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Looks up the four views of row_community once per holder; bind refreshes them on each
     * position because holders are recycled.
     */
    public final class MyViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public TextView nameView;

        @NotNull
        public TextView epinView;

        @NotNull
        public SimpleDraweeView imgView;

        @NotNull
        public View circleView;


        @NotNull
        public final TextView getNameView() {
            return this.nameView;
        }

        public final void setNameView(@NotNull TextView textView) {
            this.nameView = textView;
        }


        @NotNull
        public final TextView getEpinView() {
            return this.epinView;
        }

        public final void setEpinView(@NotNull TextView textView) {
            this.epinView = textView;
        }

        @NotNull
        public final SimpleDraweeView getImgView() {
            return this.imgView;
        }

        public final void setImgView(@NotNull SimpleDraweeView imageView) {
            this.imgView = imageView;
        }

        @NotNull
        public final View getCircleView() {
            return this.circleView;
        }

        public final void setCircleView(@NotNull View view) {
            this.circleView = view;
        }

        public MyViewHolder(@NotNull View itemView) {
            super(itemView);

            this.nameView = itemView.findViewById(R.id.name);
            this.epinView = itemView.findViewById(R.id.epin);

            View view = itemView.findViewById(R.id.circle);
            this.circleView = view;

            view = itemView.findViewById(R.id.img);
            this.imgView = (SimpleDraweeView) view;

        }

        /**
         * Picks the entry for this position and sets the circle state and the click listener on
         * each bind, so a recycled holder does not keep a previous row's state.
         */
        public final void bind(final int position) {
            final CommunityDataResponse pos;
            // The root row shows the plain circle. Child rows hide the circle when active and show
            // the red circle when inactive; for example, an inactive child at position 2 is
            // children.get(1) with a visible red circle.
            if (position == 0) {
                pos = getData();
                circleView.setVisibility(View.VISIBLE);
                circleView.setBackgroundResource(R.drawable.circle);
            } else {
                pos = (CommunityDataResponse) getData().getChildren().get(position - 1);
                // INVISIBLE rather than GONE keeps the circle's space in the layout for active
                // members.
                if (pos.getIsActive()) {
                    circleView.setVisibility(View.INVISIBLE);
                } else {
                    circleView.setVisibility(View.VISIBLE);
                    circleView.setBackgroundResource(R.drawable.circle_red);
                }
            }

            if (pos != null) {
                MemberInfo memberInfo = pos.getMemberInfo();
                // Entries without member info clear the name and image views.
                if (memberInfo != null) {
                    this.nameView.setText(memberInfo.getFullName());
                    SimpleDraweeView imageView = this.imgView;
                    Media media = memberInfo.getMedia();
                    imageView.setImageURI(media.getUrl());
                } else {
                    this.nameView.setText("");
                    this.imgView.setImageURI((String) null);
                }
            }

            this.epinView.setText(pos.getEPIN());
            // The listener captures this bind's position and entry, so it reports the row as it
            // was when last bound.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CommunityAdapter.this.getClick().onClick(position, pos);
                }
            });

        }
    }
}
