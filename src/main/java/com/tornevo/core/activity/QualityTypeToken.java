package com.tornevo.core.activity;

import com.tornevo.core.model.QualityModel;

/**
 * Captures QualityModel as a Type; fetchVideoSize reads it through getType to parse
 * CURRENT_QUALITY.
 */
class QualityTypeToken extends ig.a_2<QualityModel> {

}
