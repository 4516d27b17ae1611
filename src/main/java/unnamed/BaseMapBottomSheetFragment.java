package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet holding a map: opened fully expanded so panning the map does not drag the sheet.
 */
public abstract class BaseMapBottomSheetFragment extends BaseBottomSheetFragment {
    public void expandBottomSheet() {
        if (!(getDialog() instanceof BottomSheetDialog)) {
            return;
        }
        View sheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet instanceof FrameLayout) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setDraggable(false);
        }
    }
}
