/*
 * Decodes ZigZag-encoded signed integers; the constructor ignores its stream.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;

public class ZigZagCodec {

    public ZigZagCodec(CodedInputStream input) {
    }

    /**
     * The low bit carries the sign: 3 gives -1 ^ 1 = -2, while 4 gives 0 ^ 2 = 2.
     */
    public static long decodeZigZagLong(long bits) {
        return (-(bits & 1)) ^ (bits >>> 1);
    }

    public static int decodeZigZagInt(int bits) {
        return (-(bits & 1)) ^ (bits >>> 1);
    }
}
