package com.tornevo.core.model;

/**
 * One help request the user has sent. No code reads a field of it yet, so none is declared.
 */
public class UserHelpDataModel {
}
