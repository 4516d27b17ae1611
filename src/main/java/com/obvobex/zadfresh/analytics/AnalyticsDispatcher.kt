/*
 * Turns event objects into key/value maps by reflection and sends them, along with errors, to a
 * set of analytics adapters. trackEvent reads each field of the event, names it from an EventField
 * annotation or from the field name, and appends device and login data through addDeviceInfo. It
 * then calls logEvent on every adapter in filteredAdapters. That set is built once, on first use
 * by trackEvent or reportError, so the ConditionalAnalytics eligibility check is not repeated.
 */
package com.obvobex.zadfresh.analytics

import android.app.Application
import android.os.Build
import java.lang.reflect.Method
import java.util.Locale
import unnamed.AnalyticsAdapter
import unnamed.ConditionalAnalytics
import unnamed.DeliveryAddressStore
import unnamed.DeviceChecks
import unnamed.EventField

class AnalyticsDispatcher(
    adapters: Set<AnalyticsAdapter>,
    val prefs: DeliveryAddressStore,
    val application: Application
) {

    private val filteredAdapters by lazy {
        filterAdapters(adapters)
    }

    fun addDeviceInfo(map: MutableMap<String, Any?>) {
        map.put("userOSVersion", "Android_" + Build.VERSION.RELEASE)
        map.put("userTimeStamp", System.currentTimeMillis().toString())
        map.put("appLanguage", Locale.getDefault().toString())
        // A userId of -1L counts as logged out; any other value also adds a userId key.
        map.put("isLoggedIn", (prefs.userId != -1L).toString())
        if (prefs.userId != -1L) map.put("userId", prefs.userId)
    }

    fun reportError(throwable: Throwable) {
        for (pa in filteredAdapters) {
            pa.logError("", throwable.message ?: "", throwable)
        }
    }

    fun trackEvent(eventId: EventId, event: Any) {

        val c = event.javaClass
        // Only fields declared on the event's own class are read, not inherited ones.
        val declaredFields = c.declaredFields

        val map = mutableMapOf<String, Any?>()

        for (field in declaredFields) {

            field?.isAccessible = true

            // Kotlin keeps property annotations on a synthetic "get<Name>$annotations" method
            var method: Method? = null
            try {
                // For a property named itemCount this looks up getItemCount$annotations; if no
                // such method exists, the lookup fails silently and method stays null.
                method =
                    c.getDeclaredMethod("get" + field.name.replaceFirstChar { it.titlecase(Locale.ENGLISH) } + "\$annotations")
            } catch (ex: Throwable) {
                // ignore
            }

            // The field's own annotation wins; the synthetic method is only checked when the field
            // carries none.
            val annotation: EventField? = field.getAnnotation<EventField>(EventField::class.java)
                ?: method?.getAnnotation<EventField>(EventField::class.java)

            val s = annotation?.value ?: field.name

            map.put(s, field?.get(event))
        }

        // Device info is added after the event fields, so a key such as userId overwrites an event
        // field with the same name.
        addDeviceInfo(map)

        for (pa in filteredAdapters) {
            pa.logEvent(eventId, map)
        }
    }

    private fun filterAdapters(set: Set<AnalyticsAdapter>): MutableSet<AnalyticsAdapter> {
        val list = mutableSetOf<AnalyticsAdapter>()
        for (pa in set) {
            val annotation = pa.javaClass.getAnnotation(ConditionalAnalytics::class.java)
            // Adapters annotated with ConditionalAnalytics are kept only when
            // DeviceChecks.isEligible passes; unannotated adapters are always kept.
            if (annotation != null && DeviceChecks.isEligible(application)) {
                list.add(pa)
            } else if (annotation == null) {
                list.add(pa)
            }
        }
        return list
    }
}
