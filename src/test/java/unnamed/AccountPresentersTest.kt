/*
 * Checks static helpers of the account presenters with no server: the profile request
 * ProfilePresenter builds, the flat list FaqsPresenter makes of FAQ sections, and how
 * SignInPresenter.readBody reads a refused login reply.
 */
package unnamed

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvobex.zadfresh.model.faqs.FaqsData
import com.obvobex.zadfresh.model.faqs.FaqsQuestions
import com.obvobex.zadfresh.model.login.LoginResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** Requests and lists that the account presenters build from their input and from replies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountPresentersTest {
    @Test
    fun profileRequestCarriesEveryField() {
        // Gson turns the request into a tree; because Gson leaves out null fields by default, the
        // null last argument is expected to leave no image key at all.
        val json = Gson().toJsonTree(ProfilePresenter.buildRequest("Sara", "s@x.example", "1990-02-03", 2, null)) as JsonObject

        assertEquals("Sara", json["name"].asString)
        assertEquals("s@x.example", json["email"].asString)
        assertEquals("1990-02-03", json["date_of_birth"].asString)
        assertEquals(2, json["gender"].asInt)
        assertFalse(json.has("image"))
    }

    @Test
    fun faqSectionsAreFollowedByTheirQuestions() {
        val gson = Gson()
        val sections = gson.fromJson(
            """[{"id":1,"title":"Orders","questions":[{"id":1,"title":"q1","body":"a1"},{"id":2,"title":"q2","body":"a2"}]},
               {"id":2,"title":"Wallet","questions":[]}]""",
            Array<FaqsData>::class.java
        ).toList()

        // Each section is followed by its own questions, so a section with two questions and one
        // with none give four items: section, q1, q2, section.
        val items = FaqsPresenter.flatten(sections)

        assertEquals(4, items.size)
        assertEquals("Orders", (items[0] as FaqsData).title)
        assertEquals("q2", (items[2] as FaqsQuestions).title)
        assertEquals("Wallet", (items[3] as FaqsData).title)
    }

    @Test
    fun refusedLoginKeepsTheServerFieldErrors() {
        val refused = Response.error<LoginResponse>(
            422, """{"success":false,"error_details":{"mobile":["Unknown number"]}}""".toResponseBody("application/json".toMediaType())
        )

        // readBody is expected to parse the JSON error body of a 422 into LoginResponse, keeping
        // error_details.mobile, and to give null for the 500 whose body is the plain text oops.
        val body = SignInPresenter.readBody(refused)!!

        assertFalse(body.isSuccess)
        assertEquals("Unknown number", body.error_details.mobile[0])
        assertTrue(SignInPresenter.readBody(Response.error(500, "oops".toResponseBody(null))) == null)
    }
}
