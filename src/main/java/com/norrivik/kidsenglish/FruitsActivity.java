/*
 * Shows eighteen fruit and vegetable pictures with their English names in a two-column grid,
 * without a title bar, and speaks a name aloud in US English when its cell is tapped. onCreate
 * sets up the text-to-speech engine, attaches an adapter to the empty allDataDetails list, then
 * starts GetAllDetails. That task builds every entry on a background thread into its own list.
 * Back on the main thread it copies them into allDataDetails and tells the adapter to redraw. Taps
 * arrive through onPostionClick, which looks the entry up by position in the same list.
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
import android.view.Window;

import com.norrivik.kidsenglish.Adapter.FruitsDataAdapter;
import com.norrivik.kidsenglish.Listner.OnPositionClickListener;
import com.norrivik.kidsenglish.Models.DataDetailsModel;

import java.util.ArrayList;
import java.util.Locale;

public class FruitsActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, OnPositionClickListener {
    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private  ArrayList<DataDetailsModel> allDataDetails;
    private TextToSpeech tts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // supportRequestWindowFeature has to run before setContentView; AppCompat throws if it is
        // called after content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fruits_activity);
        allDataDetails = new ArrayList<>();
          // The activity acts as the init listener, so onInit is called later, once the engine is
          // ready or has failed.
          tts = new TextToSpeech(this, this);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // This grid manager replaces the linear one set just above, giving two columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter holds allDataDetails itself, which is why onPostExecute can add to that list
        // and only needs to notify.
        mAdapter = new FruitsDataAdapter(allDataDetails,this,FruitsActivity.this);
        mRecyclerView.setAdapter(mAdapter);
        tts.setLanguage(Locale.US);
        tts.speak("Text to say aloud", TextToSpeech.QUEUE_ADD, null);

        // The list is filled by GetAllDetails, and the grid shows nothing until its onPostExecute
        // adds the fruits and notifies the adapter.
        new GetAllDetails().execute();
    }

    @Override
    public void onPostionClick(int pos) {
        // Guards only null and empty; pos is expected to be an index the adapter took from the
        // same list.
        if(allDataDetails!=null && allDataDetails.size()>0){
            // The English name is spoken even for entries that also carry a Hindi name.
            speakOut(allDataDetails.get(pos).getTxtName());
        }
    }
    private void speakOut(String txtToSpeech) {

        tts.setLanguage(Locale.US);
        // QUEUE_FLUSH cuts off any speech in progress, so quick successive taps each speak the
        // latest fruit.
        tts.speak(txtToSpeech, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // setLanguage returns a status code; only missing data and an unsupported language are
            // logged, and the activity carries on either way.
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
        // Stop comes before shutdown so no utterance is still playing when the engine is released.
        tts.stop();
        tts.shutdown();
        super.onDestroy();
    }

    class GetAllDetails extends AsyncTask<String, String, String> {
        String otp_status = "";
        /**
         * Private to the task and written on the background thread; allDataDetails is touched only
         * in onPostExecute on the main thread.
         */
        private final ArrayList<DataDetailsModel> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {


            try {


                // Eighteen slots, indexes 0 to 17; entry dmN below uses image_ids[N], so adding a
                // fruit means growing the array and adding an entry with the next index.
                Integer[] image_ids = new Integer[18];

                image_ids[0] = R.drawable.apple_green;
                image_ids[1] = R.drawable.apple_red;
                image_ids[2] = R.drawable.chinese_goosebeery;
                image_ids[3] = R.drawable.hami_melon;
                image_ids[4] = R.drawable.lemon;
                image_ids[5] = R.drawable.orange;
                image_ids[6] = R.drawable.pimiento;
                image_ids[7] = R.drawable.pumpkin;
                image_ids[8] = R.drawable.tomato;
                image_ids[9] = R.drawable.bananas;
                image_ids[10] = R.drawable.cherry;
                image_ids[11] = R.drawable.mango;
                image_ids[12] = R.drawable.peach;
                image_ids[13] = R.drawable.pear;
                image_ids[14] = R.drawable.strawberry;
                image_ids[15] = R.drawable.grape;
                image_ids[16] = R.drawable.lime;
                image_ids[17] = R.drawable.avocado;

                DataDetailsModel dm = new DataDetailsModel();
                dm.setTxtName("Green Apple");
                // Only the first two entries set a Hindi name; the rest never call
                // setTxtHindiName.
                dm.setTxtHindiName("हरा एप्पल");
                // The order of adds fixes display order: Green Apple is position 0 and Avocado
                // position 17.
                dm.setResourceId(image_ids[0]);
                loaded.add(dm);

                DataDetailsModel dm1 = new DataDetailsModel();
                dm1.setTxtName("Red Apple");
                dm1.setTxtHindiName("लाल एप्पल");
                dm1.setResourceId(image_ids[1]);
                loaded.add(dm1);

                DataDetailsModel dm2 = new DataDetailsModel();
                dm2.setTxtName("Chinese Goosebeery");
                dm2.setResourceId(image_ids[2]);
                loaded.add(dm2);

                DataDetailsModel dm3 = new DataDetailsModel();
                dm3.setTxtName("Hami Melon");
                dm3.setResourceId(image_ids[3]);
                loaded.add(dm3);

                DataDetailsModel dm4 = new DataDetailsModel();
                dm4.setTxtName("Lemon");
                dm4.setResourceId(image_ids[4]);
                loaded.add(dm4);

                DataDetailsModel dm5 = new DataDetailsModel();
                dm5.setTxtName("Orange");
                dm5.setResourceId(image_ids[5]);
                loaded.add(dm5);

                DataDetailsModel dm6 = new DataDetailsModel();
                dm6.setTxtName("Pimiento");
                dm6.setResourceId(image_ids[6]);
                loaded.add(dm6);

                DataDetailsModel dm7 = new DataDetailsModel();
                dm7.setTxtName("Pumpkin");
                dm7.setResourceId(image_ids[7]);
                loaded.add(dm7);

                DataDetailsModel dm8 = new DataDetailsModel();
                dm8.setTxtName("Tomato");
                dm8.setResourceId(image_ids[8]);
                loaded.add(dm8);

                DataDetailsModel dm9 = new DataDetailsModel();
                dm9.setTxtName("Banana");
                dm9.setResourceId(image_ids[9]);
                loaded.add(dm9);

                DataDetailsModel dm10 = new DataDetailsModel();
                dm10.setTxtName("Cherry");
                dm10.setResourceId(image_ids[10]);
                loaded.add(dm10);

                DataDetailsModel dm11 = new DataDetailsModel();
                dm11.setTxtName("Mango");
                dm11.setResourceId(image_ids[11]);
                loaded.add(dm11);

                DataDetailsModel dm12 = new DataDetailsModel();
                dm12.setTxtName("Peach");
                dm12.setResourceId(image_ids[12]);
                loaded.add(dm12);

                DataDetailsModel dm13 = new DataDetailsModel();
                dm13.setTxtName("Pear");
                dm13.setResourceId(image_ids[13]);
                loaded.add(dm13);


                DataDetailsModel dm14 = new DataDetailsModel();
                dm14.setTxtName("Strawberry");
                dm14.setResourceId(image_ids[14]);
                loaded.add(dm14);


                DataDetailsModel dm15 = new DataDetailsModel();
                dm15.setTxtName("Grape");
                dm15.setResourceId(image_ids[15]);
                loaded.add(dm15);

                DataDetailsModel dm16 = new DataDetailsModel();
                dm16.setTxtName("Lime");
                dm16.setResourceId(image_ids[16]);
                loaded.add(dm16);

                DataDetailsModel dm17 = new DataDetailsModel();
                dm17.setTxtName("Avocado");
                dm17.setResourceId(image_ids[17]);
                loaded.add(dm17);






            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the main thread, appending after anything already in the list.
            allDataDetails.addAll(loaded);
            try {
                // Redraws the whole grid; the catch only logs a failure instead of letting it
                // escape.
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
