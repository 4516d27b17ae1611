/*
 * Declares callbacks for a client connection's lifecycle (connected, suspended, connection hint,
 * reported ConnectionResult), plus disconnect, a connecting check, and ways to execute or enqueue
 * request objects.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ApiClientCallbacks {
    void disconnect();

    boolean isConnecting();

    void onConnected();

    void onConnectionHint(Bundle bundle);

    void onConnectionSuspended(int i);

    <A extends tk0.b, T extends hl0<? extends zk0, A>> T executeRequest(T t);

    void reportConnectionResult(ConnectionResult connectionResult, tk0<?> api, boolean z);

    <A extends tk0.b, R extends zk0, T extends hl0<R, A>> T enqueueRequest(T t);
}
