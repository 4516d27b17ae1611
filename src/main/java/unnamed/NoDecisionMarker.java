package unnamed;

import kotlinx.coroutines.internal.Symbol;

/**
 * Shared marker symbol named NO_DECISION.
 */
public final class NoDecisionMarker {

    /**
     * A single shared instance, meant to be compared by identity.
     */
    public static final Object noDecisionMarker = new Symbol("NO_DECISION");
}
