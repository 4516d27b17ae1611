/*
 * Zero-argument evaluator function that returns the current time in milliseconds, read from its
 * ComponentContext, as a NumberValue. setDelegate replaces that clock.
 */
package unnamed;

public final class ConstantFunction implements ValueFunction {
    public ComponentContext delegate = ComponentContexts.getDefault();

    @Override
    public final EvaluableValue<?> evaluate(EvaluationContext evaluationContext, EvaluableValue<?>... rods) {
        Preconditions.a(rods != null);
        Preconditions.a(rods.length == 0);
        // The long millisecond count is widened to double, which is exact for values below 2^53.
        return new NumberValue((double) delegate.currentTimeMillis());
    }

    public final void setDelegate(ComponentContext component) {
        Preconditions.k(component);
        this.delegate = component;
    }
}
