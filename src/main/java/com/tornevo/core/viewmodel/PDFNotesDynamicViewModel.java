/*
 * Loads PDF-note categories, pages of PDF notes for one category, study-material categories, and
 * pages of study materials, reporting to a PdfNotesView or a StudyView. Category lists are stored
 * as Gson JSON in shared preferences under fixed keys and read back through the two cache getters.
 * The PDF category request is skipped when ApiVersionStore reports no version change and the cache
 * is non-empty. Paged requests set the view's refreshing flag around the call and report an empty
 * first page as 404. The isShowAlert flag decides whether errors go through handleError or through
 * handleErrorAuth, and whether failures and offline state are reported at all.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import com.google.gson.reflect.TypeToken;

import android.app.Application;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.view.callback.PdfNotesView;
import app.view.callback.StudyView;

import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;

import app.billing.ApiVersionStore;

import com.google.gson.Gson;
import utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PDFNotesDynamicViewModel extends CustomViewModel {

    public PDFNotesDynamicViewModel(Application application) {
        super(application);
    }

    /**
     * Reads the cache first: if the stored version for the key is unchanged and the cached list is
     * non-empty, the view gets the cached list and no request is made. Otherwise the method
     * fetches when online, and reports 1001 when offline only if isShowAlert is set.
     */
    public void getPDFNotesDynamic(PdfNotesView pdfNotesView, boolean isShowAlert) {
        ApiVersionStore apiVersionStore = new ApiVersionStore(getApplication());
        // getAllPDFNotesDynamicList runs twice on this path, so the cached JSON is parsed once for
        // the check and again for the view.
        if (!apiVersionStore.hasVersionChanged("PDF_NOTES_CATEGORY_API_VERSION") && !AppUtils.isNullOrEmpty(getAllPDFNotesDynamicList())) {
            pdfNotesView.showPdfNotesList(getAllPDFNotesDynamicList());
        } else if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getPdfNotesDynamic().enqueue(new Callback<PDFNotesDynamicResponseModel>() {
                @Override
                public void onResponse(Call<PDFNotesDynamicResponseModel> call, Response<PDFNotesDynamicResponseModel> response) {
                    Timber.d("Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            // The version is acknowledged only after a 2xx response with a
                            // non-null body, so a failed call leaves the next call fetching again.
                            apiVersionStore.acknowledgeVersion("PDF_NOTES_CATEGORY_API_VERSION");
                            Timber.d("Response :%s", response.body());
                            pdfNotesView.showPdfNotesList(response.body().getData());
                            // The list is stored before the emptiness check, so an empty response
                            // also overwrites the cache. The next call then finds an empty cache
                            // and fetches again.
                            getEditor().putString("PDF_DYNAMIC_CATEGORY_LIST", new Gson().toJson(response.body().getData()));
                            getEditor().commit();
                            // An empty list still reaches the view first, and the 404 alert
                            // follows only when isShowAlert is set.
                            if (response.body().getData().size() == 0 && isShowAlert) {
                                handleError(pdfNotesView, 404);
                            }
                        }
                    } else {
                        if (isShowAlert) {
                            handleError(pdfNotesView, response.code());
                        } else {
                            // With alerts off, error codes are still passed to handleErrorAuth
                            // rather than dropped.
                            handleErrorAuth(pdfNotesView, response.code());
                        }
                    }
                }

                @Override
                public void onFailure(Call<PDFNotesDynamicResponseModel> call, Throwable t) {
                    // A transport failure is reported as 500 only with alerts on; otherwise the
                    // view is not told.
                    if (isShowAlert) {
                        handleError(pdfNotesView, 500);
                    }
                }
            });
        } else if (isShowAlert) {
            handleError(pdfNotesView, 1001);
        }
    }

    /**
     * start is the paging offset sent to the API, and 0 means the first page. The refreshing flag
     * is set before the call and cleared in both callbacks.
     */
    public void getPDFNotesDynamicList(StudyView studyView, String category_id, int start) {
        if (isOnline()) {
            studyView.setStudyRefreshing(true);
            getApi().getPdfNotesDynamicList(start, category_id).enqueue(new Callback<PDFNotesDynamicListResponseModel>() {
                @Override
                public void onResponse(Call<PDFNotesDynamicListResponseModel> call, Response<PDFNotesDynamicListResponseModel> response) {
                    Timber.d("Code :%s", response.code());
                    studyView.setStudyRefreshing(false);
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            Timber.d("Response :%s", response.body());
                            // An empty result counts as no data only when start is 0. An empty
                            // later page just ends paging, and the empty list is still passed to
                            // showPdfNotes.
                            if (start == 0 && response.body().getData().size() == 0) {
                                handleError(studyView, 404);
                            }
                            studyView.showPdfNotes(response.body().getData());
                        }
                    } else {
                        handleError(studyView, response.code());
                    }
                }

                @Override
                public void onFailure(Call<PDFNotesDynamicListResponseModel> call, Throwable t) {
                    studyView.setStudyRefreshing(false);
                    handleError(studyView, 500);
                }
            });
        } else {
            handleError(studyView, 1001);
        }
    }

    /**
     * Reads the cached category JSON. When no value is stored, Gson returns null, and the caller
     * gets a new empty list instead.
     */
    public List<PDFNotesDynamicDataModel> getAllPDFNotesDynamicList() {
        Type type = new TypeToken<List<PDFNotesDynamicDataModel>>() {}.getType();
        List<PDFNotesDynamicDataModel> arrayList = new Gson().fromJson(getSharedPreferences().getString("PDF_DYNAMIC_CATEGORY_LIST", null), type);
        return arrayList == null ? new ArrayList<>() : arrayList;
    }

    /**
     * Follows the same pattern as getPDFNotesDynamic but has no version check, so it always
     * fetches when online and overwrites the STUDY_MATERIAL_UNIQUE_CATEGORY cache on success.
     */
    public void getStudyMaterialUniqueCategory(PdfNotesView pdfNotesView, boolean isShowAlert) {
        Timber.d("");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getStudyMaterialUniqueCategory().enqueue(new Callback<StudyMaterialUniqueCategoryResponse>() {
                @Override
                public void onResponse(Call<StudyMaterialUniqueCategoryResponse> call, Response<StudyMaterialUniqueCategoryResponse> response) {
                    Timber.d("Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            Timber.d("Response :%s", response.body());
                            pdfNotesView.showPdfCategories(response.body().getData());
                            getEditor().putString("STUDY_MATERIAL_UNIQUE_CATEGORY", new Gson().toJson(response.body().getData()));
                            getEditor().commit();
                            if (response.body().getData().size() == 0 && isShowAlert) {
                                handleError(pdfNotesView, 404);
                            }
                        }
                    } else {
                        if (isShowAlert) {
                            handleError(pdfNotesView, response.code());
                        } else {
                            handleErrorAuth(pdfNotesView, response.code());
                        }
                    }
                }

                @Override
                public void onFailure(Call<StudyMaterialUniqueCategoryResponse> call, Throwable t) {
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
        Timber.d("");
        // The query map holds the start offset, a type fixed at -1, and the category exactly as
        // given.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("start", String.valueOf(start));
        hashMap.put("type", String.valueOf(-1));
        hashMap.put("category", category);
        // The map is built before the online check, so when offline it is simply discarded and
        // only 1001 is reported.
        if (isOnline()) {
            studyView.setStudyRefreshing(true);
            getApi().getStudyMaterialUniqueCategoryByCategory(hashMap).enqueue(new Callback<MaterialResponse>() {
                @Override
                public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                    Timber.d("Code :%s", response.code());
                    studyView.setStudyRefreshing(false);
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            Timber.d("Response :%s", response.body());
                            // As with PDF notes, only an empty first page (start 0) raises 404,
                            // and the empty list is still shown.
                            if (start == 0 && response.body().getData().size() == 0) {
                                handleError(studyView, 404);
                            }
                            studyView.showStudyMaterials(response.body().getData());
                        }
                    } else {
                        handleError(studyView, response.code());
                    }
                }

                @Override
                public void onFailure(Call<MaterialResponse> call, Throwable t) {
                    studyView.setStudyRefreshing(false);
                    handleError(studyView, 500);
                }
            });
        } else {
            handleError(studyView, 1001);
        }
    }

    /**
     * Counterpart of getAllPDFNotesDynamicList for the study-material category cache. It returns
     * an empty list when nothing has been stored.
     */
    public List<StudyMaterialUniqueCategoryData> getStudyMaterialUniqueCategoryCache(){
        Type type = new TypeToken<List<StudyMaterialUniqueCategoryData>>() {}.getType();
        List<StudyMaterialUniqueCategoryData> model = new Gson().fromJson(getSharedPreferences().getString("STUDY_MATERIAL_UNIQUE_CATEGORY", null), type);
        return model==null? new ArrayList<>() : model;
        
    }
}
