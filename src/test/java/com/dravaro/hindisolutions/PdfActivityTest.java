/*
 * Follows a Sparsh chapter tap into PdfActivity and waits for the PDF view to copy the asset into
 * the cache. It then checks that the theme menu item toggles both the night flag in
 * SharedPreferences and AppCompat's global night mode.
 */
package com.dravaro.hindisolutions;

import static com.dravaro.hindisolutions.MainActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {

    @Test
    public void chapterOpensItsPdfFromTheAssets() throws Exception {
        // Position 1 selects Sparsh, and the second chapter row tapped below is पाठ 2.
        Intent sparsh = new Intent().putExtra("position", 1);
        ChaptersActivity chapters = Robolectric.buildActivity(ChaptersActivity.class, sparsh).setup().get();
        ((RecyclerView) chapters.findViewById(R.id.rvChapters)).getChildAt(1).performClick();
        PdfActivity pdf = started(chapters, PdfActivity.class);

        assertEquals("पाठ 2", pdf.getSupportActionBar().getTitle());
        // The library copies the asset to the cache on a background thread before it renders.
        long size = pdf.getAssets().open("Sparsh/पाठ-2.pdf").readAllBytes().length;
        // The cached copy is named after the asset path plus -pdfview.pdf, under the cache
        // directory.
        File copy = new File(pdf.getCacheDir(), "Sparsh/पाठ-2.pdf-pdfview.pdf");
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper on each pass
        // so that posted callbacks run; it stops early once the copy is as long as the asset.
        for (int wait = 0; wait < 100 && copy.length() != size; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(size, copy.length());

        shadowOf(pdf).clickMenuItem(android.R.id.home);
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void themeItemFlipsTheStoredNightFlag() {
        // Only pdfUrl is given, because the theme test needs no title or position.
        Intent chapter = new Intent().putExtra("pdfUrl", "Sanchayan/पाठ-1.pdf");
        ActivityController<PdfActivity> controller = Robolectric.buildActivity(PdfActivity.class, chapter).setup();
        SharedPreferences prefs = controller.get().getSharedPreferences("MODE", Context.MODE_PRIVATE);

        shadowOf(controller.get()).clickMenuItem(R.id.menu_action_theme);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("night", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        shadowOf(controller.get()).clickMenuItem(R.id.menu_action_theme);
        shadowOf(Looper.getMainLooper()).idle();
        // The default is true here, so the check passes only if false is actually stored, not if
        // the key is missing.
        assertFalse(prefs.getBoolean("night", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
