/*
 * Shows the capital letters A to Z in a three-column grid and speaks a letter aloud in US English
 * when its cell is tapped. onCreate creates the text-to-speech engine and attaches an adapter to
 * the still-empty allDataDetails list, then starts GetAllDetails. That task builds the letters on
 * a background thread and hands them over on the main thread. Taps reach onPostionClick, which
 * reads the same list by position, so a tap can only speak once the letters have arrived.
 * onDestroy releases the engine.
 */
package com.norrivik.kidsenglish;

import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.norrivik.kidsenglish.Adapter.AlphabetsDataAdapter;
import com.norrivik.kidsenglish.Listner.OnPositionClickListener;
import com.norrivik.kidsenglish.Models.DataDetailsModel;

import java.util.ArrayList;
import java.util.Locale;

public class AlphabetsActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, OnPositionClickListener {
   RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
   private  ArrayList<DataDetailsModel> allDataDetails;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alphabets_activity);
        allDataDetails = new ArrayList<>();
        // The activity is its own OnInitListener, so onInit runs once the engine has finished
        // starting, after this call returns.
        tts = new TextToSpeech(this, this);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The layout manager set last is the one the view uses, so cells lay out in three columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter keeps this list, so later additions to allDataDetails show up once
        // notifyDataSetChanged is called.
        mAdapter = new AlphabetsDataAdapter(allDataDetails,this,AlphabetsActivity.this);
        mRecyclerView.setAdapter(mAdapter);

        tts.setLanguage(Locale.US);
        tts.speak("Text to say aloud", TextToSpeech.QUEUE_ADD, null);
           new GetAllDetails().execute();
    }

    @Override
    public void onPostionClick(int pos) {
        // The check covers only a null or empty list; pos must still be below the list size, which
        // holds while the adapter and the activity share one list.
        if(allDataDetails!=null && allDataDetails.size()>0){
            speakOut(allDataDetails.get(pos).getTxtName());
        }

    }

    private void speakOut(String txtToSpeech) {

        tts.setLanguage(Locale.US);
        // QUEUE_FLUSH drops whatever is being spoken or queued, so a new tap cuts off the previous
        // letter rather than waiting behind it.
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

    @Override
    protected void onDestroy() {
        // Stopping and then shutting down releases the engine; tts is not meant to be used after
        // this.
        tts.stop();
        tts.shutdown();
        super.onDestroy();
    }

    /**
     * Builds the letters in doInBackground. The grid stays empty until onPostExecute, on the
     * main thread, adds them to allDataDetails and tells the adapter the list changed.
     */
    class GetAllDetails extends AsyncTask<String, String, String> {
        String otp_status = "";
        /**
         * Filled only on the background thread and copied into allDataDetails in onPostExecute, so
         * the list the adapter reads changes only on the main thread.
         */
        private final ArrayList<DataDetailsModel> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            int i;
            // character codes 65..90 are 'A'..'Z'
            for (i = 65; i <= 90; i++)
            {
                try
                {
                    DataDetailsModel dm = new DataDetailsModel();
                    // Concatenating the char with an empty string makes a one-letter String, e.g.
                    // 65 becomes "A".
                    dm.setTxtName((char) i+"");
                    loaded.add(dm);
                    System.out.println((char)i);
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                    // On the first failure the loop stops, and only the letters built before it
                    // are published.
                    break;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            allDataDetails.addAll(loaded);
            try {
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
