/*
 * Gson type token for QualityModel, used when fetchVideoSize parses stored JSON.
 */
package com.tornevo.core.activity;

import com.google.gson.reflect.TypeToken;

import com.tornevo.core.model.QualityModel;

class QualityTypeToken extends TypeToken<QualityModel> {

}
