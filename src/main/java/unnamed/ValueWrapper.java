/*
 * Abstract holder whose toString delegates to the wrapped value, throwing if it is null.
 */
package unnamed;

public abstract class ValueWrapper {
    public abstract Object getValue();

    @Override
    public String toString() {
        return getValue().toString();
    }
}
