/*
 * Dialog that lists boost options as radio rows and reports the one chosen. setData stores the
 * option list in the fragment arguments, and onCreateView reads it back, hands it to BoostAdapter
 * and wires both buttons. Rows keep a single radio checked through the adapter's shared
 * checkedRadioBtn and the dialog's checkedPosition. Done passes the item at checkedPosition to the
 * callback's onComplete with a null error, then dismisses.
 */
package com.welletra.cedarvibe.core.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.buyandsell.models.response.BoostItemResponse;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.framework.network.BaseRepo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class BoostDialog extends DialogFragment {
    /**
     * The selection goes to a BaseRepo.Callback, not to the nested ClickListener interface.
     */
    public BaseRepo.Callback<BoostItemResponse> clickListener;
    public String title;
    /**
     * Index of the selected row in the data list; -1 means nothing is chosen.
     */
    public int checkedPosition=-1;
    public String description;
    public String buttonTxt;

    public interface ClickListener {
        void onDialogOkClicked(BoostItemResponse boostItemResponse);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CedarDialogTransparent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_boost, container, false);
        // setData must be called before the dialog is shown, because the arguments bundle is the
        // only source of the list.
        ArrayList<BoostItemResponse> data = (ArrayList<BoostItemResponse>) getArguments().getSerializable("data");
        final Button done = (Button) view.findViewById(R.id.dialog_done);
        // The cancel id comes from the com.welletra.member R class, not this module's R.
        Button cancle = (Button) view.findViewById(com.welletra.member.R.id.dialog_cancel);
        AppCompatTextView title = (AppCompatTextView) view.findViewById(R.id.dialog_title);
        RecyclerView recyclerView = view.findViewById(R.id.boostList);

        BoostAdapter adapter = new BoostAdapter();
        adapter.setData(data);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismiss();
            }
        });

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With no row checked (checkedPosition -1) or no callback, Done only dismisses.
                if(clickListener!=null && checkedPosition>=0){
                    clickListener.onComplete(data.get(checkedPosition),null);
                }
                dismiss();
            }
        });
        return view;
    }


    public void setClickListener(BaseRepo.Callback<BoostItemResponse> clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(@NotNull ArrayList<BoostItemResponse> list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", list);
        setArguments(bundle);
    }

    public class BoostAdapter extends RecyclerView.Adapter<BoostAdapter.MyViewHolder> {
        public ArrayList<BoostItemResponse> data;
        /**
         * Radio button currently shown as checked. It is shared by all rows so that checking one
         * row can uncheck the previous one.
         */
        public CompoundButton checkedRadioBtn;

        @Override
        public int getItemCount() {
            return data.size();
        }

        public void setData(ArrayList<BoostItemResponse> data) {
            this.data = data;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.bind(position);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_boost, parent, false);
            return new MyViewHolder(view);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public CompoundButton radioButton;
            public TextView price;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                this.radioButton = itemView.findViewById(R.id.radio);
                this.price = itemView.findViewById(R.id.price);

            }

            /**
             * Price text is "Free" when isFree; otherwise it is the currency followed by the
             * formatted price, e.g. currency "$" and a formatted "10.00" give "$10.00". The label
             * is the name of the first details entry, so details must not be empty.
             */
            public void bind(final int position) {
                String currency = data.get(position).currency;
                String data1 = currency + CedarUtils.formatPrice(data.get(position).price);
                String message = data.get(position).isFree ? "Free" : data1;
                price.setText(message);
                radioButton.setText(data.get(position).details.get(0).getName());
                // Clearing the listener before setChecked stops a recycled holder's old listener
                // from firing during this rebind.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(position == checkedPosition);
                // Keeps checkedRadioBtn in step with recycling. The button bound to the checked
                // position becomes the tracked one, and a recycled button that now shows another
                // row is released.
                if (position == checkedPosition) {
                    checkedRadioBtn = radioButton;
                } else if (checkedRadioBtn == radioButton) {
                    checkedRadioBtn = null;
                }
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked)
                            radioButton = buttonView;
                        if (radioButton != checkedRadioBtn) {
                            if (checkedRadioBtn != null) {
                                checkedRadioBtn.setChecked(false);
                            }
                            checkedRadioBtn = radioButton;
                        }
                        checkedPosition = position;
                    }
                });
            }
        }
    }

}
