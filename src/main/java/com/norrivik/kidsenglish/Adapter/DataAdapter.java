/*
 * Fills a RecyclerView from a list held by reference, not a copy, so later changes to that list
 * appear only once the RecyclerView is told to refresh; the item count and each bound row read it
 * afresh.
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

    private ArrayList<DataDetailsModel> al_studentDetails;

    /**
     * Only the list is kept; both contexts are accepted but unused.
     */
    public DataAdapter(ArrayList<DataDetailsModel> al_studentDetails, Context context, MainActivity Mcontext) {
        this.al_studentDetails = al_studentDetails;
    }

    @Override
    public DashBoardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dashboard_row, parent, false);
        return new DashBoardAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final DashBoardAdapter.ViewHolder holder, final int position) {
        // RecyclerView binds only positions from zero to getItemCount() minus one, so this lookup
        // stays in range.
        final DataDetailsModel allEventDetails = al_studentDetails.get(position);
        holder.txtName.setText(allEventDetails.getTxtName());
        holder.imgIcon.setBackgroundResource(allEventDetails.getResourceId());
    }

    @Override
    public int getItemCount() {
        int i = 0;
        // A null list makes size() throw; the catch leaves the count at zero, so no rows are
        // bound.
        try {
            i = al_studentDetails.size();
        } catch (Exception e) {

        }
        return i;
    }
}
