/*
 * Declares how annotations, typed A, and property constant values, typed C, are read from Kotlin
 * protobuf metadata for each kind of declaration: type parameters, types, callables, classes, enum
 * entries, extension receivers, backing and delegate fields, and value parameters. Implementations
 * choose both type parameters, and the interface itself holds no state.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface AnnotationLoader<A, C> {
   List<A> loadTypeParameterAnnotations(ProtoBuf.TypeParameter typeParameter, NameResolver context);

   /**
    * The only member that returns a single C rather than a list of A; its KotlinType argument is
    * named resolver.
    */
   C loadPropertyConstant(ProtoContainer container, ProtoBuf.Property property, KotlinType resolver);

   List<A> loadCallableAnnotations(ProtoContainer container, MessageLite callable, AnnotatedCallableKind kind);

   List<A> loadContainerAnnotations(ProtoContainer.Class container);

   List<A> loadEnumEntryAnnotations(ProtoContainer container, ProtoBuf.EnumEntry enumEntry);

   List<A> loadExtensionReceiverParameterAnnotations(ProtoContainer container, MessageLite callable, AnnotatedCallableKind kind);

   List<A> loadPropertyBackingFieldAnnotations(ProtoContainer container, ProtoBuf.Property property);

   List<A> loadPropertyDelegateFieldAnnotations(ProtoContainer container, ProtoBuf.Property property);

   List<A> loadTypeAnnotations(ProtoBuf.Type type, NameResolver context);

   List<A> loadValueParameterAnnotations(ProtoContainer container, MessageLite callable, AnnotatedCallableKind kind, int index, ProtoBuf.ValueParameter valueParameter);
}
