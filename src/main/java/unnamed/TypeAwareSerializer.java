package unnamed;

import java.lang.reflect.Type;

public interface TypeAwareSerializer<T> {
    /**
     * typeOfSrc can carry generic type arguments that src's class lacks.
     */
    public SerializedElement serialize(T src, Type typeOfSrc, SerializationContext context);
}
