/*
 * Main screen of the app: lists the four books as BookModel rows through ItemAdapter in mode 1. It
 * also offers a button that opens AppsActivity and a toolbar menu with a share action. On each
 * creation it registers a launch with the AppRate library, which may show a rating prompt, and it
 * hands back presses to FinishOnBackCallback.
 */
package com.dravaro.hindisolutions;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.hindisolutions.Model.BookModel;

import common.FinishOnBackCallback;
import common.ItemAdapter;
import common.RateButtonListener;

import hotchemi.android.rate.AppRate;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList<BookModel> books;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_main);
        View mainLayout = findViewById(R.id.clRoot);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        // There is no up arrow here, unlike the other screens, because this is the root screen.
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);

        recyclerView = findViewById(R.id.myRV);

        Button button = findViewById(R.id.btnApps);

        button.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, AppsActivity.class)));

        books = new ArrayList<BookModel>();

        // These four rows are in the same order as the position values ChaptersActivity branches
        // on: 0 Kshitiz, 1 Sparsh, 2 Kritika, 3 Sanchayan. Reordering them here without changing
        // those branches would show one book's title with another book's chapters.
        books.add(new BookModel(getResources().getString(R.string.book_kshitiz)));
        books.add(new BookModel(getResources().getString(R.string.book_sparsh)));
        books.add(new BookModel(getResources().getString(R.string.book_kritika)));
        books.add(new BookModel(getResources().getString(R.string.book_sanchayan)));

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Type 1 is the list of books
        ItemAdapter myAdapter = new ItemAdapter(1);
        myAdapter.context = this;
        myAdapter.items = books;
        recyclerView.setAdapter(myAdapter);

        AppRate rateHelper = AppRate.with(this);

        // The rating prompt becomes eligible once the app has been launched at least 3 times, with
        // no waiting period after install. If the user picks "remind later", the prompt is offered
        // again after 2 days. RateButtonListener receives the dialog's button clicks.
        rateHelper.setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(2)
                .setOnClickButtonListener(new RateButtonListener());

        // monitor records this launch in the library's counters, so it must run before the
        // condition check on the next line, or the current launch would not count.
        rateHelper.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        // The callback is registered with this activity's back dispatcher, so it receives back
        // presses while this activity is active.
        getOnBackPressedDispatcher().addCallback(new FinishOnBackCallback(this));


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu2, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The store link is built from getPackageName, so it always points at the listing for the
        // installed package.
        String message = "Hindi Solutions\nDownload Now\nhttps://play.google.com/store/apps/details?id="+getPackageName();

        if (item.getItemId() == R.id.menu_action_share){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, message);
            intent.setType("text/plain");
            // createChooser makes the system show an app picker every time, instead of sending
            // straight to a default share target.
            startActivity(Intent.createChooser(intent, "Share Via"));
        }

        return super.onOptionsItemSelected(item);
    }
}
