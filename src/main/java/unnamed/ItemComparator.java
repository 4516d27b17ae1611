/*
 * Exposes one shared, stateless Comparator that orders SortItems.Item values by delegating to
 * ItemComparisons.compareItems.
 */
package unnamed;

import java.util.Comparator;

public final class ItemComparator implements Comparator<SortItems.Item> {
    public static final ItemComparator instance = new ItemComparator();

    public static Comparator<SortItems.Item> getComparator() {
        return instance;
    }

    @Override
    public int compare(SortItems.Item o1, SortItems.Item o2) {
        return ItemComparisons.compareItems(o1, o2);
    }
}
