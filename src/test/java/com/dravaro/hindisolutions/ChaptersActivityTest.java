/*
 * Checks that each home-screen book opens ChaptersActivity with its own chapter list, titled with
 * the book's name. It also checks how a missing or out-of-range position extra is handled. The
 * chapters are read straight from the activity's chapters field rather than from its views.
 */
package com.dravaro.hindisolutions;

import static com.dravaro.hindisolutions.MainActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.hindisolutions.Model.MyModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChaptersActivityTest {

    @Test
    public void eachBookOpensItsOwnChapters() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView books = main.findViewById(R.id.myRV);
        // count, then the first and the last chapter's title and path
        String[][] expected = {
                {"17", "पाठ 1", "Kshitiz/पाठ 1.pdf", "पाठ 17", "Kshitiz/पाठ 17.pdf"},
                {"18", "पाठ 1", "Sparsh/पाठ-1.pdf", "पाठ 17A", "Sparsh/पाठ-17A.pdf"},
                {"7", "पाठ 1", "Kritika/पाठ-1.pdf", "पाठ 5", "Kritika/पाठ-5.pdf"},
                {"3", "पाठ 1", "Sanchayan/पाठ-1.pdf", "पाठ 3", "Sanchayan/पाठ-3.pdf"}};
        // Row i of expected matches row i of the home list, so the home rows must be in the same
        // order as main.books.
        for (int book = 0; book < expected.length; book++) {
            books.getChildAt(book).performClick();
            ChaptersActivity screen = started(main, ChaptersActivity.class);

            assertEquals(main.books.get(book).bookName, screen.getSupportActionBar().getTitle());
            String[] e = expected[book];
            assertEquals(Integer.parseInt(e[0]), screen.chapters.size());
            MyModel first = screen.chapters.get(0);
            MyModel last = screen.chapters.get(screen.chapters.size() - 1);
            // The four values are joined into one string so that a failure shows all of them at
            // once.
            assertEquals(e[1] + " " + e[2] + " " + e[3] + " " + e[4],
                    first.title + " " + first.pdfUrl + " " + last.title + " " + last.pdfUrl);
        }
    }

    @Test
    public void missingPositionShowsTheFirstBookAndAnUnknownOneNothing() {
        // Without a position extra the screen falls back to index 0, the Kshitiz book.
        ChaptersActivity noPosition = Robolectric.setupActivity(ChaptersActivity.class);
        assertEquals("Kshitiz/पाठ 1.pdf", noPosition.chapters.get(0).pdfUrl);

        // Index 4 is one past the last of the four books, so the screen loads no chapters rather
        // than throwing.
        Intent unknown = new Intent().putExtra("position", 4);
        assertEquals(0, Robolectric.buildActivity(ChaptersActivity.class, unknown).setup().get().chapters.size());

        shadowOf(noPosition).clickMenuItem(android.R.id.home);
        assertTrue(noPosition.isFinishing());
    }
}
