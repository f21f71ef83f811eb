/*
 * Drives the app through Robolectric from the home screen's Apps button into AppsActivity. It
 * checks the toolbar title, the first row's text and icon, the view intent that a row tap fires
 * for the store link, and that the toolbar's home item finishes the screen.
 */
package com.dravaro.hindisolutions;

import static com.dravaro.hindisolutions.MainActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppsActivityTest {

    @Test
    public void appsButtonListsTheOtherAppAndItsRowOpensTheStoreLink() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnApps).performClick();
        AppsActivity apps = started(main, AppsActivity.class);

        assertEquals("Apps", ((Toolbar) apps.findViewById(R.id.appsToolbar)).getTitle().toString());
        // The row exists only because setup has already laid out the list; RecyclerView has no
        // children before layout.
        View row = ((RecyclerView) apps.findViewById(R.id.rvApps)).getChildAt(0);
        assertEquals("गणित हल", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        ImageView icon = row.findViewById(R.id.ivIcon);
        // A drawable can't be compared directly, so the shadow reports the resource id it was
        // created from.
        assertEquals(R.drawable.app_icon_maths, shadowOf(icon.getDrawable()).getCreatedFromResId());

        row.performClick();
        Intent link = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.maths", link.getDataString());

        shadowOf(apps).clickMenuItem(android.R.id.home);
        assertTrue(apps.isFinishing());
    }
}
