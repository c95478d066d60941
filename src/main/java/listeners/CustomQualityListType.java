package listeners;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CustomQualityModel;

import java.util.List;

/**
 * Captures List&lt;CustomQualityModel&gt; as a Type, to parse the stored VIDEO_QUALITIES.
 */
public class CustomQualityListType extends TypeToken<List<CustomQualityModel>> {
}
