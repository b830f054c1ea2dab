/*
 * Shows fruit entries as RecyclerView rows with a name and a Picasso-loaded picture, sliding each
 * row in from the left the first time its position is bound. onCreateViewHolder inflates
 * fruits_adapter_row and keeps its views in a ViewHolder. onBindViewHolder fills the text, starts
 * the image load, wires the tap and runs the animation. A tap reports the row index to the owning
 * FruitsActivity through onPostionClick.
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

import com.squareup.picasso.Picasso;
import com.norrivik.kidsenglish.FruitsActivity;
import com.norrivik.kidsenglish.Models.DataDetailsModel;
import com.norrivik.kidsenglish.R;

import java.util.ArrayList;

public class FruitsDataAdapter extends RecyclerView.Adapter<FruitsDataAdapter.ViewHolder> {

    private ArrayList<DataDetailsModel> allDataDetails;
    public Context context;
    private int lastPosition = -1;
    Fragment fragment = null;
    /**
     * Holds the index of the latest row bound, overwritten on every bind.
     */
    int pos = -1;
    FruitsActivity Mcontext;

    public FruitsDataAdapter(ArrayList<DataDetailsModel> allDataDetails, Context context, FruitsActivity Mcontext) {
        this.allDataDetails = allDataDetails;
        this.context = context;
        this.Mcontext = Mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fruits_adapter_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final DataDetailsModel dataDetails = allDataDetails.get(position);
        pos = position;
        holder.txtName.setText(dataDetails.getTxtName());
        try {
            // Picasso loads the drawable id asynchronously; not_found shows while loading and if
            // the load fails. Exceptions thrown while setting up the request are only printed, so
            // binding still finishes.
            Picasso.with(context).load(dataDetails.getResourceId())
                    .placeholder(R.drawable.not_found)
                    .error(R.drawable.not_found)
                    .into(holder.imgIcon);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        holder.row_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured when this row was bound, not a position looked up at
                // click time.
                Mcontext.onPostionClick(position);
            }
        });
        // Because lastPosition only grows, a recycled holder rebinding an earlier position is not
        // animated again.
        setAnimation(holder.row_container, position);

    }

    @Override
    public int getItemCount() {
        int i = 0;
        try {
            // A null list lands in the catch, leaving i at 0, so the RecyclerView shows no rows.
            i = allDataDetails.size();
        } catch (Exception e) {

        }
        return i;
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Nothing in this adapter resets lastPosition, so positions already reached never slide in
        // again, even after the list contents change.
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
            // The constraint_layout view in fruits_adapter_row must be a LinearLayout, or this
            // assignment throws ClassCastException.
            row_container = v.findViewById(R.id.constraint_layout);
            imgIcon = v.findViewById(R.id.imgIcon);
        }
    }


}
