package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * The home screen's back handler: back closes the screen.
 */
public class y_2 extends OnBackPressedCallback {

    public Activity activity;

    public y_2(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
