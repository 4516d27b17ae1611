/*
 * Represents a response body whose bytes come from a ByteSource, with the content type and length
 * supplied by subclasses or by the factories. create wraps the given values in an anonymous body,
 * and createFromBytes first copies the array into an in-memory buffer. string() reads the whole
 * source with a detected charset and closes it afterwards, and close() passes the source to
 * BodyUtils.closeQuietly.
 */
package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.util.Objects;

public abstract class ResponseBody implements Closeable {

    public static ResponseBody create(final ContentType contentType, final long contentLength,
            final ByteSource source) {
        // A null source is rejected at once, but contentType may be null, in which case charset()
        // falls back to the default.
        Objects.requireNonNull(source, "source == null");
        return new ResponseBody() {
            @Override
            public ContentType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return contentLength;
            }

            @Override
            public ByteSource source() {
                return source;
            }
        };
    }

    public static ResponseBody createFromBytes(final ContentType contentType, final byte[] content) {
        MemoryBuffer buffer = new MemoryBuffer();
        buffer.write(content);
        // The length is taken from the array, so a 5-byte array gives contentLength 5 and a null
        // array throws before any buffer write completes.
        return create(contentType, content.length, buffer);
    }

    public abstract ContentType contentType();

    public abstract long contentLength();

    public final Charset charset() {
        ContentType contentType = contentType();
        // With no content type the default charset is returned directly; otherwise the content
        // type chooses, with the same default handed to it.
        return contentType != null ? contentType.charset(BodyUtils.DEFAULT_CHARSET) : BodyUtils.DEFAULT_CHARSET;
    }

    public abstract ByteSource source();

    @Override
    public void close() {
        BodyUtils.closeQuietly(source());
    }

    /**
     * Reads the whole source as a string, using {@link #charset()} to pick the charset.
     */
    public final String string() {
        ByteSource source = source();
        try {
            // detectCharset receives the source with charset() as its fallback before the read,
            // and the finally block closes the source even if reading throws.
            return source.readString(BodyUtils.detectCharset(source, charset()));
        } finally {
            BodyUtils.closeQuietly(source);
        }
    }
}
