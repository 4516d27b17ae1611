/*
 * Configures the base store with fixed numeric settings and the given name, and does nothing on
 * creation.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class VersionedStoreHelper extends VersionedStoreBase {
    public VersionedStoreHelper(Context context, String name) {
        super(context, 65536, 65537, 20121101, name);
    }

    @Override
    public void onCreate(Bundle bundle) {
    }
}
