/*
 * Clips the image to a rounded rectangle the size of the view, with a separate radius for each
 * corner set through setCornerRadii. The radii array is read on every draw, so new radii take
 * effect on the frame that follows the invalidate. Until setCornerRadii is called, every radius is
 * 0 and the corners are square.
 */
package com.obvobex.zadfresh.ui.chat.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.DimenRes;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose four corners are rounded, each by its own radius.
 */
public class RoundedImageView extends AppCompatImageView {
    /**
     * Holds eight values, an x and a y radius for each corner, in the order Path.addRoundRect
     * expects. Each corner gets equal x and y, so every corner is a circular arc.
     */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Radii as dimension resources (0 for a square corner), clockwise from the top left. */
    public void setCornerRadii(@DimenRes int topLeft, @DimenRes int topRight,
                               @DimenRes int bottomRight, @DimenRes int bottomLeft) {
        int[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < corners.length; i++) {
            // Resource id 0 is never looked up and means a square corner. For example, ids for the
            // two top corners with 0 for the two bottom ones rounds only the top.
            float radius = corners[i] == 0 ? 0f : getResources().getDimension(corners[i]);
            radii[2 * i] = radius;
            radii[2 * i + 1] = radius;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        // save and restore bracket the clip, so it applies only to what super.onDraw paints and
        // not to later drawing on the same canvas.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
