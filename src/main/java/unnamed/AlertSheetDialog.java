/*
 * Wraps a single SweetAlertDialog created in the constructor, and every method forwards to it.
 * Most methods are aliases that call another method and end in one real call, so changing a
 * behavior means editing the method at the end of that chain. Button listeners are adapted to
 * ClickListener, which receives this wrapper instead of the inner dialog.
 */
package unnamed;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The app's alert: a title, a message, an optional icon and up to two buttons, shown with the
 * SweetAlert dialog of the given type (3 warning, 4 custom icon, 5 progress). The screens name
 * the same parts in several ways, so each part answers to each name they use.
 */
public class AlertSheetDialog {

    /**
     * A button of the alert was pressed.
     */
    public interface ClickListener {
        /**
         * Called for both confirm and cancel presses, so a listener tells the buttons apart only
         * by which setter registered it.
         */
        void onNegativeClick(AlertSheetDialog dialog);
    }

    /**
     * Made once per wrapper. A later type change goes through changeAlertType on this same dialog.
     */
    private final SweetAlertDialog dialog;

    public AlertSheetDialog(Context context, int type) {
        dialog = new SweetAlertDialog(context, type);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Closes at once, with no animation.
        dialog.dismiss();
    }

    /**
     * Closes with the dialog's closing animation. closeDialog, close, dismissAlert and
     * dismissSheet all end here.
     */
    public void dismissDialog() {
        dialog.dismissWithAnimation();
    }

    public void closeDialog() {
        dismissDialog();
    }

    public void close() {
        dismissDialog();
    }

    public void dismissAlert() {
        dismissDialog();
    }

    public void dismissSheet() {
        dismissDialog();
    }

    /**
     * Switches the type of this dialog in place, for example from 5 (progress) to 3 (warning),
     * without building a new dialog.
     */
    public void setMode(int type) {
        dialog.changeAlertType(type);
    }

    public void setDisplayMode(int type) {
        setMode(type);
    }

    public void setTitleText(String title) {
        dialog.setTitleText(title);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    public void setContentText(String message) {
        dialog.setContentText(message);
    }

    public void setMessage(String message) {
        setContentText(message);
    }

    public void setSubtitle(String message) {
        setContentText(message);
    }

    public void setCustomImage(int drawable) {
        dialog.setCustomImage(drawable);
    }

    public void setIcon(int drawable) {
        setCustomImage(drawable);
    }

    public void setImage(int drawable) {
        setCustomImage(drawable);
    }

    public void setConfirmText(String text) {
        dialog.setConfirmText(text);
    }

    public void setPositiveText(String text) {
        setConfirmText(text);
    }

    public void setPositiveButtonText(String text) {
        setConfirmText(text);
    }

    public void setCancelText(String text) {
        dialog.setCancelText(text);
    }

    public void setNegativeText(String text) {
        setCancelText(text);
    }

    public void setNegativeButtonText(String text) {
        setCancelText(text);
    }

    public void setConfirmClickListener(ClickListener listener) {
        // The lambda ignores the SweetAlert dialog it is given and passes this wrapper, so the
        // listener can call the wrapper's own dismiss methods.
        dialog.setConfirmClickListener(shown -> listener.onNegativeClick(this));
    }

    public void setPositiveListener(ClickListener listener) {
        setConfirmClickListener(listener);
    }

    public void setPositiveClickListener(ClickListener listener) {
        setConfirmClickListener(listener);
    }

    public void setPositiveAction(ClickListener listener) {
        setConfirmClickListener(listener);
    }

    public void setConfirmAction(ClickListener listener) {
        setConfirmClickListener(listener);
    }

    /**
     * Sets only the confirm text and registers no listener, the same as setConfirmText.
     */
    public void setPositiveButton(String text) {
        setConfirmText(text);
    }

    public void setCancelClickListener(ClickListener listener) {
        // Uses the same adaptation as the confirm listener, applied to the cancel button.
        dialog.setCancelClickListener(shown -> listener.onNegativeClick(this));
    }

    public void setNegativeListener(ClickListener listener) {
        setCancelClickListener(listener);
    }

    public void setNegativeClickListener(ClickListener listener) {
        setCancelClickListener(listener);
    }

    public void setNegativeAction(ClickListener listener) {
        setCancelClickListener(listener);
    }

    public void setCancelAction(ClickListener listener) {
        setCancelClickListener(listener);
    }

    /**
     * Sets only the cancel text and registers no listener, the same as setCancelText.
     */
    public void setNegativeButton(String text) {
        setCancelText(text);
    }
}
