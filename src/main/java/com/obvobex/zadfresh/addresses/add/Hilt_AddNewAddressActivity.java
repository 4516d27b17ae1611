package com.obvobex.zadfresh.addresses.add;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AddNewAddressActivity_GeneratedInjector;
import unnamed.a25;
import unnamed.mf;
import unnamed.n15;
import unnamed.o15;
import unnamed.y15;

public abstract class Hilt_AddNewAddressActivity extends AppCompatActivity implements y15 {
  /**
   * The field is volatile so that the unlocked first check in getComponentManager sees a fully
   * built manager.
   */
  public volatile o15 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Returns the component manager, creating it on first use.
   */
  public final o15 getComponentManager() {
    // Double-checked locking makes sure only one o15 is created per activity, even with concurrent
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
  public o15 createComponentManager() {
    return new o15(this);
  }

  @Override
  public final Object y() {
    return getComponentManager().y();
  }

  @Override
  public mf.b getDefaultViewModelProviderFactory() {
    // When n15.a returns null, the superclass factory is used instead.
    mf.b hiltInternalFactory = n15.a(this);
    return hiltInternalFactory != null
        ? hiltInternalFactory
        : super.getDefaultViewModelProviderFactory();
  }

  public void injectActivity() {
    final AddNewAddressActivity_GeneratedInjector injector =
        ((AddNewAddressActivity_GeneratedInjector) y());
    a25.a(this);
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
