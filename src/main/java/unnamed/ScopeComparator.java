/*
 * Orders Google API Scope objects by the natural String order of their scope URIs.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator<Scope> {
    @Override
    public int compare(Scope first, Scope second) {
        return first.getScopeUri().compareTo(second.getScopeUri());
    }
}
