/*
 * Drives edit mode on the home list. The menu item toggles a category spinner on each row, picking
 * a category files the group under it, and a long press deletes the group. saved covers the group
 * list, the deleted-group list and c_1 to c_20, which are handed to restore after the test.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GroupAdapter
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ScreenTests.read
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ScreenTests.startMain
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ScreenTests.waitFor
import com.cynovia.freeapp.whatsapp.link.group.wagroup.db.AppDatabase
import com.freeapp.telegram.grouplink.unlimited.R
import com.skydoves.powerspinner.PowerSpinnerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditModeTest {
    private lateinit var saved: ScreenTests.Saved

    @Before
    fun save() {
        // Array(20) builds c_1 through c_20, and the spread passes them as separate arguments.
        saved = ScreenTests.Saved("wa_group_list", "group_del_list", *Array(20) { "c_${it + 1}" })
    }

    @After
    fun restore() = saved.restore()

    @Test
    fun editModeMovesAndDeletesGroupsAndTurnsOff() {
        val main = startMain()
        val fragment = main.pagerAdapter.homeFragment!!
        waitFor { (fragment.adapter?.itemCount ?: 0) > 0 }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.group_list)
        val adapter = list.adapter as GroupAdapter
        // The first row with a link and no native ad is a real group row.
        val at = adapter.groups.indexOfFirst { it.link.isNotEmpty() && it.nativeAd == null }
        val group = adapter.groups[at]
        // The spinner is looked up each time instead of being stored, because rebinding can give
        // the row a different holder.
        val spinner = { list.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<View>(R.id.category_spinner) }
        shadowOf(main).clickMenuItem(R.id.action_edit)
        waitFor { adapter.categories.size > 1 && spinner()?.visibility == View.VISIBLE }

        // A category chosen on a row files the group under it and updates the group.
        val category = adapter.categories[1]
        (spinner() as PowerSpinnerView).selectItemByIndex(1)
        ScreenTests.idle()
        assertEquals(listOf(group.name, group.image), listOf(read("c_${category.id}/${group.key}/name"), read("c_${category.id}/${group.key}/image")))
        // Compared as Long, since the stored number may come back as Integer or Long.
        assertEquals(category.id.toLong(), (read("wa_group_list/${group.key}/cn_id") as Number).toLong())

        // Toggled off, the rows show no spinner.
        shadowOf(main).clickMenuItem(R.id.action_edit)
        ScreenTests.idle()
        assertEquals(View.GONE, spinner()!!.visibility)

        // A long press in edit mode deletes the group everywhere and drops its row; a second
        // row pressed before the list is redrawn drops its own group, not the one after it.
        shadowOf(main).clickMenuItem(R.id.action_edit)
        waitFor { spinner()?.visibility == View.VISIBLE }
        val toasts = ShadowToast.shownToastCount()
        // The search stops at itemCount - 2 so that at2 + 1 is still a valid index, and it takes
        // the first bound row of view type 0.
        val at2 = (at + 1 until adapter.itemCount - 1).first { adapter.getItemViewType(it) == 0 && list.findViewHolderForAdapterPosition(it) != null }
        val (group2, next) = adapter.groups[at2] to adapter.groups[at2 + 1]
        val row2 = list.findViewHolderForAdapterPosition(at2)!!.itemView
        // With layout suppressed, the list keeps its old holders after the first deletion, so row2
        // stays tied to a position that has already shifted. The test checks that the press still
        // removes group2, not next.
        list.suppressLayout(true)
        list.findViewHolderForAdapterPosition(at)!!.itemView.performLongClick()
        waitFor { adapter.groups.none { it === group } && ShadowToast.shownToastCount() > toasts }
        row2.performLongClick()
        // Each deletion shows one toast, so the second wait expects one more toast than after the
        // first.
        waitFor { adapter.groups.none { it === group2 } && ShadowToast.shownToastCount() > toasts + 1 }
        list.suppressLayout(false)
        assertTrue(next in adapter.groups)
        assertNull(read("wa_group_list/${group.key}"))
        assertNull(read("c_${category.id}/${group.key}"))
        assertEquals(group.key, read("group_del_list/${group.key}"))
        assertEquals(0, AppDatabase.getInstance().groupDao().searchGroups(group.name).count { it.key == group.key })
    }
}
