/*
 * Base DialogFragment with shared screen helpers: hiding the keyboard, prompting login, showing
 * and clearing one loading dialog, showing toasts, and deciding from its start and end times
 * whether a Market is open. The host Activity is cached in onCreate and used by showToast.
 * progressDialog persists between showLoading calls, so at most one loading dialog is tracked at a
 * time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.ui.account.AccountActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StoreFragment extends DialogFragment {

    public LoadingDialog progressDialog;
    public Activity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for showToast, and stays null until onCreate runs.
        this.activity = getActivity();
    }

    public void hideKeyboard(Activity activity) {
        // Hide the keyboard only if a view has focus
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView != null) {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showLoginDialog(Context context, String message, @Nullable Integer positiveButtonResId) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context).setTitle(message).setMessage(R.string.must_login_first);
        alertDialogBuilder.setPositiveButton(R.string.action_login, (dialog, id) -> onLoginClicked(context, dialog, id)).setNegativeButton(R.string.cancel, null);
        // Button colours are set after show(), because getButton only returns the buttons once the
        // dialog has been created; both buttons use the accent colour.
        AlertDialog alertDialog = alertDialogBuilder.show();
        int positiveButtonColor = ContextCompat.getColor(context, R.color.color_accent);
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveButtonColor);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(positiveButtonColor);
    }

    private void onLoginClicked(final Context context, final DialogInterface dialog, int id) {
        Intent intent = new Intent(context, AccountActivity.class);
        startActivity(intent);
    }

    public void showLoading(boolean loading, Context context) {
        if (loading) {
            // A second true call while a dialog is tracked does nothing, and no dialog is made
            // once the fragment is detached from its activity.
            if (progressDialog == null && getActivity() != null) {
                progressDialog = new LoadingDialog(context);
                progressDialog.show();
            }
        } else {
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The host activity's windows are already gone.
                CrashReporter.getInstance().logException(e);
            }
            // Cleared even when dismiss throws, so the next true call builds a fresh dialog.
            progressDialog = null;
        }
    }

    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isMarketOpen(Market m) {
        // The current time is formatted and then reparsed with the same pattern as the market
        // times, so all three values keep only what the pattern holds and can be compared on equal
        // terms.
        String currentTime = new SimpleDateFormat(getString(R.string.time_format_without_date), Locale.US).format(Calendar.getInstance().getTime());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getString(R.string.time_format_without_date), Locale.US);
        boolean state = true;
        // Without both times the market counts as open, and a parse failure counts as closed.
        if (m.getStartAt() != null && m.getEndAt() != null) {
            boolean isOpened = false;
            try {
                Date date1 = simpleDateFormat.parse(currentTime);
                Date date2 = simpleDateFormat.parse(m.getStartAt());
                Date date3 = simpleDateFormat.parse(m.getEndAt());
                Calendar c1 = Calendar.getInstance();
                c1.setTime(date1);
                Calendar c2 = Calendar.getInstance();
                c2.setTime(date2);
                Calendar c3 = Calendar.getInstance();
                c3.setTime(date3);
                long now = c1.getTimeInMillis();
                long start = c2.getTimeInMillis();
                long end = c3.getTimeInMillis();
                // Opening hours that run past midnight: move the end (and an early current time) to the next day
                if (start > end) {
                    // Example: with start 22:00 and end 02:00, end moves to 26:00. At 01:00, now
                    // is before start and becomes 25:00, which lies between the bounds and counts
                    // as open. At 03:00, now becomes 27:00 and counts as closed.
                    end = end + (long) 86400000;
                    if (now < start) {
                        now = now + (long) 86400000;
                    }
                }
                isOpened = now < end && now > start;
                Log.d("examplemart_stores", " - " + isOpened);
                // Both bounds are exclusive, so a time exactly at start or end counts as closed;
                // state always matches isOpened, which is only used for the log.
                if (now >= end || now <= start) state = false;
                return state;
            } catch (ParseException e) {
                CrashReporter.getInstance().recordException(e);
                Log.d("examplemart_stores", " - ParseException");
                e.printStackTrace();
            }
            Log.d("examplemart_stores", " - " + isOpened);
            return false;
        }
        Log.d("examplemart_stores", " - " + null);
        return true;
    }

}
