/*
 * Keeps the inflated LinearLayout of view_empty with its image and two text views, so the empty
 * state can set icon, title and message without lookups. inflate builds the layout and hands the
 * root to bind, which casts it and finds each child by id in one step.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout view_empty: the icon, title and message of EmptyView.
 */
public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewMessage;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView textViewTitle, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewTitle = textViewTitle;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent still supplies the layout params, but the returned view
    // is the layout root itself, which bind requires. Attaching happens separately below.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View view) {
    // The root must be a LinearLayout or the cast throws. Each findViewById searches the whole
    // subtree of the root and takes the first view with that id.
    return new ViewEmptyBinding((LinearLayout) view, view.findViewById(R.id.imageView), view.findViewById(R.id.textViewTitle), view.findViewById(R.id.textViewMessage));
  }
}
