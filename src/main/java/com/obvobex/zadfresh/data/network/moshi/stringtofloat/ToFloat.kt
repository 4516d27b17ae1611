/*
 * Qualifier marking Float properties that StringToFloatAdapter reads from text.
 */
package com.obvobex.zadfresh.data.network.moshi.stringtofloat

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ToFloat()
