package com.tornevo.core.model;

/**
 * One quick link, opened by the quick links screen. No code reads a field of it yet, so none is
 * declared.
 */
public class QuickLinkDataModel {
}
