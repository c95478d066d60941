/*
 * Holds twelve strings from the settings' study material section: on/off flags paired with tab
 * titles, plus the book order and PDF flags. The constructor takes thirteen values in backend
 * order and drops the fourth. When Gson parses the section, it sets the fields by their annotated
 * keys instead of calling the constructor. Values are kept as raw text, and nothing here converts
 * or checks them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "study material" section of the app settings: which study-material tabs are shown (flags, "1" or
 * "0") and their titles (_NAME), plus whether book orders ask for extra fields.
 */
public final class StudyMaterial {
    /**
     * Each _IN_STUDY_MATERIAL flag pairs with the _NAME field after it, which holds that tab's
     * title. STUDY_MATERIAL_SYLLABUS pairs with its _NAME in the same way.
     */
    @SerializedName("EBOOKS_IN_STUDY_MATERIAL") private String EBOOKS_IN_STUDY_MATERIAL;
    @SerializedName("EBOOKS_IN_STUDY_MATERIAL_NAME") private String EBOOKS_IN_STUDY_MATERIAL_NAME;
    /**
     * Has no _NAME partner, because it controls the book order form, not a tab.
     */
    @SerializedName("EXTRA_FIELDS_IN_BOOK_ORDER") private String EXTRA_FIELDS_IN_BOOK_ORDER;
    @SerializedName("NOTES_IN_STUDY_MATERIAL") private String NOTES_IN_STUDY_MATERIAL;
    @SerializedName("NOTES_IN_STUDY_MATERIAL_NAME") private String NOTES_IN_STUDY_MATERIAL_NAME;
    @SerializedName("STORE_IN_STUDY_MATERIAL") private String STORE_IN_STUDY_MATERIAL;
    @SerializedName("STORE_IN_STUDY_MATERIAL_NAME") private String STORE_IN_STUDY_MATERIAL_NAME;
    @SerializedName("STUDY_MATERIAL_SYLLABUS") private String STUDY_MATERIAL_SYLLABUS;
    @SerializedName("STUDY_MATERIAL_SYLLABUS_NAME") private String STUDY_MATERIAL_SYLLABUS_NAME;
    @SerializedName("WEB_STORE_IN_STUDY_MATERIAL") private String WEB_STORE_IN_STUDY_MATERIAL;
    @SerializedName("WEB_STORE_IN_STUDY_MATERIAL_NAME") private String WEB_STORE_IN_STUDY_MATERIAL_NAME;
    /**
     * Has no _NAME partner and is the last constructor argument. Its getter sits among the others
     * in name order.
     */
    @SerializedName("PDF_IN_STUDY_MATERIAL") private String PDF_IN_STUDY_MATERIAL;

    /**
     * Arguments follow the order of the backend's JSON section. The unusedN parameters are values the
     * backend sends that the app never reads: they are accepted and not kept.
     */
    public StudyMaterial(String EBOOKS_IN_STUDY_MATERIAL, String EBOOKS_IN_STUDY_MATERIAL_NAME,
                         String EXTRA_FIELDS_IN_BOOK_ORDER, String unused1, String NOTES_IN_STUDY_MATERIAL,
                         String NOTES_IN_STUDY_MATERIAL_NAME, String STORE_IN_STUDY_MATERIAL,
                         String STORE_IN_STUDY_MATERIAL_NAME, String STUDY_MATERIAL_SYLLABUS,
                         String STUDY_MATERIAL_SYLLABUS_NAME, String WEB_STORE_IN_STUDY_MATERIAL,
                         String WEB_STORE_IN_STUDY_MATERIAL_NAME, String PDF_IN_STUDY_MATERIAL) {
        // Assignments skip unused1, the fourth argument. A value added to the backend section
        // would shift every later argument by one, so call sites must track the backend order
        // exactly.
        this.EBOOKS_IN_STUDY_MATERIAL = EBOOKS_IN_STUDY_MATERIAL;
        this.EBOOKS_IN_STUDY_MATERIAL_NAME = EBOOKS_IN_STUDY_MATERIAL_NAME;
        this.EXTRA_FIELDS_IN_BOOK_ORDER = EXTRA_FIELDS_IN_BOOK_ORDER;
        // The fifth argument lands here, because unused1 takes the fourth.
        this.NOTES_IN_STUDY_MATERIAL = NOTES_IN_STUDY_MATERIAL;
        this.NOTES_IN_STUDY_MATERIAL_NAME = NOTES_IN_STUDY_MATERIAL_NAME;
        this.STORE_IN_STUDY_MATERIAL = STORE_IN_STUDY_MATERIAL;
        this.STORE_IN_STUDY_MATERIAL_NAME = STORE_IN_STUDY_MATERIAL_NAME;
        this.STUDY_MATERIAL_SYLLABUS = STUDY_MATERIAL_SYLLABUS;
        this.STUDY_MATERIAL_SYLLABUS_NAME = STUDY_MATERIAL_SYLLABUS_NAME;
        this.WEB_STORE_IN_STUDY_MATERIAL = WEB_STORE_IN_STUDY_MATERIAL;
        this.WEB_STORE_IN_STUDY_MATERIAL_NAME = WEB_STORE_IN_STUDY_MATERIAL_NAME;
        this.PDF_IN_STUDY_MATERIAL = PDF_IN_STUDY_MATERIAL;
    }

    /**
     * Each getter returns the stored string unchanged, which is null when nothing set that field.
     */
    public final String getEBOOKS_IN_STUDY_MATERIAL() { return this.EBOOKS_IN_STUDY_MATERIAL; }

    public final String getEBOOKS_IN_STUDY_MATERIAL_NAME() { return this.EBOOKS_IN_STUDY_MATERIAL_NAME; }

    public final String getEXTRA_FIELDS_IN_BOOK_ORDER() { return this.EXTRA_FIELDS_IN_BOOK_ORDER; }

    public final String getNOTES_IN_STUDY_MATERIAL() { return this.NOTES_IN_STUDY_MATERIAL; }

    public final String getNOTES_IN_STUDY_MATERIAL_NAME() { return this.NOTES_IN_STUDY_MATERIAL_NAME; }

    public final String getPDF_IN_STUDY_MATERIAL() { return this.PDF_IN_STUDY_MATERIAL; }

    public final String getSTORE_IN_STUDY_MATERIAL() { return this.STORE_IN_STUDY_MATERIAL; }

    public final String getSTORE_IN_STUDY_MATERIAL_NAME() { return this.STORE_IN_STUDY_MATERIAL_NAME; }

    public final String getSTUDY_MATERIAL_SYLLABUS() { return this.STUDY_MATERIAL_SYLLABUS; }

    public final String getSTUDY_MATERIAL_SYLLABUS_NAME() { return this.STUDY_MATERIAL_SYLLABUS_NAME; }

    public final String getWEB_STORE_IN_STUDY_MATERIAL() { return this.WEB_STORE_IN_STUDY_MATERIAL; }

    public final String getWEB_STORE_IN_STUDY_MATERIAL_NAME() { return this.WEB_STORE_IN_STUDY_MATERIAL_NAME; }
}
