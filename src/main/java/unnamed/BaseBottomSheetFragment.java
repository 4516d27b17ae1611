package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

/**
 * Bottom sheet built from a layout resource: the layout is inflated into the sheet's dialog and
 * its views bound before the subclass sets them up.
 */
public abstract class BaseBottomSheetFragment extends BaseBottomSheetDialogFragment {
    /**
     * The sheet's layout; the subclasses name it under one of these three names.
     */
    public int getLayoutResId() {
        return 0;
    }

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutRes() {
        return getLayoutId();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        setupDialog(dialog);
    }

    public void setupDialog(Dialog dialog) {
        int layout = getLayoutRes();
        if (layout != 0) {
            View view = LayoutInflater.from(getContext()).inflate(layout, null);
            dialog.setContentView(view);
            ButterKnife.bind(this, view);
        }
    }
}
