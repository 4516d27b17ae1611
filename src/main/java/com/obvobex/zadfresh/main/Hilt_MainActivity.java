package com.obvobex.zadfresh.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.MainActivity_GeneratedInjector;
import unnamed.a25;
import unnamed.mf;
import unnamed.n15;
import unnamed.o15;
import unnamed.y15;

public abstract class Hilt_MainActivity extends AppCompatActivity
    implements y15 {
  public volatile o15 componentManager;

  public final Object componentManagerLock = new Object();

  public final o15 getComponentManager() {
    // The volatile field and the second null check under the lock make createComponentManager run
    // at most once, even with concurrent callers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public o15 createComponentManager() {
    return new o15(this);
  }

  @Override
  public final Object y() {
    return getComponentManager().y();
  }

  @Override
  public mf.b getDefaultViewModelProviderFactory() {
    mf.b delegate = n15.a(this);
    if (delegate == null) {
      return super.getDefaultViewModelProviderFactory();
    }

    return delegate;
  }

  public void injectActivity() {
    // The cast throws ClassCastException unless y() returns a MainActivity_GeneratedInjector and
    // this is a MainActivity.
    MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) y();
    a25.a(this);
    injector.injectMainActivity((MainActivity) this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so injected fields are set before superclass lifecycle
    // code runs.
    injectActivity();
    super.onCreate(savedInstanceState);
  }
}
