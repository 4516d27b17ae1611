/*
 * Exposes a Uri and accepts a component-state callback.
 */
package unnamed;

import android.net.Uri;

public interface UriSource {
    Uri getUri();

    void setCallback(ComponentState callback);
}
