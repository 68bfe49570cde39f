/*
 * Binds one form attribute's lookup options into a three-column grid of radio buttons or
 * checkboxes and turns the user's clicks into the attribute's selected values. bind resets the
 * selection, sets the adapter's mode from the attribute type, hands it the option list and
 * installs a click listener that records the clicked position and, for checkboxes, stores the
 * checked flag on that option before calling onValueChanged. getResult later reads those flags and
 * the position back from data to rebuild the selected values list. The adapter and grid are
 * created once in the constructor and reused by every later bind.
 */
package com.welletra.formbuilder.formviews.radiogroup;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.formviews.FormViewHolder;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;
import com.welletra.formbuilder.model.response.Type;
import com.welletra.framework.util.Constants;

import java.util.ArrayList;

public class RadioFormHolder extends FormViewHolder {
    /**
     * -1 means no click since the last bind, and getResult then returns data without rebuilding
     * its selected values.
     */
    public int selectedPosition = -1;
    public RadioGroupAdapter radioGroupAdapter = new RadioGroupAdapter();
    public boolean isCheckBox = false;
    public RecyclerView recyclerView;

    public RadioFormHolder(ViewDataBinding binding){
        super(binding);
        recyclerView=getView().findViewById(R.id.radioRecycleView);
        recyclerView.setAdapter(radioGroupAdapter);
        // The span count of 3 must agree with the position > 2 test in the decoration below, or
        // the top gap lands on the wrong items.
        recyclerView.setLayoutManager(new GridLayoutManager(getView().getContext(),3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Add top margin to every item below the first row of the 3-column grid
                if(parent.getChildAdapterPosition(view)>2)
                    outRect.top = (int) (Constants.dp() * 8.0F);
            }
        });
    }

    /**
     * Scans data's selected values and compares each tag with equals, returning on the first
     * match; an empty list gives false.
     */
    private boolean isSelected(String tag){
        for(LookupResponse lookupResponse : data.getSelectedValues()){
            if(lookupResponse.getTag().equals(tag)){
                return true;
            }
        }
        return false;
    }

    @Override
    public void displayError(String error) {

    }

    @Override
    public void bind(AttributeResponse response) {
        super.bind(response);
        // Reset so a recycled holder does not carry the previous attribute's click into getResult.
        selectedPosition = -1;
        // Only CheckBoxMultiSelection gets checkboxes; every other type is treated as a single
        // radio choice.
        isCheckBox=(response.getType()== Type.CheckBoxMultiSelection);
        // Set before the list and the refresh so rows created afterwards inflate the layout that
        // matches the mode.
        radioGroupAdapter.setisCheckBox(isCheckBox);
        radioGroupAdapter.setList(response);
        radioGroupAdapter.notifyDataSetChanged();
        // Radio clicks pass null for isChecked, so only the position is stored; checkbox clicks
        // also write the flag onto the option at that index, e.g. position 2 with true marks
        // option 2 selected, while a position outside the list changes no option.
        radioGroupAdapter.setOnItemClickedListener((position, isChecked)->{
            selectedPosition=position;
            if(isChecked!=null) {
                for(int i=0;i<response.getLookupResponse().size();i++) {
                    if(position==i){
                        response.getLookupResponse().get(i).setIsSelected(isChecked);
                        break;
                    }
                }
            }
            // Reports this holder's position in the outer form list, not the clicked option's
            // position.
            onValueChanged(getAdapterPosition());
        });
    }

    private void bindValues(ArrayList<LookupResponse> lookupResponseArrayList) {
    }

    @Override
    public AttributeResponse getResult() {
        if(selectedPosition!=-1){
            ArrayList<LookupResponse> arrayList=new ArrayList<>();
            for(int i=0;i<data.getLookupResponse().size();i++) {
                // Checkbox mode keeps every option whose flag is set, in list order, so flags on
                // options 0 and 2 give [option0, option2] whichever was clicked last.
                if(isCheckBox && data.getLookupResponse().get(i).getIsSelected()) {
                    arrayList.add(data.getLookupResponse().get(i));
                }else if(!isCheckBox && i==selectedPosition) {
                    data.getLookupResponse().get(i).setIsSelected(true);
                    arrayList.add(data.getLookupResponse().get(i));
                    break;
                }
            }
            data.setSelectedValues(arrayList);
        }
        return data;
    }

}
