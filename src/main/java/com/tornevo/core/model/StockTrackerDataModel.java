package com.tornevo.core.model;

/**
 * One stock of the stock tracker list. It is only handed to the selection listener; no code reads
 * a field of it, so none is declared.
 */
public class StockTrackerDataModel {
}
