/*
 * Drives the membership and survey screens through AppDriver under Robolectric; each test starts
 * from the home screen and signs a user in before acting. The membership tests reach the screen
 * through membershipLink. For a user without an email, addEmail answers the screen's email request
 * and feeds the dialog's result back so the screen's flow can go on. The subscription test checks
 * the payment intent's extras, declines the payment, then reopens the link to see that nothing was
 * stored. The cancellation test subscribes through the backend first, and the survey test moves
 * through the questions, sends twice and reopens the survey.
 */
package com.obvobex.zadfresh.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.view.PaymentMethodsBottomSheetFragment
import com.obvobex.zadfresh.ui.membership.view.MembershipActivity
import com.payfort.fort.android.sdk.base.FortSdk
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.SessionManager

/**
 * Membership from a launch link (subscribe, which the PayFort stand-in declines; cancel for a
 * subscriber whose fee the test reports paid), and the survey from the profile's survey card.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MembershipSurveyTest {
    /**
     * JUnit creates one instance per test method, so every test gets its own driver and nothing
     * carries over between tests.
     */
    private val driver = AppDriver()

    /**
     * Runs after each test, also when an assertion failed, so every test ends with its driver
     * stopped.
     */
    @After
    fun stop() = driver.stop()

    /** The membership screen that a membership link opens, with the stand-in's terms. */
    private fun AppDriver.membershipLink(): Intent =
        follow("content_type=membership").single { it.component?.className == MembershipActivity::class.java.name }

    /** The email dialog that the screen asked for, given an email; its result goes back to the screen. */
    private fun AppDriver.addEmail(screen: Activity) {
        // Consumes the next activity the screen started for a result. The caller must first tap
        // the button that makes the screen ask for an email, or this picks up some other request.
        val request = shadowOf(screen).nextStartedActivityForResult
        val dialog = open(request.intent)
        dialog.findViewById<EditText>(R.id.edit_text_email)!!.setText("member@zadfresh.example")
        tap(dialog.findViewById(R.id.add_email_button))
        settle(dialog)
        // Hands the dialog's result code and data back to the screen as if the dialog had
        // returned. Settling afterwards lets the screen go on with whatever it was doing when it
        // asked.
        shadowOf(screen).receiveResult(request.intent, shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
        settle(screen)
    }

    /**
     * single() fails the test when the screen holds no payment-methods sheet or more than one, so
     * call this only after the sheet has opened; the decor view is what tap searches for the
     * option text.
     */
    private fun AppDriver.paymentSheet(screen: MembershipActivity) =
        screen.supportFragmentManager.fragments.filterIsInstance<PaymentMethodsBottomSheetFragment>().single().requireDialog().window!!.decorView

    @Test
    fun aSubscriptionPaidByCardIsDeclinedAndNotStored() = with(driver) {
        val main = home()
        signIn(main, "Member User", "504445555")
        // The link is followed once and the resulting intent is reused below, so a reopened screen
        // starts from the same intent.
        val link = membershipLink()
        val screen = open(link) as MembershipActivity
        val texts = settle(screen.window.decorView)
        // Both the terms line and the subscribe button's label must be among the screen's texts.
        assertTrue(texts.toString(), listOf("Free delivery on every order", screen.getString(R.string.subscribe_now)).all { it in texts })

        // A user without an email gives one first.
        tap(screen.findViewById(R.id.btn_subscribe_now))
        addEmail(screen)
        // Choosing the card option makes the screen start the payment activity for a result, which
        // the next line takes.
        tap(paymentSheet(screen), "Credit card")
        val payment = shadowOf(screen).nextStartedActivityForResult.intent
        // The stand-in's fee, in hundredths.
        assertEquals("4999", payment.getStringExtra("order_price"))
        assertEquals("PURCHASE", payment.getStringExtra("trans_type"))
        val pay = open(payment)
        // The payment screen is declined here; the toast and the finishing screen below show how
        // the decline surfaces to the user.
        deny(pay)
        assertEquals(FortSdk.DECLINED_MESSAGE, ShadowToast.getTextOfLatestToast())
        assertTrue(pay.isFinishing)
        // Returning the declined result to the membership screen makes it show its
        // payment-cancelled toast.
        shadowOf(screen).receiveResult(payment, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        assertEquals(screen.getString(R.string.payment_cancelled), ShadowToast.getTextOfLatestToast())

        // A fresh screen from the same link still shows the subscribe button, which is how the
        // test sees that the declined payment subscribed no one.
        val again = open(link)
        settle(again)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.btn_subscribe_now)!!.visibility)
    }

    @Test
    fun aSubscriberCancelsTheMembership() = with(driver) {
        val main = home()
        signIn(main, "Subscriber", "555000111")
        // The test reports the fee paid, as PayFort would; the stand-in subscribes the user.
        post("add-user-membership", """{"membership_id": 1, "payment_type": 11, "payfort_data": {"status": "14"}}""", SessionManager.getToken(app))
        val link = membershipLink()
        val screen = open(link) as MembershipActivity
        // For a subscriber the screen offers the cancel label and hides subscribe.
        assertTrue(settle(screen.window.decorView).contains(screen.getString(R.string.cancel_membership)))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btn_subscribe_now)!!.visibility)

        // Without an email the code asks for one, then goes on with the cancellation.
        tap(screen.findViewById(R.id.btn_cancel_membership))
        // The cancel tap opened a confirmation dialog; getLatestDialog returns the most recent one
        // shown, and tapping its confirm text goes on.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, screen.getString(R.string.confirm))
        addEmail(screen)
        // A cancellation opens no payment sheet, unlike a subscription.
        assertTrue(screen.supportFragmentManager.fragments.none { it is PaymentMethodsBottomSheetFragment })
        assertEquals("Your membership is cancelled", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btn_subscribe_now)!!.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btn_cancel_membership)!!.visibility)

        // Reopening shows the cancel button hidden, so the cancellation reached the backend and
        // not only this screen.
        val again = open(link)
        settle(again)
        assertEquals(View.GONE, again.findViewById<View>(R.id.btn_cancel_membership)!!.visibility)
    }

    @Test
    fun theSurveyAsksEachQuestionAndSendsTheAnswersOnce() = with(driver) {
        val main = home()
        // signIn returns the profile fragment, whose survey card starts the survey activity.
        val profile = signIn(main, "Survey User", "505556666")
        tap(profile.requireView().findViewById(R.id.survey_container))
        val survey = open(shadowOf(app).nextStartedActivity)
        // The container holds the current question's answer view as its first child: a spinner,
        // then a text field, then a date picker as the steps below go forward.
        val input = survey.findViewById<FrameLayout>(R.id.custom_layout_container)!!
        assertTrue(settle(survey.window.decorView).contains("How did you hear about us?"))

        // This button moves to the next question.
        tap(survey.findViewById(R.id.complete_order_button))
        assertTrue(texts(survey.window.decorView).contains("What should we sell next?"))
        (input.getChildAt(0) as EditText).setText("Fresh fish")
        tap(survey.findViewById(R.id.complete_order_button))
        assertTrue(texts(survey.window.decorView).contains("When did you first order?"))
        (input.getChildAt(0) as DatePicker).updateDate(2021, 4, 9)

        // The first question has no answer yet: the stand-in refuses, the screen stays.
        tap(survey.findViewById(R.id.sendButton))
        settle(survey)
        // With the first question unanswered, the send fails with a toast and the survey stays
        // open.
        assertEquals(survey.getString(R.string.send_survey_failure), ShadowToast.getTextOfLatestToast())
        assertFalse(survey.isFinishing)

        // Two steps back from the third question return to the first, the spinner.
        tap(survey.findViewById(R.id.previousButton))
        tap(survey.findViewById(R.id.previousButton))
        (input.getChildAt(0) as Spinner).setSelection(2)
        settle(survey)
        // Two steps forward reach the third question again; the send that follows succeeds without
        // the text and date being entered again.
        tap(survey.findViewById(R.id.complete_order_button))
        tap(survey.findViewById(R.id.complete_order_button))
        tap(survey.findViewById(R.id.sendButton))
        settle(survey)
        assertEquals("Thank you for your answers", ShadowToast.getTextOfLatestToast())
        assertTrue(survey.isFinishing)

        // Answered once, the survey has no more questions for the user.
        tap(profile.requireView().findViewById(R.id.survey_container))
        // Opened again, the survey finishes at once with the no-active-survey toast.
        val again = open(shadowOf(app).nextStartedActivity)
        settle(again)
        assertEquals(again.getString(R.string.no_active_survey), ShadowToast.getTextOfLatestToast())
        assertTrue(again.isFinishing)
    }
}
