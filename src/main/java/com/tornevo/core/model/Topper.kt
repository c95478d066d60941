package com.tornevo.core.model

/**
 * The topper's side of a test's comparison, read like the average's.
 */
typealias Topper = Average
