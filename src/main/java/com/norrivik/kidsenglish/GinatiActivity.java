/*
 * Shows the numbers 1 to 100 in a three-column grid under a banner ad and speaks a number aloud in
 * US English when its cell is tapped. All hundred entries are built directly in onCreate before
 * the adapter is attached, so the grid is complete on first draw and no change notification is
 * needed. Taps come back through onPostionClick, which reads the entry at that position, and
 * onDestroy stops and releases the speech engine.
 */
package com.norrivik.kidsenglish;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.norrivik.kidsenglish.Adapter.GinatiDataAdapter;
import com.norrivik.kidsenglish.Listner.OnPositionClickListener;
import com.norrivik.kidsenglish.Models.DataDetailsModel;

import java.util.ArrayList;
import java.util.Locale;

public class GinatiActivity extends AppCompatActivity implements TextToSpeech.OnInitListener,OnPositionClickListener{
    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private  ArrayList<DataDetailsModel> allDataDetails;
    private TextToSpeech tts;
    private AdView mAdView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ginati_activity);
        allDataDetails = new ArrayList<>();
        mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest);
        Integer[] image_ids = {
                R.drawable.toy01, R.drawable.toy02, R.drawable.toy03, R.drawable.toy04, R.drawable.toy05,
                R.drawable.toy06, R.drawable.toy07, R.drawable.toy08, R.drawable.toy09};

        // onInit is called back once the engine is ready, since this activity is its listener.
        tts = new TextToSpeech(this, this);
        // i runs from 1 through 100, so position 0 holds "1" and position 99 holds "100".
        for(int i=1;i<101;i++){
            DataDetailsModel dm = new DataDetailsModel();

            // Stored as digit text, e.g. 42 becomes "42", which the engine reads out as a number.
            dm.setTxtName(i+"");
            allDataDetails.add(dm);
        }
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Replaces the linear manager set just above; cells lay out three per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new GinatiDataAdapter(allDataDetails,this,GinatiActivity.this);
        mRecyclerView.setAdapter(mAdapter);
        tts.setLanguage(Locale.US);
        tts.speak("Text to say aloud", TextToSpeech.QUEUE_ADD, null);
    }

    @Override
    public void onPostionClick(int pos) {
        if(allDataDetails!=null && allDataDetails.size()>0){
                // pos indexes allDataDetails directly; the check covers only a null or empty list.
                speakOut(allDataDetails.get(pos).getTxtName());
        }

    }
    @Override
    protected void onDestroy() {
        tts.stop();
        tts.shutdown();
        super.onDestroy();
    }

    private void speakOut(String txtToSpeech) {

        tts.setLanguage(Locale.US);
        // QUEUE_FLUSH interrupts any number still being spoken.
        tts.speak(txtToSpeech, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
}
