/*
 * Binds the login prompt: a LinearLayout root holding one required login button. bind checks that
 * the button exists and fails with its resource name if it does not; both inflate forms end in
 * bind.
 */
package com.obvobex.zadfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zadfresh.zadfresh.R;

/**
 * View binding of layout view_login: the root and the views the code reaches by id.
 */
public final class ViewLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLogin;

  private ViewLoginBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLogin) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the flag decides below whether the root is added to the parent.
    View root = inflater.inflate(R.layout.view_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginBinding bind(@NonNull View view) {
    LinearLayout rootView = (LinearLayout) view;
    int id;
    id = R.id.buttonLogin;
    Button buttonLogin = rootView.findViewById(id);
    // Failing here, at bind time, reports a broken layout with the id's name instead of leaving it
    // to surface later as a null field.
    if (buttonLogin == null) {
      throw missing(rootView, id);
    }
    return new ViewLoginBinding(rootView, buttonLogin);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
