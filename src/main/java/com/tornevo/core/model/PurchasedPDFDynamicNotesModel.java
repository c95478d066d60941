package com.tornevo.core.model;

/**
 * One purchased PDF note ("notes2dt") entry of a MyPurchaseModel. No code reads a field of it, so
 * none is declared.
 */
public class PurchasedPDFDynamicNotesModel {
}
