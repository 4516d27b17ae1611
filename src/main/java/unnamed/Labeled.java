/*
 * Extends bo3 with a getLabel method that returns a String label.
 */
package unnamed;

public interface Labeled extends bo3 {
    public String getLabel();
}
