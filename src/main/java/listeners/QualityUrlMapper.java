package listeners;

import com.tornevo.core.model.CustomQualityModel;

import java.util.function.Function;

/**
 * Maps a custom quality to its video URL.
 */
public final class QualityUrlMapper implements Function<CustomQualityModel, String> {
    public static final QualityUrlMapper INSTANCE = new QualityUrlMapper();

    @Override
    public String apply(CustomQualityModel model) {
        return model.getUrl();
    }
}
