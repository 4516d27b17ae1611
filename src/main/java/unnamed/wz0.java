package unnamed;

/**
 * Records suppress on exception; Java rejects null and self-suppression.
 */
public final class wz0 extends sz0 {
    @Override
    public final void a(Throwable exception, Throwable suppress) {
        exception.addSuppressed(suppress);
    }
}
