package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ext.b_2;
import app.ext.d_2;
import app.ext.x_2;

import app.view.callback.PdfNotesView;
import app.view.callback.StudyView;

import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;

import app.billing.ApiVersionStore;

import cg.j_2;

import utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads PDF note categories with a cache under PDF_DYNAMIC_CATEGORY_LIST, and pages of notes and
 * study material by category.
 */
public class PDFNotesDynamicViewModel extends CustomViewModel {

    public PDFNotesDynamicViewModel(Application application) {
        super(application);
    }

    public void getPDFNotesDynamic(PdfNotesView pdfNotesView, boolean isShowAlert) {
        ApiVersionStore apiVersionStore = new ApiVersionStore(getApplication());
        // The cache is used only if the API version is unchanged and the cached list is non-empty.
        // An empty cache always forces a network fetch.
        if (!apiVersionStore.hasVersionChanged("PDF_NOTES_CATEGORY_API_VERSION") && !AppUtils.isNullOrEmpty(getAllPDFNotesDynamicList())) {
            pdfNotesView.showPdfNotesList(getAllPDFNotesDynamicList());
        } else if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getPdfNotesDynamic().x0(new d_2<PDFNotesDynamicResponseModel>() {
                @Override
                public void onResponse(b_2<PDFNotesDynamicResponseModel> call, x_2<PDFNotesDynamicResponseModel> response) {
                    jn.a_2.b("Code :%s", response.a.d);
                    if (response.a() && response.a.d < 300) {
                        if (response.b != null) {
                            // The version is acknowledged only after a successful non-null
                            // response. A failed fetch therefore keeps the version marked as
                            // changed, and the next call fetches again.
                            apiVersionStore.acknowledgeVersion("PDF_NOTES_CATEGORY_API_VERSION");
                            jn.a_2.b("Response :%s", response.b);
                            pdfNotesView.showPdfNotesList(response.b.getData());
                            // The stored string is what getAllPDFNotesDynamicList reads back.
                            getEditor().putString("PDF_DYNAMIC_CATEGORY_LIST", new j_2().i(response.b.getData()));
                            getEditor().commit();
                            // An empty list is still shown and cached. The 404 alert is only
                            // raised when isShowAlert is set.
                            if (response.b.getData().size() == 0 && isShowAlert) {
                                handleError(pdfNotesView, 404);
                            }
                        }
                    } else {
                        // With isShowAlert off, only handleErrorAuth is called, so non-auth errors
                        // stay silent.
                        if (isShowAlert) {
                            handleError(pdfNotesView, response.a.d);
                        } else {
                            handleErrorAuth(pdfNotesView, response.a.d);
                        }
                    }
                }

                @Override
                public void onFailure(b_2<PDFNotesDynamicResponseModel> call, Throwable t) {
                    if (isShowAlert) {
                        handleError(pdfNotesView, 500);
                    }
                }
            });
        } else if (isShowAlert) {
            // Offline with no usable cache reports 1001, but only when alerts are requested.
            handleError(pdfNotesView, 1001);
        }
    }

    /**
     * start is the paging offset. The refreshing flag is set before the call and cleared on both
     * response and failure.
     */
    public void getPDFNotesDynamicList(StudyView studyView, String category_id, int start) {
        if (isOnline()) {
            studyView.setStudyRefreshing(true);
            getApi().getPdfNotesDynamicList(start, category_id).x0(new d_2<PDFNotesDynamicListResponseModel>() {
                @Override
                public void onResponse(b_2<PDFNotesDynamicListResponseModel> call, x_2<PDFNotesDynamicListResponseModel> response) {
                    jn.a_2.b("Code :%s", response.a.d);
                    studyView.setStudyRefreshing(false);
                    if (response.a() && response.a.d < 300) {
                        if (response.b != null) {
                            jn.a_2.b("Response :%s", response.b);
                            // Only an empty first page (start 0) counts as 404. An empty later
                            // page just adds nothing, and the empty list is still passed to the
                            // view.
                            if (start == 0 && response.b.getData().size() == 0) {
                                handleError(studyView, 404);
                            }
                            studyView.showPdfNotes(response.b.getData());
                        }
                    } else {
                        handleError(studyView, response.a.d);
                    }
                }

                @Override
                public void onFailure(b_2<PDFNotesDynamicListResponseModel> call, Throwable t) {
                    studyView.setStudyRefreshing(false);
                    handleError(studyView, 500);
                }
            });
        } else {
            handleError(studyView, 1001);
        }
    }

    /**
     * Returns an empty list rather than null when nothing is stored, so callers can test emptiness
     * directly.
     */
    public List<PDFNotesDynamicDataModel> getAllPDFNotesDynamicList() {
        Type type = new ig.a_2<List<PDFNotesDynamicDataModel>>() {}.getType();
        List<PDFNotesDynamicDataModel> arrayList = new j_2().c(getSharedPreferences().getString("PDF_DYNAMIC_CATEGORY_LIST", null), type);
        return arrayList == null ? new ArrayList<>() : arrayList;
    }

    /**
     * No version check here, so every call with a network goes to the server. The result is cached
     * under STUDY_MATERIAL_UNIQUE_CATEGORY.
     */
    public void getStudyMaterialUniqueCategory(PdfNotesView pdfNotesView, boolean isShowAlert) {
        jn.a_2.b("");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getStudyMaterialUniqueCategory().x0(new d_2<StudyMaterialUniqueCategoryResponse>() {
                @Override
                public void onResponse(b_2<StudyMaterialUniqueCategoryResponse> call, x_2<StudyMaterialUniqueCategoryResponse> response) {
                    jn.a_2.b("Code :%s", response.a.d);
                    if (response.a() && response.a.d < 300) {
                        if (response.b != null) {
                            jn.a_2.b("Response :%s", response.b);
                            pdfNotesView.showPdfCategories(response.b.getData());
                            getEditor().putString("STUDY_MATERIAL_UNIQUE_CATEGORY", new j_2().i(response.b.getData()));
                            getEditor().commit();
                            if (response.b.getData().size() == 0 && isShowAlert) {
                                handleError(pdfNotesView, 404);
                            }
                        }
                    } else {
                        if (isShowAlert) {
                            handleError(pdfNotesView, response.a.d);
                        } else {
                            handleErrorAuth(pdfNotesView, response.a.d);
                        }
                    }
                }

                @Override
                public void onFailure(b_2<StudyMaterialUniqueCategoryResponse> call, Throwable t) {
                    if (isShowAlert) {
                        handleError(pdfNotesView, 500);
                    }
                }
            });
        } else {
            if (isShowAlert) {
                handleError(pdfNotesView, 1001);
            }
        }
    }

    public void getStudyMaterialUniqueCategoryByCategory(StudyView studyView, String category, int start) {
        jn.a_2.b("");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("start", String.valueOf(start));
        // type is always sent as -1. start is sent as a string, e.g. 20 becomes "20".
        hashMap.put("type", String.valueOf(-1));
        hashMap.put("category", category);
        if (isOnline()) {
            studyView.setStudyRefreshing(true);
            getApi().getStudyMaterialUniqueCategoryByCategory(hashMap).x0(new d_2<MaterialResponse>() {
                @Override
                public void onResponse(b_2<MaterialResponse> call, x_2<MaterialResponse> response) {
                    jn.a_2.b("Code :%s", response.a.d);
                    studyView.setStudyRefreshing(false);
                    if (response.a() && response.a.d < 300) {
                        if (response.b != null) {
                            jn.a_2.b("Response :%s", response.b);
                            if (start == 0 && response.b.getData().size() == 0) {
                                handleError(studyView, 404);
                            }
                            studyView.showStudyMaterials(response.b.getData());
                        }
                    } else {
                        handleError(studyView, response.a.d);
                    }
                }

                @Override
                public void onFailure(b_2<MaterialResponse> call, Throwable t) {
                    studyView.setStudyRefreshing(false);
                    handleError(studyView, 500);
                }
            });
        } else {
            handleError(studyView, 1001);
        }
    }

    /**
     * Reads the list written by getStudyMaterialUniqueCategory, or returns an empty list if none
     * was stored.
     */
    public List<StudyMaterialUniqueCategoryData> getStudyMaterialUniqueCategoryCache(){
        Type type = new ig.a_2<List<StudyMaterialUniqueCategoryData>>() {}.getType();
        List<StudyMaterialUniqueCategoryData> model = new j_2().c(getSharedPreferences().getString("STUDY_MATERIAL_UNIQUE_CATEGORY", null), type);
        return model==null? new ArrayList<>() : model;
        
    }
}
