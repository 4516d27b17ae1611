package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * Attributes of the survey's IndicatorLayout, in index order: animator, animator_reverse,
 * drawable, drawable_unselected, gravity, height, margin, orientation, width.
 */
public final class IndicatorStyleable {
    public static final int[] IndicatorLayout = R.styleable.IndicatorLayout;

    private IndicatorStyleable() {
    }
}
