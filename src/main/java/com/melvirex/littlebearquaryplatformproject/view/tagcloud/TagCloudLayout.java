/*
 * Turns each adapter item into a child view and places the children in wrapping rows. setAdapter
 * registers an observer, so any data change rebuilds every child through buildChildren, and each
 * child's click is forwarded to the listener with its adapter position. onMeasure and onLayout run
 * the same walk: a child moves to a new row when it would pass the available width, unless
 * singleLine is set or it is first in its row. mSpace separates tags and rows, and GONE children
 * take no space.
 */
package com.melvirex.littlebearquaryplatformproject.view.tagcloud;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Lays the adapter's views out left to right, wrapping into new rows. Child i is the view of
 * adapter position i; the views are rebuilt on notifyDataSetChanged.
 */
public class TagCloudLayout extends ViewGroup {

    public interface TagItemClickListener {
        void itemClick(int position);
    }

    private BaseAdapter mAdapter;
    private TagItemClickListener mListener;
    /**
     * 8dp gap in pixels, used both between tags and between rows; at density 2 it is 16.
     */
    private final int mSpace;
    /** When true all tags stay on one row. */
    protected boolean singleLine = false;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildChildren();
        }
    };

    public TagCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(BaseAdapter adapter) {
        if (mAdapter != null) {
            // Unregisters from the old adapter so its changes stop rebuilding this view.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        // adapter must be non-null here; it stays registered until it is replaced.
        mAdapter.registerDataSetObserver(mObserver);
        buildChildren();
    }

    public void setItemClickListener(TagItemClickListener listener) {
        mListener = listener;
    }

    private void buildChildren() {
        // Children are recreated each time; convertView is passed as null, so no view is reused.
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Each child keeps the position it had at build time, which stays correct because
            // every data change rebuilds all children.
            final int position = i;
            View child = mAdapter.getView(i, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at click time, so a listener set after setAdapter still receives
                    // clicks.
                    if (mListener != null) {
                        mListener.itemClick(position);
                    }
                }
            });
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no width limit every tag fits on the first row.
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0, y = 0, rowHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 check puts a tag wider than the row on a row of its own instead of leaving
            // an empty row before it.
            if (!singleLine && x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + mSpace;
                rowHeight = 0;
            }
            x += w + mSpace;
            // x carries a trailing gap after each tag, removed here. Example: maxWidth 200, mSpace
            // 16, widths 80, 80, 50: after two tags x is 192, and 192 + 50 exceeds 200, so the
            // third wraps; usedWidth stays 176.
            usedWidth = Math.max(usedWidth, x - mSpace);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        // Height is the completed rows plus the tallest child of the last row.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an EXACTLY spec override the content size and an AT_MOST spec cap it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Row breaks are recomputed from the final width rather than carried over from onMeasure.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (!singleLine && x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + mSpace;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            // Children in a row are top-aligned; shorter ones are not centered.
            child.layout(left, top, left + w, top + h);
            x += w + mSpace;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
