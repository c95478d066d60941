package com.kevalpatel2106.rulerpicker;

/**
 * Stand-in for the ruler picker's RulerValuePickerListener (com.kevalpatel2106:ruler-picker, not
 * served): told the value the ruler settled on, and the values it passes while moving.
 */
public interface RulerValuePickerListener {
    void onValueChange(int selectedValue);

    void onIntermediateValueChange(int selectedValue);
}
