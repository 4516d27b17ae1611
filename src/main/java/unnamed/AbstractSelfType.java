/*
 * Narrows the inherited getSelf result to this class by returning the instance itself.
 */
package unnamed;

public abstract class AbstractSelfType extends TypeBase {
    @Override
    public AbstractSelfType getSelf() {
        return this;
    }
}
