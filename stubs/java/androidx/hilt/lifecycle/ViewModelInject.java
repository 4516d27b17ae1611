// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's annotation (that alpha is not served):
// marks the constructor the view model factories of the DI graph call.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
