/*
 * Wraps a short in xn5; toString prints it in Kotlin source form, so a value of 5 becomes
 * 5.toShort().
 */
package unnamed;

public final class ShortConstant extends xn5<Short> {
    public ShortConstant(short value) {
        super(Short.valueOf(value));
    }

    @Override
    public fs5 a(hb5 module) {
        return module.v().R();
    }

    @Override
    public String toString() {
        short value = ((Number) this.b()).shortValue();
        return value + ".toShort()";
    }
}
