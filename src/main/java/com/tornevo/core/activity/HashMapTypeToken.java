/*
 * Carries the HashMap<String, String> type so Gson can deserialize a JSON object into it.
 */
package com.tornevo.core.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class HashMapTypeToken extends TypeToken<HashMap<String, String>> {
}
