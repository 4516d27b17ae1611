/*
 * Holds the cursor used while filling views in a RecyclerView layout pass: the next adapter
 * position, the step applied after each view, the remaining space, start and end lines and flags.
 * Callers check hasMore before nextView, which fetches the view at the current position and then
 * advances by itemDirection.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Helper class that keeps temporary layout state.
 */
public class LayoutState {

    public boolean infinite;
    public int itemDirection;
    public int layoutDirection;
    public int currentPosition;
    public int available;

    public boolean recycle = true;

    public boolean stopInFocusable;

    public int startLine = 0;
    public int endLine = 0;

    public boolean hasMore(RecyclerView.State state) {
        return currentPosition >= 0 && currentPosition < state.getItemCount();
    }

    public View nextView(RecyclerView.Recycler recycler) {
        View view = recycler.getViewForPosition(currentPosition);
        currentPosition += itemDirection;
        return view;
    }

    @Override
    public String toString() {
        return "LayoutState{"
                + "mAvailable=" + available
                + ", mCurrentPosition=" + currentPosition
                + ", mItemDirection=" + itemDirection
                + ", mLayoutDirection=" + layoutDirection
                + ", mStartLine=" + startLine
                + ", mEndLine=" +endLine
                + '}';
    }
}
