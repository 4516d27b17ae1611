package unnamed;

public interface LongSequence
        extends tn1<Long> {
    LongSequence withLimit(int length);

    /**
     * Returns a primitive long, so reading an element needs no Long boxing.
     */
    long getLongAt(int index);
}
