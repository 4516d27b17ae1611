/*
 * A DER object identifier stored as its dotted-decimal string. The constructor accepts only
 * strings that pass isValidOid, and equality and hashing use that string.
 */
package unnamed;

public class ObjectIdentifier extends DerPrimitive {
    public String value;

    public ObjectIdentifier(String oid) {
        if (isValidOid(oid)) {
            this.value = oid;
            return;
        }
        // A null argument fails earlier with NullPointerException inside isValidOid, not with this
        // exception.
        throw new IllegalArgumentException("string " + oid + " not an OID");
    }

    // First arc is 0-2, followed by '.'-separated non-empty digit groups.
    public static boolean isValidOid(String oid) {
        // Requires at least three characters with '.' as the second, so the first arc is exactly
        // one digit. "1.2" passes this test and "10.2" fails it.
        if (oid.length() < 3 || oid.charAt(1) != '.') {
            return false;
        }
        char c = oid.charAt(0);
        if (c < '0' || c > '2') {
            return false;
        }
        boolean lastCharDigit = false;
        // Scans right to left down to index 2, so every dot must be followed by a digit. "1.2.840"
        // passes. "1.2." fails at index 3, and "1.2..3" fails at index 3 because the dot there has
        // another dot after it.
        for (int i = oid.length() - 1; i >= 2; i--) {
            char ch = oid.charAt(i);
            if ('0' <= ch && ch <= '9') {
                lastCharDigit = true;
            } else if (ch != '.') {
                return false;
            } else {
                if (!lastCharDigit) {
                    return false;
                }
                lastCharDigit = false;
            }
        }
        // At this point the flag reflects index 2, so the character right after the first dot must
        // be a digit.
        return lastCharDigit;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public boolean primitiveEquals(DerObject that) {
        if (!(that instanceof ObjectIdentifier)) {
            return false;
        }
        return this.value.equals(((ObjectIdentifier) that).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return getValue();
    }
}
