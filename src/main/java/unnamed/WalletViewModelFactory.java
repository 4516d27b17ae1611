package unnamed;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.obvobex.zadfresh.data.repository.wallet.WalletRepository;
import com.obvobex.zadfresh.wallet.WalletViewModel;
import javax.inject.Provider;

/**
 * Builds WalletViewModel with the current values of its providers. The handle is not used by this view model.
 */
public final class WalletViewModelFactory implements ViewModelAssistedFactory<WalletViewModel> {
    public final Provider<WalletRepository> walletRepository;

    public WalletViewModelFactory(Provider<WalletRepository> walletRepository) {
        this.walletRepository = walletRepository;
    }

    @Override
    public WalletViewModel create(SavedStateHandle handle) {
        return new WalletViewModel(walletRepository.get());
    }
}
