package unnamed;

/**
 * An object that has a name.
 */
public interface NamedEntity {
    /**
     * @return the name
     */
    Name getName();
}
