/*
 * Shared ValueSource whose supply() returns the result of FlagReader.readValue().
 */
package unnamed;

public final class ClockSource implements ValueSource {
    public static final ValueSource INSTANCE = new ClockSource();

    @Override
    public final Object supply() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return FlagReader.readValue();
    }
}
