/*
 * Opens the add-address screen for a result from the addresses dialog and briefly blocks repeated
 * taps on the button.
 */
package com.obvobex.zadfresh.addresses

import android.content.Intent
import android.view.View
import com.obvobex.zadfresh.addresses.add.AddNewAddressActivity

class AddNewAddressClickListener(
    private val button: View,
    private val fragment: AddressesDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Disables the button for a second to ignore repeated taps
        button.isEnabled = false
        val intent = Intent(fragment.context, AddNewAddressActivity::class.java)
        // Request code 10 is handled in the fragment's onActivityResult, which reads the returned
        // location name.
        fragment.startActivityForResult(intent, 10)
        button.postDelayed({ button.isEnabled = true }, 1000)
    }
}
