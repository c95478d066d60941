package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ruler picker's RulerValuePicker (com.kevalpatel2106:ruler-picker, not served): a
 * horizontal ruler that keeps a value between its minimum and maximum and reports it to its
 * listener when it is picked.
 */
public class RulerValuePicker extends FrameLayout {
    private int minValue = 0;
    private int maxValue = 100;
    private int currentValue = 0;
    private RulerValuePickerListener listener;

    public RulerValuePicker(Context context) {
        super(context);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RulerValuePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the range of the ruler; the current value is kept inside it. */
    public void setMinMaxValue(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        currentValue = clamp(currentValue);
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Scrolls the ruler to the value (clamped to the range) and reports it to the listener. */
    public void selectValue(int value) {
        currentValue = clamp(value);
        invalidate();
        if (listener != null) {
            listener.onValueChange(currentValue);
        }
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setValuePickerListener(RulerValuePickerListener listener) {
        this.listener = listener;
    }

    private int clamp(int value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }
}
