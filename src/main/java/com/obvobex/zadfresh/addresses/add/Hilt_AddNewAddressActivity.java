package com.obvobex.zadfresh.addresses.add;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.AddNewAddressActivity_GeneratedInjector;

public abstract class Hilt_AddNewAddressActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * The field is volatile so that the unlocked first check in getComponentManager sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking makes sure only one manager is created per activity, even with concurrent
    // callers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   * Override this method to return a custom component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // When Hilt gives no factory, the superclass factory is used instead.
    ViewModelProvider.Factory hiltInternalFactory = DefaultViewModelFactories.getActivityFactory(this);
    return hiltInternalFactory != null
        ? hiltInternalFactory
        : super.getDefaultViewModelProviderFactory();
  }

  public void injectActivity() {
    final AddNewAddressActivity_GeneratedInjector injector =
        ((AddNewAddressActivity_GeneratedInjector) generatedComponent());
    UnsafeCasts.<Object>unsafeCast(this);
    injector.injectAddNewAddressActivity((AddNewAddressActivity) this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so injected fields are already set while the
    // superclass restores state.
    injectActivity();
    super.onCreate(savedInstanceState);
  }
}
