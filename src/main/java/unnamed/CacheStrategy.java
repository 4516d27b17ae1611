/*
 * Defines four fixed caching policies for image loads, built on Glide's DataSource and
 * EncodeStrategy types. Each policy answers whether a result may go to the memory cache and to the
 * disk cache, and whether raw source data from a given origin should be cached. It also decides
 * whether a decoded resource should be encoded to the cache, given its origin, whether it arrived
 * through an alternate cache key, and its encode strategy.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class CacheStrategy {

    /**
     * Writes no data to cache.
     */
    public static final CacheStrategy NONE = new CacheStrategy() {
        @Override
        public boolean isMemoryCacheable() {
            return false;
        }

        @Override
        public boolean isDiskCacheable() {
            return false;
        }

        @Override
        public boolean isDataSourceCacheable(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean isEncodeCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                                         EncodeStrategy encodeStrategy) {
            return false;
        }
    };

    /**
     * Keeps results in memory and caches source data unless it came from the data disk cache or
     * memory, e.g. REMOTE gives true and DATA_DISK_CACHE gives false. The disk flag stays false
     * and no resource is encoded.
     */
    public static final CacheStrategy DATA = new CacheStrategy() {
        @Override
        public boolean isDiskCacheable() {
            return false;
        }

        @Override
        public boolean isMemoryCacheable() {
            return true;
        }

        @Override
        public boolean isDataSourceCacheable(DataSource dataSource) {
            return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean isEncodeCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                                         EncodeStrategy encodeStrategy) {
            return false;
        }
    };

    public static final CacheStrategy RESOURCE = new CacheStrategy() {


        @Override
        public boolean isMemoryCacheable() {
            return true;
        }

        @Override
        public boolean isDiskCacheable() {
            return true;
        }

        @Override
        public boolean isDataSourceCacheable(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isEncodeCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                                         EncodeStrategy encodeStrategy) {
            // Encodes only TRANSFORMED resources, and only those from LOCAL or, through an
            // alternate key, from DATA_DISK_CACHE. For example, LOCAL with TRANSFORMED gives true,
            // and REMOTE with TRANSFORMED gives false.
            return ((isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE) || dataSource == DataSource.LOCAL) && encodeStrategy == EncodeStrategy.TRANSFORMED;

        }
    };

    /**
     * Caches remote source data and encodes resources from any origin except the resource disk
     * cache and memory, whatever the encode strategy.
     */
    public static final CacheStrategy ALL = new CacheStrategy() {


        @Override
        public boolean isMemoryCacheable() {
            return true;
        }

        @Override
        public boolean isDiskCacheable() {
            return true;
        }

        @Override
        public boolean isDataSourceCacheable(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isEncodeCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                                         EncodeStrategy encodeStrategy) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }
    };

    public abstract boolean isMemoryCacheable();

    public abstract boolean isDiskCacheable();

    public abstract boolean isDataSourceCacheable(DataSource dataSource);

    public abstract boolean isEncodeCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy);


}
