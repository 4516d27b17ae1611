/*
 * Receives RepliesPresenter's outcomes: the loaded replies, a load failure, an unauthorized
 * response, and the sent reply's audit or failure.
 */
package unnamed;

import com.obvobex.zadfresh.model.tickets.Audit;
import com.obvobex.zadfresh.model.tickets.Replay;

import java.util.List;

/**
 * A ticket's replies and the reply composer.
 */
public interface RepliesView {
    void onRepliesLoaded(List<Replay> replies);

    void onLoadFailed();

    void onUnauthorized();

    void onReplySent(Audit audit);

    void onReplyFailed();
}
