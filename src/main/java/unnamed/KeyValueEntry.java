/*
 * Mutable public pair of a String key and a Value.
 */
package unnamed;

public class KeyValueEntry {
    public String key;
    public Value value;
}
