package com.tornevo.core.model;

/**
 * Response of post/postusersession. The reply is only logged, so no field is declared.
 */
public class UserSessionModel {
}
