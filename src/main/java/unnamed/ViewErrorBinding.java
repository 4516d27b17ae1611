/*
 * Keeps the inflated LinearLayout of view_error with its title, message and retry button, so the
 * error view can fill the texts and hook the retry click directly. inflate creates the layout
 * under the optional parent and passes the root to bind, which builds the binding from three id
 * lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout view_error: the title, message and retry button of ErrorView.
 */
public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final Button retryButton;

  private ViewErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle, @NonNull TextView textViewMessage, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewMessage = textViewMessage;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent instead of the layout root that bind
    // casts. So the view is inflated detached and added afterwards only when asked.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View view) {
    // The cast needs a LinearLayout root. Each id is searched for in the whole subtree, and the
    // first match is kept.
    return new ViewErrorBinding((LinearLayout) view, view.findViewById(R.id.textViewTitle), view.findViewById(R.id.textViewMessage), view.findViewById(R.id.retryButton));
  }
}
