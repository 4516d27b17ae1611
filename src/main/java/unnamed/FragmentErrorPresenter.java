/*
 * Shows an error inside a fragment's view. showError maps a Throwable through the ErrorMapper to a
 * NetworkException and picks a message. displayError writes that message into the error text,
 * makes the error layout visible, and wires the retry button to an ErrorRetryListener. The
 * fragment's view must already exist, because requireView is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvobex.network.exceptions.NetworkException;
import com.obvobex.network.exceptions.NoConnectivityException;
import com.obvobex.network.exceptions.ServerException;

import org.jetbrains.annotations.NotNull;

public final class FragmentErrorPresenter {
    public final Fragment fragment;
    public final ErrorMapper errorMapper;

    public FragmentErrorPresenter(@NotNull Fragment fragment, @NotNull ErrorMapper errorMapper) {
        this.fragment = fragment;
        this.errorMapper = errorMapper;
    }

    public final void showError( @NotNull Throwable throwable,
                                 @NotNull Function0<Unit> retry) {
        NetworkException mapped = this.errorMapper.map(throwable);
        // No connectivity gets a string resource, and a server exception supplies its own server
        // error message. Anything else, including a null mapping result, falls back to the generic
        // string.
        String message =
                mapped instanceof NoConnectivityException
                        ? fragment.getString(StringIds.noConnectivityError)
                        : (mapped instanceof ServerException
                        ? ((ServerException) mapped).getServerError().getMessage()
                        : fragment.getString(StringIds.genericError));
        displayError(message, retry);
    }

    public final void displayError(String message, Function0<Unit> retry) {
        TextView textViewErrorMessage = fragment.requireView().findViewById(ViewIds.textViewErrorMessage);
        LinearLayout linearLayoutError = fragment.requireView().findViewById(ViewIds.linearLayoutError);
        Button buttonRetry = fragment.requireView().findViewById(ViewIds.buttonRetry);
        textViewErrorMessage.setText(message);
        linearLayoutError.setVisibility(View.VISIBLE);
        // Each call installs a new listener in place of the old one, so a click runs only the
        // latest retry.
        buttonRetry.setOnClickListener(new ErrorRetryListener(linearLayoutError, retry));
    }
}
