package com.melvirex.littlebearquaryplatformproject.view.tagcloud;

import android.content.Context;
import android.util.AttributeSet;

/**
 * TagCloudLayout that keeps all tags on one row.
 */
public class TagCloudLayoutSingleLine extends TagCloudLayout {

    public TagCloudLayoutSingleLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        singleLine = true;
    }
}
