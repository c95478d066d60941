package com.tornevo.core.model;

/**
 * Response of post/submitstoreorder. Only its presence is checked, so no field is declared.
 */
public class SubmitOrderResponse {
}
