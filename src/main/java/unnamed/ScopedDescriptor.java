/*
 * Declaration element exposing a descriptor, declared members, visibility and finality; its
 * Defaults helper reports every descriptor as not synthetic.
 */
package unnamed;

import java.util.Collection;

public interface ScopedDescriptor extends DeclarationElement {

    ElementDescriptor getDescriptor();

    Collection<NamedEntity> getDeclaredMembers();

    Visibility getVisibility();

    boolean isFinal();

    final class Defaults {
        public static boolean isSynthetic(ScopedDescriptor clDescriptor) {
            return false;
        }
    }

}
