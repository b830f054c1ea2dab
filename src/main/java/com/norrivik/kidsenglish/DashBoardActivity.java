/*
 * Shows a horizontal strip of category tiles, each a name with an image, under a banner ad, and
 * opens the matching learning screen when a tile is tapped. Tiles are added to allDataDetails in a
 * fixed order before the adapter is attached. onPostionClick picks the screen by comparing the
 * tapped tile's name, not its position. Pressing back does not close the screen directly: it
 * requests an interstitial ad, whose listener shows the ad once loaded and finishes the activity
 * when the ad is closed or fails to load.
 */
package com.norrivik.kidsenglish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.norrivik.kidsenglish.Adapter.DashBoardAdapter;
import com.norrivik.kidsenglish.Listner.OnPositionClickListener;
import com.norrivik.kidsenglish.Models.DataDetailsModel;

import java.util.ArrayList;

public class DashBoardActivity extends AppCompatActivity implements OnPositionClickListener {
    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private  ArrayList<DataDetailsModel> allDataDetails;
    private AdView mAdView1;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_activity);
        allDataDetails = new ArrayList<>();
        // Only the first three ids are given to tiles below.
        Integer[] image_ids = {
                R.drawable.alphabet,R.drawable.numbered,R.drawable.groceries,R.drawable.sunflower,R.drawable.dog, R.drawable.toy06, R.drawable.toy07, R.drawable.toy08, R.drawable.toy09};

                mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads once here, independently of the interstitial.
        mAdView1.loadAd(adRequest);

        // Created without a request; nothing is loaded until showAds runs on a back press.
        mInterstitialAd = new InterstitialAd(DashBoardActivity.this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        // Tiles take positions 0, 1 and 2 in the order they are added, which is the order shown
        // left to right.
        DataDetailsModel dm = new DataDetailsModel();
        dm.setTxtName("Alphabet");
        dm.setResourceId(image_ids[0]);
        allDataDetails.add(dm);

        DataDetailsModel dm1 = new DataDetailsModel();
        dm1.setTxtName("Number");
        dm1.setResourceId(image_ids[1]);
        allDataDetails.add(dm1);

        DataDetailsModel dm2 = new DataDetailsModel();
        dm2.setTxtName("Fruits");
        dm2.setResourceId(image_ids[2]);
        allDataDetails.add(dm2);

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new DashBoardAdapter(allDataDetails,this,DashBoardActivity.this);
        mRecyclerView.setAdapter(mAdapter);
        // The interstitial is shown as soon as it finishes loading, and closing it, or its failing
        // to load, finishes this activity.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                finish();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only the interstitial request starts here; onAdLoaded shows it once loaded, and
        // onAdClosed or onAdFailedToLoad finishes this activity.
        showAds();
    }

    @Override
    public void onPostionClick(int pos) {
        // Only a null or empty list is guarded; pos must be a valid index into allDataDetails.
        if(allDataDetails!=null && allDataDetails.size()>0){
            // Matching ignores case, so "alphabet" also opens AlphabetsActivity; a tile whose name
            // matches no branch does nothing when tapped.
            if(allDataDetails.get(pos).getTxtName().equalsIgnoreCase("Alphabet")){
                Intent in=new Intent(this,AlphabetsActivity.class);
                startActivity(in);
            }
            else if(allDataDetails.get(pos).getTxtName().equalsIgnoreCase("Number")){
                Intent in=new Intent(this,GinatiActivity.class);
                startActivity(in);
            }else if(allDataDetails.get(pos).getTxtName().equalsIgnoreCase("Fruits")){
                Intent in=new Intent(this,FruitsActivity.class);
                startActivity(in);
            }
            else if(allDataDetails.get(pos).getTxtName().equalsIgnoreCase("Animal")){
                Intent in=new Intent(this,MainActivity.class);
                startActivity(in);
            }
        }

    }
    public void showAds() {
        // Each back press builds a new request and starts a new load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void showInterstitial() {
        // onAdLoaded calls this, so the check normally passes; if it does not, no ad is shown and
        // the activity stays open.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
