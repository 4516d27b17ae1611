/*
 * Shows a row of small marker views and moves a "selected" look along it with animations. The
 * constructor reads XML attributes, fills any gaps with defaults, and inflates four animators: a
 * selected and an unselected one that every move reuses, plus zero-duration copies used while the
 * row is built. setChildesCount rebuilds the row with child 0 selected. moveNext and movePrevious
 * each restyle two children, run the shared animators on them, keep previousIndex one below
 * currentIndex, and tell the IndicationListener which directions stay available. The listener must
 * be set before any of these calls, because none of them checks it for null.
 */
package com.obvobex.zadfresh.ui.menu.survey.widget;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.zadfresh.zadfresh.R;

import unnamed.IndicatorStyleable;

/**
 * Row of indicator views whose selection is moved forwards and backwards with animations.
 */
public class IndicatorLayout extends LinearLayout {

    /**
     * One instance of each serves every move, so each move points it at the child it is selecting
     * or deselecting before starting it.
     */
    public Animator selectedAnimator;
    public Animator unselectedAnimator;


    /**
     * These are separate instances whose duration initDefaults sets to 0, and rebuildIndicators
     * uses them so building the row plays no timed animation.
     */
    public Animator selectedInitialAnimator;
    public Animator unselectedInitialAnimator;

    public IndicationListener indicationListener;

    public int childrenCount;

    /**
     * -1 means "not set". initDefaults replaces any negative size with 5dp.
     */
    public int indicatorMargin = -1;
    public int indicatorWidth = -1;
    public int indicatorHeight = -1;


    public int selectedAnimatorRes = R.animator.scale_with_alpha;

    /**
     * 0 means there is no dedicated resource. createUnselectedAnimator then plays
     * selectedAnimatorRes backwards.
     */
    public int unselectedAnimatorRes = 0;

    public int selectedDrawableRes = R.drawable.black_radius;
    public int unselectedDrawableRes = R.drawable.black_radius;

    /**
     * Previous index
     */
    public int previousIndex = 0;

    /**
     * Current index
     */
    public int currentIndex = 1;

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public void setChildesCount(int childrenCount) {
        this.childrenCount = childrenCount;

        rebuildIndicators();
    }

    /**
     * Adds childrenCount new children, with child 0 selected and the rest unselected. Each child
     * gets HORIZONTAL margins whatever the layout orientation is. Only "previous" is disabled
     * here, and "next" keeps its last state. A count of 0 adds no views but still calls the
     * listener.
     */
    public final void rebuildIndicators() {
        removeAllViews();

        for (int i = 0; i < childrenCount; i++) {
            if (i == 0) {
                addIndicator(LinearLayout.HORIZONTAL, selectedDrawableRes, selectedInitialAnimator);
            } else {
                addIndicator(LinearLayout.HORIZONTAL, unselectedDrawableRes, unselectedInitialAnimator);
            }
        }

        indicationListener.setPreviousEnabled(false);
    }

    public final void addIndicator(int orientation, int indicatorBackground, Animator animator) {
        // All indicators share the single initial animator, so a run still going on the previous
        // child is ended before the animator is moved to this child.
        if (animator.isRunning()) {
            animator.end();
            animator.cancel();
        }

        View indicator = new View(getContext());
        indicator.setBackgroundResource(indicatorBackground);
        addView(indicator, indicatorWidth, indicatorHeight);

        // addView with a width and height gives the child LinearLayout.LayoutParams, so this cast
        // holds.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicator.getLayoutParams();
        if (orientation == HORIZONTAL) {
            params.leftMargin = indicatorMargin;
            params.rightMargin = indicatorMargin;
        } else {
            params.topMargin = indicatorMargin;
            params.bottomMargin = indicatorMargin;
        }
        indicator.setLayoutParams(params);

        animator.setTarget(indicator);
        animator.start();
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 5dp at density 1.5
     * gives 7.5 + 0.5 = 8, and at density 2 it gives 10.5, which truncates to 10.
     */
    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // With null attrs the field initializers stay in place, including the black_radius
        // drawables. initDefaults still fills in the sizes.
        if (attrs == null) return;

        TypedArray a = context.obtainStyledAttributes(attrs, IndicatorStyleable.IndicatorLayout);

        indicatorWidth = a.getDimensionPixelSize(8, -1);
        indicatorHeight = a.getDimensionPixelSize(5, -1);
        indicatorMargin = a.getDimensionPixelSize(6, -1);


        selectedAnimatorRes = a.getResourceId(0,
                R.animator.scale_with_alpha);


        unselectedAnimatorRes = a.getResourceId(1, 0);

        // When attributes are present, a missing selected drawable falls back to white_radius and
        // a missing unselected drawable falls back to the selected one.
        selectedDrawableRes = a.getResourceId(2, R.drawable.white_radius);
        unselectedDrawableRes = a.getResourceId(3, selectedDrawableRes);


        int orientation = a.getInt(7, -1);
        // Only an explicit VERTICAL value gives a vertical layout. A missing value (-1) or any
        // other value gives horizontal.
        setOrientation(orientation == VERTICAL ? VERTICAL : HORIZONTAL);

        int gravity = a.getInt(4, -1);
        setGravity(gravity < 0 ? Gravity.CENTER : gravity);

        a.recycle();
    }

    public final void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        initDefaults(context);
    }

    /**
     * Must run after readAttributes, because it replaces only values that are still unset:
     * negative sizes and resource ids of 0.
     */
    public final void initDefaults(Context context) {
        indicatorWidth = (indicatorWidth < 0) ? dpToPx(5) : indicatorWidth;
        indicatorHeight = (indicatorHeight < 0) ? dpToPx(5) : indicatorHeight;
        indicatorMargin = (indicatorMargin < 0) ? dpToPx(5) : indicatorMargin;


        // The animator resource is settled before any inflation, because both create methods read
        // it.
        selectedAnimatorRes = selectedAnimatorRes == 0 ? R.animator.scale_with_alpha : selectedAnimatorRes;
        selectedAnimator = createSelectedAnimator(context);

        selectedInitialAnimator = createSelectedAnimator(context);
        selectedInitialAnimator.setDuration(0);

        unselectedAnimator = createUnselectedAnimator(context);

        unselectedInitialAnimator = createUnselectedAnimator(context);

        unselectedInitialAnimator.setDuration(0);


        selectedDrawableRes = selectedDrawableRes == 0 ? R.drawable.white_radius : selectedDrawableRes;


        unselectedDrawableRes = unselectedDrawableRes != 0 ? unselectedDrawableRes : selectedDrawableRes;
    }

    /**
     * With no unselected resource, this inflates the selected animator and plays it through
     * ReverseInterpolator, so it runs from its end values back to its start values.
     */
    public final Animator createUnselectedAnimator(Context context) {
        Animator unselectedAnimator;
        if (unselectedAnimatorRes == 0) {
            unselectedAnimator = AnimatorInflater.loadAnimator(context, selectedAnimatorRes);
            unselectedAnimator.setInterpolator(new ReverseInterpolator());
        } else {
            unselectedAnimator = AnimatorInflater.loadAnimator(context, unselectedAnimatorRes);
        }
        return unselectedAnimator;
    }

    public final Animator createSelectedAnimator(Context context) {
        return AnimatorInflater.loadAnimator(context, selectedAnimatorRes);
    }

    /**
     * Deselects child previousIndex and selects child currentIndex, then returns the newly
     * selected index and leaves currentIndex one past it. After a rebuild, currentIndex is 1, so
     * the first call moves the selection from child 0 to child 1. With 4 children, the third call
     * has currentIndex 3 and disables "next".
     */
    public int moveNext() {

        if (currentIndex == childrenCount - 1) {
            indicationListener.setNextEnabled(false);
        }

        if (currentIndex > 0) {
            indicationListener.setPreviousEnabled(true);
        }

        // getChildAt returns null for an index outside the children, so a move past either end
        // restyles nothing there.
        if (previousIndex >= 0) {
            View previousView = getChildAt(previousIndex);
            if (previousView != null) {
                previousView.setBackgroundResource(unselectedDrawableRes);
                unselectedAnimator.setTarget(previousView);
                unselectedAnimator.start();
            }
        }

        View currentView = getChildAt(currentIndex);
        if (currentView != null) {
            currentView.setBackgroundResource(selectedDrawableRes);
            selectedAnimator.setTarget(currentView);
            selectedAnimator.start();
        }


        previousIndex = currentIndex;
        return currentIndex++;
    }

    /**
     * With currentIndex c, the selected child is c - 1. This call deselects it, selects child c -
     * 2, and leaves currentIndex at c - 1 and previousIndex at c - 2, which is also the return
     * value. For example, c = 3 moves the selection from child 2 to child 1 and returns 1. When c
     * is 2 the move lands on child 0 and "previous" is disabled.
     */
    public int movePrevious() {

        if (currentIndex == 2) {
            indicationListener.setPreviousEnabled(false);
        }

        indicationListener.setNextEnabled(true);

        if (previousIndex >= 0) {
            View previousView = getChildAt(previousIndex);
            if (previousView != null) {
                previousView.setBackgroundResource(unselectedDrawableRes);
                unselectedAnimator.setTarget(previousView);
                unselectedAnimator.start();
            }
        }

        View currentView = getChildAt(previousIndex - 1);
        if (currentView != null) {
            currentView.setBackgroundResource(selectedDrawableRes);
            selectedAnimator.setTarget(currentView);
            selectedAnimator.start();
        }

        currentIndex--;
        previousIndex = currentIndex - 1;
        return previousIndex;
    }


    public void setIndicationListener(IndicationListener indicationListener) {
        this.indicationListener = indicationListener;
    }

    public interface IndicationListener {


        /**
         * Enables or disables moving to the next index
         */
        void setNextEnabled(boolean enabled);

        /**
         * Enables or disables moving to the previous index
         */
        void setPreviousEnabled(boolean enabled);

    }

    public class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float value) {
            // Maps a fraction f to |1 - f|, so 0 gives 1, 0.25 gives 0.75 and 1 gives 0. The abs
            // keeps an input above 1, such as 1.2, non-negative (0.2).
            return Math.abs(1.0f - value);
        }
    }
}
