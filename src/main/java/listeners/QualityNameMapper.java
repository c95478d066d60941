package listeners;

import com.tornevo.core.model.CustomQualityModel;

import java.util.function.Function;

/**
 * Maps a custom quality to its name ("480p", ...), for the quality picker's items.
 */
public final class QualityNameMapper implements Function<CustomQualityModel, String> {
    public static final QualityNameMapper INSTANCE = new QualityNameMapper();

    @Override
    public String apply(CustomQualityModel model) {
        return model.getQuality();
    }
}
