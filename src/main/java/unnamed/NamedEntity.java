package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * An object that has a name.
 */
public interface NamedEntity {
    /**
     * @return the name
     */
    Name getName();
}
