/*
 * Callback that receives, under a given name, a collection of function declarations.
 */
package unnamed;

import java.util.Collection;

public interface FunctionsCollector extends CollectorBase {
    void addFunctions(NameKey name, Collection<DeclarationInfo> collection);
}
