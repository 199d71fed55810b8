/*
 * Exercises small helpers and data classes on their own, with a Robolectric activity made fresh
 * for each test instance. Robolectric runs main-thread work only when the test lets the main
 * looper idle. So tests that start coroutines wait on the returned Job while idling that looper.
 */
package com.taptap.sdk

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import com.taptap.sdk.compliance.bean.request.UpgradeTokenRequestParams
import com.taptap.sdk.compliance.extensions.dispatchMain
import com.taptap.sdk.compliance.extensions.fixHoloThemeIssue
import com.taptap.sdk.compliance.extensions.getRandomString
import com.taptap.sdk.compliance.extensions.hideNavBar
import com.taptap.sdk.compliance.extensions.runAsync
import com.taptap.sdk.compliance.extensions.runOnMainWithDelay
import com.taptap.sdk.login.internal.handlers.cloud.CloudLoginMessage
import kotlinx.coroutines.Job
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SdkPiecesTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun onMain() = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Polls for up to five seconds, idling the main looper each round so work sent to the main
     * thread can run. The final assertion turns a timeout into a failure.
     */
    private fun waitFor(job: Job) {
        val end = System.currentTimeMillis() + 5000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(job.isCompleted)
    }

    @Test
    fun hideNavBarReappliesStickyImmersiveOnChange() {
        val decor = activity.window.decorView
        activity.window.hideNavBar()
        // Right after the call only HIDE_NAVIGATION is set. The full sticky immersive set is
        // expected only once a visibility change is dispatched, here a change to 0.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, decor.systemUiVisibility)
        decor.dispatchSystemUiVisibilityChanged(0)
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN, decor.systemUiVisibility)
    }

    @Test
    fun fixHoloThemeIssueClearsTheDividerWhereThereIsOne() {
        val holo = Dialog(activity, android.R.style.Theme_Holo_Dialog).apply { setTitle("t"); show() }
        holo.fixHoloThemeIssue()
        val dividerId = activity.resources.getIdentifier("android:id/titleDivider", null, null)
        assertEquals(Color.TRANSPARENT, (holo.findViewById<View>(dividerId).background as ColorDrawable).color)
        val plain = Dialog(activity, android.R.style.Theme_Material_Dialog).apply { show() }
        assertNull(plain.findViewById<View>(dividerId))
        // The material dialog has no title divider, so the test passes only if this call does
        // nothing instead of throwing.
        plain.fixHoloThemeIssue()
    }

    @Test
    fun launchersRunOnTheirThreadsAndSurviveAFailingBlock() {
        var ranOnMain = false
        val delayed = runOnMainWithDelay(1000) { ranOnMain = onMain() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The looper clock is moved by hand: 500 ms of the 1000 leaves the block pending, and the
        // next 500 ms runs it on the main thread.
        assertFalse(delayed.isCompleted)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(delayed.isCompleted && ranOnMain)

        // A block that throws still completes its job, and the next runAsync below still runs.
        waitFor(runAsync { throw IllegalStateException("fails alone") })
        var asyncOnMain = true
        var switchedToMain = false
        waitFor(runAsync {
            asyncOnMain = onMain()
            dispatchMain { switchedToMain = onMain() }
        })
        assertFalse(asyncOnMain)
        // asyncOnMain starts true, so the check above passes only if the block ran off the main
        // thread. The main-thread block is expected to have run by the time the outer job
        // completes, which waitFor allows by idling the looper.
        assertTrue(switchedToMain)
    }

    @Test
    fun randomStringHasTheLengthAndAlphabet() {
        assertTrue(getRandomString(64).matches(Regex("[a-z0-9]{64}")))
        assertEquals("", getRandomString(0))
    }

    @Test
    fun requestAndMessageUseTheirWireKeys() {
        assertEquals("""{"anti_addiction_token_v1":"tok"}""", Json.encodeToString(UpgradeTokenRequestParams("tok")))
        val data = """"client_id":"c","scopes":["public_profile"],"state":"s","sdk_version":"4",""" +
            """"portrait":true,"sdk_info":"i","sdk_track_info":"k","response_type":"code","code_challenge_method":"S256""""
        // Json's default settings reject unknown keys, so this decode succeeding shows that each
        // given key, type included, maps to a property. message_id lands in id and portrait in
        // isPortrait.
        val message = Json.decodeFromString<CloudLoginMessage>("""{"type":"login","message_id":"m","data":{$data}}""")
        assertEquals("m", message.id)
        assertEquals("s", message.data.state)
        assertEquals("public_profile", message.data.scopes[0])
        assertTrue(message.data.isPortrait)
        // code_challenge is absent and reads as null, so it has a default, while state, removed
        // below, has none.
        assertNull(message.data.codeChallenge)
        assertEquals("S256", message.data.codeChallengeMethod)
        val noState = data.replace(""""state":"s",""", "")
        try {
            Json.decodeFromString<CloudLoginMessage>("""{"type":"login","message_id":"m","data":{$noState}}""")
            // An AssertionError is not a SerializationException, so the catch below lets it
            // through and the test fails.
            throw AssertionError("decoded without state")
        } catch (expected: SerializationException) {
        }
    }
}
