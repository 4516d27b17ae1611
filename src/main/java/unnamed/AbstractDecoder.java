/*
 * Turns a row of exactly 60 bits into a string: any other size fails with NotFoundException,
 * otherwise inherited helpers append a prefix and then a value field, and any failure is rethrown
 * unchecked.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public abstract class AbstractDecoder extends ExpandedFieldDecoder {
    public AbstractDecoder(BinaryRow row) {
        super(row);
    }

    @Override
    public String parse() {
        try {
            // The size check comes first, so the append helpers only ever read a 60-bit row.
            if (getBits().getSize() != 60) {
                throw NotFoundException.getNotFoundInstance();
            }
            StringBuilder sb = new StringBuilder();
            appendPrefix(sb, 5);
            appendValue(sb, 45, 15);
            return sb.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
