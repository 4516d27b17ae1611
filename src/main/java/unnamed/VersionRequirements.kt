/*
 * Wraps a list of protobuf version requirements for lookup by position. create maps a table with
 * no requirements to one shared EMPTY instance and otherwise wraps the table's requirement list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class VersionRequirements(requirements: List<ProtoBuf.VersionRequirement>) {

    private val requirements: List<ProtoBuf.VersionRequirement>

    // Returns null when the index is out of range.
    fun getRequirement(index: Int): ProtoBuf.VersionRequirement? {
        return requirements.getOrNull(index)
    }

    init {
        this.requirements = requirements
    }

    companion object {
        @JvmField
        val EMPTY: VersionRequirements = VersionRequirements(emptyList())

        @JvmStatic
        fun getEMPTY(): VersionRequirements {
            return EMPTY
        }

        /**
         * A zero requirementCount returns the shared EMPTY, so every empty table yields the same
         * object rather than a new wrapper.
         */
        fun create(table: ProtoBuf.VersionRequirementTable): VersionRequirements {
            if (table.requirementCount == 0) {
                return getEMPTY()
            } else {
                val requirements: List<ProtoBuf.VersionRequirement> =
                    table.requirementList
                return VersionRequirements(requirements)
            }
        }

    }


}
