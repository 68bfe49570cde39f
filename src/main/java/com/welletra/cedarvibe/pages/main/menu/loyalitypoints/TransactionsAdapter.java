/*
 * Lists the transactions of a LoyaltyResponse using rows from row_loyalty_transaction. The
 * constructor keeps the response's transaction list by reference, and onBindViewHolder passes the
 * transaction at each position to MyViewHolder.bind. bind fills source, destination, date, notes,
 * type and a coins line.
 */
package com.welletra.cedarvibe.pages.main.menu.loyalitypoints;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.loyalty.response.LoyaltyResponse;
import com.welletra.loyalty.response.Transaction;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.MyViewHolder> {
    public final ArrayList<Transaction> transactions;

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loyalty_transaction, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder myViewHolder, int i) {
        Transaction transaction = transactions.get(i);
        myViewHolder.bind(transaction);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }


    /**
     * No copy is made, so getItemCount and binding read the response's own list. Changes to it
     * show only after a notify call.
     */
    public TransactionsAdapter(@NotNull LoyaltyResponse response) {
        transactions = response.getTransactions();
    }



    public final ArrayList<Transaction> getTransactions() {
        return transactions;
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(@NotNull View view) {
            super(view);
        }

        /**
         * The date is converted by CedarUtils.getDate before display, and the other strings are
         * shown as given. The amount line joins "Coins: " with formatPrice of the amount. A null
         * amount throws NullPointerException when doubleValue unboxes it.
         */
        public final void bind(@NotNull Transaction transaction){
            AppCompatTextView transaction_source_value = (AppCompatTextView) itemView.findViewById(R.id.transaction_source_value);
            transaction_source_value.setText(transaction.getSource());
            AppCompatTextView transaction_destination_value = (AppCompatTextView) itemView.findViewById(R.id.transaction_destination_value);
            transaction_destination_value.setText(transaction.getDestination());
            AppCompatTextView transaction_date_value = (AppCompatTextView) itemView.findViewById(R.id.transaction_date_value);
            transaction_date_value.setText(CedarUtils.getDate(transaction.getDate()));
            AppCompatTextView transaction_note_value = (AppCompatTextView) itemView.findViewById(R.id.transaction_note_value);
            transaction_note_value.setText(transaction.getNotes());
            AppCompatTextView transaction_type = (AppCompatTextView) itemView.findViewById(R.id.transaction_type);
            transaction_type.setText(transaction.getType());

            AppCompatTextView transaction_type_points = (AppCompatTextView) itemView.findViewById(R.id.transaction_type_points);
            StringBuilder sb = new StringBuilder();
            sb.append("Coins: ");
            Double amount = transaction.getAmount();
            sb.append(CedarUtils.formatPrice(amount.doubleValue()));
            transaction_type_points.setText(sb.toString());
        }
    }
}
