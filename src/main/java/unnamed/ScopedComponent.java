package unnamed;

public interface ScopedComponent extends ClassDescriptor {
}
