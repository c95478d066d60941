package app.billing;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of a stored list of strings (e.g. the FCM topic slugs under FIREBASE_SLUGS). */
public class StringListTypeToken extends TypeToken<List<String>> {
}
