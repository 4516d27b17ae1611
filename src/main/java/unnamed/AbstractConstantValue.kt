/*
 * Abstract base for named constant values, built through the companion factory. The factory tests
 * the runtime value in a fixed order: the helper check that leads to the Enum cast, then
 * annotation, array and Class. Anything else falls through to PrimitiveValue.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

abstract class AbstractConstantValue(override val name: LocalizedName?) : NamedEntity {

    companion object {
        /** Wraps [value] in the subclass matching its runtime type. */
        fun create(value: Any, name: LocalizedName?): AbstractConstantValue = when {
            // This branch comes first, so a value that passes the helper check is cast to Enum
            // before any later type test runs.
            ReflectClassUtilKt.h(value.javaClass) ->
                EnumValue(name, value as Enum<*>)

            value is Annotation ->
                AnnotationValue(name, value)

            value is Array<*> ->
                ArrayValue(name, value)

            value is Class<*> ->
                KClassValue(name, value)

            else ->
                PrimitiveValue(name, value)
        }
    }
}
