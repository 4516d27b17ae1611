/*
 * Shared base for activities that build their content from a view binding instead of a layout id.
 * onCreate inflates the binding through inflateBinding, sets its root as content, still binds
 * ButterKnife fields, loads the session user, passes the saved state and intent to
 * onIntentReceived, locks portrait below API 26 and colors the bars. It keeps one loading dialog,
 * shows a login-required sheet leading to AccountActivity and offers a short toast helper, and
 * wraps the context through LocaleHelper.
 */
package com.obvobex.zadfresh.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.user.User;
import com.obvobex.zadfresh.ui.account.AccountActivity;

import unnamed.AlertSheetDialog;
import unnamed.CrashReporter;
import unnamed.LoadingDialog;
import unnamed.LocaleHelper;
import unnamed.SessionManager;
import androidx.viewbinding.ViewBinding;

/**
 * Base activity that inflates its content from a view binding.
 *
 * @param <B> ViewBinding type
 */
public abstract class BaseBindingActivity<B extends ViewBinding> extends AppCompatActivity {

  public User user;
  public LoadingDialog loadingDialog;
  /**
   * Null until onCreate has called inflateBinding.
   */
  public B binding;

  // Abstract method to inflate binding
  public abstract B inflateBinding();

  // Optional: for child activities to handle intent data
  public void onIntentReceived(Bundle savedInstanceState, Intent intent) {}

  /**
   * Closes the sheet first, then opens AccountActivity; the current activity is not finished.
   */
  private void goToAccountFromContext(Context context, AlertSheetDialog dialog) {
    dialog.closeDialog();
    startActivity(new Intent(context, AccountActivity.class));
  }

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(LocaleHelper.wrap(base));
  }

  /**
   * Colors the action bar and the status bar with the primary color.
   */
  public void applyToolbarStyle() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setBackgroundDrawable(
          new android.graphics.drawable.ColorDrawable(
              androidx.core.content.ContextCompat.getColor(this, R.color.primary)));
    }
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      android.view.Window window = getWindow();
      window.clearFlags(
          android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(
          android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.primary));
    }
  }

  /**
   * At most one dialog is held; hiding dismisses and nulls it, and IllegalArgumentException from
   * show or dismiss is logged and reported.
   */
  public void showLoading(boolean flag, Context context) {
    try {
      if (flag) {
        if (loadingDialog == null) {
          loadingDialog = new LoadingDialog(context);
          loadingDialog.show();
        }
      } else {
        if (loadingDialog != null) {
          loadingDialog.dismiss();
        }
        loadingDialog = null;
      }
    } catch (IllegalArgumentException e) {
      Log.e("IllegalArgument", "IllegalArgumentException in ShowLoadingDialog");
      CrashReporter.getInstance().logException(e);
    }
  }

  public void showLoginRequiredDialog(Context context, String titleId, int icon) {
    // context must be an Activity or the cast throws; a finishing activity gets no sheet.
    if (((Activity) context).isFinishing()) return;
    AlertSheetDialog alertSheetDialog = new AlertSheetDialog(context, 4);
    alertSheetDialog.setIcon(icon);
    alertSheetDialog.setTitle(titleId);
    alertSheetDialog.setMessage(getString(R.string.must_login_first));
    alertSheetDialog.setPositiveText(getString(R.string.action_login));
    alertSheetDialog.setNegativeText(getString(R.string.cancel));
    // Cancel only closes the sheet.
    alertSheetDialog.setNegativeListener(AlertSheetDialog::closeDialog);
    alertSheetDialog.setPositiveListener(dialog -> goToAccountFromContext(context, dialog));
    alertSheetDialog.show();
  }

  public void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflate binding and set content
    binding = inflateBinding();
    setContentView(binding.getRoot());

    // Still bound after the binding's root is content, so ButterKnife annotations in subclasses
    // keep working.
    ButterKnife.bind(this);
    user = SessionManager.getUser(this);
    onIntentReceived(savedInstanceState, getIntent());

    // Portrait is enforced only below API 26.
    if (android.os.Build.VERSION.SDK_INT < 26) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    applyToolbarStyle();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
