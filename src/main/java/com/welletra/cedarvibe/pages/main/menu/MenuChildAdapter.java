/*
 * Renders the children of one nested menu row inside that row's inner list, using the child row
 * layout. The list passed to setList is used by reference and bound as it is. Each bind sets
 * title, icon, text size, badge and border, and a touch listener swaps the icon and text colour
 * while the row is pressed.
 */
package com.welletra.cedarvibe.pages.main.menu;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.member.model.local.MenuLocal;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class MenuChildAdapter extends RecyclerView.Adapter<MenuChildAdapter.MyViewHolder> {
    public ArrayList<MenuLocal> list = new ArrayList<>();
    public boolean inside = false;
    public OnItemClick onItemClick;

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(ArrayList<MenuLocal> list) {
        // There is no notify here, and MenuAdapter2 calls this before setAdapter, so the first
        // layout already reads this list.
        this.list = list;
    }

    public void setListener(OnItemClick listener) {
        onItemClick = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MenuLocal item = list.get(position);

        holder.bind(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_menu_child, parent, false));
    }

    public interface OnItemClick {
        void onItemClicked(MenuLocal title);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView textView;
        public SimpleDraweeView iconLeft;
        public AppCompatTextView badge;
        public View borderView;

        public View container;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.menuItemChild);
            iconLeft = itemView.findViewById(R.id.menuIconChild);
            badge = itemView.findViewById(R.id.badgeChild);
            borderView = itemView.findViewById(R.id.borderChild);
            container = itemView.findViewById(R.id.container);

            itemView.setOnClickListener(v -> {
                // setListener must have been called before the first click, and the row comes from
                // the holder's current adapter position.
                onItemClick.onItemClicked(list.get(getAdapterPosition()));
            });
        }

        /**
         * bind never hides a child row, and whether the children are seen depends on the
         * expandable layout around the inner list.
         */
        public void bind(int position) {
            MenuLocal item = list.get(position);

            textView.setText(item.getTitle());
            iconLeft.setImageURI(item.getUrl());

            // Nested children get menu_verySmall text and the others get menu_small, and no
            // typeface is set.
            if (!item.isNested()) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getContext().getResources().getDimension(R.dimen.menu_small));

            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getContext().getResources().getDimension(R.dimen.menu_verySmall));
            }

            // Zero hides the badge, and any other value shows the text returned by
            // CedarUtils.getBadge.
            if (item.getBadge() == 0) {
                badge.setVisibility(View.GONE);

            } else {
                badge.setVisibility(View.VISIBLE);
                badge.setText(CedarUtils.getBadge(item.getBadge()));
            }

            // INVISIBLE keeps the border's space, so the row layout does not shift when the border
            // is off.
            if (item.isLineBorder()) {
                borderView.setVisibility(View.VISIBLE);
            } else {
                borderView.setVisibility(View.INVISIBLE);
            }

            // Each bind replaces the touch listener, which reads the row at the bind-time position
            // and returns false so the click listener still gets the event.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Down and move show the selected icon and the accent colour, and every other
                    // action, up and cancel included, restores the normal icon and the h3 colour.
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
        }

        /**
         * Gives the anonymous touch listener access to the adapter's list.
         */
        final MenuChildAdapter getOuter() {
            return MenuChildAdapter.this;
        }
    }
}
