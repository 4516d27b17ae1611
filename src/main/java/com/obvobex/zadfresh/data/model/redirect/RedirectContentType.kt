/*
 * Lists the kinds of content a redirect can target; Moshi maps each constant to the JSON string in
 * its @Json name, and value holds the same string.
 */
package com.obvobex.zadfresh.data.model.redirect

import com.squareup.moshi.Json

enum class RedirectContentType(val value: String) {
    @Json(name = "offer")
    CONTENT_TYPE_OFFER("offer"),
    @Json(name = "bundle")
    CONTENT_TYPE_BUNDLE("bundle"),
    @Json(name = "category")
    CONTENT_TYPE_CATEGORY("category"),
    @Json(name = "product")
    CONTENT_TYPE_PRODUCT("product"),
    @Json(name = "referral")
    CONTENT_TYPE_REFERRAL("referral"),
    @Json(name = "membership")
    CONTENT_TYPE_MEMBER_SHIP("membership"),
    @Json(name = "market")
    CONTENT_TYPE_MARKET("market"),
    @Json(name = "rootcategory")
    CONTENT_TYPE_ROOT_CATEGORY("rootcategory"),
    @Json(name = "wallet")
    CONTENT_TYPE_WALLET("wallet"),
    UNKNOWN("none")
}
