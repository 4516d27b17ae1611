/*
 * Shared base for activities that set their layout from a resource id. onCreate sets the layout
 * from getLayoutResId, binds ButterKnife views, loads the session user, passes the saved state and
 * intent to onIntentReceived, locks portrait below API 26 and colors the bars. It also keeps a
 * single loading dialog, offers login-required sheets that open AccountActivity, and has
 * short-toast helpers. attachBaseContext wraps the context through LocaleHelper before anything
 * else runs.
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
import unnamed.LoadingDialog;
import unnamed.LocaleHelper;
import unnamed.SessionManager;

public abstract class BaseActivity extends AppCompatActivity {
   /**
    * Reloaded from SessionManager on every onCreate.
    */
   public User user;
   public LoadingDialog loadingDialog;

  /**
   * Called inside onCreate just before setContentView, so subclasses may make window calls here
   * that must precede content.
   */
  public abstract int getLayoutResId();

  /**
   * Receives the saved-instance bundle, not the intent's extras; runs after views are bound and
   * user is loaded.
   */
  public void onIntentReceived(Bundle bundle, Intent intent) {

  }

  /**
   * Closes the sheet first, then starts AccountActivity without finishing the current screen.
   */
  private void goToAccountFromContext(Context context, AlertSheetDialog dialog) {
    dialog.closeDialog();
    startActivity(new Intent(context, AccountActivity.class));
  }

  private void goToAccountFromActivity(Activity activity, AlertSheetDialog dialog) {
    dialog.closeDialog();
    startActivity(new Intent(activity, AccountActivity.class));
  }

   @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(LocaleHelper.wrap(base));
  }

   public void applyToolbarStyle() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setBackgroundDrawable(
          new android.graphics.drawable.ColorDrawable(
              androidx.core.content.ContextCompat.getColor(this, R.color.primary)));
    }
    // setStatusBarColor exists only from API 21, hence the check.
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
   * Keeps at most one dialog: show while one is up does nothing, and hiding dismisses and drops
   * it.
   */
  public void showLoading(boolean flag, Context context) {

    try{
      if (flag) {
        if (loadingDialog == null) {
          loadingDialog = new LoadingDialog(context);
          loadingDialog.show();
        }
      } else {

        if (loadingDialog != null)
          loadingDialog.dismiss();
        // If dismiss throws, this line is skipped and the old dialog stays in the field.
        loadingDialog = null;

      }
    }catch (IllegalArgumentException e){

      // The exception is logged and reported rather than rethrown.
      Log.e("IllegalArgument","IllegalArgumentException in ShowLoadingDialog");
      unnamed.CrashReporter.getInstance()
              .logException(e);

    }

  }

  public void showLoginRequiredDialog(Context context, String titleId , int icon) {
    // context must be an Activity, or this cast throws ClassCastException.
    if (((Activity)context).isFinishing()) return;
    AlertSheetDialog alertSheetDialog = new AlertSheetDialog(context, 4);
    alertSheetDialog.setIcon(icon);
    alertSheetDialog.setTitle(titleId);
    alertSheetDialog.setMessage(getString(R.string.must_login_first));
    alertSheetDialog.setPositiveText(getString(R.string.action_login));
    alertSheetDialog.setNegativeText(getString(R.string.cancel));
    // Cancel only closes the sheet; the screen stays open.
    alertSheetDialog.setNegativeListener(AlertSheetDialog::closeDialog);
    alertSheetDialog.setPositiveListener(dialog -> goToAccountFromContext(context , dialog));
    alertSheetDialog.show();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutResId());
    // Bound after setContentView, so the annotated views exist.
    ButterKnife.bind(this);
    user = SessionManager.getUser(this);
    onIntentReceived(savedInstanceState,getIntent());

    // Orientation is locked to portrait only below API 26.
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

  /**
   * Same sheet as showLoginRequiredDialog, but cancel also finishes activity, and a null icon
   * falls back to ic_profile.
   */
  public void showLoginRequiredDialogAndFinish(Activity activity,  String titleId, Integer icon) {
    if (activity.isFinishing()) return;
    AlertSheetDialog alertSheetDialog = new AlertSheetDialog(activity, 4);
    if(icon !=null){
      alertSheetDialog.setIcon(icon);
    }else{
      alertSheetDialog.setIcon(R.drawable.ic_profile);
    }
    alertSheetDialog.setTitle(titleId);
    alertSheetDialog.setMessage(getString(R.string.must_login_first));
    alertSheetDialog.setPositiveText(getString(R.string.action_login));
    alertSheetDialog.setNegativeText(getString(R.string.cancel));
    alertSheetDialog.setNegativeListener(dialog -> {dialog.closeDialog(); activity.finish();});
    alertSheetDialog.setPositiveListener(dialog -> goToAccountFromActivity(activity , dialog));
    alertSheetDialog.show();
  }

  public void showToastResource(int message){
    Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
  }

  public void showToastMessage(String message){
    Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
  }

  public void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

}
