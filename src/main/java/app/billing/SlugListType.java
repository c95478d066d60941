package app.billing;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type of the list of topic slugs stored under FIREBASE_SLUGS (and of a key's topic list).
public final class SlugListType extends TypeToken<List<String>> {
}
