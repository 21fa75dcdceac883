/*
 * Maps wheel positions to the inclusive range minValue..maxValue, where position i shows minValue
 * + i followed by the label, which starts empty.
 */
package com.melvirex.littlebearquaryplatformproject.view.timepicker.adapter;

import android.content.Context;

/**
 * Wheel items min..max, each shown with the label appended. Item index 0 is min.
 */
public class NumericWheelAdapter {

    private int minValue;
    private int maxValue;
    private String label = "";

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getItemsCount() {
        // Both ends count, so min 0 and max 23 give 24 items, and position 23 shows 23 plus the
        // label.
        return maxValue - minValue + 1;
    }

    public String getItemText(int index) {
        return (minValue + index) + label;
    }
}
