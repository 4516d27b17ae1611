/*
 * Holds the views of activity_membership, each looked up once by id when the layout is inflated,
 * so screens read fields instead of calling findViewById again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zadfresh.zadfresh.R;

/**
 * View binding of activity_membership.
 */
public final class MembershipBinding implements ViewBinding {
    private final View root;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final RecyclerView termsRecyclerView;
    public final View btnSubscribeNow;
    public final View btnCancelMembership;

    /**
     * findViewById returns null for an id that is not in the layout, so any field may be null if
     * the XML lacks that view.
     */
    private MembershipBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        termsRecyclerView = root.findViewById(R.id.terms_recycler_view);
        btnSubscribeNow = root.findViewById(R.id.btn_subscribe_now);
        btnCancelMembership = root.findViewById(R.id.btn_cancel_membership);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself, for
     * example with setContentView.
     */
    public static MembershipBinding inflate(LayoutInflater inflater) {
        return new MembershipBinding(inflater.inflate(R.layout.activity_membership, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
