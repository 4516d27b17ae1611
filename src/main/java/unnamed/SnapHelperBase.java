/*
 * Snaps a RecyclerView to a chosen child, either on a fling or once scrolling stops.
 * attachToRecyclerView registers this object as the fling listener, together with a scroll
 * listener that snaps when the view goes idle after moving. A fast enough fling goes through
 * snapFromFling, which smooth-scrolls to the position from findTargetSnapPosition. An idle snap
 * uses findSnapView and calculateDistanceToFinalSnap. Subclasses supply these methods and
 * createSmoothScroller.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapHelperBase extends RecyclerView.OnFlingListener {
    /**
     * The attached view, or null. Only attachToRecyclerView sets it.
     */
    public RecyclerView recyclerView;

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // Set by any nonzero scroll and cleared before each snap, so an idle state with no
        // movement since the last snap triggers nothing.
        boolean scrolled = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
                scrolled = false;
                snapToTargetView();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                scrolled = true;
            }
        }
    };

    /**
     * snapToTargetView reads indices 0 and 1 as the x and y distances, so the returned array needs
     * both entries.
     */
    public abstract int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager,
            @NonNull View targetView);

    @Nullable
    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    /**
     * Returning RecyclerView.NO_POSITION declines the fling snap.
     */
    public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);

    /**
     * Returning null also makes snapFromFling decline.
     */
    @Nullable
    public abstract RecyclerView.SmoothScroller createSmoothScroller(
            RecyclerView.LayoutManager layoutManager);

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager == null) {
            return false;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        int minFlingVelocity = recyclerView.getMinFlingVelocity();

        // Speed on either axis can qualify. A false result leaves the fling to RecyclerView's
        // default handling.
        return (Math.abs(velocityY) > minFlingVelocity || Math.abs(velocityX) > minFlingVelocity)
                && snapFromFling(layoutManager, velocityX, velocityY);
    }

    public void attachToRecyclerView(@Nullable RecyclerView recyclerView)
            throws IllegalStateException {
        // Attaching the same view again, including null twice, does nothing, so listeners are
        // never added twice.
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            detachListeners();
        }
        this.recyclerView = recyclerView;
        if (this.recyclerView != null) {
            attachListeners();
            new Scroller(this.recyclerView.getContext(),
                    new DecelerateInterpolator());
            // Snaps right away, so a newly attached list starts aligned instead of waiting for its
            // first scroll.
            snapToTargetView();
        }
    }

    public final void detachListeners() {

        recyclerView.removeOnScrollListener(scrollListener);

        recyclerView.setOnFlingListener(null);
    }

    public final void attachListeners() throws IllegalStateException {

        // A RecyclerView holds only one OnFlingListener, so attaching to a view that already has
        // one throws out of attachToRecyclerView.
        if (recyclerView.getOnFlingListener() != null) {
            throw new IllegalStateException("An instance of OnFlingListener already set.");
        }

        recyclerView.addOnScrollListener(scrollListener);

        recyclerView.setOnFlingListener(this);
    }

    public final boolean snapFromFling(@NonNull RecyclerView.LayoutManager layoutManager, int velocityX,
                                  int velocityY) {
        // Layout managers that do not implement ScrollVectorProvider decline the fling.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }

        RecyclerView.SmoothScroller smoothScroller = createSmoothScroller(layoutManager);
        if (smoothScroller == null) {
            return false;
        }

        int targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (targetPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        smoothScroller.setTargetPosition(targetPosition);
        layoutManager.startSmoothScroll(smoothScroller);
        return true;
    }

    public void snapToTargetView() {

        if (recyclerView == null) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }

        int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);
        // A {0, 0} distance means the view is already aligned, so no scroll is started.
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
        }
    }
}
