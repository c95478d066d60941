package com.tornevo.core.model;

/**
 * One frequently asked question of a course, from the FAQ list. No code in the app reads any of
 * its fields.
 */
public class FAQDataModel {
}
