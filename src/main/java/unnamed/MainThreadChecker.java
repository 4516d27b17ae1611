/*
 * Tells whether the calling thread runs Android's main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker {
    public MainThreadChecker(Context context) {
    }

    public static final boolean isMainThread() {
        // myLooper returns null on a thread without a looper, which never equals the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return true;
        }
        return false;
    }
}
