/*
 * Feeds a RecyclerView from a list of DataDetailsModel, one text row per entry, and turns taps on
 * a row into a position callback. onCreateViewHolder inflates a row and caches its views in
 * ViewHolder, onBindViewHolder fills in the name and hooks up the click, and getItemCount sizes
 * the list. The listener receives only the index, not the model.
 */
package com.norrivik.kidsenglish.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrivik.kidsenglish.Listner.OnPositionClickListener;
import com.norrivik.kidsenglish.Models.DataDetailsModel;
import com.norrivik.kidsenglish.R;

import java.util.ArrayList;

/**
 * Binds DataDetailsModel rows to text_row views, one name each, and passes row taps to the
 * AlphabetsActivity given in the constructor. GinatiDataAdapter serves the numbers the same way.
 */
public class AlphabetsDataAdapter extends RecyclerView.Adapter<AlphabetsDataAdapter.ViewHolder> {

    private ArrayList<DataDetailsModel> allDataDetails;
    /**
     * Receives every row tap and is held for the adapter's lifetime.
     */
    OnPositionClickListener Mcontext;

    public AlphabetsDataAdapter(ArrayList<DataDetailsModel> allDataDetails, Context context, OnPositionClickListener Mcontext) {
        this.allDataDetails = allDataDetails;
        this.Mcontext = Mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.text_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.txtName.setText(allDataDetails.get(position).getTxtName());
        holder.row_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was last bound, so a tap on the row
                // bound at 3 sends 3.
                Mcontext.onPostionClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        int i = 0;
        // A null list makes size() throw, and the catch reports 0 rows instead.
        try {
            i = allDataDetails.size();
        } catch (Exception e) {

        }
        return i;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public LinearLayout row_container;

        public ViewHolder(View v) {
            super(v);
            txtName = v.findViewById(R.id.txtName);
            row_container = v.findViewById(R.id.constraint_layout);
        }
    }
}
