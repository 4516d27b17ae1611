package com.obvobex.zadfresh.data.model.orders

import unnamed.g54

/**
 * The link sits two nullable levels deep, so check both data and chatUrl.
 */
class OrderChatInfo {
    class Chat{
        @g54(name = "chat_url")
        var chatUrl: String? = null
    }

    var data: Chat? = null
}
