package com.obvobex.zadfresh.data.model.redirect

import unnamed.g54

/**
 * Each value repeats the name in its annotation. Keep the two in step when adding a constant.
 */
enum class RedirectContentType(val value: String) {
    @g54(name = "offer")
    CONTENT_TYPE_OFFER("offer"),
    @g54(name = "bundle")
    CONTENT_TYPE_BUNDLE("bundle"),
    @g54(name = "category")
    CONTENT_TYPE_CATEGORY("category"),
    @g54(name = "product")
    CONTENT_TYPE_PRODUCT("product"),
    @g54(name = "referral")
    CONTENT_TYPE_REFERRAL("referral"),
    @g54(name = "membership")
    CONTENT_TYPE_MEMBER_SHIP("membership"),
    @g54(name = "market")
    CONTENT_TYPE_MARKET("market"),
    @g54(name = "rootcategory")
    CONTENT_TYPE_ROOT_CATEGORY("rootcategory"),
    @g54(name = "wallet")
    CONTENT_TYPE_WALLET("wallet"),
    /**
     * This constant has no annotation, unlike the others.
     */
    UNKNOWN("none")
}
