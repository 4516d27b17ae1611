/*
 * Qualifier marking String order dates that OrderTimeSlotAdapter reformats.
 */
package com.obvobex.zadfresh.data.network.moshi.date.orders

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class OrderTimeSlot
