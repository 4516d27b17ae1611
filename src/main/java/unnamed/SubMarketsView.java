package unnamed;

import com.obvobex.zadfresh.model.location.Market;

import java.util.List;

/**
 * Callbacks of the sub-markets request.
 */
public interface SubMarketsView {
    void onMarketsLoaded(List<Market> markets);

    /**
     * Called when the request ends without a list, so the screen can hide its progress.
     */
    void onLoadingFinished();
}
