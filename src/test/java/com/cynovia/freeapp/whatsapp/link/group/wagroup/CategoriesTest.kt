/*
 * Checks where the Categories tab, page 1 of the pager, gets its list. After newCategoryVersion
 * puts wa_category_version above the locally kept cv preference, the list comes from the remote
 * wa_category node; otherwise it comes from the categories stored earlier. Opening a category
 * leads to CategoryActivity, whose join button opens a share chooser for the group's link.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.CategoryAdapter
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ScreenTests.db
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ScreenTests.row
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ScreenTests.startMain
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ScreenTests.waitFor
import com.freeapp.telegram.grouplink.unlimited.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    private lateinit var saved: ScreenTests.Saved

    @Before
    fun save() {
        saved = ScreenTests.Saved("wa_category_version", "wa_category", "c_74")
    }

    @After
    fun restore() = saved.restore()

    /**
     * The value is one above the stored cv preference, or 1 when cv is unset, so the remote
     * version is the newer one.
     */
    private fun newCategoryVersion() = db.i("wa_category_version").l(ScreenTests.prefs().getInt("cv", 0) + 1)

    private fun category(id: Int, name: String) = mapOf("id" to id, "category" to name, "image" to "")

    private fun openCategoriesTab(): Pair<MainActivity, RecyclerView> {
        val activity = startMain()
        activity.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        ScreenTests.idle()
        val list = activity.pagerAdapter.dashboardFragment!!.requireView().findViewById<RecyclerView>(R.id.category_list)
        // More than one item is needed because position 0 is the ad row, not a category.
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        return activity to list
    }

    /**
     * drop(1) skips that same leading ad entry.
     */
    private fun names(list: RecyclerView) = (list.adapter as CategoryAdapter).categories.drop(1).map { it.category }

    @Test
    fun categoriesComeFromTheNewerRemoteNodeElseFromRoom() {
        newCategoryVersion()
        db.i("wa_category").l(listOf(category(71, "Remote A"), category(72, "Remote B")))
        val (_, list) = openCategoriesTab()
        assertEquals(listOf("Remote A", "Remote B"), names(list))
        // The ad row spans both columns, a category one.
        val spans = (list.layoutManager as GridLayoutManager).spanSizeLookup
        assertEquals(listOf(2, 1), listOf(spans.getSpanSize(0), spans.getSpanSize(1)))

        // Same version now: the stored categories are shown, not the changed remote node.
        db.i("wa_category").l(listOf(category(73, "Remote C")))
        val (_, again) = openCategoriesTab()
        // containsAll is used instead of equality, since the stored list may hold categories
        // besides these two.
        assertEquals(true, names(again).containsAll(listOf("Remote A", "Remote B")))
        assertEquals(false, names(again).contains("Remote C"))
    }

    @Test
    fun aCategoryOpensItsGroupsWhoseJoinOpensTheChooser() {
        newCategoryVersion()
        db.i("wa_category").l(listOf(category(74, "Hiking")))
        // c_74 holds the single group the opened category should list, keyed by hiking_club.
        db.i("c_74").l(mapOf("hiking_club" to mapOf("name" to "Hiking Club", "image" to "", "cn" to "Hiking")))
        val (main, list) = openCategoriesTab()
        // Position 1 is the first category after the ad row.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, started.component!!.className)
        // Robolectric only records the launch, so the intent main started is replayed into a real
        // CategoryActivity.
        val screen = Robolectric.buildActivity(CategoryActivity::class.java, started).setup().get()
        val groups = screen.findViewById<RecyclerView>(R.id.group_list)
        waitFor { groups.adapter!!.itemCount == 1 }
        row(groups, 0, R.id.join_group).performClick()

        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real view intent, whose data is the link built from the group key
        // hiking_club.
        assertEquals("https://t.me/hiking_club",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString())
    }
}
