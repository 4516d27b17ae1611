/*
 * Extends the protobuf list of boxed Longs with primitive long reads and a length-limited variant.
 */
package unnamed;

import com.google.protobuf.Internal;

public interface LongSequence
        extends Internal.ProtobufList<Long> {
    LongSequence withLimit(int length);

    long getLongAt(int index);
}
