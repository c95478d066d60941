package com.tornevo.core.model;

/**
 * How a question was answered in a finished test or quiz. none marks a question with no result.
 */
public enum AttemptType {
    correct,
    wrong,
    unattempted,
    none
}
