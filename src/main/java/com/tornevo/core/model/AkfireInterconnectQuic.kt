package com.tornevo.core.model

/**
 * Read from the backend's JSON; the app reads none of its fields.
 */
class AkfireInterconnectQuic
