/*
 * Adds empty space above each row whose section text differs from the row before it, then paints a
 * header view into that space after the rows are drawn. startsSection compares neighbouring
 * section texts from the Sections callback, getItemOffsets reserves the measured header height,
 * and onDrawOver paints a header for each visible section start. Every header use goes through one
 * inflated view: header() sets its text and measures it again each time, so a caller must read its
 * size right after the call. In sticky mode the first visible row's section is painted at the top
 * and pushed up as the next section's first row comes near.
 */
package com.welletra.happiestrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Draws a header above the first row of each section, from the adapter's header layout with the
 * section text in its first TextView. A sticky header also stays pinned at the top of the list
 * for the section being scrolled through.
 */
class SectionHeaderDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {

    /**
     * Maps an adapter position to its section text; the adapter's lambda returns null for the
     * footer position past its data.
     */
    interface Sections {
        String sectionAt(int position);
    }

    private final int headerLayout;
    private final boolean sticky;
    private final Sections sections;
    /**
     * One view used for every header, inflated on first use, so its text and size reflect only the
     * latest header() call.
     */
    private View header;

    SectionHeaderDecoration(@LayoutRes int headerLayout, boolean sticky, Sections sections) {
        this.headerLayout = headerLayout;
        this.sticky = sticky;
        this.sections = sections;
    }

    private boolean startsSection(int position) {
        // TextUtils.equals treats two nulls as equal, so consecutive rows without section text
        // stay in one section; position 0 always starts one.
        return position == 0 || !TextUtils.equals(sections.sectionAt(position), sections.sectionAt(position - 1));
    }

    private View header(ViewGroup parent, String text) {
        if (header == null) {
            // Inflated against the list for its layout params but not attached (false), because it
            // is only ever drawn by hand onto the canvas.
            header = LayoutInflater.from(parent.getContext()).inflate(headerLayout, parent, false);
        }
        TextView textView = firstTextView(header);
        if (textView != null) {
            textView.setText(text);
        }
        // Width matches the list exactly and height is left unspecified, so the header takes the
        // height its content asks for; laying it out at 0,0 means draw() only needs a vertical
        // translate.
        int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(width, height);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull androidx.recyclerview.widget.RecyclerView parent,
                               @NonNull androidx.recyclerview.widget.RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Skips views with no adapter position, such as rows being removed, and positions beyond
        // the current item count.
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION && position < state.getItemCount()
                && startsSection(position)) {
            outRect.top = header(parent, sections.sectionAt(position)).getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull androidx.recyclerview.widget.RecyclerView parent,
                           @NonNull androidx.recyclerview.widget.RecyclerView.State state) {
        int pinnedBottom = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION || position >= state.getItemCount()) {
                continue;
            }
            // Only the first visible child gets the pinned header, whether or not it starts a
            // section.
            if (sticky && i == 0) {
                View pinned = header(parent, sections.sectionAt(position));
                int top = 0;
                int next = position + 1;
                if (parent.getChildCount() > 1 && next < state.getItemCount() && startsSection(next)) {
                    // When the row after the first starts a new section, the pinned header moves
                    // up, never down because of the min with 0. Example: header height 40 and
                    // second child top 60 give 60 - 80 = -20, so the pinned header is drawn 20 px
                    // above the list's top edge.
                    top = Math.min(0, parent.getChildAt(1).getTop() - 2 * pinned.getHeight());
                }
                draw(canvas, pinned, top);
                pinnedBottom = top + pinned.getHeight();
            } else if (startsSection(position)) {
                View view = header(parent, sections.sectionAt(position));
                int top = child.getTop() - view.getHeight();
                // In sticky mode a section header that would begin above the pinned header's
                // bottom is not drawn, so the two never overlap.
                if (top >= pinnedBottom || !sticky) {
                    draw(canvas, view, top);
                }
            }
        }
    }

    private static void draw(Canvas canvas, View view, int top) {
        // save and restore undo the translate, so later drawing on the same canvas starts from the
        // original origin.
        canvas.save();
        canvas.translate(0, top);
        view.draw(canvas);
        canvas.restore();
    }
}
