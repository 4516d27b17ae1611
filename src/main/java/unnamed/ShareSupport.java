package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Whether the device has an app that can take a shared text.
 */
public final class ShareSupport {
    private ShareSupport() {
    }

    public static boolean isAvailable(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
