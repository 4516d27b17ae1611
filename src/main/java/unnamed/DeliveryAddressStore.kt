package unnamed

import com.obvobex.zadfresh.data.model.Address
import com.obvobex.zadfresh.data.prefs.Language

/**
 * The session and delivery settings kept on the device (PrefsImpl keeps them in
 * SharedPreferences): the access token the requests send, the user, the language, the selected
 * delivery address and the VAT rate.
 */
interface DeliveryAddressStore {
    var accessToken: String?
    var userId: Long
    var phoneNumber: String?
    var language: Language
    var selectedAddress: Address?
    var vatRate: Float

    fun isLoggedIn(): Boolean = !accessToken.isNullOrEmpty()
}
