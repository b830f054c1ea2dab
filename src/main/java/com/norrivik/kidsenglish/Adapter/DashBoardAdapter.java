/*
 * Feeds a list of DataDetailsModel entries into a RecyclerView of dashboard rows, each showing a
 * name and an icon. RecyclerView calls onCreateViewHolder to inflate a dashboard_row layout and
 * keep its views in a ViewHolder. It then calls onBindViewHolder to fill a holder for each
 * position. A tap on a row is passed back to the owning DashBoardActivity as that row's index
 * through onPostionClick, so the activity decides what each index means.
 */
package com.norrivik.kidsenglish.Adapter;

import android.app.Fragment;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrivik.kidsenglish.DashBoardActivity;
import com.norrivik.kidsenglish.Models.DataDetailsModel;
import com.norrivik.kidsenglish.R;

import java.util.ArrayList;

public class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.ViewHolder> {

    private ArrayList<DataDetailsModel> allDataDetails;
    public Context context;
    /**
     * Highest position slid in so far by setAnimation; starting at -1 lets position 0 animate the
     * first time it is seen.
     */
    private int lastPosition = -1;
    Fragment fragment = null;
    /**
     * Overwritten with each position as it is bound, so it holds the most recently bound index,
     * not a selected one.
     */
    int pos = -1;
    DashBoardActivity Mcontext;

    public DashBoardAdapter(ArrayList<DataDetailsModel> allDataDetails, Context context, DashBoardActivity Mcontext) {
        this.allDataDetails = allDataDetails;
        this.context = context;
        this.Mcontext = Mcontext;
    }

    @Override
    public DashBoardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dashboard_row, parent, false);
        return new DashBoardAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final DashBoardAdapter.ViewHolder holder, final int position) {
        // The position must lie inside the list, or get throws IndexOutOfBoundsException.
        final DataDetailsModel dataDetails = allDataDetails.get(position);
        pos = position;
        holder.txtName.setText(dataDetails.getTxtName());
        // The resource id must name a drawable; it becomes the icon's background rather than its
        // image source.
        holder.imgIcon.setBackgroundResource(dataDetails.getResourceId());
        holder.row_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time, so the activity receives the index the
                // row had when bound, e.g. 2 for the third row.
                Mcontext.onPostionClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        int i = 0;
        // A null list throws here and the exception is swallowed, so the adapter reports 0 rows
        // instead of failing.
        try {
            i = allDataDetails.size();
        } catch (Exception e) {

        }
        return i;
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Only positions beyond the furthest one animated so far slide in; after reaching 7,
        // scrolling back to 3 plays nothing.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context,
                    android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public LinearLayout row_container;
        public ImageView imgIcon;

        public ViewHolder(View v) {
            super(v);
            txtName = v.findViewById(R.id.txtName);
            // The view with id constraint_layout must be a LinearLayout or this assignment throws.
            row_container = v.findViewById(R.id.constraint_layout);
            imgIcon = v.findViewById(R.id.imgIcon);
        }
    }


}
