/*
 * Wraps the inflated order-actions sheet layout and finds each action button and the divider after
 * it once, so callers use them as fields instead of by id. A caller builds it through the static
 * inflate factory and sets getRoot() as the sheet's content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zadfresh.zadfresh.R;

/**
 * View binding of fragment_order_details_actions_bottom_sheet: the order actions, each followed
 * by a divider line.
 */
public final class FragmentOrderDetailsActionsBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton buttonCallShopper;
    public final View viewButtonCallShopperLine;
    public final MaterialButton buttonChatWithShopper;
    public final View viewButtonChatWithShopper;
    public final MaterialButton buttonChatWithDriver;
    public final View viewButtonChatWithDriver;
    public final MaterialButton buttonEdit;
    public final View viewButtonEditLine;
    public final MaterialButton buttonCancel;

    /**
     * Each lookup runs once against the given root. A field is null when the layout has no view
     * with that id.
     */
    private FragmentOrderDetailsActionsBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.buttonCallShopper = rootView.findViewById(R.id.button_call_shopper);
        this.viewButtonCallShopperLine = rootView.findViewById(R.id.view_button_call_shopper_line);
        this.buttonChatWithShopper = rootView.findViewById(R.id.button_chat_with_shopper);
        this.viewButtonChatWithShopper = rootView.findViewById(R.id.view_button_chat_with_shopper);
        this.buttonChatWithDriver = rootView.findViewById(R.id.button_chat_with_driver);
        this.viewButtonChatWithDriver = rootView.findViewById(R.id.view_button_chat_with_driver);
        this.buttonEdit = rootView.findViewById(R.id.button_edit);
        this.viewButtonEditLine = rootView.findViewById(R.id.view_button_edit_line);
        this.buttonCancel = rootView.findViewById(R.id.button_cancel);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so that the layout's own LinearLayout comes back, not the
     * parent, and adds it to the parent only when asked. The cast relies on the layout's root
     * being a LinearLayout.
     */
    public static FragmentOrderDetailsActionsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_details_actions_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentOrderDetailsActionsBottomSheetBinding((LinearLayout) root);
    }
}
