/*
 * Shows menu rows in which each nested row carries its children in its own inner RecyclerView
 * inside an expandable layout, instead of listing them as separate rows. setList keeps the
 * caller's list without notifying the RecyclerView. onBindViewHolder builds a MenuChildAdapter
 * over a nested row's children before bind styles the row. The arrow toggles the expandable layout
 * and rotates to match it.
 */
package com.welletra.cedarvibe.pages.main.menu;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.framework.AppContext;
import com.welletra.member.model.local.MenuLocal;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

public class MenuAdapter2 extends RecyclerView.Adapter<MenuAdapter2.MyViewHolder> {
    public ArrayList<MenuLocal> list = new ArrayList<>();
    public boolean inside = false;
    public OnItemClick onItemClick;

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(ArrayList<MenuLocal> list) {
        // The caller's list is kept by reference, so later changes to it show up in this adapter,
        // but the RecyclerView is not told of them here.
        this.list = list;
    }

    public void setListener(OnItemClick listener) {
        onItemClick = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MenuLocal item = list.get(position);
        // Only nested rows get an inner adapter, built from getChildren on each bind, so a reused
        // holder shows this row's children.
        if (item.isNested()) {
            MenuChildAdapter nestedAdapter = new MenuChildAdapter();
            holder.nestedListView.setLayoutManager(new LinearLayoutManager(AppContext.getContext()));
            nestedAdapter.setList(item.getChildren());
            holder.nestedListView.setAdapter(nestedAdapter);
        }

        holder.bind(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_menu, parent, false));
    }

    public interface OnItemClick {
        void onItemClicked(MenuLocal title);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView textView;
        public SimpleDraweeView iconLeft;
        public AppCompatTextView badge;
        public View borderView;
        public ImageButton downArrowView;
        public View container;
        public ExpandableLayout expandableLayout;
        public RecyclerView nestedListView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.menuItem);
            iconLeft = itemView.findViewById(R.id.menuIcon);
            badge = itemView.findViewById(R.id.badge);
            borderView = itemView.findViewById(R.id.border);
            downArrowView = itemView.findViewById(R.id.downArrow);
            container = itemView.findViewById(R.id.container);
            expandableLayout = itemView.findViewById(R.id.expandLayout);
            nestedListView = itemView.findViewById(R.id.nestedList);


            itemView.setOnClickListener(v -> {
                // setListener must have been called before the first click, since the listener is
                // called without a null check.
                onItemClick.onItemClicked(list.get(getAdapterPosition()));
            });
        }

        public void bind(int position) {
            MenuLocal item = list.get(position);

            // Set down arrow when sub items/ or fields are exist
            if (item.isNested()) {
                // Here a nested row shows the arrow itself. It is right_arrow when the next row is
                // visible, otherwise down_arrow, which includes the case where this row is last.
                downArrowView.setVisibility(View.VISIBLE);

                if (position + 1 < list.size() && list.get(position + 1).isVisible) {
                    downArrowView.setImageResource(R.drawable.right_arrow);
                } else {
                    downArrowView.setImageResource(R.drawable.down_arrow);
                }
            } else {
                downArrowView.setVisibility(View.INVISIBLE);
            }

            container.setVisibility((item.isVisible) ? View.VISIBLE : View.GONE);

            // Hidden rows get zero size, and visible rows get full params back, so a holder reused
            // from a hidden row does not stay collapsed to nothing.
            if (!item.isVisible) {
                container.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                container.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }

            textView.setText(item.getTitle());
            iconLeft.setImageURI(item.getUrl());

            // Only the text size depends on nesting, and the typeface is not set in this adapter.
            if (!item.isNested()) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getContext().getResources().getDimension(R.dimen.menu_small));

            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getContext().getResources().getDimension(R.dimen.menu_verySmall));
            }

            if (item.getBadge() == 0) {
                badge.setVisibility(View.GONE);

            } else {
                badge.setVisibility(View.VISIBLE);
                badge.setText(CedarUtils.getBadge(item.getBadge()));
            }

            if (item.isLineBorder()) {
                borderView.setVisibility(View.VISIBLE);
            } else {
                borderView.setVisibility(View.INVISIBLE);
            }

            // The row is read at the position passed to bind. Returning false lets the click
            // listener still receive the event.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            || event.getAction() == MotionEvent.ACTION_MOVE) {
                        iconLeft.setImageURI(getOuter().list.get(position).getSelectedUrl());
                        textView.setTextColor(textView.getContext().getResources().getColor(R.color.colorAccent));
                    } else {
                        iconLeft.setImageURI(getOuter().list.get(position).getUrl());
                        textView.setTextColor(textView.getContext().getResources().getColor(R.color.h3_color));
                    }
                    return false;
                }
            });

            // A recycled holder starts collapsed so it carries no expanded state from another row.
            expandableLayout.collapse();
            // Cancelling first stops a rotation started for the holder's previous row from
            // overriding the reset to 90 degrees.
            downArrowView.animate().cancel();
            downArrowView.setRotation(90);

            downArrowView.setOnClickListener(view -> {
                // The layout's own expanded flag decides the direction, so arrow and layout stay
                // paired: a collapsed layout expands and the arrow rotates to 0, and an expanded
                // one collapses and the arrow rotates back to 90.
                if (expandableLayout.isExpanded()) {
                    expandableLayout.collapse();
                    downArrowView.animate().rotation(90).start();
                } else {
                    expandableLayout.expand();
                    downArrowView.animate().rotation(0).start();
                }
            });
        }

        /**
         * Lets the anonymous touch listener reach the adapter's list, since inside it plain this
         * refers to the listener.
         */
        final MenuAdapter2 getOuter() {
            return MenuAdapter2.this;
        }
    }
}
