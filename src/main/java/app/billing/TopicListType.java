package app.billing;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type of the list of topics stored under one FIREBASE_* key.
public final class TopicListType extends TypeToken<List<String>> {
}
