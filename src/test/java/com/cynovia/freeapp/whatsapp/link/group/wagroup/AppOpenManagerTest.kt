/*
 * Checks that AppOpenManager keeps a loaded app-open ad when onStart runs while some other
 * activity is current: no ad is shown, and the same ad stays loaded.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppOpenManagerTest {

    @Test
    fun availableAdIsNotShownOverAnotherActivity() {
        val manager = AppOpenManager(MainApplication.instance!!)
        // isShowingAd lives on the companion and is shared across tests, so it is reset before
        // this test relies on it.
        AppOpenManager.isShowingAd = false
        manager.loadAd()
        shadowOf(Looper.getMainLooper()).idle()
        val ad = manager.appOpenAd
        assertTrue(manager.isAdAvailable)

        manager.currentActivity = Robolectric.buildActivity(Activity::class.java).create().get()
        manager.onStart()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppOpenManager.isShowingAd)
        assertSame(ad, manager.appOpenAd)
    }
}
