/*
 * Opens a classpath resource as a stream, trying this class's loader first and then the system
 * loader, and returns null when neither one finds it.
 */
package unnamed;

import java.io.InputStream;

public final class ResourceLoader {
    public final InputStream openResource(String path) {
        ClassLoader classLoader = ResourceLoader.class.getClassLoader();
        InputStream inputStream = classLoader != null ? classLoader.getResourceAsStream(path) : null;
        if (inputStream != null) return inputStream;
        inputStream = ClassLoader.getSystemResourceAsStream(path);
        return inputStream;
    }
}
