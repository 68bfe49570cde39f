/*
 * Shows a flat list of menu rows in which nested rows follow the row before them and are shown or
 * hidden through their visible flag. setList swaps in a new list and dispatches only the changes,
 * using a DiffUtil callback keyed on tag with title and badge as content. Each bind sets the arrow
 * from this row and the next row, then sets size, badge and border, and a touch listener gives a
 * pressed look by swapping icon and text colour. Row clicks go to the listener from setListener,
 * while arrow clicks pass the whole list to the row's onArrowClick and then rebind all rows.
 */
package com.welletra.cedarvibe.pages.main.menu;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.member.model.local.MenuLocal;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MyViewHolder> {
    /**
     * This list is changed in place by setList and never reassigned here, so the diff callback's
     * old list and the holders read the same instance.
     */
    public ArrayList<MenuLocal> list = new ArrayList<>();
    public OnItemClick onItemClick;

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(ArrayList<MenuLocal> list) {
        // The diff must be computed before the contents are replaced, because the callback holds
        // this.list itself as its old list and would otherwise compare the new list with itself.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyDiffUtils(this.list, list));

        this.list.clear();
        // Copying into the adapter's own list means later changes to the caller's list object do
        // not reach the adapter.
        this.list.addAll(list);

        // Updates are dispatched after the swap, so the notified positions match the new contents.
        diffResult.dispatchUpdatesTo(this);
    }

    public void setListener(OnItemClick listener) {
        onItemClick = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_menu, parent, false));
    }

    public static class MyDiffUtils extends DiffUtil.Callback {

        public ArrayList<MenuLocal> oldList, newList;

        public MyDiffUtils(ArrayList<MenuLocal> oldList, ArrayList<MenuLocal> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows are the same item when their tags are equal, and a null old tag throws here.
            return oldList.get(oldItemPosition).getTag().equals(newList.get(newItemPosition).getTag());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Only title and badge count as content, so a change to the visible flag or the icon
            // alone does not rebind the row through this diff.
            return oldList.get(oldItemPosition).getTitle().equals(newList.get(newItemPosition).getTitle()) &&
                    oldList.get(oldItemPosition).getBadge() == newList.get(newItemPosition).getBadge();
        }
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

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.menuItem);
            iconLeft = itemView.findViewById(R.id.menuIcon);
            badge = itemView.findViewById(R.id.badge);
            borderView = itemView.findViewById(R.id.border);
            downArrowView = itemView.findViewById(R.id.downArrow);
            container = itemView.findViewById(R.id.container);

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
                downArrowView.setVisibility(View.INVISIBLE);
            } else if (position + 1 < list.size() && list.get(position + 1).isNested()) {
                downArrowView.setVisibility(View.VISIBLE);

                // The next row's visible flag picks the image: a visible next row gives
                // right_arrow and a hidden one gives down_arrow.
                if (list.get(position + 1).isVisible) {
                    downArrowView.setImageResource(R.drawable.right_arrow);
                } else {
                    downArrowView.setImageResource(R.drawable.down_arrow);
                }
            } else {
                downArrowView.setVisibility(View.INVISIBLE);
            }

            container.setVisibility((item.isVisible) ? View.VISIBLE : View.GONE);

            if (!item.isVisible) {
                // Hidden rows also get zero-size params. Visible rows get full params back,
                // because a holder reused from a hidden row would otherwise keep its zero size.
                container.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                container.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }

            textView.setText(item.getTitle());
            iconLeft.setImageURI(item.getUrl());

            // Top-level rows get bold text at menu_small, and nested rows get plain sans-serif at
            // menu_verySmall. Both branches set the typeface, so a reused holder does not keep the
            // other row's style.
            if (!item.isNested()) {
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getContext().getResources().getDimension(R.dimen.menu_small));

            } else {
                textView.setTypeface(Typeface.SANS_SERIF);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getContext().getResources().getDimension(R.dimen.menu_verySmall));
            }

            // Zero hides the badge, and any other value is shown as the text returned by
            // CedarUtils.getBadge.
            if (item.getBadge() == 0) {
                badge.setVisibility(View.GONE);

            } else {
                badge.setVisibility(View.VISIBLE);
                badge.setText(CedarUtils.getBadge(item.getBadge()));
            }

            // INVISIBLE rather than GONE keeps the border's space, so the row layout does not
            // shift when the border is off.
            if (item.isLineBorder()) {
                borderView.setVisibility(View.VISIBLE);
            } else {
                borderView.setVisibility(View.INVISIBLE);
            }

            // Each bind replaces the holder's touch listener. Returning false leaves the event
            // unconsumed, so the click listener still fires.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The position is read at touch time, so a moved row still swaps its own icon.
                    // NO_POSITION means the holder has no current row, and the touch is ignored.
                    int current = getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    // Down and move show the selected icon and the accent colour. Up, cancel and
                    // every other action restore the normal icon and the h3 colour.
                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            || event.getAction() == MotionEvent.ACTION_MOVE) {
                        iconLeft.setImageURI(getOuter().list.get(current).getSelectedUrl());
                        textView.setTextColor(textView.getContext().getResources().getColor(R.color.colorAccent));
                    } else {
                        iconLeft.setImageURI(getOuter().list.get(current).getUrl());
                        textView.setTextColor(textView.getContext().getResources().getColor(R.color.h3_color));
                    }
                    return false;
                }
            });

            // All rows are rebound after the click, because bind reads the next row's visible
            // flag, so a change to one row's flag alters another row's arrow.
            downArrowView.setOnClickListener(view -> {
                int current = getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                item.onArrowClick(list, current);
                notifyDataSetChanged();
            });
        }

        /**
         * Lets the anonymous touch listener reach the adapter's list, since inside that listener
         * plain this refers to the listener.
         */
        final MenuAdapter getOuter() {
            return MenuAdapter.this;
        }
    }
}
