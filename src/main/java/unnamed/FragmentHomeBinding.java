package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_home.xml.
 */
public final class FragmentHomeBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout linearLayoutEmpty;
    public final android.widget.LinearLayout linearLayoutError;
    public final android.widget.TextView textViewErrorMessage;
    public final android.widget.Button buttonRetry;

    private FragmentHomeBinding(android.widget.FrameLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.linearLayoutEmpty = rootView.findViewById(R.id.linearLayoutEmpty);
        this.linearLayoutError = rootView.findViewById(R.id.linearLayoutError);
        this.textViewErrorMessage = rootView.findViewById(R.id.textViewErrorMessage);
        this.buttonRetry = rootView.findViewById(R.id.buttonRetry);
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View root) {
        return new FragmentHomeBinding((android.widget.FrameLayout) root);
    }
}
