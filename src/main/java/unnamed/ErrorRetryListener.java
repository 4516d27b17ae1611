/*
 * Hides the given error layout when clicked, then invokes the retry callback if one was supplied;
 * with a null callback the click only hides the layout.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.widget.LinearLayout;

public final class ErrorRetryListener implements View.OnClickListener {
    public final LinearLayout layout;
    public final Function0 retry;

    public void onClick(View it) {
        LinearLayout errorLayout = this.layout;
        errorLayout.setVisibility(View.GONE);
        Function0 callback = this.retry;
        if (callback != null) {
            callback.invoke();
        }

    }

    public ErrorRetryListener(LinearLayout layout, Function0 retry) {
        this.layout = layout;
        this.retry = retry;
    }
}
