package com.tornevo.core.activity;

import typeinfo.GenericTypeHolder;

import java.util.HashMap;

// Captures the generic type of the played-video map for JSON parsing
public final class HashMapStringTypeToken extends GenericTypeHolder<HashMap<String, String>> {
}
