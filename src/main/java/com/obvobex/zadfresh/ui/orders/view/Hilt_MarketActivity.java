/*
 * Gives the market activity its Hilt injection: a component manager is created lazily and used to
 * inject the activity before super.onCreate runs. That way injected fields are set before any
 * onCreate logic in subclasses. The manager is built once under componentLock, with double-checked
 * locking over a volatile field. ViewModels use Hilt's activity factory when one exists, otherwise
 * the default.
 */
package com.obvobex.zadfresh.ui.orders.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MarketActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MarketActivity extends AppCompatActivity
        implements GeneratedComponentManager {
    // Generated component manager
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /** Returns the component manager for this. */
    public final ActivityComponentManager getComponentManager() {
        // The first check avoids the lock once the manager exists, and the second check under the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void inject() {
        MarketActivity_GeneratedInjector injector = (MarketActivity_GeneratedInjector) generatedComponent();
        injector.inject(UnsafeCasts.<MarketActivity>unsafeCast(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection must come before super.onCreate, so dependencies are ready when creation
        // callbacks use them.
        inject();
        super.onCreate(bundle);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
