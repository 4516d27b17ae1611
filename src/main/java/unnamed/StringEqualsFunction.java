/*
 * Compares its two arguments as strings and returns a boolean value that holds whether they are
 * exactly equal. Any argument count other than two fails the check.
 */
package unnamed;

public final class StringEqualsFunction extends BuiltinFunction {
  @Override
  public final EvaluableValue<?> evaluate(EvaluationContext parameters, EvaluableValue<?>... args) {
    ArgumentChecks.checkArgument(true);
    ArgumentChecks.checkArgument(args.length == 2);

    String first = ValueConverter.asString(args[0]);
    String second = ValueConverter.asString(args[1]);
    return new BooleanValue(first.equals(second));
  }
}
