/*
 * Supplies header name-value maps; DEFAULT comes from a DeferredHeaders builder with no settings
 * applied.
 */
package unnamed;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> headers();

    HeaderProvider DEFAULT = new DeferredHeaders.Builder().build();
}
