/*
 * View binding for the wallet screen. The constructor finds every view once. setWallet writes the
 * balance straight into its text view, with nothing deferred, so it must run on the main thread
 * like any TextView update.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obvobex.zadfresh.core.view.ErrorView;
import com.obvobex.zadfresh.data.model.wallet.Wallet;
import com.zadfresh.zadfresh.R;

/**
 * Binding of fragment_wallet; setWallet shows the wallet's balance in the header.
 */
public final class FragmentWalletBinding implements ViewBinding {
    private final View root;
    public final AppBarLayout appbar;
    public final ErrorView errorView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView balanceTextView;
    /**
     * Assigning this field directly does not touch the view; only setWallet updates the balance
     * text.
     */
    public Wallet wallet;

    private FragmentWalletBinding(View root) {
        this.root = root;
        appbar = root.findViewById(R.id.appbar);
        errorView = root.findViewById(R.id.error_view);
        progressBar = root.findViewById(R.id.progress_bar);
        recyclerView = root.findViewById(R.id.recycler_view);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        balanceTextView = root.findViewById(R.id.wallet_balance_txt_view);
    }

    public static FragmentWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, inflate returns the parent. root and
        // getRoot are then the parent rather than the layout's top view. The id lookups still find
        // the views, since findViewById searches descendants.
        return new FragmentWalletBinding(inflater.inflate(R.layout.fragment_wallet, parent, attachToParent));
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
        // A null wallet clears the text. Otherwise the balance string is shown exactly as
        // getWalletBalance returns it.
        balanceTextView.setText(wallet == null ? null : wallet.getWalletBalance());
    }

    @Override
    public View getRoot() {
        return root;
    }
}
