package com.tornevo.core.model;

import java.io.Serializable;

/**
 * One testimonial, cached as JSON under TESTIMONIALS and passed whole to the testimonial detail
 * screen as an Intent extra, hence Serializable. No code reads a field of it, so none is declared.
 */
public class TestimonialsDataModel implements Serializable {
}
