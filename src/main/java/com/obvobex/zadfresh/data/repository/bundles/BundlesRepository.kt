/*
 * Fetches bundle categories and paged product lists from a remote source, then maps each one to a
 * domain model. Each product is given the quantity of that item already in this user's cart.
 */
package com.obvobex.zadfresh.data.repository.bundles

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource
import com.obvobex.zadfresh.data.model.bundles.categories.BundleCategory
import com.obvobex.zadfresh.data.model.market.products.Product
import unnamed.BundlesRemoteDataSource
import unnamed.toBundleCategory
import unnamed.toProduct

class BundlesRepository(private val remoteDataSource: BundlesRemoteDataSource) {
    suspend fun getCategories(bundleId: Long): List<BundleCategory> =
        remoteDataSource.getCategories(bundleId).categories.map { it.toBundleCategory() }

    /**
     * Each product on the page makes its own cart lookup, so a page of N products makes N
     * getItemCount calls, one after another.
     */
    suspend fun getProducts(bundleId: Long, userId: Long, categoryId: Long, cartDataSource: CartDataSource, page: Int): List<Product> =
        remoteDataSource.getProducts(bundleId, categoryId, page).data.products.map { product ->
            product.toProduct(cartDataSource.getItemCount(userId, product.id))
        }

    /**
     * Works like the bundle query, but asks for products by category and page only, with no bundle
     * id.
     */
    suspend fun getProducts(categoryId: Long, userId: Long, cartDataSource: CartDataSource, page: Int): List<Product> =
        remoteDataSource.getProducts(page, categoryId).data.products.map { product ->
            product.toProduct(cartDataSource.getItemCount(userId, product.id))
        }}
