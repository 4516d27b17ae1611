package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Deferred link: the link a user followed before installing, read from the store's install
 * referrer (its query part, e.g. "content_type=product&content_id=5"). The handler gets null when
 * there is none or the store service cannot be reached; it is called once, on the main thread.
 */
public final class PendingLink {

    public interface CompletionHandler {
        void onPendingLinkFetched(PendingLink link);
    }

    private final Uri uri;

    public PendingLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static void fetch(Context context, CompletionHandler handler) {
        Handler main = new Handler(Looper.getMainLooper());
        InstallReferrerClient client = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        boolean[] done = new boolean[1];
        try {
            client.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    PendingLink link = null;
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            link = fromReferrer(client.getInstallReferrer().getInstallReferrer());
                        } catch (RemoteException e) {
                            link = null;
                        }
                    }
                    client.endConnection();
                    deliver(main, handler, link, done);
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    deliver(main, handler, null, done);
                }
            });
        } catch (RuntimeException e) {
            deliver(main, handler, null, done);
        }
    }

    /**
     * Null for an empty referrer; a full URI is kept, a bare query gets a scheme-less holder.
     */
    public static PendingLink fromReferrer(String referrer) {
        if (TextUtils.isEmpty(referrer)) return null;
        String decoded = Uri.decode(referrer);
        Uri uri = decoded.contains("://") ? Uri.parse(decoded) : Uri.parse("zadfresh://link?" + decoded);
        return new PendingLink(uri);
    }

    private static void deliver(Handler main, CompletionHandler handler, PendingLink link, boolean[] done) {
        main.post(() -> {
            if (done[0]) return;
            done[0] = true;
            handler.onPendingLinkFetched(link);
        });
    }
}
