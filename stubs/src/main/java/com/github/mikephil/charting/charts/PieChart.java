package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, not served): keeps
 * its slices and settings (hole, transparent circle, centre text, labels, angle), draws nothing
 * special.
 */
public class PieChart extends PieRadarChartBase<PieData> {
    protected boolean mUsePercentValues = false;
    protected boolean mDrawHole = true;
    protected int mHoleColor = 0xFFFFFFFF;
    protected int mTransparentCircleColor = 0xFFFFFFFF;
    protected int mTransparentCircleAlpha = 100;
    protected float mHoleRadiusPercent = 50f;
    protected float mTransparentCircleRadiusPercent = 55f;
    protected boolean mDrawCenterText = true;
    protected float mMaxAngle = 360f;
    protected float mCenterTextOffsetX = 0f;
    protected float mCenterTextOffsetY = 0f;
    protected boolean mDrawEntryLabels = true;
    protected int mEntryLabelColor = 0xFFFFFFFF;
    /**
     * Starts at 13 unconverted here, while MPAndroidChart starts entry labels at 13 dp converted
     * to pixels, as setEntryLabelTextSize does.
     */
    protected float mEntryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** Degrees the whole pie spans, 90 to 360 (180 draws a half circle). */
    public void setMaxAngle(float maxAngle) {
        mMaxAngle = Math.max(90f, Math.min(360f, maxAngle));
    }

    public float getMaxAngle() {
        return mMaxAngle;
    }

    /** Offset of the centre text in dp. */
    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffsetX = Utils.convertDpToPixel(x);
        mCenterTextOffsetY = Utils.convertDpToPixel(y);
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /** Entry label size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = Utils.convertDpToPixel(size);
    }
}
