package com.norrivik.kidsenglish.Adapter;

import android.content.Context;

import com.norrivik.kidsenglish.GinatiActivity;
import com.norrivik.kidsenglish.Models.DataDetailsModel;

import java.util.ArrayList;

/**
 * The numbers' grid: text_row views as in AlphabetsDataAdapter, with taps passed to GinatiActivity.
 */
public class GinatiDataAdapter extends AlphabetsDataAdapter {

    public GinatiDataAdapter(ArrayList<DataDetailsModel> allDataDetails, Context context, GinatiActivity Mcontext) {
        super(allDataDetails, context, Mcontext);
    }
}
