/*
 * Places its children in a horizontal overlapping row. onMeasure sums the widths minus one overlap
 * per extra visible child, and onLayout steps each left edge by the same amount, so the row fits
 * the measured width.
 */
package com.hm.fcapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in one row from left to right, each one overlapping the previous one by
 * 8dp, like a pile of avatars. Later children are drawn on top.
 */
public class PileLayout extends ViewGroup {

    private final int overlap;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted to pixels once and truncated, so 8dp at density 1.5 gives 12.
        overlap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // With overlap 16 and three 40-pixel children: 40 + 24 + 24 = 88. GONE children add
            // nothing and take no overlap.
            width += child.getMeasuredWidth() - (first ? 0 : overlap);
            height = Math.max(height, child.getMeasuredHeight());
            first = false;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or smaller parent limit override the computed size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are top-aligned at the padding; the l, t, r and b bounds are not used.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // With the example above and no padding, the left edges are 0, 24 and 48, so the last
            // child ends at 88.
            left += child.getMeasuredWidth() - overlap;
        }
    }
}
