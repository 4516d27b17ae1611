/*
 * Image view that is always as tall as it is wide: it takes the width from the normal measure pass
 * and reuses it as the height.
 */
package com.obvobex.zadfresh.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int wi, int he) {
        super.onMeasure(wi, he);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
