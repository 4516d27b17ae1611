/*
 * Holds a category's id, name and image; as a plain class, equals compares references.
 */
package com.obvobex.zadfresh.data.model.bundles.categories

class BundleCategory(
        val id: Long,
        val name: String,
        val image: String
)
