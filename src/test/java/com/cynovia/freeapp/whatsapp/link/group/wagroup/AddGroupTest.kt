/*
 * Drives the Add group tab against a local HTTPS MockWebServer. start gives the server a
 * self-signed certificate for localhost and points Repository.client at a client that trusts only
 * that certificate and sends every request to the server's port. It then opens MainActivity on the
 * pager page at index 2. Tests enter a link and press submit through lookUp, then wait for the
 * preview or a toast. submit also picks a category and records its id in addedTo, so stop can
 * reach the c_<id> paths before saved.restore runs.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ScreenTests.prefs
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ScreenTests.read
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ScreenTests.startMain
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ScreenTests.waitFor
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.AddGroupFragment
import com.freeapp.telegram.grouplink.unlimited.R
import data.Repository
import dialogs.RateDialog
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The Add group tab against a local https server standing in for t.me. */
@RunWith(RobolectricTestRunner::class)
class AddGroupTest {
    private val server = MockWebServer()
    private lateinit var main: MainActivity
    private lateinit var fragment: AddGroupFragment
    /**
     * nanoTime makes the group key differ on every run, so the add is not refused because of
     * records left by an earlier run.
     */
    private val key = "club_${System.nanoTime()}"
    private lateinit var saved: ScreenTests.Saved
    private var addedTo: Int? = null

    /**
     * Only og:title, og:description and the tgme_page_extra div carry text, so the preview for
     * path x reads "Group x", "1 234 members" and "About Group x".
     */
    private fun page(title: String) = """<html><head><meta property="og:title" content="$title">
        <meta property="og:image" content=""><meta property="og:description" content="About $title">
        </head><body><div class="tgme_page_extra">1 234 members</div></body></html>"""

    @Before
    fun start() {
        saved = ScreenTests.Saved("group_list/$key", "group_list/${key}_2", "group_time", "wa_user_add_group_count")
        server.dispatcher = object : Dispatcher() {
            // /down drops the connection before any response, and /no_group answers with a page
            // that has no og tags. Any other path gives a page titled after the path without its
            // leading slash.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/down" -> MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                "/no_group" -> MockResponse().setBody("<html><head><title>Telegram</title></head></html>")
                else -> MockResponse().setBody(page("Group ${request.path!!.substring(1)}"))
            }
        }
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        server.start()
        val trust = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()
        // The interceptor rewrites host and port on each request, so links that name the real site
        // reach the mock. Because the host becomes localhost, the certificate's subject name also
        // matches during the handshake.
        Repository.client = OkHttpClient.Builder()
            .sslSocketFactory(trust.sslSocketFactory(), trust.trustManager)
            .addInterceptor { chain ->
                val url = chain.request().url.newBuilder().host("localhost").port(server.port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }.build()
        main = startMain()
        main.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(2, false)
        // The page change must settle before pagerAdapter.addGroupFragment is read, or the
        // fragment may not exist yet.
        ScreenTests.idle()
        fragment = main.pagerAdapter.addGroupFragment!!
    }

    @After
    fun stop() {
        // A fresh client drops the interceptor that points at this test's server, which is shut
        // down next.
        Repository.client = OkHttpClient()
        server.shutdown()
        listOf(key, key + "_2").forEach { ScreenTests.db.i("c_$addedTo/$it").k() }
        saved.restore()
    }

    private fun lookUp(link: String) {
        fragment.binding.linkInput.setText(link)
        fragment.binding.submitButton.performClick()
    }

    /**
     * The default count is taken when this is called. A caller whose toast may already be showing
     * by then passes the count it took before the click, as the loop in the first test does.
     */
    private fun waitForToast(shown: Int = ShadowToast.shownToastCount()): String {
        waitFor { ShadowToast.shownToastCount() > shown }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun text(id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun aLinkShowsThePreviewAndBadLinksShowTheError() {
        val invalid = main.getString(R.string.group_url_invalid)
        // Empty, unknown and unreachable links each show the same invalid-link toast; the link is
        // the assertion message, so a failure names which one broke.
        for (link in listOf("", "no_group", "down")) {
            val shown = ShadowToast.shownToastCount()
            lookUp(link)
            assertEquals(link, invalid, waitForToast(shown))
        }
        lookUp("@chess_fans")
        // The expected title shows that @chess_fans was requested as the path /chess_fans.
        waitFor { fragment.binding.bottom.visibility == View.VISIBLE }
        assertEquals(listOf("Group chess_fans", "1 234 members", "About Group chess_fans"),
            listOf(text(R.id.group_name), text(R.id.group_extra), text(R.id.group_desc)))
    }

    /** Looks up key, picks the second category and submits; returns the toast. */
    private fun submit(key: String): String {
        lookUp(key)
        // Both the preview and more than one category entry must be present before index 1 can be
        // picked.
        waitFor { fragment.binding.bottom.visibility == View.VISIBLE && fragment.categoryIds.size > 1 }
        fragment.binding.categorySpinner.selectItemByIndex(1)
        addedTo = fragment.categoryIds[fragment.categoryName]
        fragment.binding.joinGroup.performClick()
        return waitForToast()
    }

    @Test
    fun submitWritesTheGroupOnceAndThenAsksForARating() {
        // Set to true first, so the false read later can only come from the rating dialog.
        prefs().edit().putBoolean("app_rate_status", true).commit()
        assertEquals(main.getString(R.string.group_add_ok), submit(key))
        val category = fragment.categoryName
        val id = addedTo
        assertEquals(listOf("Group $key", category), listOf(read("group_list/$key/name"), read("group_list/$key/cn")))
        assertEquals(listOf("Group $key", category), listOf(read("c_$id/$key/name"), read("c_$id/$key/cn")))

        // After the add the rate dialog shows; five stars clear app_rate_status and open the store.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val dialog = ShadowDialog.getLatestDialog() as RateDialog
        // Clearing earlier started intents makes nextStartedActivity the one launched by confirm.
        shadowOf(main).clearNextStartedActivities()
        dialog.findViewById<View>(R.id.star_5).performClick()
        dialog.findViewById<View>(R.id.confirm).performClick()
        assertEquals(false, prefs().getBoolean("app_rate_status", true))
        assertEquals("market://details?id=com.freeapp.telegram.grouplink.unlimited",
            shadowOf(main).nextStartedActivity.data.toString())

        // The same group again is refused.
        ScreenTests.idle()
        // The preview is still filled in, so pressing join again submits the same group a second
        // time.
        fragment.binding.joinGroup.performClick()
        assertEquals(main.getString(R.string.exist_group_error), waitForToast())

        // Two stars clear app_rate_status without opening the store.
        prefs().edit().putBoolean("app_rate_status", true).commit()
        submit(key + "_2")
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val second = ShadowDialog.getLatestDialog() as RateDialog
        shadowOf(main).clearNextStartedActivities()
        second.findViewById<View>(R.id.star_2).performClick()
        second.findViewById<View>(R.id.confirm).performClick()
        assertEquals(false, prefs().getBoolean("app_rate_status", true))
        // Two stars start no activity, so nothing follows the cleared queue.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
