/*
 * Wraps the inflated orders screen and finds the pull-to-refresh container, the order list, the
 * progress bar, the empty text and the login view once, so the screen switches them as fields.
 * getRoot() gives the FrameLayout that the fragment returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.obvobex.zadfresh.core.view.LoginView;
import com.zadfresh.zadfresh.R;

/**
 * View binding of fragment_orders: the orders list, its progress and empty states and the login
 * prompt.
 */
public final class FragmentOrdersBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerViewOrders;
    public final ProgressBar progressBar;
    public final TextView textEmpty;
    public final LoginView loginLayout;

    /**
     * Each lookup runs once, and a missing id leaves its field null.
     */
    private FragmentOrdersBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        this.recyclerViewOrders = rootView.findViewById(R.id.recycler_view_orders);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.textEmpty = rootView.findViewById(R.id.text_empty);
        this.loginLayout = rootView.findViewById(R.id.login_layout);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the FrameLayout root itself is returned and cast. It is added
     * to the parent only when attachToParent is true.
     */
    public static FragmentOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentOrdersBinding((FrameLayout) root);
    }
}
