/*
 * Tracks per-ViewHolder animation bookkeeping for a RecyclerView layout pass: a bit-flag record
 * with pre- and post-layout ItemHolderInfo for each holder, plus a lookup of holders by long id.
 * The record and mark methods set bits (1 removed, 2 and 4 pre info, 8 post info), popInfo
 * consumes pre or post info, and process finally hands every remaining record to a ChangeProcessor
 * callback chosen by its flag combination and empties the map. Records come from a small static
 * pool and go back to it when removed.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator;

public class HolderChangeRecords {
    /**
     * Each holder has at most one record; every writer below reuses an existing record and obtains
     * a new one only when the holder is absent.
     */
    public final SimpleArrayMap<RecyclerView.ViewHolder, ChangeInfo> records;
    public final LongSparseArray<RecyclerView.ViewHolder> holdersById;

    public static class ChangeInfo {
        /**
         * Shared by all instances; keeps up to 20 recycled records, and a record released into a
         * full pool is simply dropped.
         */
        public static Pools.Pool<ChangeInfo> pool = new Pools.SimplePool<>(20);
        public int flags;
        public ItemAnimator.ItemHolderInfo postInfo;
        public ItemAnimator.ItemHolderInfo preInfo;

        public static void clearPool() {
            // Acquires until the pool returns null, discarding every pooled record.
            while (pool.acquire() != null) {
            }
        }

        public static ChangeInfo obtain() {
            ChangeInfo record = pool.acquire();
            return record == null ? new ChangeInfo() : record;
        }

        /**
         * Fields are cleared before release so a reused record never carries old flags or infos;
         * the caller must not use the record afterwards.
         */
        public static void recycle(ChangeInfo changeInfo) {
            changeInfo.flags = 0;
            changeInfo.preInfo = null;
            changeInfo.postInfo = null;
            pool.release(changeInfo);
        }
    }

    public interface ChangeProcessor {
        void processAppeared(RecyclerView.ViewHolder holder, ItemAnimator.ItemHolderInfo preInfo, ItemAnimator.ItemHolderInfo postInfo);

        void processDisappeared(RecyclerView.ViewHolder holder, ItemAnimator.ItemHolderInfo preInfo, ItemAnimator.ItemHolderInfo postInfo);

        void processPersistent(RecyclerView.ViewHolder holder, ItemAnimator.ItemHolderInfo preInfo, ItemAnimator.ItemHolderInfo postInfo);

        void unused(RecyclerView.ViewHolder holder);
    }

    public void process(ChangeProcessor changeProcessor) {
        // Walks backwards so removeAt never shifts entries still to be visited; every record is
        // removed and recycled, leaving the map empty.
        for (int index = this.records.size() - 1; index >= 0; index--) {
            RecyclerView.ViewHolder holder = this.records.keyAt(index);
            ChangeInfo record = this.records.removeAt(index);
            int flags = record.flags;
            // Branch order matters because the masks overlap. Examples: flags 14 (2|4|8) reach
            // processPersistent, 12 reaches processDisappeared, 6 falls to the bit-4 branch and
            // gets processAppeared with a null post info, 10 reaches the bit-8 branch, and a
            // record with only bit 2 matches no branch and is just recycled.
            if ((flags & 3) == 3) {
                changeProcessor.unused(holder);
            } else if ((flags & 1) != 0) {
                ItemAnimator.ItemHolderInfo preInfo = record.preInfo;
                // Here bit 1 is set and bit 2 is not; pre info can still come from
                // recordChangeInfo, so flags 5 go to processAppeared while flags 1 alone go to
                // unused.
                if (preInfo == null) {
                    changeProcessor.unused(holder);
                } else {
                    changeProcessor.processAppeared(holder, preInfo, record.postInfo);
                }
            } else if ((flags & 14) == 14) {
                changeProcessor.processPersistent(holder, record.preInfo, record.postInfo);
            } else if ((flags & 12) == 12) {
                changeProcessor.processDisappeared(holder, record.preInfo, record.postInfo);
            } else if ((flags & 4) != 0) {
                changeProcessor.processAppeared(holder, record.preInfo, null);
            } else if ((flags & 8) != 0) {
                changeProcessor.processPersistent(holder, record.preInfo, record.postInfo);
            }
            ChangeInfo.recycle(record);
        }
    }

    public HolderChangeRecords() {
        this.records = new SimpleArrayMap<>();
        this.holdersById = new LongSparseArray<>();
    }

    /**
     * Drops all records without returning them to the pool and forgets every id mapping; the pool
     * itself is left as it is.
     */
    public void clear() {
        this.records.clear();
        this.holdersById.clear();
    }

    public void recordChangeInfo(RecyclerView.ViewHolder holder, ItemAnimator.ItemHolderInfo info) {
        ChangeInfo changeInfo = this.records.get(holder);
        if (changeInfo == null) {
            changeInfo = ChangeInfo.obtain();
            this.records.put(holder, changeInfo);
        }
        // Shares the preInfo field with recordPreInfo, so whichever of the two runs last wins;
        // only the flag bit differs (4 here, 2 there).
        changeInfo.preInfo = info;
        changeInfo.flags |= 4;
    }

    public void removeHolder(RecyclerView.ViewHolder holder) {
        // Linear search by identity because holdersById is keyed by id; only the first matching
        // entry is removed.
        for (int p = this.holdersById.size() - 1; p >= 0; p--) {
            if (holder == this.holdersById.valueAt(p)) {
                this.holdersById.removeAt(p);
                break;
            }
        }
        // The holder's record, if any, is dropped and recycled whatever its flags.
        ChangeInfo remove = this.records.remove(holder);
        if (remove != null) {
            ChangeInfo.recycle(remove);
        }
    }

    public void putHolderById(long id, RecyclerView.ViewHolder holder) {
        // Overwrites any holder already stored under the same id.
        this.holdersById.put(id, holder);
    }

    public void markRemoved(RecyclerView.ViewHolder holder) {
        ChangeInfo changeInfo = this.records.get(holder);
        if (changeInfo == null) {
            changeInfo = ChangeInfo.obtain();
            this.records.put(holder, changeInfo);
        }
        changeInfo.flags |= 1;
    }

    public RecyclerView.ViewHolder getHolderById(long id) {
        return this.holdersById.get(id);
    }

    public boolean isRemoved(RecyclerView.ViewHolder holder) {
        ChangeInfo changeInfo = this.records.get(holder);
        return (changeInfo == null || (changeInfo.flags & 1) == 0) ? false : true;
    }

    public boolean isPreLayoutChange(RecyclerView.ViewHolder holder) {
        ChangeInfo changeInfo = this.records.get(holder);
        return (changeInfo == null || (changeInfo.flags & 4) == 0) ? false : true;
    }

    public void clearPool() {
        ChangeInfo.clearPool();
    }

    public void removeDisappeared(RecyclerView.ViewHolder holder) {
        // Only clears the removed bit; the record and its infos stay.
        unmarkRemoved(holder);
    }

    public final RecyclerView.ItemAnimator.ItemHolderInfo popInfo(RecyclerView.ViewHolder holder, int flag) {
        ItemAnimator.ItemHolderInfo info;
        int index = this.records.indexOfKey(holder);
        if (index < 0) {
            return null;
        }
        ChangeInfo record = this.records.valueAt(index);
        // Returns null without changing anything when the holder has no record or the requested
        // bit is not set.
        if (record == null || (record.flags & flag) == 0) {
            return null;
        }
        // flag ^ -1 is the bitwise complement, so only the requested bit is cleared.
        int remaining = record.flags & (flag ^ -1);
        record.flags = remaining;
        // The info is read before the possible recycle below, because recycle nulls preInfo and
        // postInfo.
        if (flag == 4) {
            info = record.preInfo;
        } else if (flag == 8) {
            info = record.postInfo;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        // The record stays while either info bit remains. Example: with flags 12, popPreInfo
        // leaves 8 and keeps it; a later popPostInfo leaves 0, so it is removed and recycled. Bits
        // 1 and 2 alone do not keep a record.
        if ((remaining & 12) == 0) {
            this.records.removeAt(index);
            ChangeInfo.recycle(record);
        }
        return info;
    }

    public RecyclerView.ItemAnimator.ItemHolderInfo popPostInfo(RecyclerView.ViewHolder holder) {
        return popInfo(holder, 8);
    }

    public RecyclerView.ItemAnimator.ItemHolderInfo popPreInfo(RecyclerView.ViewHolder holder) {
        return popInfo(holder, 4);
    }

    public void recordPreInfo(RecyclerView.ViewHolder holder, ItemAnimator.ItemHolderInfo info) {
        ChangeInfo changeInfo = this.records.get(holder);
        if (changeInfo == null) {
            changeInfo = ChangeInfo.obtain();
            this.records.put(holder, changeInfo);
        }
        changeInfo.flags |= 2;
        changeInfo.preInfo = info;
    }

    public void recordPostInfo(RecyclerView.ViewHolder holder, ItemAnimator.ItemHolderInfo info) {
        ChangeInfo changeInfo = this.records.get(holder);
        if (changeInfo == null) {
            changeInfo = ChangeInfo.obtain();
            this.records.put(holder, changeInfo);
        }
        changeInfo.postInfo = info;
        changeInfo.flags |= 8;
    }

    public void unmarkRemoved(RecyclerView.ViewHolder holder) {
        ChangeInfo changeInfo = this.records.get(holder);
        if (changeInfo != null) {
            // -2 has every bit set except bit 1, so only the removed bit is cleared.
            changeInfo.flags &= -2;
        }
    }
}
