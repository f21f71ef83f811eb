/*
 * Binds a list of model objects to rows inflated from item_row, choosing the cast, the text and
 * the click target by mode. The constructor sets only mode, so the caller must assign context and
 * items before the list is first laid out. Each bind installs a fresh click listener that builds
 * its Intent at tap time from the item and position captured then.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.hindisolutions.ChaptersActivity;
import com.dravaro.hindisolutions.Model.AppModel;
import com.dravaro.hindisolutions.Model.BookModel;
import com.dravaro.hindisolutions.Model.MyModel;
import com.dravaro.hindisolutions.PdfActivity;
import com.dravaro.hindisolutions.R;

import java.util.ArrayList;

/**
 * The rows of every list. The mode picks what they hold: 0 other apps (icon and title, a tap opens
 * the store link), 1 books (a tap opens the book's chapters), 2 chapters (a tap opens the PDF).
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    public Context context;
    /**
     * Elements must be of the class the mode expects (AppModel, BookModel or MyModel); otherwise
     * the cast in onBindViewHolder throws ClassCastException.
     */
    public ArrayList<?> items;
    public int mode;

    public ItemAdapter(int mode) {
        this.mode = mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params come from it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = items.get(position);
        if (mode == 0) {
            AppModel app = (AppModel) item;
            holder.ivIcon.setImageResource(app.icon);
            holder.tvTitle.setText(app.title);
            holder.itemView.setOnClickListener(v ->
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.link))));
            // Returning early lets app rows keep their icon; only the other modes hide it below.
            return;
        }
        holder.ivIcon.setVisibility(View.GONE);
        if (mode == 1) {
            BookModel book = (BookModel) item;
            holder.tvTitle.setText(book.bookName);
            // position is the book's index in the list, and ChaptersActivity uses it to pick that
            // book's chapters, e.g. the second row sends 1 and opens the Sparsh chapters.
            holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ChaptersActivity.class)
                    .putExtra("bookName", book.bookName)
                    .putExtra("position", position)));
        } else {
            // Any mode other than 0 or 1 lands here and is treated as a chapter.
            MyModel chapter = (MyModel) item;
            holder.tvTitle.setText(chapter.title);
            holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, PdfActivity.class)
                    .putExtra("pdfName", chapter.title)
                    .putExtra("pdfUrl", chapter.pdfUrl)));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks the two views up once when a row is inflated, so rebinding a recycled row needs no
     * further findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivIcon;
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
