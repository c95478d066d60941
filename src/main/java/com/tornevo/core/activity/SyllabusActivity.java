package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.StudyMaterialViewModel;

/**
 * The syllabus of the exams the institute prepares for (tile SYLLABUS, drawer SYLLABUS): the
 * syllabus PDFs, study materials of type "11" (get/pdf, cached as STUDY_MATERIAL_11, which the
 * study material screen's syllabus tab reads); a tap opens one.
 */
public class SyllabusActivity extends MockTestPDFActivity {

    @Override
    protected String getScreenTitle() {
        return "Syllabus";
    }

    @Override
    protected void loadPdfs(StudyMaterialViewModel viewModel) {
        viewModel.getPDF("11", this);
    }
}
