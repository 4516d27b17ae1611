/*
 * Describes one key/value entry of a protobuf map field, and sizes and writes its wire form with
 * the key as field 1 and the value as field 2. Metadata holds both wire types and defaults; the
 * static helpers take it as an argument, while each instance keeps its own and starts with key and
 * value set to those defaults.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

public class MapFieldEntry<K, V> {
    public final Metadata<K, V> metadata;
    public final K key;
    public final V value;

    public MapFieldEntry(
            WireFormat.FieldType keyType, K defaultKey,
            WireFormat.FieldType valueType, V defaultValue) {
        metadata = new Metadata<K, V>(keyType, defaultKey, valueType, defaultValue);
        key = defaultKey;
        value = defaultValue;
    }

    public static <K, V> int computeSerializedSize(
            Metadata<K, V> metadata, K key, V value) {
        // Sums the key's size as field 1 and the value's as field 2; writeEntry uses the same
        // numbers and types, so this size matches the bytes written.
        return nd3.d(metadata.keyType, 1, key) + nd3.d(metadata.valueType, 2, value);
    }

    public static <K, V> MapFieldEntry<K, V> newInstance(
            WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
        return new MapFieldEntry<K, V>(keyType, defaultKey, valueType, defaultValue);
    }

    public static <K, V> void writeEntry(
            CodedOutputStream output, final Metadata<K, V> metadata, K key, V value)
            throws CodedOutputStream.OutOfSpaceException {
        // Key goes before value.
        nd3.z(output, metadata.keyType, 1, key);
        nd3.z(output, metadata.valueType, 2, value);
    }

    public int computeFieldSize(int fieldNumber, K key, V value) {
        // Adds a part computed from the outer field number to one computed from the entry's own
        // serialized size.
        return CodedOutputStream.U(fieldNumber)
                + CodedOutputStream.C(computeSerializedSize(metadata, key, value));
    }

    public Metadata<K, V> getMetadata() {
        return metadata;
    }

    public static class Metadata<K, V> {
        public final WireFormat.FieldType keyType;
        public final K defaultKey;
        public final WireFormat.FieldType valueType;
        public final V defaultValue;

        public Metadata(WireFormat.FieldType keyType, K defaultKey,
                        WireFormat.FieldType valueType, V defaultValue) {
            this.keyType = keyType;
            this.defaultKey = defaultKey;
            this.valueType = valueType;
            this.defaultValue = defaultValue;
        }
    }
}
