/*
 * Holds a static key named "KotlinTypeRefiner" and a helper that passes each element of an
 * iterable to refiner.refineType, collecting the results in a new list in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class jt5 {

    public static final NamedKey<TypeRefinerHolder<it5>> refinerKey = new NamedKey<>("KotlinTypeRefiner");

    public static final NamedKey<TypeRefinerHolder<it5>> getRefinerKey() {
        return refinerKey;
    }

    public static final List<ConstantValueResolver> refineTypes(it5 refiner, Iterable<? extends ConstantValueResolver> types) {
        k65.checkNotNullParameter(refiner, "$this$refineTypes");
        k65.checkNotNullParameter(types, "types");
        Iterable source = types;
        // The count from collectionSizeOrDefault, with 10 as the fallback, only sets the
        // ArrayList's starting capacity. The list still grows as needed, and an empty input gives
        // an empty list.
        Collection destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(source, 10));
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            ConstantValueResolver type = (ConstantValueResolver) item;
            destination.add(refiner.refineType(type));
        }
        return (List) destination;
    }
}
