/*
 * Groups a section name, one TestQuestionModel and an AttemptType into a single mutable holder. No
 * Gson annotations are present. Because the class and its methods are final, subclasses cannot
 * override these accessors. The setters replace references and do not check for null.
 */
package com.tornevo.core.model;

public final class NewTestQuestionCombinedModel {
    private String section;
    private TestQuestionModel questionModel;
    private AttemptType type;

    /**
     * The arguments are stored exactly as given, so any of them may be null if the caller passes
     * null.
     */
    public NewTestQuestionCombinedModel(String section, TestQuestionModel questionModel, AttemptType type) {
        this.section = section;
        this.questionModel = questionModel;
        this.type = type;
    }

    public final TestQuestionModel getQuestionModel() {
        return this.questionModel;
    }

    public final String getSection() {
        return this.section;
    }

    public final AttemptType getType() {
        return this.type;
    }

    public final void setQuestionModel(TestQuestionModel testQuestionModel) {
        this.questionModel = testQuestionModel;
    }

    public final void setSection(String section) {
        this.section = section;
    }

    public final void setType(AttemptType attemptType) {
        this.type = attemptType;
    }
}
