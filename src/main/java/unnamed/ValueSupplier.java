/*
 * Each get() returns SettingValues.currentValue(); callers share the single instance.
 */
package unnamed;

public final class ValueSupplier implements ObjectSupplier {
    public static final ObjectSupplier instance = new ValueSupplier();

    @Override
    public final Object get() {


        Setting<Long> setting = Settings.longSetting;
        return SettingValues.currentValue();

    }
}
