/*
 * Robolectric tests of the home screen: its title and book list, the share menu item, the rating
 * prompt on repeated launches, and back handling. The static started helper is shared with the
 * other test classes to follow a tap into the screen it opened.
 */
package com.dravaro.hindisolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import hotchemi.android.rate.AppRate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the screen that the last tap on {@code from} asked for, checking that it is {@code type}. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        // Robolectric records started intents instead of launching them, and
        // getNextStartedActivity removes the oldest one, so each call consumes one tap's intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume with the captured intent, so
        // its extras are read and its views exist.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void homeScreenShowsTheFourBooksInOrder() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.myRV);
        String[] books = {"क्षितिज", "स्पर्श", "कृतिका", "संचयन"};
        // The count holds only if all four rows fit on screen, since RecyclerView attaches just
        // the rows it lays out.
        assertEquals(books.length, list.getChildCount());
        for (int i = 0; i < books.length; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            assertEquals(books[i], title.getText().toString());
        }
    }

    @Test
    public void shareOffersTheAppLinkInAChooser() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menu_action_share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Hindi Solutions\nDownload Now\nhttps://play.google.com/store/apps/details?id=com.dravaro.hindisolutions",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ratingPromptShowsOnTheThirdLaunchAndReportsItsButtons() {
        // AppRate is one object for the whole test run: forget the launches of the other tests.
        AppRate.with(RuntimeEnvironment.getApplication()).clearSettingsParam();
        for (int launch = 1; launch <= 2; launch++) {
            Robolectric.setupActivity(MainActivity.class);
            // Null means no dialog has been created yet in this test, so the first two launches
            // must not show the prompt.
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        Robolectric.setupActivity(MainActivity.class);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());

        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs any work the button click posted to the main looper, so the listener has logged
        // before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rating prompt button " + DialogInterface.BUTTON_NEGATIVE,
                ShadowLog.getLogsForTag("RateButtonListener").get(0).msg);
    }

    @Test
    public void backClosesTheHomeScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Going through the dispatcher lets the enabled back callback decide, rather than the
        // activity's default back handling.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
