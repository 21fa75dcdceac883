/*
 * Draws a vertical list of adapter texts around a center band and turns vertical drags into item
 * steps. currentItem is the index drawn at the center, and offset is drag distance not yet turned
 * into a step, kept within half a row. Touch down reports a scroll start; each move shifts offset
 * and steps currentItem whenever offset passes half a row; up or cancel snaps offset to zero and
 * reports the end. setCurrentItem keeps the index in range, wrapping when cyclic and clamping
 * otherwise.
 */
package com.melvirex.littlebearquaryplatformproject.view.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melvirex.littlebearquaryplatformproject.view.timepicker.adapter.NumericWheelAdapter;
import com.melvirex.littlebearquaryplatformproject.view.timepicker.wheelview.OnWheelScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel showing visibleItems rows of the adapter with the current item in the middle.
 * Dragging up or down moves the current item one row per row height.
 */
public class WheelView extends View {

    private NumericWheelAdapter adapter;
    private boolean cyclic;
    /**
     * Number of rows the view asks for in height.
     */
    private int visibleItems = 5;
    private int currentItem;
    /**
     * Pixels of drag not yet turned into an item step; positive moves the items down.
     */
    private float offset;
    private float lastY;
    /**
     * 40dp per row, which is 80 px at density 2.
     */
    private final int itemHeight;
    private final float textSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textSize = 18 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setViewAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        // Re-applies the current index so it is clamped or wrapped to the new item count.
        setCurrentItem(currentItem);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // With no adapter or no items the index is stored unchanged.
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count > 0) {
            if (cyclic) {
                // The double modulo keeps negatives in range: with count 10, index -1 gives 9.
                index = ((index % count) + count) % count;
            } else {
                index = Math.max(0, Math.min(index, count - 1));
            }
        }
        currentItem = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Asks for visibleItems rows, for example 5 × 80 px = 400 px, limited by the parent's
        // spec.
        setMeasuredDimension(width, resolveSize(itemHeight * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        paint.setColor(0xFFDDDDDD);
        // Two lines mark the one-row center band.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        // One extra row is drawn on each side so items sliding in during a drag are already
        // painted; visibleItems 5 draws i from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItemText(index);
            // Long names are shrunk to fit the width.
            paint.setTextSize(textSize);
            float textWidth = paint.measureText(text);
            if (textWidth > getWidth()) {
                // Scales the size by the width ratio: text 300 px wide in a 200 px view is drawn
                // at two thirds of textSize.
                paint.setTextSize(textSize * getWidth() / textWidth);
            }
            // Moves the baseline so the text is centered vertically on the row's center line.
            float textOffset = -(paint.descent() + paint.ascent()) / 2;
            paint.setColor(i == 0 ? 0xFF333333 : 0xFFAAAAAA);
            canvas.drawText(text, x, centerY + i * itemHeight + offset + textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops parents such as a ScrollView from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnWheelScrollListener l : scrollingListeners) {
                    l.onScrollingStarted(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                int count = adapter.getItemsCount();
                // Each half row of drag steps one item, stopping at the first item unless cyclic.
                // With itemHeight 80 and offset 130, one step leaves 50, still above 40, and a
                // second leaves -30.
                while (offset > itemHeight / 2f && (cyclic || currentItem > 0)) {
                    offset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                while (offset < -itemHeight / 2f && (cyclic || currentItem < count - 1)) {
                    offset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                // At an end of a non-cyclic list, the leftover offset is limited to half a row.
                offset = Math.max(-itemHeight / 2f, Math.min(offset, itemHeight / 2f));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // There is no fling or settle animation: release snaps back to the current item.
                offset = 0;
                invalidate();
                for (OnWheelScrollListener l : scrollingListeners) {
                    l.onScrollingFinished(this);
                }
                break;
        }
        // Consumes every event once items exist, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }
}
