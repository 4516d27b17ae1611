package unnamed

import android.content.Context
import com.google.gson.Gson
import com.obvobex.zadfresh.data.prefs.Language
import com.obvobex.zadfresh.data.prefs.PrefsImpl
import java.util.Locale

/**
 * The app's language, kept in the DeliveryAddressStore.
 */
object LocaleHelper {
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
}
