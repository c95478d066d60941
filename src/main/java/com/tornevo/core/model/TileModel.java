package com.tornevo.core.model;

/**
 * One home tile from the tile configuration. No code reads a field of it yet, so none is declared.
 */
public class TileModel {
}
