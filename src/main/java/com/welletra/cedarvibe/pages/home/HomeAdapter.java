/*
 * Lists SpinnerValue choices as row_menu_country rows. Each row is a radio button named from the
 * item's first detail, checked from isSelected, with an image from media. A tap on a row goes to
 * the optional Listener with the position and the item. The adapter never changes isSelected
 * itself, so the check moves only if the caller updates the data and notifies the adapter.
 */
package com.welletra.cedarvibe.pages.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.member.model.responses.menu.Detail;
import com.welletra.member.model.responses.profile.dropdown.SpinnerValue;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    @NotNull
    public final ArrayList<SpinnerValue> data;

    /**
     * Keeps the caller's list itself, so later changes to it show once the adapter is notified.
     */
    public HomeAdapter(@NotNull ArrayList<SpinnerValue> data) {
        super();
        this.data = data;
    }

    @NotNull
    public final ArrayList<SpinnerValue> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Nullable
    public final HomeAdapter.Listener getListener() {
        return listener;
    }

    /**
     * No rebind is needed, because each click reads the listener when it happens.
     */
    public final void setListener(@Nullable HomeAdapter.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull HomeAdapter.MyViewHolder holder, int positon) {
        holder.bind(positon);
    }

    @NotNull
    @Override
    public HomeAdapter.MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_menu_country, parent, false);
        return new HomeAdapter.MyViewHolder(view);
    }

    @Nullable
    public HomeAdapter.Listener listener;

    public interface Listener {
        void onClick(int position, @NotNull SpinnerValue item);
    }

    /**
     * An inner class, so its rows can reach data and the listener of their adapter.
     */
    public final class MyViewHolder extends RecyclerView.ViewHolder {

        public final void bind(int position) {
            View rowView = this.itemView;
            RadioButton button = (RadioButton) rowView.findViewById(R.id.radio_country);
            // details must hold at least one entry, or get(0) throws while binding.
            Object detail = ((SpinnerValue) data.get(position)).details.get(0);
            button.setText(((Detail) detail).getName());
            rowView = this.itemView;
            button = (RadioButton) rowView.findViewById(R.id.radio_country);
            button.setChecked(((SpinnerValue) data.get(position)).isSelected);
            rowView = this.itemView;
            ((SimpleDraweeView) rowView.findViewById(R.id.img)).setImageURI(((SpinnerValue) data.get(position)).media.getUrl());
        }

        public MyViewHolder(@NotNull View itemView) {
            super(itemView);
            View rowView = this.itemView;
            View.OnClickListener onCLickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Read when the row is tapped, so a listener set after binding still receives
                    // the click, and a null one means the tap does nothing.
                    HomeAdapter.Listener listener = HomeAdapter.this.getListener();
                    if (listener != null) {
                        // The position is read at click time, so it follows moves made after the
                        // row was bound.
                        listener.onClick(getAdapterPosition(), (SpinnerValue) data.get(getAdapterPosition()));
                    }

                }
            };
            rowView.setOnClickListener(onCLickListener);
        }
    }
}
