/*
 * Provides one shared built-ins object whose module is created during construction and whose
 * declaration filter accepts every declaration; getFallback and the fallback field return that
 * same object.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class FallbackBuiltIns : BuiltIns(LockBasedStorageManager("FallbackBuiltIns")) {
    init {
        // Runs inside the constructor, so the module exists before the shared instance can be read
        // from the companion.
        createBuiltInsModule(true)
    }

    override fun getDeclarationFilter(): DeclarationFilter.AcceptAll {
        return DeclarationFilter.AcceptAll.INSTANCE
    }

    companion object {
        @JvmField
        val fallback: BuiltIns = FallbackBuiltIns()

        @JvmStatic
        fun getFallback(): BuiltIns {
            return fallback
        }

    }

}
