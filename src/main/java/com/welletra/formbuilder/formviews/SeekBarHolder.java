/*
 * Binds a numeric range attribute to a two-thumb range seek bar. bind sets the step and bounds
 * from the attribute's range. It installs a listener that stores each reported pair as whole
 * numbers and reports the change, and it restores a saved pair when the attribute holds one.
 * getResult writes the current pair back as two lookup entries whose tags carry the min and the
 * max.
 */
package com.welletra.formbuilder.formviews;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welletra.components.MyRangeSeekBar;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;

public class SeekBarHolder extends FormViewHolder implements View.OnClickListener {
    public SeekBarHolder(ViewDataBinding v) {
        super(v);
    }

    public MyRangeSeekBar rangeSeekBar = getView().findViewById(R.id.sb_range_3);
    public AppCompatTextView textView;
    /**
     * These hold the last values the listener reported. bind sets them to the bar's starting
     * values, and getResult writes whatever they hold.
     */
    public int minRange, maxRange;

    @Override
    public void bind(AttributeResponse data) {
        super.bind(data);

        // The "0" pattern shows indicator values without decimals.
        rangeSeekBar.setIndicatorTextDecimalFormat("0");
        rangeSeekBar.setStepCounter((int) data.getRangeResponse().getStep());
        rangeSeekBar.setRange(data.getRangeResponse().getMin(), data.getRangeResponse().getMax(), 1.0f);
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar seekBar, float min, float max, boolean isFromUser) {
                // Casting truncates, so a reported 3.7 becomes 3.
                minRange = (int) min;
                maxRange = (int) max;
                onValueChanged(getAdapterPosition());
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar seekBar, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar seekBar, boolean isLeft) {

            }
        });


        minRange = (int) data.getRangeResponse().getMin();
        maxRange = (int) data.getRangeResponse().getMax();
        // A saved range needs at least two selected values, with the first tag as the low end and
        // the second as the high end. With fewer, the full bounds are kept. Each tag must parse as
        // a number, or Float.parseFloat throws.
        if(data.getSelectedValues().size()>1) {
            float min = Float.parseFloat(data.getSelectedValues().get(0).getTag());
            float max = Float.parseFloat(data.getSelectedValues().get(1).getTag());
            // A high end that is not above the low end is raised by one, so tags 5 and 5 become 5
            // and 6.
            max=max<=min?max+1: max;
            minRange = (int) min;
            maxRange = (int) max;
            rangeSeekBar.setProgress(min, max);
        }


    }

    @Override
    public AttributeResponse getResult() {
        ArrayList<LookupResponse> lookupResponses=new ArrayList<>();
        LookupResponse lookupMin=new LookupResponse();
        // The pair is stored as decimal strings, the same form bind parses back from the tags.
        lookupMin.setTag(minRange+"");
        LookupResponse lookupMax=new LookupResponse();
        lookupMax.setTag(maxRange+"");
        lookupResponses.add(lookupMin);
        lookupResponses.add(lookupMax);
        data.setSelectedValues(lookupResponses);
        return data;
    }

    @Override
    public void displayError(String error) {

    }

    @Override
    public void onClick(View v) {

    }
}
