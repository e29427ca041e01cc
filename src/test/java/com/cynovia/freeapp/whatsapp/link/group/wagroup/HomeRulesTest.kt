/*
 * Checks two rules without starting MainActivity. GroupAdapter takes at most one native ad per
 * replaceGroups, and only at a position inside its list. AppOpenManager treats an ad as available
 * only while it is under four hours old.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.adapter.GroupAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import model.WaGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AdPlaceholder
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    @Test
    fun listTakesOneAdPerLoadAndOnlyWithinTheList() {
        // Cleared so that a preferences object left by another test's application is not used.
        AdPlaceholder.prefs = null
        val adapter = GroupAdapter(Robolectric.buildActivity(Activity::class.java).get())
        val groups = List(2) { WaGroup("k$it", "k$it", "Group $it", "", "", 1) }
        adapter.replaceGroups(groups)
        // Position 2 equals the size of the two-row list, so this ad is not taken and itemCount
        // stays 2.
        adapter.insertAd(2, NativeAd("unit", 0))
        assertEquals(2, adapter.itemCount)
        val ad = NativeAd("unit", 1)
        adapter.insertAd(1, ad)
        // Position 1 was accepted; this insert at 0 is refused because the current load already
        // has its ad, hence view types 0, 1, 0.
        adapter.insertAd(0, NativeAd("unit", 2))
        assertEquals(listOf(0, 1, 0), (0 until 3).map { adapter.getItemViewType(it) })
        assertSame(ad, adapter.groups[1].nativeAd)
        // replaceGroups starts a new load, so the same ad can be placed again, this time at 0.
        adapter.replaceGroups(groups)
        adapter.insertAd(0, ad)
        assertEquals(1, adapter.getItemViewType(0))
    }

    @Test
    fun appOpenAdIsUsedForAtMostFourHours() {
        val manager = AppOpenManager(ApplicationProvider.getApplicationContext())
        assertFalse(manager.isAdAvailable)
        AppOpenAd.load(manager.application, "unit", AdRequest.Builder().build(), 1, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) { manager.appOpenAd = ad }
            override fun onAdFailedToLoad(error: LoadAdError) = throw AssertionError(error)
        })
        // Idling delivers onAdLoaded before loadTime is set by hand below.
        shadowOf(Looper.getMainLooper()).idle()
        // 14_400_000 ms is four hours and 60_000 ms is one minute, so an ad loaded 3 h 59 min ago
        // is still available.
        manager.loadTime = Date().time - 14_400_000L + 60_000L
        assertTrue(manager.isAdAvailable)
        // At four hours, or a few ms more by the time isAdAvailable reads the clock, the ad is no
        // longer available.
        manager.loadTime = Date().time - 14_400_000L
        assertFalse(manager.isAdAvailable)
    }
}
