/*
 * Wraps a map from integer ids to IndexedItem entries and hands back the same map instance it was
 * given.
 */
package unnamed;

import java.util.Map;

public final class ItemIndex {

    public final Map<Integer, IndexedItem> getItemsById() {
        return this.itemsById;
    }

    public final Map<Integer, IndexedItem> itemsById;

    public ItemIndex(Map<Integer, IndexedItem> map) {
        this.itemsById = map;
    }
}
