/*
 * Checks two card-payment helpers on their own. PayFortSdk.start reports its outcome only through
 * the lambda given to its constructor, and the test reads the code and reply that this lambda
 * stored. PayFortSignature.signature is checked for format, for repeatability and for changing
 * with its inputs. The plain Application in @Config means the app's own Application class is not
 * created.
 */
package com.obvobex.zadfresh.checkout

import android.app.Activity
import android.app.Application
import com.obvobex.zadfresh.model.payfort.PayFortData
import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PayFortSdk
import unnamed.PayFortSignature

/** Card payments go through the PayFort stand-in, which declines every transaction. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardPaymentTest {

    @Test
    fun purchaseIsDeclinedThroughTheFailureCallback() {
        // setup() takes the Activity through create, start and resume, so the SDK wrapper is given
        // a resumed Activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val data = PayFortData().apply {
            // merchantReference and amount are checked again on the reply below, which shows that
            // the reply carries the request's values back.
            command = "PURCHASE"; amount = "2500"; currency = "SAR"; sdkToken = "token"
            merchantReference = "0-1"; customerEmail = "a@b.c"; language = "en"
        }
        var code = -1
        // If the callback never runs, reply stays null and the first reply!! below throws.
        var reply: PayFortData? = null
        // The assertions follow start() directly, so the callback must already have run by the
        // time start returns.
        PayFortSdk(activity, FortCallBackManager.Factory.create()) { c, d -> code = c; reply = d }.start(data)

        // 444 is the only code the checkout treats as paid.
        assertNotEquals(444, code)
        assertEquals(PayFortSdk.RESPONSE_FAILURE, code)
        assertTrue(reply!!.responseMessage.isNotEmpty())
        assertEquals("0-1", reply!!.merchantReference)
        assertEquals("2500", reply!!.amount)
    }

    @Test
    fun signatureIsSha256HexOfTheRequestValues() {
        // Same access code and inputs twice must give the same digest, while changing only the
        // second argument must change it.
        val first = PayFortSignature.signature(PayFortSignature.accessCode(), "device-1", "7")
        // 64 lowercase hex characters is the length of a SHA-256 digest written in hex.
        assertTrue(first.matches(Regex("[0-9a-f]{64}")))
        assertEquals(first, PayFortSignature.signature(PayFortSignature.accessCode(), "device-1", "7"))
        assertNotEquals(first, PayFortSignature.signature(PayFortSignature.accessCode(), "device-2", "7"))
    }
}
