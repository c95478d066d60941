package com.tornevo.core.model;

/**
 * The similar questions found for an uploaded doubt image (the "data" of InstantDoubtsResponse).
 * No code in the app reads any of its fields.
 */
public class InstantDoubtsData {
}
