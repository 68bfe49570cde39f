/*
 * Turns a list of Seat objects into RecyclerView rows inflated from row_loyalty_seat. The row
 * count follows the list size, and each row shows only the seat's value. The list is held by
 * reference, so later changes to it show only after the adapter is notified or rebuilt.
 */
package com.welletra.cedarvibe.pages.main.menu.loyalitypoints;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.loyalty.response.Seat;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SeatsAdapter extends RecyclerView.Adapter<SeatsAdapter.MyViewHolder> {
    @NotNull
    public final ArrayList<Seat> seats;

    @Override
    public int getItemCount() {
        return this.seats.size();
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder myViewHolder, int i) {
        myViewHolder.bind(this.seats.get(i));
    }

    @Override
    @NotNull
    public SeatsAdapter.MyViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        // The parent is passed for layout parameters with attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_loyalty_seat, viewGroup, false);
        return new MyViewHolder(view);
    }

    public SeatsAdapter(@NotNull ArrayList<Seat> arrayList) {
        this.seats = arrayList;
    }

    @NotNull
    public final ArrayList<Seat> getSeats() {
        return seats;
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(@NotNull View view) {
            super(view);
        }

        /**
         * Only getValue is displayed, and the text view is looked up again on every bind rather
         * than cached in the holder.
         */
        public final void bind(@NotNull Seat seat){
            AppCompatTextView loyalty_seatValue = (AppCompatTextView) itemView.findViewById(R.id.loyalty_seatValue);
            loyalty_seatValue.setText(seat.getValue());
        }
    }
}
