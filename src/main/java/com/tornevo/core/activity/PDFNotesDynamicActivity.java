package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.MultiActionClickListener;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.course.folder.PaytmResponseListener;
import app.course.folder.TitleRowAdapter;
import app.listeners.BaseActivity;
import app.view.callback.PdfNotesView;

/**
 * The PDF notes screen: the categories of paid PDF notes, loaded through PDFNotesDynamicViewModel;
 * a tap on one opens its notes (PDFDynamicCategoryActivity).
 */
public class PDFNotesDynamicActivity extends BaseActivity implements PdfNotesView, PaytmResponseListener {

    /** Holds the notes list; hidden until there is something to show. */
    public View notesContainer;
    public RecyclerView notesList;
    public PDFNotesDynamicViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_notes_dynamic);
        notesContainer = findViewById(R.id.notes_container);
        notesList = findViewById(R.id.list);
        notesList.setLayoutManager(new LinearLayoutManager(this));
        viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
        viewModel.getPDFNotesDynamic(this, true);
    }

    @Override
    public void showPdfNotesList(List<PDFNotesDynamicDataModel> newsList) {
        notesContainer.setVisibility(newsList == null || newsList.isEmpty() ? View.GONE : View.VISIBLE);
        notesList.setAdapter(new CategoryAdapter(this, newsList));
    }

    /** Opens the notes of the chosen category (MultiActionClickListener 24). */
    @Override
    public void openPdfNote(PDFNotesDynamicDataModel note) {
        Intent intent = new Intent(this, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", note.getCategory());
        startActivity(intent);
    }

    @Override
    public void showPdfCategories(List<StudyMaterialUniqueCategoryData> dataList) {
    }

    @Override
    public void onPdfSearch(String courseId) {
    }

    /**
     * Buys a paid PDF note chosen from a list on this screen (ClickDispatcher 11): the Razorpay
     * checkout for its price ("EMI - 499" means the installment of 499).
     */
    public void openCourse(int itemId, int itemType, String title, String price) {
        startPayment(this, itemId, itemType, title, Double.parseDouble(price.replace("EMI - ", "").trim()) * 100, 0, 0);
    }

    /** The categories, one row each with its name. */
    static final class CategoryAdapter extends TitleRowAdapter<PDFNotesDynamicDataModel> {
        private final PDFNotesDynamicActivity activity;

        CategoryAdapter(PDFNotesDynamicActivity activity, List<PDFNotesDynamicDataModel> categories) {
            super(categories);
            this.activity = activity;
        }

        @Override
        protected String titleOf(PDFNotesDynamicDataModel category) {
            return category.getCategory();
        }

        @Override
        protected View.OnClickListener clickOf(PDFNotesDynamicDataModel category, RowHolder holder) {
            return new MultiActionClickListener(activity, category, 24);
        }
    }
}
