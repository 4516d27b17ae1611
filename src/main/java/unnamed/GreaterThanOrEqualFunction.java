/*
 * True when the first operand is at least the second. Any NaN operand gives false.
 */
package unnamed;

public final class GreaterThanOrEqualFunction extends NumericComparison {
    @Override
    public final boolean compare(double d, double d2) {
        return d >= d2;
    }
}
