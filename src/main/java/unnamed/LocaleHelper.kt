package unnamed

import android.content.Context
import android.content.res.Configuration
import com.google.gson.Gson
import com.obvobex.zadfresh.data.prefs.Language
import com.obvobex.zadfresh.data.prefs.PrefsImpl
import java.util.Locale

/**
 * The app's language: kept in the DeliveryAddressStore, applied as the default locale and to the
 * resources of the contexts the app wraps.
 */
object LocaleHelper {
    @JvmField
    val instance = this

    private fun store(context: Context): DeliveryAddressStore =
        PrefsImpl(ProvideSharedPreferencesFactory.provideSharedPreferences(context), Gson())

    /**
     * The code of the chosen language, "ar" or "en".
     */
    @JvmStatic
    fun getLanguage(context: Context): String = store(context).language.code

    /**
     * The code of the language in force, which the app applies as the default locale.
     */
    @JvmStatic
    fun getLanguage(): String = Locale.getDefault().language

    @JvmStatic
    fun isEnglish(): Boolean = getLanguage() == Language.ENGLISH.code

    /**
     * Chooses the language and applies it to the given context.
     */
    @JvmStatic
    fun setLocale(context: Context, code: String) {
        store(context).language = Language.fromCode(code)
        applyLanguage(context)
    }

    /**
     * Applies the chosen language to the context's resources and as the default locale.
     */
    @JvmStatic
    fun applyLanguage(context: Context) {
        val locale = Locale(getLanguage(context))
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * A context whose resources use the chosen language.
     */
    @JvmStatic
    fun wrap(base: Context): Context {
        val locale = Locale(getLanguage(base))
        Locale.setDefault(locale)
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return base.createConfigurationContext(configuration)
    }
}
