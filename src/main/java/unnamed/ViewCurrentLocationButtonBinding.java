/*
 * Holds the inflated FrameLayout of view_current_location_button and its single Button, found once
 * at bind time. Both inflate overloads end in bind, which throws if the button is absent, and the
 * binding never changes afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout view_current_location_button: the root and the views the code reaches by id.
 */
public final class ViewCurrentLocationButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  private ViewCurrentLocationButtonBinding(@NonNull FrameLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrentLocationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrentLocationButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs.
    // Attaching to the parent, when asked, is done by hand just after.
    View root = inflater.inflate(R.layout.view_current_location_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurrentLocationButtonBinding bind(@NonNull View view) {
    // The layout's root must be a FrameLayout; any other view makes this cast throw
    // ClassCastException.
    FrameLayout rootView = (FrameLayout) view;
    int id;
    id = R.id.button;
    Button button = rootView.findViewById(id);
    if (button == null) {
      throw missing(rootView, id);
    }
    return new ViewCurrentLocationButtonBinding(rootView, button);
  }

  private static NullPointerException missing(View rootView, int id) {
    // getResourceName gives the full "package:type/entry" name of the id, so the failure points at
    // the exact view the layout lacks.
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
