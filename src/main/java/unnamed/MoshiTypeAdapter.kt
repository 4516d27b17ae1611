package unnamed

/**
 * Marks the app's Moshi adapters (the @FromJson/@ToJson qualifier converters) that the converter
 * factory adds to the Moshi instance Retrofit uses.
 */
interface MoshiTypeAdapter
