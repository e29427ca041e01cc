/*
 * Checks the path from a join on the home list to GroupDetailActivity and on to its join dialog.
 * With show_detail set, join on a list row starts the detail screen. Each choice in the dialog
 * must launch its own app package with the group's link and then close the dialog.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.adapter.GroupAdapter
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ScreenTests.row
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ScreenTests.startMain
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ScreenTests.waitFor
import com.freeapp.telegram.grouplink.unlimited.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GroupDetailTest {
    private lateinit var saved: ScreenTests.Saved

    @Before
    fun save() {
        saved = ScreenTests.Saved()
    }

    @After
    fun restore() = saved.restore()

    @Test
    fun joinFromTheListOpensTheDetailWhoseDialogOpensEachTelegramApp() {
        // commit writes synchronously, so the value is in place before the activity starts.
        ScreenTests.prefs().edit().putBoolean("show_detail", true).commit()
        val main = startMain()
        val fragment = main.pagerAdapter.homeFragment!!
        waitFor { (fragment.adapter?.itemCount ?: 0) > 0 }
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.group_list)
        val groups = (list.adapter as GroupAdapter).groups
        // The first entry with a link and no native ad is a real group.
        val at = groups.indexOfFirst { it.link.isNotEmpty() && it.nativeAd == null }
        val group = groups[at]
        row(list, at, R.id.join_group).performClick()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(GroupDetailActivity::class.java.name, started.component!!.className)
        // The recorded intent is replayed into a real GroupDetailActivity, so the screen gets the
        // extras main put on it.
        val detail = Robolectric.buildActivity(GroupDetailActivity::class.java, started).setup().get()
        assertEquals(group.name, detail.findViewById<TextView>(R.id.group_name).text.toString())
        assertEquals(group.desc, detail.findViewById<TextView>(R.id.group_desc).text.toString())
        waitFor { detail.findViewById<TextView>(R.id.ad_title).text.isNotEmpty() }

        // Each pass opens the dialog again through join, since the last choice closed it, and then
        // checks the package and link of the launched intent.
        for ((choice, app) in listOf(R.id.whatsapp_container to "org.telegram.messenger",
                R.id.whatsappbusiness_container to "org.thunderdog.challegram")) {
            detail.findViewById<View>(R.id.join_group).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(choice).performClick()
            val opened: Intent = shadowOf(detail).nextStartedActivity
            assertEquals(app, opened.`package`)
            assertEquals("https://t.me/${group.key}", opened.data.toString())
            assertFalse(dialog.isShowing)
        }
    }
}
