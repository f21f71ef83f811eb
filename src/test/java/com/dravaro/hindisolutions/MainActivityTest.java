package com.dravaro.hindisolutions;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeScreenShowsTheFourBooksInOrder() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.myRV);
        String[] books = {"क्षितिज", "स्पर्श", "कृतिका", "संचयन"};
        assertEquals(books.length, list.getChildCount());
        for (int i = 0; i < books.length; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            assertEquals(books[i], title.getText().toString());
        }
    }
}
