/*
 * Reads and writes a view's alpha, preferring the transition alpha and falling back to plain
 * alpha. The static flag is shared by every instance, so once one call finds transition alpha
 * missing, all later calls go straight to getAlpha and setAlpha.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class TransitionAlphaHelper extends ViewUtilsBase {
    /**
     * Starts true and only ever flips to false, when a NoSuchMethodError is caught.
     */
    public static boolean transitionAlphaSupported = true;

    @Override
    public void prepare(View view) {
    }

    @Override
    public void finish(View view) {
    }

    @Override
    @SuppressLint({"NewApi"})
    public float getAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError unused) {
                // The fallback below still returns a value for this call.
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void setAlpha(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError unused) {
                // Falls through to setAlpha, so the value is still applied on this call.
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }
}
