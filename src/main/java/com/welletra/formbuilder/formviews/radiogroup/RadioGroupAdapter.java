/*
 * RecyclerView adapter that shows an attribute's lookup options either as checkbox rows or as
 * radio button rows, with isCheckBox choosing both the inflated layout and the bind branch.
 * setList supplies the options and the attribute, and each row's initial checked state comes from
 * LookupResponse.isSelected against that attribute. Clicks go to the single OnItemClickedListener
 * with the new checked state for checkboxes and null for radios. Single choice among radios is
 * kept by the adapter itself through the shared activeBtn reference.
 */
package com.welletra.formbuilder.formviews.radiogroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;

import java.util.ArrayList;

public class RadioGroupAdapter extends RecyclerView.Adapter<RadioGroupAdapter.MyViewHolder> {
       /**
        * Holds the attribute's own list reference, so flags the holder sets on options are the
        * same objects these rows read.
        */
       public ArrayList<LookupResponse> list = new ArrayList<>();
       public ArrayList<LookupResponse> selectedValues = new ArrayList<>();
       public AttributeResponse data;
       public OnItemClickedListener onItemClickedListener;
       /**
        * Shared by every row of this adapter; a radio click unchecks only this button before
        * taking its place.
        */
       public RadioButton activeBtn = null;
       public boolean isCheckBox = false;

            public class MyViewHolder extends RecyclerView.ViewHolder {
                public RadioButton radioButton;
                public CheckBox checkBox;
                public void bind(LookupResponse lookupResponse){
                    if(isCheckBox){
                            // Checkbox rows report isChecked read inside the click handler, after
                            // the click has already toggled it.
                            checkBox.setText(lookupResponse.getName());
                            checkBox.setChecked(LookupResponse.isSelected(data,lookupResponse.getTag()));
                            // The listener has to be set before any row is clicked; the holder
                            // sets it right after refreshing the adapter.
                            checkBox.setOnClickListener(v -> onItemClickedListener
                                    .onItemClicked(getAdapterPosition(), checkBox.isChecked()));
                    }else {
                            // A row whose tag is among the selected values becomes activeBtn at
                            // bind time, so the first later click unchecks it. A recycled button
                            // that no longer shows the selection stops being activeBtn.
                            if(LookupResponse.isSelected(data,lookupResponse.getTag()))
                                activeBtn = radioButton;
                            else if(activeBtn == radioButton)
                                activeBtn = null;
                            radioButton.setText(lookupResponse.getName());
                            // Checked state is taken from the attribute's selected values, not
                            // from activeBtn, so a rebind shows the saved choice.
                            radioButton.setChecked(LookupResponse.isSelected(data,lookupResponse.getTag()));
                            radioButton.setOnClickListener(v -> {
                            // Unchecks only the previous active button; a checked row that was
                            // recycled is handled by the bind-time reset above.
                            if (activeBtn != null && radioButton != activeBtn)
                                activeBtn.setChecked(false);
                            activeBtn = radioButton;
                            activeBtn.setChecked(true);
                            // Null marks a radio click, so the listener records the position
                            // without touching any option's flag.
                            onItemClickedListener.onItemClicked(getAdapterPosition(), null);
                          });
                    }
                }
                public MyViewHolder(@NonNull View itemView) {
                    super(itemView);
                    radioButton = itemView.findViewById(R.id.radioBtn);
                    checkBox = itemView.findViewById(R.id.checkBox);
                }
            }

            @Override
            public int getItemCount() {
                return list.size();
            }

            /**
             * Called by the holder before notifyDataSetChanged; the count and row contents come
             * from this list.
             */
            public void setList(AttributeResponse data){
                this.list = data.getLookupResponse();
                this.selectedValues=data.getSelectedValues();
                this.data=data;
            }

            public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener){
                this.onItemClickedListener=onItemClickedListener;
            }

            public void setisCheckBox(boolean isCheckBox){
                this.isCheckBox=isCheckBox;
            }

            @Override
            public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
                holder.bind(list.get(position));
            }

            @NonNull
            @Override
            public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View view=null;
                // All rows share one view type, so the layout depends on isCheckBox at the moment
                // each row is created.
                if(isCheckBox){
                    view = layoutInflater.inflate(R.layout.formbuilder_row_checkbox, parent, false);
                }else {
                    view = layoutInflater.inflate(R.layout.formbuilder_row_radio, parent, false);
                }
                return new MyViewHolder(view);
            }

            public interface OnItemClickedListener{
                /**
                 * isChecked is nullable: non-null from checkbox rows, null from radio rows.
                 */
                void onItemClicked(int position,Boolean isChecked);
            }
}
