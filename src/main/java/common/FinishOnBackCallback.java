/*
 * Passes true to super so the callback starts enabled; while it is registered with a back
 * dispatcher, each back press finishes the held activity instead of the default handling.
 */
package common;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * The home screen's back handler: back closes the screen.
 */
public class FinishOnBackCallback extends OnBackPressedCallback {

    public Activity activity;

    public FinishOnBackCallback(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
