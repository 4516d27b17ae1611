/*
 * Extends bp5 with a getPreferences accessor that returns an ma5 object.
 */
package unnamed;

public interface LocalizedProvider extends bp5 {
    public ma5 getPreferences();
}
