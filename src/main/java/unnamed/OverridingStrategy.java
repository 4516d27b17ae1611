/*
 * Callback set used while resolving inherited Kotlin callable members. Subclasses decide how fake
 * overrides and inheritance or override conflicts are recorded, and setOverriddenDescriptors by
 * default hands the overridden collection to the member's G0.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public abstract class OverridingStrategy {
    public abstract void addFakeOverride(CallableMemberDescriptor fakeOverride);

    public abstract void reportInheritanceConflict(CallableMemberDescriptor first, CallableMemberDescriptor second);

    public abstract void reportOverrideConflict(CallableMemberDescriptor first, CallableMemberDescriptor second);

    public void setOverriddenDescriptors(CallableMemberDescriptor member, Collection<? extends CallableMemberDescriptor> overridden) {
        member.G0(overridden);
    }
}
