package unnamed;

import android.app.Application;

import com.obvobex.zadfresh.ZadApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt-style base of the application: builds the DI graph (ZadAppComponent) on first use and
 * injects the application before the subclass's onCreate body runs, then sets up the legacy
 * client (ApiClient). The Hilt managers of the activities reach the graph through this class.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> ZadAppComponent.builder().setAppModule(new ApplicationContextModule(this)).build());

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        ZadApplication application = UnsafeCasts.unsafeCast(this);
        ((ApplicationComponent) generatedComponent()).inject(application);
        ApiClient.init(this, new RequestHeaderInterceptor(application.marketManager));
        super.onCreate();
    }
}
