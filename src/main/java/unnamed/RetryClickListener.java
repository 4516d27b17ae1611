/*
 * Click handler for the error view's retry button. It disables the button, hides the presenter's
 * error block, runs the retry callback if there is one, and re-enables the button one second
 * later.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final View button;
    public final ErrorViewPresenter presenter;
    public final Function0 retry;

    public RetryClickListener(View view, ErrorViewPresenter errorViewPresenter, Function0 zeroArgCallback) {
        this.button = view;
        this.presenter = errorViewPresenter;
        this.retry = zeroArgCallback;
    }

    @Override
    public final void onClick(final View view) {
        this.button.setEnabled(false);
        // The block is hidden before the callback runs, so a retry that fails at once can show it
        // again through displayMessage.
        View errorLayout = ErrorViewPresenter.getBinding(this.presenter).linearLayoutError;
        errorLayout.setVisibility(View.GONE);
        Function0 zeroArgCallback = this.retry;
        // With a null callback, the click still hides the block and the button is still
        // re-enabled.
        if (zeroArgCallback != null) {
            zeroArgCallback.invoke();
        }
        // Re-enable the button shortly after to avoid repeated retries.
        this.button.postDelayed(new Runnable() {
            @Override
            public final void run() {
                RetryClickListener.this.button.setEnabled(true);
            }
        }, 1000L);
    }
}
