/*
 * Feeds a RecyclerView one dashboard_row per list entry, filling the row's text and background
 * image from that entry's model.
 */
package com.norrivik.kidsenglish.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrivik.kidsenglish.MainActivity;
import com.norrivik.kidsenglish.Models.DataDetailsModel;
import com.norrivik.kidsenglish.R;

import java.util.ArrayList;

/**
 * Binds DataDetailsModel rows to dashboard_row views, each its name and its picture, for
 * MainActivity, through DashBoardAdapter's ViewHolder. Rows take no taps.
 */
public class DataAdapter extends RecyclerView.Adapter<DashBoardAdapter.ViewHolder> {

    private ArrayList<DataDetailsModel> allDataDetails;

    /**
     * The list is kept as given, not copied; both context arguments are ignored.
     */
    public DataAdapter(ArrayList<DataDetailsModel> allDataDetails, Context context, MainActivity Mcontext) {
        this.allDataDetails = allDataDetails;
    }

    @Override
    public DashBoardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving it to RecyclerView to attach.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dashboard_row, parent, false);
        return new DashBoardAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final DashBoardAdapter.ViewHolder holder, final int position) {
        // The position indexes the stored list directly, so entry 0 fills the first row.
        final DataDetailsModel dataDetails = allDataDetails.get(position);
        holder.txtName.setText(dataDetails.getTxtName());
        holder.imgIcon.setBackgroundResource(dataDetails.getResourceId());
    }

    @Override
    public int getItemCount() {
        // If the list is null, size() throws and the empty catch leaves 0, so the view shows no
        // rows instead of crashing.
        int i = 0;
        try {
            i = allDataDetails.size();
        } catch (Exception e) {

        }
        return i;
    }
}
