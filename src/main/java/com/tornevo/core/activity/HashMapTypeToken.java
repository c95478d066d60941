package com.tornevo.core.activity;

import java.util.HashMap;

/**
 * Fixes the type argument as HashMap<String, String> for reading the played map.
 */
public final class HashMapTypeToken extends fd.g_2<HashMap<String, String>> {
}
