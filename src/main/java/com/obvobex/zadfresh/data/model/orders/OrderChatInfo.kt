/*
 * Moshi model for a chat URL nested under data.chat_url.
 */
package com.obvobex.zadfresh.data.model.orders

import com.squareup.moshi.Json

class OrderChatInfo {
    class Chat{
        @Json(name = "chat_url")
        var chatUrl: String? = null
    }

    var data: Chat? = null
}
