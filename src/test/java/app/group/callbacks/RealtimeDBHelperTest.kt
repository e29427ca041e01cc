/*
 * Tests, under Robolectric, RealtimeDBHelper against its database root. The tests cover paging and
 * caching the group list with a fallback list, versioned category caching in the wa_group
 * preferences, adding a group with its duplicate check and counter, and reading one category's
 * groups. The helper is a singleton, so restore must undo what a test changes, and each step idles
 * the main looper so the helper's callbacks run before the assertions.
 */
package app.group.callbacks

import android.os.Looper
import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication
import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory
import com.cynovia.freeapp.whatsapp.link.group.wagroup.db.AppDatabase
import com.freeapp.telegram.grouplink.unlimited.R
import model.WaGroup
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AdPlaceholder

@RunWith(RobolectricTestRunner::class)
class RealtimeDBHelperTest {
    private val helper = RealtimeDBHelper.getInstance()
    private val root = helper.database

    private class Groups : RealtimeDBHelper.GroupCallback {
        var loaded: List<WaGroup>? = null
        override fun onGroupsLoaded(dataList: List<WaGroup>) { loaded = dataList }
        override fun onError(errorMessage: String) = throw AssertionError("onError")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each key gets a record with name Name <key>, image <key>.png and cn_id 4, and the fetch
     * tests expect these values back.
     */
    private fun groups(node: String, vararg keys: String) {
        root.i(node).l(keys.associateWith { mapOf("name" to "Name $it", "image" to "$it.png", "cn_id" to 4) })
        idle()
    }

    private fun fetch(startKey: String): List<WaGroup> {
        val callback = Groups()
        helper.fetchWaGroups(callback, startKey, 0)
        idle()
        return callback.loaded!!
    }

    private var tree: Any? = null

    /** The database stand-in, the helper and the prefs holder outlive a test: each test leaves them as it found them. */
    @Before
    fun saveTree() {
        root.a().addOnSuccessListener { tree = it.f() }
        idle()
    }

    @After
    fun restore() {
        // childKey is reset because the fallback test switches it to group_list, and prefs is
        // reset because the category test sets it.
        root.l(tree)
        helper.childKey = "wa_group_list"
        AdPlaceholder.prefs = null
        idle()
    }

    @Test
    fun pagesGroupsByKeyAndCachesThem() {
        // The keys g000 to g150 are zero-padded, so text order matches number order, and with 151
        // of them one key lies past the first page.
        groups("wa_group_list", *Array(151) { "g%03d".format(it) })
        val first = fetch("")
        // A page holds 150 groups, so g150 is left out; cn_id 4 becomes the category, and the key
        // fills both key and link.
        assertEquals(150, first.size)
        assertEquals(listOf("g000", "g000", "Name g000", "g000.png", 4),
            first[0].let { listOf(it.key, it.link, it.name, it.image, it.category) })
        // The fetched groups are expected in Room, where searching for e g001 finds exactly g001.
        assertEquals("g001", AppDatabase.getInstance().groupDao().searchGroups("e g001").single().key)

        // The start key is inclusive: starting at g149 yields g149 and g150.
        assertEquals(listOf("g149", "g150"), fetch("g149").map { it.key })
    }

    @Test
    fun emptyPageFallsBackToGroupList() {
        root.i("wa_group_list").l(null)
        groups("group_list", "added")
        assertEquals(listOf("added"), fetch("").map { it.key })
        // An empty first page makes the helper switch childKey to group_list and keep it there. A
        // start key past every key then gives an empty list, not an error.
        assertEquals("group_list", helper.childKey)
        assertEquals(emptyList<WaGroup>(), fetch("zzz"))
    }

    private fun categories(): List<WaCategory> {
        var loaded: List<WaCategory>? = null
        helper.fetchWaCategories(object : RealtimeDBHelper.CategoryCallback {
            override fun onCategoriesLoaded(data: List<WaCategory>) { loaded = data }
        })
        idle()
        return loaded!!
    }

    @Test
    fun categoriesComeFromRemoteOnlyWhenItsVersionIsNewer() {
        root.i("wa_category").l(listOf(mapOf("id" to 1, "category" to "Music", "image" to "m.png"),
            mapOf("id" to 2, "category" to "Games", "image" to "g.png")))
        root.i(RealtimeDBHelper.CATEGORY_VERSION).l(5)
        idle()
        AdPlaceholder.prefs = MainApplication.context.getSharedPreferences("wa_group", 0)
        // The local version 4 is older than the remote 5, so the first read takes the remote
        // categories and stores 5 as cv.
        AdPlaceholder.prefs!!.edit().putInt("cv", 4).apply()

        assertEquals(listOf("Music", "Games"), categories().map { it.category })
        assertEquals(5, AdPlaceholder.prefs!!.getInt("cv", 0))

        root.i("wa_category").l(listOf(mapOf("id" to 9, "category" to "News", "image" to "n.png")))
        idle()
        val cached = categories().map { it.id }
        // With both versions at 5 the changed remote list is not read, so the cached ids 1 and 2
        // remain and 9 is absent.
        assertTrue(cached.containsAll(listOf(1, 2)) && 9 !in cached)
    }

    @Test
    fun addsNewGroupAndRefusesDuplicate() {
        groups("group_list", "old")
        root.i("wa_user_add_group_count").l(7)
        val json = JSONObject().put("url", "fresh").put("name", "Fresh").put("image", "f.png")
            .put("cn", "Music").put("cn_id", 3)
        val results = ArrayList<Pair<Boolean, String>>()
        helper.addGroupToWaCategory("fresh", { ok, message -> results.add(ok to message) }, json)
        idle()
        // The duplicate check uses the key argument: old is refused even though its json names
        // fresh.
        helper.addGroupToWaCategory("old", { ok, message -> results.add(ok to message) }, json)
        idle()

        val error = MainApplication.context.getString(R.string.exist_group_error)
        assertEquals(listOf(true to "", false to error), results)
        var saved: Map<*, *>? = null
        root.a().addOnSuccessListener { saved = it.f() as Map<*, *> }
        idle()
        val added = (saved!!["group_list"] as Map<*, *>)["fresh"] as Map<*, *>
        assertEquals(listOf("Fresh", "f.png", "Music"), listOf(added["name"], added["image"], added["cn"]))
        assertTrue(added["added_time"] is Number)
        // The category list c_3, named from cn_id 3, gets only name, image and cn.
        assertEquals(mapOf("name" to "Fresh", "image" to "f.png", "cn" to "Music"),
            (saved!!["c_3"] as Map<*, *>)["fresh"])
        // The counter rises once, from 7 to 8, because the refused duplicate is not counted.
        assertEquals(8L, (saved!!["wa_user_add_group_count"] as Number).toLong())
    }

    @Test
    fun readsTheGroupsOfACategory() {
        root.i("c_6").l(mapOf("chat" to mapOf("name" to "Chat", "image" to "c.png")))
        idle()
        val callback = Groups()
        helper.fetchCategoryGroups(6, callback)
        idle()
        assertEquals(listOf("chat", "Chat", "c.png", 6),
            callback.loaded!!.single().let { listOf(it.key, it.name, it.image, it.category) })
    }
}
