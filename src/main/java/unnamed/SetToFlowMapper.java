/*
 * Builds a Flow from a tag set via FlowModule, passes it to d25.d, returns it.
 */
package unnamed;

import java.util.Set;

public final class SetToFlowMapper implements Converter {

  public static Flow apply(Set<Tag> from) {
    Flow unwrapped = FlowModule.INSTANCE.provideFlow(from);
    d25.d(unwrapped);
    return unwrapped;
  }
}
