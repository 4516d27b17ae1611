package unnamed;

import com.obvobex.zadfresh.ui.orders.view.MarketActivity;

/**
 * Member injection of MarketActivity; the activity component implements it.
 */
public interface MarketActivity_GeneratedInjector {
    void inject(MarketActivity marketActivity);
}
