/*
 * Holds an instruction name and its operand values. Its value is its own text form, an asterisk,
 * the name, a colon and space, then the operand list's text. The constructor checks the name
 * through ArgumentChecks and rejects null operands before storing them.
 */
package unnamed;

import java.util.List;

public final class NamedInstruction extends EvaluableValue {
    public final String name;
    public final List<EvaluableValue<?>> operands;

    public NamedInstruction(String name, List<EvaluableValue<?>> operands) {
        ArgumentChecks.checkString(name, "Instruction name must be a string.");
        ArgumentChecks.checkNotNull(operands);
        this.name = name;
        this.operands = operands;
    }

    @Override // unnamed.EvaluableValue
    public final Object getValue() {
        // The value is the rendered text, not a computed result.
        return toString();
    }

    public final String getName() {
        return this.name;
    }

    public final List<EvaluableValue<?>> getOperands() {
        return this.operands;
    }

    @Override
    public final String toString() {
        String name = this.name;
        String operandsText = this.operands.toString();
        // Capacity is exact: name length plus 3 for the asterisk, colon and space, plus the
        // operand text length; name add with operand text [a] gives *add: [a], 9 characters.
        return new StringBuilder(String.valueOf(name).length() + 3 + String.valueOf(operandsText).length()).append("*").append(name).append(": ").append(operandsText).toString();
    }
}
