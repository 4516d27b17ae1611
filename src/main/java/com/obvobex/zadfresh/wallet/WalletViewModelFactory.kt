package com.obvobex.zadfresh.wallet

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ZadAppComponent

/**
 * Builds the wallet view model on the app-wide WalletRepository of the application's component.
 */
class WalletViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ZadAppComponent
    return WalletViewModel(ZadAppComponent.provideWalletRepository(component)) as T
  }
}
