package app.billing;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ApiVersionModel;

// Type token for reading a stored ApiVersionModel when acknowledging an API version (ApiVersionStore).
public final class ApiTypeAdapter extends TypeToken<ApiVersionModel> {
}
