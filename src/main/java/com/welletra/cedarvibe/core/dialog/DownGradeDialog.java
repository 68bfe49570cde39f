/*
 * Dialog that lists the seat entries of a DownGradeResponse and has one close button. setData
 * stores the response in the fragment arguments, and onCreateView reads it back and passes its
 * seat list to DownAdapter. Each row shows an entry's epin, its full name, and its seat count
 * formatted through the downgrade_seats string. The close button only dismisses the dialog.
 */
package com.welletra.cedarvibe.core.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.catalog.models.response.DownGradeResponse;
import com.welletra.catalog.models.response.SeatResponse;
import com.welletra.cedarvibe.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class DownGradeDialog extends DialogFragment {
    public ClickListener clickListener;
    public String title;
    public String description;
    public String buttonTxt;

    public interface ClickListener {
        void onDialogOkClicked();
    }


    /**
     * Builds five SeatResponse entries suffixed 0 through 4, e.g. epin "LB-01120", seat count "0"
     * and name "Has as0" for the first.
     */
    private ArrayList<SeatResponse> createDummyData() {
        ArrayList<SeatResponse> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            SeatResponse response = new SeatResponse();
            response.setEpin("LB-0112"+i);
            response.setSeatCount(""+i);
            response.setFullName("Has as"+i);
            list.add(response);
        }
        return list;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CedarDialogTransparent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_downgrade, container, false);
        // Closing only dismisses; clickListener is not called from this button.
        final View done = view.findViewById(R.id.dialog_done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismiss();
            }
        });
        // setData must be called before the dialog is shown; the response is read only from the
        // arguments.
        DownGradeResponse data = (DownGradeResponse) getArguments().getSerializable("data");

        RecyclerView recyclerView =view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        DownAdapter adapter =new DownAdapter();
        // setSeatResponses stores the list reference it receives, and getItemCount and bind read
        // from that same list.
        adapter.setSeatResponses(data.getSeatResponse());
        recyclerView.setAdapter(adapter);
        return view;
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(@NotNull DownGradeResponse dataData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataData);
        setArguments(bundle);
    }

    /**
     * A static nested adapter holds no reference to the dialog; its inner holder class reaches
     * seatResponses through the adapter instance.
     */
    public static class DownAdapter extends RecyclerView.Adapter<DownAdapter.MyViewHolder>{
        public ArrayList<SeatResponse> seatResponses;

        @Override
        public int getItemCount() {
            return seatResponses.size();
        }


        public void setSeatResponses(ArrayList<SeatResponse> seatResponses) {
            this.seatResponses = seatResponses;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.bind(position);
        }
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_downgrade, parent, false);
            return new MyViewHolder(view);
        }


        public class MyViewHolder extends RecyclerView.ViewHolder{
            public TextView epin;
            public TextView name;
            public TextView seats;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                epin=itemView.findViewById(R.id.downgrade_epin);
                name=itemView.findViewById(R.id.downgrade_name);
                seats=itemView.findViewById(R.id.downgrade_seats);
            }

            /**
             * Looks up the row's entry by adapter position in the stored list.
             */
            public void bind(int position){
                SeatResponse seatResponse=seatResponses.get(position);

                // Concatenating with "" turns the seat count into a String before it fills the
                // format argument, e.g. count "3" makes downgrade_seats render with 3.
                seats.setText( itemView.getContext().getResources().getString(R.string.downgrade_seats,""+seatResponse.getSeatCount()));
                name.setText(seatResponse.getFullName());
                epin.setText(seatResponse.getEpin());
            }
        }
    }

}
