/*
 * Loads the hypermarket and a recipe when an observed lifecycle is created, and reports progress,
 * the recipe or any failure through LiveData. It also copies product lists into the cart under the
 * loaded market's id, and builds share text around a short dynamic link. Both of those read the
 * market and recipe that onCreate stores, so they depend on loading having finished first.
 */
package com.obvobex.zadfresh.kitchen.details

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource
import com.obvobex.zadfresh.data.model.market.Market
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.data.model.recipes.Recipe
import com.obvobex.zadfresh.data.repository.kitchen.KitchenRepository
import com.obvobex.zadfresh.data.repository.market.MarketRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import unnamed.CartHost
import com.obvobex.zadfresh.R

class RecipeDetailsViewModel(
    private val application: Application,
    private val kitchenRepository: KitchenRepository,
    private val marketRepository: MarketRepository,
    private val cartDataSource: CartDataSource,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {
    // The application may track the active market; null when it does not.
    private val cartHost by lazy {
        application as? CartHost
    }
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading
    private val mutableRecipe = MutableLiveData<Recipe>()
    val recipeData: LiveData<Recipe> = mutableRecipe
    private val mutableError = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = mutableError

    var recipe: Recipe? = null
    var market: Market? = null

    /**
     * Runs on the main dispatcher so LiveData can be set with value; a missing market or a missing
     * "id" entry throws inside the try and is reported through error. Loading is reset to false
     * after both success and failure.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.Main) {
            mutableLoading.value = true
            try {
                market = marketRepository.getHypermarket()
                cartHost?.setMarket(market!!)
                val id: Long = savedStateHandle["id"]!!
                recipe = kitchenRepository.getRecipeBy(id)
                mutableRecipe.value = recipe
            } catch (e: Throwable) {
                mutableError.value = e
            }
            mutableLoading.value = false
        }
    }

    /**
     * Each product is copied with its image set to its small image, and a null array adds an empty
     * list. The market id falls back to 0 while no market is loaded.
     */
    fun syncCartProducts(products: Array<Product>?) {
        val cartProducts =
            products?.map { it.copy(image = it.images?.small) }?.toList().orEmpty()
        cartDataSource.addProducts(market?.id ?: 0L, cartProducts)
    }

    /**
     * The link is awaited in the liveData block, which emits a single value: the share text, or
     * null if building the link or the text throws.
     */
    fun buildShareData(context: Context) = liveData<String?> {
        try {
            val short = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(recipe?.getShareUrl()))
                .setDomainUriPrefix("https://share.example")
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").build())
                .buildShortDynamicLink()
                .await()
            // The text has three lines: the title string, the recipe name and the short link.
            emit("${context.getString(R.string.share_message_title)}\n" +
                    "${recipe?.name}\n" +
                    "${short.shortLink}")
        } catch (e: Throwable) {
            emit(null)
        }
    }
}
