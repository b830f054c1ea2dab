/*
 * Builds single rows of a screen's recyclerview outside of layout. row asks the adapter for a new
 * holder and binds it, and names repeats that for every position to read each txtName.
 */
package com.norrivik.kidsenglish;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Makes the rows of a screen's grid through the screen's own adapter, as its RecyclerView does. */
final class Rows {

    @SuppressWarnings("unchecked")
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Each call makes a fresh, detached view, so clicks on it run the listener set by this
        // binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static List<String> names(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(activity, i).findViewById(R.id.txtName)).getText().toString());
        }
        return names;
    }
}
