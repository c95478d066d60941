package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's MPPointD (com.github.PhilJay:MPAndroidChart, not served): an (x, y)
 * point in chart values or pixels.
 */
public class MPPointD {
    public double x;
    public double y;

    private MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }

    @Override
    public String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
