/*
 * Two shared key extractors for quality models: CUSTOM_QUALITY returns a CustomQualityModel's URL
 * and HLS_QUALITY an HlsQualityModel's resolution.
 */
package app.listeners;

import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;

import java.util.function.Function;

public final class QualityValueFunction implements Function {

    public final int kind;

    public QualityValueFunction(int kind) {this.kind = kind;}

    public static final QualityValueFunction CUSTOM_QUALITY = new QualityValueFunction(0);
    public static final QualityValueFunction HLS_QUALITY = new QualityValueFunction(1);

    @Override
    public Object apply(Object key) {
        // Only kind 0 reads the custom model; every other kind casts to HlsQualityModel, so a
        // mismatched input throws ClassCastException.
        return switch (kind) {
            case 0 -> ((CustomQualityModel) key).getUrl();
            default -> ((HlsQualityModel) key).getRes();
        };
    }
}
