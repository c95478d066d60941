package com.smarteist.autoimageslider;

/**
 * Stand-in for AutoImageSlider's SliderAnimations (com.github.smarteist:autoimageslider, not
 * served): the page transition of a slider.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
