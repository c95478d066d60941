package com.tornevo.core.model;

/**
 * One study material category, shown in the notes screen and cached as JSON under
 * STUDY_MATERIAL_UNIQUE_CATEGORY. No code reads a field of it, so none is declared.
 */
public class StudyMaterialUniqueCategoryData {
}
