/*
 * Qualifier marking Double properties that StringToDoubleAdapter reads from text.
 */
package com.obvobex.zadfresh.data.network.moshi.stringtodouble

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ToDouble()
