package com.tornevo.core.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

// Captures the generic type of the played-video map for JSON parsing
public final class HashMapStringTypeToken extends TypeToken<HashMap<String, String>> {
}
