package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for classes and fields that names a Class and carries a nullSafe flag, true by
 * default. Runtime retention lets reflection read it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeAdapterAnnotation {
    boolean nullSafe() default true;

    Class<?> value();
}
