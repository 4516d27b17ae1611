/*
 * Base activity that sets up dependency injection for WebChatActivity. It creates one
 * ActivityComponentManager on first request, exposes that manager's component, and injects members
 * in onCreate before the superclass runs. It also puts the injection framework's ViewModel factory
 * in place of the default whenever the framework supplies one.
 */
package com.obvobex.zadfresh.orders;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.lifecycle.ViewModelProvider;
import unnamed.WebChatActivityInjector;

public abstract class Hilt_WebChatActivity extends AppCompatActivity
        implements GeneratedComponentManager{
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second null check under componentLock stops two threads from each creating one.
     */
    public final ActivityComponentManager componentManager() {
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
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // Falls back to the activity's default factory when the injection framework supplies none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    public void injectWebChatActivity() {
        // The component must implement WebChatActivityInjector. The cast below throws
        // ClassCastException unless the running instance is a WebChatActivity.
        WebChatActivityInjector injector = (WebChatActivityInjector) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        injector.inject((WebChatActivity) this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set while the
        // superclass restores saved state.
        injectWebChatActivity();
        super.onCreate(savedInstanceState);
    }

}
