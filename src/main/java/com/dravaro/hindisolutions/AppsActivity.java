/*
 * Lists other apps in a RecyclerView, one AppModel row per app with an icon, a title and a Play
 * Store link. onCreate lays the screen out edge to edge, installs the toolbar with an up arrow,
 * builds the list and hands it to ItemAdapter in mode 0. onOptionsItemSelected closes the screen
 * when that arrow is tapped.
 */
package com.dravaro.hindisolutions;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.hindisolutions.Model.AppModel;

import common.ItemAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class AppsActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList<AppModel> apps;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_apps);
        View mainLayout = findViewById(R.id.clRoot);
        // Pads the root view by the system-bar insets so edge-to-edge content stays clear of the
        // status and navigation bars; the insets are returned unconsumed so child views can still
        // read them.
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });

        Toolbar toolbar = findViewById(R.id.appsToolbar);
        toolbar.setTitle("Apps");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // setSupportActionBar has just installed the toolbar, so the action bar should exist here;
        // requireNonNull throws at once if it does not.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.rvApps);

        apps = new ArrayList<AppModel>();

        apps.add(new AppModel(R.drawable.app_icon_maths, "गणित हल", "https://play.google.com/store/apps/details?id=com.example.maths"));

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Type 0 is the list of other apps
        ItemAdapter myAdapter = new ItemAdapter(0);
        // The adapter's context and items are filled before setAdapter, so they are in place when
        // the RecyclerView first asks for rows.
        myAdapter.context = this;
        myAdapter.items = apps;
        recyclerView.setAdapter(myAdapter);

    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
