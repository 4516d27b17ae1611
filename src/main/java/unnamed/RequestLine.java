package unnamed;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Http request line
 *
 * <pre>{@code GET /pas/path HTTP/1.1 } </pre>
 */
public final class RequestLine {

    /**
     * Returns the request status line, like "GET / HTTP/1.1".
     */
    public static String requestLine(Request request, Proxy.Type proxyType) {
        StringBuilder result = new StringBuilder();
        result.append(request.method());
        result.append(' ');
        // An HTTP proxy needs the absolute URL to know where to forward. Secure requests use the
        // path form even through a proxy.
        if (usesAbsoluteUrl(request, proxyType)) {
            result.append(request.url());
        } else {
            result.append(requestPath(request.url()));
        }
        // The version is always written as HTTP/1.1, whatever the request.
        result.append(" HTTP/1.1");

        return result.toString();
    }

    /**
     * Returns true if the request line should contain the full URL with host and
     * port (like "GET http://android.com/foo HTTP/1.1") or only the path (like
     * "GET /foo HTTP/1.1").
     */
    public static boolean usesAbsoluteUrl(Request request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * Returns the path to request, like the '/'s in  "GET / HTTP/1.1". Includes the query
     * component if it exists.
     */
    public static String requestPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // The '?' is added only when a query exists, e.g. path /a with query b=1 gives /a?b=1.
        return (query != null) ? (path + '?' + query) : path;
    }
}
