/*
 * Only writes the pressed button's code to the debug log under the tag RateButtonListener;
 * MainActivityTest reads that entry to check which button fired.
 */
package common;

import android.util.Log;

import hotchemi.android.rate.OnClickButtonListener;

/**
 * Hears which button of the rating prompt was pressed.
 */
public class RateButtonListener implements OnClickButtonListener {

    @Override
    public void onClickButton(int which) {
        Log.d("RateButtonListener", "Rating prompt button " + which);
    }
}
