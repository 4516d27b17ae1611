package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface HasName {
    /**
     * Lets callers read a Name from any implementing model.
     */
    Name getName();
}
