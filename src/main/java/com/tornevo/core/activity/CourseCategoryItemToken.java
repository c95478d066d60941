/*
 * Gson TypeToken that lets CourseActivity parse its category item extra.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.CourseCategoryItem;

import com.google.gson.reflect.TypeToken;
class CourseCategoryItemToken extends TypeToken<CourseCategoryItem> {

}
