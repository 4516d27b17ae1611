/*
 * Pairs a nullability qualifier with a flag, false by default, that marks it warning-only.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

data class NullabilityQualifierWithMigrationStatus(val qualifier: NullabilityQualifier, val isForWarningOnly: Boolean = false)
