/*
 * Stand-in for the Firebase Realtime Database error (see FirebaseDb).
 */
package unnamed;

public class FetchError {
    private final int code;
    private final String message;

    public FetchError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
