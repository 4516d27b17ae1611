package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.obvobex.zadfresh.model.location.Market;
import com.zadfresh.zadfresh.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt-style base of the app's screens: injected from its fragment component when attached, with
 * the graph's view-model factory, and the helpers the screens share (loading dialog, login prompt,
 * messages, market hours). A DialogFragment, so a screen can also be shown as a dialog; added to a
 * container it is a plain fragment.
 */
public abstract class BaseFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public Activity activity;
    public Context context;
    public LoadingDialog progressDialog;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected;

    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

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

    /**
     * One loading dialog at a time; hiding always clears it.
     */
    public void showLoading(boolean loading, Context context) {
        if (loading) {
            if (progressDialog == null && getActivity() != null) {
                progressDialog = new LoadingDialog(context);
                progressDialog.show();
            }
        } else {
            if (progressDialog != null && getActivity() != null) {
                progressDialog.dismiss();
            }
            progressDialog = null;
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

    public void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Open now by the market's daily hours (start and end exclusive; hours past midnight wrap to
     * the next day). A market without hours is open; unreadable hours count as closed.
     */
    public boolean isMarketOpen(Market market) {
        if (market.getStartAt() == null || market.getEndAt() == null) {
            return true;
        }
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.time_format_without_date), Locale.US);
        try {
            long now = format.parse(format.format(Calendar.getInstance().getTime())).getTime();
            long start = format.parse(market.getStartAt()).getTime();
            long end = format.parse(market.getEndAt()).getTime();
            if (start > end) {
                end += 86400000L;
                if (now < start) {
                    now += 86400000L;
                }
            }
            return now > start && now < end;
        } catch (ParseException e) {
            CrashReporter.getInstance().recordException(e);
            return false;
        }
    }
}
