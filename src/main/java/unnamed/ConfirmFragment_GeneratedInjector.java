package unnamed;

import com.obvobex.zadfresh.ui.confirm.view.ConfirmFragment;

/**
 * Entry point of the fragment component that injects ConfirmFragment.
 */
public interface ConfirmFragment_GeneratedInjector {
    ConfirmFragment injectConfirmFragment(ConfirmFragment confirmFragment);
}
