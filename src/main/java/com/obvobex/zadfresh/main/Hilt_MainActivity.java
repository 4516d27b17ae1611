/*
 * Base activity that lazily creates Hilt's ActivityComponentManager and injects MainActivity from
 * it before the activity's own onCreate runs. getComponentManager builds the manager once with
 * double-checked locking, generatedComponent reads the component through it, and injectActivity
 * casts that component to the MainActivity injector. The default ViewModel factory comes from Hilt
 * when one is available and otherwise from AppCompatActivity.
 */
package com.obvobex.zadfresh.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.MainActivity_GeneratedInjector;

public abstract class Hilt_MainActivity extends AppCompatActivity
    implements GeneratedComponentManager<Object> {
  /**
   * volatile so that a thread which sees a non-null value also sees a fully built manager under
   * the double-checked locking below.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = DefaultViewModelFactories.getActivityFactory(this);
    if (delegate == null) {
      return super.getDefaultViewModelProviderFactory();
    }

    return delegate;
  }

  public void injectActivity() {
    // The cast throws ClassCastException unless generatedComponent() returns a MainActivity_GeneratedInjector and
    // this is a MainActivity.
    MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) generatedComponent();
    injector.injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection has to come before super.onCreate, which restores saved state and can recreate
    // fragments that read injected fields.
    injectActivity();
    super.onCreate(savedInstanceState);
  }
}
