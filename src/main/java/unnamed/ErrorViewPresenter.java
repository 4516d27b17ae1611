/*
 * Shows errors in an error layout. A Throwable is mapped to a NetworkException through
 * ErrorMapper, and a message is chosen from the result. The message goes into the layout's text
 * view, the error block is made visible and the retry button is wired to a RetryClickListener.
 * That listener hides the block again, reaching the binding through getBinding.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvobex.network.exceptions.NetworkException;
import com.obvobex.network.exceptions.NoConnectivityException;
import com.obvobex.network.exceptions.ServerException;

public final class ErrorViewPresenter {
    public final ErrorLayoutBinding binding;
    public final ErrorMapper errorMapper;

    public ErrorViewPresenter(ErrorLayoutBinding binding, ErrorMapper errorMapper) {
        this.binding = binding;
        this.errorMapper = errorMapper;
    }

    public static final ErrorLayoutBinding getBinding(ErrorViewPresenter presenter) {
        return presenter.binding;
    }

    public final String getErrorMessage(Throwable th) {
        // There are three cases. No connectivity gives the no-internet string resource, and a
        // server exception gives the message text from the server error. Anything else, including
        // a null result from the mapper, gives the generic something-went-wrong string.
        NetworkException error = this.errorMapper.map(th);
        if (error instanceof NoConnectivityException) {
            RelativeLayout root = this.binding.getRoot();
            String string = root.getContext().getString(ErrorStrings.noInternetConnection);
            return string;
        } else if (error instanceof ServerException) {
            // This text comes from the server error object, not from the app's string resources.
            return ((ServerException) error).getServerError().getMessage();
        } else {
            RelativeLayout root = this.binding.getRoot();
            String string2 = root.getContext().getString(ErrorStrings.somethingWentWrong);
            return string2;
        }
    }

    public final void showError(Throwable th, Function0<Unit> retry) {
        displayMessage(getErrorMessage(th), retry);
    }

    public final void displayMessage(String str, Function0<Unit> retry) {
        TextView textView = this.binding.textViewErrorMessage;
        textView.setText(str);
        View errorLayout = this.binding.linearLayoutError;
        errorLayout.setVisibility(View.VISIBLE);
        View retryButton = this.binding.buttonRetry;
        // Each call installs a new listener that replaces the previous one, so only the most
        // recent retry callback runs.
        retryButton.setOnClickListener(new RetryClickListener(retryButton, this, retry));
    }
}
