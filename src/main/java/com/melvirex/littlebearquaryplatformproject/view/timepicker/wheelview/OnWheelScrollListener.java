package com.melvirex.littlebearquaryplatformproject.view.timepicker.wheelview;

import com.melvirex.littlebearquaryplatformproject.view.timepicker.WheelView;

/**
 * Told when the user starts and stops dragging a wheel.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
