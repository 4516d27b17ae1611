package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.obvobex.zadfresh.core.view.ErrorView;

/**
 * Data binding of activity_web_chat: the chat page, its error view and its loading indicator.
 */
public abstract class ActivityWebChatBinding extends ViewDataBinding {
    public final WebView webview;
    public final ErrorView errorView;
    public final View loading;

    protected ActivityWebChatBinding(Object bindingComponent, View root, int localFieldCount,
            WebView webview, ErrorView errorView, View loading) {
        super(bindingComponent, root, localFieldCount);
        this.webview = webview;
        this.errorView = errorView;
        this.loading = loading;
    }
}
