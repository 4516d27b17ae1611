/*
 * Draws one circle per page of the attached ViewPager, centered in the view: filled for the
 * selected page and outlined for the others. It listens to the pager's page changes and redraws
 * when the selection moves. The page count is read from the pager's adapter on each measure and
 * draw. With no pager or no adapter, the view is only as wide as its padding and draws nothing.
 */
package com.obvobex.zadfresh.ui.home.homescreen.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of circles, one per page of a ViewPager; the current page's circle is filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ViewPager viewPager;
    public int currentPage;
    public float radius;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 4 dp in pixels, and the outline is a quarter of it. For example, at
        // density 2 the radius is 8 px and the stroke is 2 px.
        radius = 4 * getResources().getDisplayMetrics().density;
        fillPaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(radius / 4);
        strokePaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager pager) {
        // Detaching from the old pager first stops a replaced pager from still moving this
        // indicator. The new pager must be non-null, because its listener is added right after.
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        currentPage = pager.getCurrentItem();
        invalidate();
    }

    public int getPageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each circle takes three radii of width. For example, 5 pages at radius 8 px with no
        // padding ask for 120 px wide and 18 px high, and the parent may still limit this through
        // resolveSize.
        int width = (int) (getPageCount() * radius * 3 + getPaddingLeft() + getPaddingRight());
        int height = (int) (radius * 2 + getPaddingTop() + getPaddingBottom() + 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) return;
        float step = radius * 3;
        // Centers the row. With width 120, step 24 and 5 pages, startX is 0 + 12, so the centers
        // fall at 12, 36, 60, 84 and 108.
        float startX = (getWidth() - step * count) / 2f + step / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * step, y, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    /**
     * Only the final selection is shown, so scroll progress and state changes are ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
