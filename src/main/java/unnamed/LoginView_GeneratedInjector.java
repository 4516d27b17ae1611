package unnamed;

import com.obvobex.zadfresh.core.view.LoginView;

/**
 * Entry point of the view component that injects LoginView.
 */
public interface LoginView_GeneratedInjector {
    void injectLoginView(LoginView loginView);
}
