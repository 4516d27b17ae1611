/*
 * Inflates or wraps the activity_main layout and looks up its toolbar, address frame, address text
 * and bottom navigation once, keeping them as fields. bind checks each view in a fixed order and
 * throws for the first one that is missing, naming its resource. A layout edit that drops or
 * renames one of these ids therefore fails at binding time instead of later at use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of layout activity_main: the root and the views the code reaches by id.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final FrameLayout frameLayoutAddress;
  @NonNull
  public final TextView textViewAddress;
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout frameLayoutAddress, @NonNull TextView textViewAddress, @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.frameLayoutAddress = frameLayoutAddress;
    this.textViewAddress = textViewAddress;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root itself. With true, inflate would return
    // the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Precondition: parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // The layout root must be a LinearLayout; any other root type fails this cast with a
    // ClassCastException.
    LinearLayout rootView = (LinearLayout) view;
    // One id variable is reused for every lookup, so the failure path can name whichever id was
    // missing.
    int id;
    id = R.id.toolbar;
    Toolbar toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      throw missing(rootView, id);
    }
    id = R.id.frameLayoutAddress;
    FrameLayout frameLayoutAddress = rootView.findViewById(id);
    if (frameLayoutAddress == null) {
      throw missing(rootView, id);
    }
    id = R.id.textViewAddress;
    TextView textViewAddress = rootView.findViewById(id);
    if (textViewAddress == null) {
      throw missing(rootView, id);
    }
    id = R.id.bottomNavigationView;
    BottomNavigationView bottomNavigationView = rootView.findViewById(id);
    if (bottomNavigationView == null) {
      throw missing(rootView, id);
    }
    return new ActivityMainBinding(rootView, toolbar, frameLayoutAddress, textViewAddress, bottomNavigationView);
  }

  /**
   * Returns the exception instead of throwing it, so callers write throw missing(...). The message
   * carries the full resource name, such as <package>:id/toolbar.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
