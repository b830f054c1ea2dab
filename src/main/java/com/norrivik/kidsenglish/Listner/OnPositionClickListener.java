/*
 * Declares one callback that receives the position of a clicked list row.
 */
package com.norrivik.kidsenglish.Listner;

public interface OnPositionClickListener {
    void onPostionClick(final int pos);

}
