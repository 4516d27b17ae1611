package unnamed;

/**
 * Generic interpolation contract. Implementations define how two T values blend.
 */
public interface TypeEvaluator<T> {

    /**
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start value.
     * @param endValue   The end value.
     * @return The value for the given <code>fraction</code>.
     */
    T evaluate(float fraction, T startValue, T endValue);
}
