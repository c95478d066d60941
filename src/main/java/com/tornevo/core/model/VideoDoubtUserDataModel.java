package com.tornevo.core.model;

import java.io.Serializable;

/**
 * One video doubt asked by the user, passed whole to the doubt player as the "userDoubt" Intent
 * extra, hence Serializable. No code reads a field of it, so none is declared.
 */
public class VideoDoubtUserDataModel implements Serializable {
}
