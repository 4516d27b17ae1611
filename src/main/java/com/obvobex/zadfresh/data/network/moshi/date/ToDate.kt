package com.obvobex.zadfresh.data.network.moshi.date

import com.squareup.moshi.JsonQualifier

/**
 * Marks Date fields that DateAdapter converts to and from "yyyy-MM-dd HH:mm:ss" text.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class ToDate
