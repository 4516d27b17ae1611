package unnamed;

import com.obvobex.zadfresh.data.repository.wallet.WalletRepository;
import javax.inject.Provider;

/**
 * Makes the WalletViewModel factory of the DI graph from its providers.
 */
public final class WalletViewModelFactoryCreator {
    private WalletViewModelFactoryCreator() {
    }

    public static WalletViewModelFactory create(Provider<WalletRepository> walletRepository) {
        return new WalletViewModelFactory(walletRepository);
    }
}
