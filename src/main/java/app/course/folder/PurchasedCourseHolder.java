/*
 * Lists the user's purchases for the purchases fragment, choosing one of two row kinds per
 * purchase. getItemViewType picks COURSE when the purchase carries courses and DOWNLOAD when its
 * course list is empty; onCreateViewHolder inflates the same item_purchase layout for both and
 * wraps it in the matching holder type, and onBindViewHolder branches on that holder type. Both
 * kinds share the details line and the download button, whose visibility follows the download
 * link.
 */
package app.course.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.fragments.PurchasesFragment;
import app.listeners.ActionClickListener4;

/**
 * The user's purchases (get/purchases) on the purchases screen, one row each. A course purchase
 * (PurchasedCourseListener) opens the course, or offers to extend it (ActionClickListener4 28); any
 * other purchase is a DownloadHolder row. Each row's button opens the purchase's download link.
 */
public class PurchasedCourseHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int COURSE = 0;
    private static final int DOWNLOAD = 1;

    public final Context context;
    public final PurchasesFragment listener;
    public final List<MyPurchaseModel> items = new ArrayList<>();

    /**
     * The context is taken from the fragment at construction, so the fragment must already be
     * attached; requireContext throws otherwise.
     */
    public PurchasedCourseHolder(PurchasesFragment fragment) {
        this.listener = fragment;
        this.context = fragment.requireContext();
    }

    /**
     * Copies the entries into the adapter's own list, treats null as empty, and rebinds every row.
     */
    public void setItems(List<MyPurchaseModel> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty course list marks a non-course purchase; the course list itself must not be
        // null.
        return items.get(position).getCourse().isEmpty() ? DOWNLOAD : COURSE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowBinding row = new RowBinding(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase, parent, false));
        return viewType == COURSE ? new PurchasedCourseListener(row) : new DownloadHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyPurchaseModel purchase = items.get(position);
        // Details line: the purchase time, two spaces, '#' and the transaction id.
        String details = purchase.getDateTime() + "  #" + purchase.getTransactionid();
        String link = purchase.getDownloadLink();
        boolean hasLink = link != null && !link.isEmpty();
        // The holder type follows the view type, so a course row's purchase has at least one
        // course and get(0) does not run on an empty list.
        if (holder instanceof PurchasedCourseListener) {
            PurchasedCourseListener courseHolder = (PurchasedCourseListener) holder;
            // Only the first course of the purchase is shown, even when it has several.
            PurchasedCourseModel course = purchase.getCourse().get(0);
            courseHolder.binding.title.setText(course.getCourseName());
            courseHolder.binding.details.setText(details);
            // Tapping the row body hands the course to the click listener with action 28; the
            // download button hands the whole purchase with action 27.
            courseHolder.binding.layout.setOnClickListener(new ActionClickListener4(this, course, 28));
            // Visibility is set in both directions because rows are recycled; otherwise a button
            // shown for one purchase could stay visible on another that has no link.
            courseHolder.binding.download.setVisibility(hasLink ? View.VISIBLE : View.GONE);
            courseHolder.binding.download.setOnClickListener(new ActionClickListener4(courseHolder, purchase, 27));
        } else {
            DownloadHolder downloadHolder = (DownloadHolder) holder;
            // A non-course row has no course name, so its title is the app name followed by ' #'
            // and the item id.
            downloadHolder.holder.title.setText(context.getString(R.string.app_name) + " #" + purchase.getItemid());
            downloadHolder.holder.details.setText(details);
            downloadHolder.holder.download.setVisibility(hasLink ? View.VISIBLE : View.GONE);
            downloadHolder.holder.download.setOnClickListener(new com.amplifyframework.devmenu.MultiActionClickListener(downloadHolder, purchase, 28));
        }
    }

    /** The views of one purchase row (item_purchase). */
    public static final class RowBinding {
        public final View view;
        public final LinearLayout layout;
        public final TextView title;
        public final TextView details;
        public final Button download;

        public RowBinding(View view) {
            this.view = view;
            // The inflated root view is cast to LinearLayout, so item_purchase must have one as
            // its root.
            this.layout = (LinearLayout) view;
            this.title = view.findViewById(R.id.purchaseTitle);
            this.details = view.findViewById(R.id.purchaseDetails);
            this.download = view.findViewById(R.id.purchaseDownload);
        }
    }

    /** A course purchase. */
    public static final class PurchasedCourseListener extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public PurchasedCourseListener(RowBinding binding) {
            super(binding.view);
            this.binding = binding;
        }
    }

    /** Any other purchase (test series, notes, books...). */
    public static final class DownloadHolder extends RecyclerView.ViewHolder {
        public final RowBinding holder;

        public DownloadHolder(RowBinding holder) {
            super(holder.view);
            this.holder = holder;
        }
    }

    /** The row under the list (opens a purchase's download link). */
    public static final class FooterHolder extends RecyclerView.ViewHolder {
        public final RowBinding holder;

        public FooterHolder(RowBinding holder) {
            super(holder.view);
            this.holder = holder;
        }
    }
}
