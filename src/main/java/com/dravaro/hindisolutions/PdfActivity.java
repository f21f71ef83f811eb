/*
 * Shows one PDF from the app's assets in a full-screen viewer, titled and located by the "pdfName"
 * and "pdfUrl" intent extras. A boolean "night" stored in the private "MODE" preferences is read
 * in onCreate and passed to the viewer's night mode. The theme menu action flips the app-wide
 * AppCompat night mode and writes the opposite value back to the same key, so the next onCreate
 * opens in the new mode.
 */
package com.dravaro.hindisolutions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.util.Objects;

public class PdfActivity extends AppCompatActivity {

    public String pdfName;
    public String pdfUrl;

    public SharedPreferences prefs;
    public boolean nightMode;
    public SharedPreferences.Editor editor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_pdf);

        View mainLayout = findViewById(R.id.clRoot);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });

        prefs = getSharedPreferences("MODE", Context.MODE_PRIVATE);

        // Defaults to false, so the first run shows the PDF in normal colours.
        nightMode = prefs.getBoolean("night", false);

        Intent intent = getIntent();

        pdfName = intent.getStringExtra("pdfName");
        // The path is relative to the assets folder, as built by ChaptersActivity, for example
        // "Sparsh/पाठ-3.pdf".
        pdfUrl = intent.getStringExtra("pdfUrl");

        Toolbar toolbar = findViewById(R.id.pdfToolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(pdfName);

        PDFView pdfView = findViewById(R.id.pdfView);

        // Pages turn by horizontal swipe. DefaultScrollHandle adds a draggable handle for jumping
        // through the document, and load starts rendering only after every option has been set.
        pdfView.fromAsset(pdfUrl)
                .swipeHorizontal(true)
                .scrollHandle(new DefaultScrollHandle(this))
                .nightMode(nightMode)
                .load();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }else if (item.getItemId() == R.id.menu_action_theme){
            if (nightMode){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }

            // Toggle the theme and remember the choice
            if (nightMode){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                editor = prefs.edit();
                editor.putBoolean("night", false);
            }else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                editor = prefs.edit();
                editor.putBoolean("night", true);
            }
            // apply writes the staged value to disk asynchronously. Without it, the choice would
            // be lost and the viewer would reopen in the old mode.
            editor.apply();
        }

        return super.onOptionsItemSelected(item);
    }
}
