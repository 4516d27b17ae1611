/*
 * Receives RatePresenter's rating options and review-submit results.
 */
package unnamed;

import com.obvobex.zadfresh.model.rate.RateOptions;

import java.util.List;

/**
 * The rate-order screen.
 */
public interface RateOrderView {
    /**
     * Null when the options could not load.
     */
    void onRateOptionsLoaded(List<RateOptions> options);

    void onRateSubmitResult(boolean success);
}
