package unnamed;

/**
 * Called when the storage permission is refused: the photo stays unchanged and the screen goes on,
 * so there is nothing more to do here.
 */
public final class yq3 {
    private yq3() {
    }

    public static void b() {
    }
}
