package unnamed;

import com.google.android.gms.tasks.Task;

/**
 *  Provides a token and notifies listeners when it changes.
 */
public interface TokenProvider {
    /** Returns the token as an asynchronous result. */
    Task<String> pendingToken();

    /** Returns the current token. */
    String getToken();

    /** Listener to receive token updates*/
    void addListener(TokenListener listener);

    /** Callback to receive a new token*/
    interface TokenListener {
        /**
         * Receives the new token value; getToken also returns the current token.
         */
        void onTokenChanged(String newToken);
    }
}
