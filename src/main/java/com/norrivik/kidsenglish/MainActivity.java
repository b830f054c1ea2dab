/*
 * Shows five fixed entries, each a name with a toy image, in a two-column grid. The list is filled
 * in onCreate before the adapter is attached, so it is complete when the grid first draws. Unlike
 * the other screens, this one has no speech engine and no click method of its own.
 */
package com.norrivik.kidsenglish;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.norrivik.kidsenglish.Adapter.DataAdapter;
import com.norrivik.kidsenglish.Models.DataDetailsModel;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private  ArrayList<DataDetailsModel> allDataDetails;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        allDataDetails = new ArrayList<>();
        // Only the first five ids are used, one per entry in the same order.
        Integer[] image_ids = {
                R.drawable.toy01, R.drawable.toy02, R.drawable.toy03, R.drawable.toy04, R.drawable.toy05,
                R.drawable.toy06, R.drawable.toy07, R.drawable.toy08, R.drawable.toy09};

        DataDetailsModel dm = new DataDetailsModel();
        dm.setTxtName("Pip");
        dm.setResourceId(image_ids[0]);
        allDataDetails.add(dm);

        // From here on, four entries share one name and differ only in their image.
        DataDetailsModel dm1 = new DataDetailsModel();
        dm1.setTxtName("Tully");
        dm1.setResourceId(image_ids[1]);
        allDataDetails.add(dm1);

        DataDetailsModel dm2 = new DataDetailsModel();
        dm2.setTxtName("Tully");
        dm2.setResourceId(image_ids[2]);
        allDataDetails.add(dm2);

        DataDetailsModel dm3 = new DataDetailsModel();
        dm3.setTxtName("Tully");
        dm3.setResourceId(image_ids[3]);
        allDataDetails.add(dm3);

        DataDetailsModel dm4 = new DataDetailsModel();
        dm4.setTxtName("Tully");
        dm4.setResourceId(image_ids[4]);
        allDataDetails.add(dm4);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
         // The grid manager is set last, so it replaces the linear one and gives two columns.
         mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new DataAdapter(allDataDetails,this,MainActivity.this);
        mRecyclerView.setAdapter(mAdapter);
    }
}
