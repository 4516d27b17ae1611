package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zadfresh.zadfresh.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt-style base of the app's screens: injected from its fragment component when attached, with
 * the graph's view-model factory; the shared helpers (loading dialog, keyboard, market hours) are
 * StoreFragment's. A DialogFragment, so a screen can also be shown as a dialog; added to a
 * container it is a plain fragment.
 */
public abstract class BaseFragment extends StoreFragment implements GeneratedComponentManager<Object> {
    public Context context;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
        if (!injected) {
            injected = true;
            FragmentInjection.inject(this);
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = FragmentInjection.defaultFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * The screen's layout, for screens that name it; 0 when the screen inflates its own.
     */
    public int getLayoutId() {
        return 0;
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    /**
     * Dismisses the screen when it shows as a dialog, else goes back from it.
     */
    public void closeFragment() {
        if (getShowsDialog() && getDialog() != null) {
            dismiss();
        } else if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public void showErrorMessage(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tells a guest to sign in first; confirming opens the account screen through the application.
     */
    public void showLoginRequiredDialog(Context context, String title, @Nullable Integer icon) {
        AlertSheetDialog dialog = new AlertSheetDialog(context, icon != null ? 4 : 3);
        if (icon != null) {
            dialog.setImage(icon);
        }
        dialog.setTitleText(title);
        dialog.setContentText(context.getString(R.string.must_login_first));
        dialog.setConfirmText(context.getString(R.string.action_login));
        dialog.setCancelText(context.getString(R.string.cancel));
        dialog.setCancelClickListener(AlertSheetDialog::dismissDialog);
        dialog.setConfirmClickListener(sheet -> {
            sheet.dismissDialog();
            ((AccountNavigator) context.getApplicationContext())
                    .openAccountForResult(this, AccountNavigator.LOGIN_REQUEST_CODE);
        });
        dialog.show();
    }

    public void showLoginPrompt(Context context, String title, int icon) {
        showLoginRequiredDialog(context, title, icon);
    }
}
