/*
 * Shows the chapter list of one book, chosen by the intent extras that started this screen. The
 * "position" extra picks which fixed set of MyModel rows to build, each pairing a title string
 * resource with the path of a PDF in the app's assets. The "bookName" extra becomes the toolbar
 * title. The rows go to ItemAdapter in mode 2, and the toolbar's up arrow closes the screen.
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

import com.dravaro.hindisolutions.Model.MyModel;

import common.ItemAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class ChaptersActivity extends AppCompatActivity {

    public ArrayList<MyModel> chapters;
    public RecyclerView recyclerView;
    public String bookName;
    public int position;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_chapters);
        View mainLayout = findViewById(R.id.clRoot);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });

        // If the "bookName" extra is missing, getStringExtra gives null and the toolbar is left
        // without a title.
        bookName = getIntent().getStringExtra("bookName");
        // A missing "position" extra defaults to 0, so the Kshitiz chapters are shown. Any value
        // outside 0 to 3 matches no branch below and leaves the list empty.
        position = getIntent().getIntExtra("position", 0);


        Toolbar toolbar = findViewById(R.id.chaptersToolbar);
        toolbar.setTitle(bookName);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.rvChapters);

        chapters = new ArrayList<MyModel>();

        // Each branch maps one book index to its chapters in reading order: 0 gives 17 Kshitiz
        // rows, 1 gives 18 Sparsh rows, 2 gives 7 Kritika rows and 3 gives 3 Sanchayan rows. The
        // second string is a path inside the assets folder, the form PdfActivity passes to
        // fromAsset as its pdfUrl extra, so it must match the asset file name exactly, including
        // the Hindi text and spacing.
        if (position == 0){
            // Kshitiz file names use a space after the Hindi word ("पाठ 1.pdf"), while the other
            // three folders use a hyphen ("पाठ-1.pdf").
            chapters.add(new MyModel(getResources().getString(R.string.chapter_1_title),  "Kshitiz/पाठ 1.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_2_title),  "Kshitiz/पाठ 2.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_3_title),  "Kshitiz/पाठ 3.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_4_title),  "Kshitiz/पाठ 4.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_5_title),  "Kshitiz/पाठ 5.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_6_title),  "Kshitiz/पाठ 6.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_7_title),  "Kshitiz/पाठ 7.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_8_title),  "Kshitiz/पाठ 8.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_9_title),  "Kshitiz/पाठ 9.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_10_title),  "Kshitiz/पाठ 10.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_11_title),  "Kshitiz/पाठ 11.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_12_title),  "Kshitiz/पाठ 12.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_13_title),  "Kshitiz/पाठ 13.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_14_title),  "Kshitiz/पाठ 14.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_15_title),  "Kshitiz/पाठ 15.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_16_title),  "Kshitiz/पाठ 16.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_17_title),  "Kshitiz/पाठ 17.pdf"));
        }

        else if (position == 1){
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_1_title),  "Sparsh/पाठ-1.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_2_title),  "Sparsh/पाठ-2.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_3_title),  "Sparsh/पाठ-3.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_4_title),  "Sparsh/पाठ-4.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_5_title),  "Sparsh/पाठ-5.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_6_title),  "Sparsh/पाठ-6.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_7_title),  "Sparsh/पाठ-7.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_8_title),  "Sparsh/पाठ-8.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_9_title),  "Sparsh/पाठ-9.pdf"));
            // Chapter 10 of Sparsh is split into two rows with separate titles and files, 10A and
            // 10B. That is why this book has 18 rows for 17 chapters.
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_10_title_a),  "Sparsh/पाठ-10A.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_10_title_b),  "Sparsh/पाठ-10B.pdf"));
            // From chapter 11 on, the Sparsh file names carry an A suffix even though each chapter
            // has only one row, so the paths must keep that suffix.
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_11_title),  "Sparsh/पाठ-11A.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_12_title),  "Sparsh/पाठ-12A.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_13_title),  "Sparsh/पाठ-13A.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_14_title),  "Sparsh/पाठ-14A.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_15_title),  "Sparsh/पाठ-15A.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_16_title),  "Sparsh/पाठ-16A.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_a_17_title),  "Sparsh/पाठ-17A.pdf"));
        }

        else if (position == 2){
            chapters.add(new MyModel(getResources().getString(R.string.chapter_b_1_title),  "Kritika/पाठ-1.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_b_2_title),  "Kritika/पाठ-2.pdf"));
            // Kritika chapters 3 and 4 each appear as two rows (A and B) with their own title
            // resources and files, giving 7 rows for 5 chapters.
            chapters.add(new MyModel(getResources().getString(R.string.chapter_b_3_title_a),  "Kritika/पाठ-3A.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_b_3_title_b),  "Kritika/पाठ-3B.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_b_4_title_a),  "Kritika/पाठ-4A.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_b_4_title_b),  "Kritika/पाठ-4B.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_b_5_title),  "Kritika/पाठ-5.pdf"));
        }

        else if (position == 3){
            chapters.add(new MyModel(getResources().getString(R.string.chapter_c_1_title),  "Sanchayan/पाठ-1.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_c_2_title),  "Sanchayan/पाठ-2.pdf"));
            chapters.add(new MyModel(getResources().getString(R.string.chapter_c_3_title),  "Sanchayan/पाठ-3.pdf"));
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Type 2 is the list of chapters
        ItemAdapter myAdapter = new ItemAdapter(2);
        // Context and items are assigned before setAdapter, so the adapter has both when the
        // RecyclerView first binds rows.
        myAdapter.context = this;
        myAdapter.items = chapters;
        recyclerView.setAdapter(myAdapter);

    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            // finish returns to the book list that opened this screen. The item is still passed on
            // to super afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
