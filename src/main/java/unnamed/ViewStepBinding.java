/*
 * Binds view_step, a strip of status icons, by looking up its four icons and three connecting
 * lines once in the constructor. inflate is its only entry point: it inflates the layout, attaches
 * it when asked and builds the binding from the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zadfresh.zadfresh.R;

/**
 * View binding of view_step: four status icons joined by three lines, in this order, as the
 * root's children.
 */
public final class ViewStepBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imageViewReceived;
    public final View viewReceivedLine;
    public final ImageView imageViewPreparing;
    public final View viewPreparingLine;
    public final ImageView imageViewOnTheWay;
    public final View viewOnTheWayLine;
    public final ImageView imageViewDelivered;

    /**
     * All seven lookups run here, once, so later changes to the icons or lines reuse these
     * references instead of searching the tree again.
     */
    private ViewStepBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.imageViewReceived = rootView.findViewById(R.id.image_view_received);
        this.viewReceivedLine = rootView.findViewById(R.id.view_received_line);
        this.imageViewPreparing = rootView.findViewById(R.id.image_view_preparing);
        this.viewPreparingLine = rootView.findViewById(R.id.view_preparing_line);
        this.imageViewOnTheWay = rootView.findViewById(R.id.image_view_on_the_way);
        this.viewOnTheWayLine = rootView.findViewById(R.id.view_on_the_way_line);
        this.imageViewDelivered = rootView.findViewById(R.id.image_view_delivered);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which the constructor needs as
        // a LinearLayout. Adding it to the parent, when requested, follows by hand.
        View root = inflater.inflate(R.layout.view_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewStepBinding((LinearLayout) root);
    }
}
