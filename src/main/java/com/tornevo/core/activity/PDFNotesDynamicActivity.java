package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.listeners.BaseActivity;
import app.view.callback.PdfNotesView;

/**
 * The PDF notes screen: the categories of paid PDF notes, loaded through PDFNotesDynamicViewModel.
 */
public class PDFNotesDynamicActivity extends BaseActivity implements PdfNotesView {

    /** Holds the notes list; hidden until there is something to show. */
    public View notesContainer;
    public PDFNotesDynamicViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_notes_dynamic);
        notesContainer = findViewById(R.id.notes_container);
        viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
        viewModel.getPDFNotesDynamic(this, true);
    }

    @Override
    public void showPdfNotesList(List<PDFNotesDynamicDataModel> newsList) {
        notesContainer.setVisibility(newsList == null || newsList.isEmpty() ? View.GONE : View.VISIBLE);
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
}
