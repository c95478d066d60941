package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * Stand-in for AutoImageSlider's IndicatorAnimationType (com.github.smarteist:autoimageslider, not
 * served): how the page indicator moves from dot to dot.
 */
public enum IndicatorAnimationType {
    WORM
}
