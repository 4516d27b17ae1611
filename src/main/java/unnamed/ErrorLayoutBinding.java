/*
 * inflate builds the layout unattached and adds it to parent when asked. bind then casts the root
 * and looks up the error block, message text and retry button by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout layout_error: the inline error with its message and retry button.
 */
public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutError;

  @NonNull
  public final TextView textViewErrorMessage;

  @NonNull
  public final Button buttonRetry;

  private ErrorLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearLayoutError, @NonNull TextView textViewErrorMessage, @NonNull Button buttonRetry) {
    this.rootView = rootView;
    this.linearLayoutError = linearLayoutError;
    this.textViewErrorMessage = textViewErrorMessage;
    this.buttonRetry = buttonRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, not parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View view) {
    // The view must be a RelativeLayout or the cast throws ClassCastException; each lookup yields
    // null if its id is absent.
    return new ErrorLayoutBinding((RelativeLayout) view, view.findViewById(R.id.linearLayoutError), view.findViewById(R.id.textViewErrorMessage), view.findViewById(R.id.buttonRetry));
  }
}
