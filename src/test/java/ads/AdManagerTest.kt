/*
 * Tests, under Robolectric, AdManager's ad cache, keyed by an ad unit's string resource id. Loads
 * and deliveries finish only when the main looper idles, so each step idles before the next
 * assertion. The tests check that a shown or handed-out ad leaves the cache and that a fresh load
 * takes its place.
 */
package ads

import android.app.Activity
import android.os.Looper
import com.freeapp.telegram.grouplink.unlimited.R
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun shownInterstitialLeavesTheCacheAndIsReloaded() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdManager.loadInterstitial(R.string.full_ad_2)
        idle()
        val results = mutableListOf<Boolean>()
        // This show's result waits for the looper, so until idling the list holds only the next
        // call's immediate false.
        AdManager.showInterstitial(activity, R.string.full_ad_2) { results += it }
        // The shown ad was removed: nothing is cached, so false comes at once.
        AdManager.showInterstitial(activity, R.string.full_ad_2) { results += it }
        assertEquals(listOf(false), results)

        idle()
        assertEquals(listOf(false, true), results)
        // The loads started by both calls have refilled the cache.
        AdManager.showInterstitial(activity, R.string.full_ad_2) { results += it }
        idle()
        assertEquals(listOf(false, true, true), results)
    }

    @Test
    fun cachedNativeAdIsHandedOutOnce() {
        AdManager.loadNativeAd(R.string.wa_group_detail_native_ad)
        idle()
        val ads = mutableListOf<NativeAd?>()
        AdManager.getNativeAd(R.string.wa_group_detail_native_ad) { ads += it }
        AdManager.getNativeAd(R.string.wa_group_detail_native_ad) { ads += it }
        assertEquals(1, ads.size)

        idle()
        assertEquals(2, ads.size)
        // The second ad came from a new load, not from the cache a second time.
        assertNotSame(ads[0], ads[1])
    }
}
