/*
 * Builds the content of a buy/sell details page in code from a CategoryDetails. Key/value rows
 * with thin separators, a description block, centered buttons and centered text are created as
 * detached views. The caller collects them in a list and passes it to addViewsVertically, which
 * appends them to the activity's buySell_details container. The constructor caches the activity's
 * inflater and resources. The activity must already show a layout containing that container.
 */
package com.welletra.cedarvibe.pages.buyandsell.items.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.welletra.buyandsell.models.local.CategoryDetails;
import com.welletra.cedarvibe.R;

import java.util.ArrayList;

import static com.welletra.framework.util.Constants.dp;

public class BuySellDetailsHelper {

     public LayoutInflater layoutInflater;
     public Activity context;
     public Resources resources;
     /**
      * Margin in pixels used as the right margin of rows and the description, as both side margins
      * of centered text, and doubled as the first row's top margin.
      */
     public int pageMargin;

   public BuySellDetailsHelper(Activity context, int pageMargin) {

       this.context = context;
       layoutInflater  = context.getLayoutInflater();
       resources  = context.getResources();
       this.pageMargin = pageMargin;
    }

     // Adds the views to the details container, giving them sequential ids
     public void addViewsVertically( final ArrayList<View> views, int root )
     {

         // The container is looked up on every call; if the activity's layout lacks it, the lookup
         // returns null and addView throws.
         ViewGroup buySellDetails = context.findViewById(R.id.buySell_details);

         // Ids restart at 1 on every call, so three views get 1, 2 and 3, and a second call would
         // reuse 1, 2 and so on.
         int lastId = 0;
         for(int i=0;i<views.size();i++) {
             View view = views.get(i);
             view.setId(++lastId);
             buySellDetails.addView(view);
         }
     }



    public ArrayList<View> addCells(CategoryDetails categoryDetail)
   {
        ArrayList<View> views = new ArrayList<>();
        // Each cell yields two views, its row and a separator after it, so three cells give six
        // views, including a separator after the last row.
        for ( int i = 0 ; i < categoryDetail.getCells().size(); i++ ) {
            Pair<String, String> pair = categoryDetail.getCells().get(i);
            // Inflated without a parent, so the layout params below are set by hand.
            @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.sub_activity_buy_sell_details, null);
             LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                     LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.buySell_details_marginStart);
            layoutParams.rightMargin = pageMargin;
            view.setLayoutParams(layoutParams);

            views.add(view);
            // The params object is still the one held by the view, so changing it after
            // setLayoutParams takes effect. Only the first row gets extra top spacing: a
            // pageMargin of 16 px gives 32 px.
            if ( ( i == 0 ) )
                layoutParams.topMargin = pageMargin *2;


            ((AppCompatTextView)view.findViewById(R.id.buysell_cellName)).setText(pair.first);
            ((AppCompatTextView)view.findViewById(R.id.buysell_cellValue)).setText(pair.second);

            @SuppressLint("InflateParams") View bottomBorder = new View(context);
            bottomBorder.setBackgroundColor(resources.getColor(R.color.buySell_details_border));
            LinearLayoutCompat.LayoutParams borderLayoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, (int) (dp() * 1));
            bottomBorder.setLayoutParams(borderLayoutParams);
            // A fresh separator is created for each row, since a view can have only one parent.
            views.add(addBottomBorder());

        }
        return views;
    }

    public AppCompatButton addButton(@StringRes int text) {
        // Resolves the string resource and builds the button through the String overload.
        return addButton(context.getString(text));
    }

     public AppCompatButton addButton(String text)
    {
        AppCompatButton button = new AppCompatButton(context);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        button.setText(text);
        // Minimum width and the 20-unit vertical margins are scaled by dp(); gravity centers the
        // button in a LinearLayoutCompat parent.
        button.setMinWidth((int) (dp() * 250));
        layoutParams.topMargin = (int) (dp() * 20);
        layoutParams.bottomMargin = (int) (dp() * 20);
        button.setLayoutParams(layoutParams);

        return button;
    }

   public AppCompatTextView addCenterText(String text, @ColorRes int color) {
        // A null text is shown as an empty label instead of being passed on.
        String text2 = text == null ? "" : text;
       AppCompatTextView textView = new AppCompatTextView(context);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        textView.setText(text2);
        layoutParams.topMargin = (int) (20 * dp());
        layoutParams.bottomMargin = (int) (20 * dp());
        layoutParams.leftMargin = pageMargin;
        layoutParams.rightMargin = pageMargin;
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setLayoutParams(layoutParams);
        // The color resource is resolved through ContextCompat, using the activity's theme.
        textView.setTextColor(ContextCompat.getColor(context, color));
        return textView;
    }

  public View addDescriptionLabel(CategoryDetails categoryDetail)
   {
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.custom_description, null);
        // In the description pair, first is the label and second is the body text.
        Pair<String, String> pair = categoryDetail.getDescriptionCell();

        ((AppCompatTextView)view.findViewById(R.id.buysell_cellName)).setText(pair.first);
        ((AppCompatTextView)view.findViewById(R.id.buysell_description)).setText(pair.second);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

        // Same start margin as the cell rows, so the description lines up with them.
        layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.buySell_details_marginStart);
        layoutParams.rightMargin = pageMargin;
        view.setLayoutParams(layoutParams);
        return (view);
    }




  public View addBottomBorder()
   {
       View bottomBorder = new View(context);
        bottomBorder.setBackgroundColor(resources.getColor(R.color.buySell_details_border));

        // The height is dp() times 1, truncated to int by the cast, so 1.5 becomes 1 px; the
        // separator always spans the full width.
        LinearLayoutCompat.LayoutParams borderLayoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, (int) (dp() * 1));
        bottomBorder.setLayoutParams(borderLayoutParams);
        return bottomBorder;
    }

}
