/*
 * Holds its own copy of an entry list, with a size and a flag. Equality and hashing use the
 * entries and the flag but ignore size, so two snapshots that differ only in size are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A snapshot of a list of items.
 */
public final class ItemSnapshot {
    public final List<SnapshotEntry> items;
    public final boolean flag;
    public final int size;

    public ItemSnapshot(List<SnapshotEntry> items, int size, boolean flag) {
        // Copied so that later changes to the caller's list do not alter the snapshot; getItems
        // still returns this internal list.
        this.items = new ArrayList<>(items);
        this.size = size;
        this.flag = flag;
    }

    public List<SnapshotEntry> getItems() {
        return items;
    }

    public boolean matchesItems(List<SnapshotEntry> items) {
        return this.items.equals(items);
    }

    public int getSize() {
        return size;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemSnapshot)) {
            return false;
        }

        ItemSnapshot o = (ItemSnapshot) other;
        return items.equals(o.getItems()) && flag == o.flag;
    }

    @Override
    public int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(flag).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}
