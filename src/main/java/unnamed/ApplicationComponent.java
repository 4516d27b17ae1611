package unnamed;

import com.obvobex.zadfresh.ZadApplication;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application-level component of the DI graph (ZadAppComponent): injects the application and
 * builds the activity-retained components that Hilt's managers ask it for.
 */
public abstract class ApplicationComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public abstract void inject(ZadApplication application);

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();
}
