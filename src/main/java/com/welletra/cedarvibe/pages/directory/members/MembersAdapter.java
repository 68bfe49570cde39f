/*
 * Binds members to row_member_list cells: each row shows a name, type and image and reports clicks
 * to a MembersRecycleview.ItemClickListener. The owner hands over the list and then the listener.
 * Setting the listener calls notifyDataSetChanged, so the rows refresh and show the list given
 * just before.
 */
package com.welletra.cedarvibe.pages.directory.members;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.buyandsell.models.local.directory.Member;
import com.welletra.cedarvibe.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class MembersAdapter extends RecyclerView.Adapter<MembersAdapter.MemberViewHolder> {

    public ArrayList<Member> memberList = new ArrayList<>();
    public MembersRecycleview.ItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public void setItemClickListener(MembersRecycleview.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself and does not notify; the rows refresh only when the listener
     * is set or the adapter is attached.
     */
    public void setMemberList(ArrayList<Member> arrayList) {
        memberList = arrayList;
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        // Each row gets the listener held at bind time, not a reference back to the adapter.
        holder.bind(memberList.get(position),itemClickListener);
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_member_list, parent, false);
        return new MemberViewHolder(itemView);
    }


    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView nameView;
        public AppCompatTextView typeView;
        public SimpleDraweeView imageUrlView;

        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView =itemView.findViewById(R.id.member_name);
            typeView =itemView.findViewById(R.id.member_type);
            // A Fresco view; the row loads the member's image by URL through setImageURI.
            imageUrlView =itemView.findViewById(R.id.member_img);
        }

        public void bind(Member member, MembersRecycleview.ItemClickListener itemClickListener){
            nameView.setText(member.getName());
            typeView.setText(member.getType());
            imageUrlView.setImageURI(member.getUrl());
            // Captures the listener held at bind time; setItemClickListener rebinds the rows, so one
            // set later reaches them too. A null listener throws on click.
            itemView.setOnClickListener(v -> itemClickListener.onItemClickListener(member));
        }
    }
}
