package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * The views of the inline error layout (layout_error) that a screen includes.
 */
public final class ViewIds {
    public static final int textViewErrorMessage = R.id.textViewErrorMessage;
    public static final int linearLayoutError = R.id.linearLayoutError;
    public static final int buttonRetry = R.id.buttonRetry;

    private ViewIds() {
    }
}
