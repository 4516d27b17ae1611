package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

/**
 * Loads annotations of type A and property constants of type C from deserialized Kotlin metadata
 * messages.
 */
public interface AnnotationLoader<A, C> {
   List<A> loadTypeParameterAnnotations(ProtoBuf$TypeParameter typeParameter, TypeParameterContext context);

   /**
    * Returns a single value of type C, not a list, resolved with the given resolver.
    */
   C loadPropertyConstant(ProtoContainer container, ProtoBuf$Property property, ConstantValueResolver resolver);

   List<A> loadCallableAnnotations(ProtoContainer container, ProtoCallable callable, AnnotatedCallableKind kind);

   List<A> loadContainerAnnotations(ProtoContainer.ClassContainer container);

   List<A> loadEnumEntryAnnotations(ProtoContainer container, ProtoBuf$EnumEntry enumEntry);

   List<A> loadExtensionReceiverParameterAnnotations(ProtoContainer container, ProtoCallable callable, AnnotatedCallableKind kind);

   List<A> loadPropertyBackingFieldAnnotations(ProtoContainer container, ProtoBuf$Property property);

   List<A> loadPropertyDelegateFieldAnnotations(ProtoContainer container, ProtoBuf$Property property);

   List<A> loadTypeAnnotations(ProtoBuf$Type type, TypeParameterContext context);

   /**
    * A value parameter is passed both by its index and by its proto message.
    */
   List<A> loadValueParameterAnnotations(ProtoContainer container, ProtoCallable callable, AnnotatedCallableKind kind, int index, ProtoBuf$ValueParameter valueParameter);
}
