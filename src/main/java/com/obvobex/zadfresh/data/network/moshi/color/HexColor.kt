/*
 * Qualifier marking Int colour properties that HexColorAdapter converts to and from hex text.
 */
package com.obvobex.zadfresh.data.network.moshi.color

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class HexColor
