/*
 * Turns a server address into the app model: name becomes title, the nullable fields pass through
 * unchanged, and the type is always OTHERS.
 */
package com.obvobex.zadfresh.data.mapper

import com.obvobex.zadfresh.data.model.Address
import com.obvobex.zadfresh.data.network.response.addresses.RemoteAddress

fun RemoteAddress.toAddress() = Address(
    id = id,
    title = name,
    description = description,
    city = city,
    latitude = latitude,
    longitude = longitude,
    autoDetected = autoDetected,
    type = Address.AddressType.OTHERS
)
