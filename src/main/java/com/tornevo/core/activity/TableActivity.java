package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.StudyMaterialViewModel;

/** The timetable PDFs (tile PDF_TIMETABLE): the PDFs of type "timetable" (get/pdf); a tap opens one. */
public class TableActivity extends MockTestPDFActivity {

    @Override
    protected String getScreenTitle() {
        return "Timetable";
    }

    @Override
    protected void loadPdfs(StudyMaterialViewModel viewModel) {
        viewModel.getPDF("timetable", this);
    }
}
