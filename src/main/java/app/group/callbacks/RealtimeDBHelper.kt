/*
 * Holds the single database root and the home paging node. It turns each request into a task whose
 * success and failure listeners, from this package, carry the result on; no method returns data.
 * Group pages pass through cacheGroups into Room before reaching the caller. Categories go through
 * a version check first, and category lists are mapped without caching. childKey is shared by
 * every home page read.
 */
package app.group.callbacks

import android.util.Log
import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory
import com.cynovia.freeapp.whatsapp.link.group.wagroup.db.AppDatabase
import model.WaGroup
import org.json.JSONObject
import pa.FirebaseDatabase
import pa.a_2
import pa.d_2

/**
 * Every screen's reads and writes of the realtime database. The listeners of this package carry
 * the results on; all of them run on the main thread.
 */
class RealtimeDBHelper private constructor() {

    /** The root of the realtime database. */
    @JvmField
    val database: d_2 = FirebaseDatabase.getInstance().getReference()

    /** The node the home list pages through. An empty page of it moves this to group_list. */
    @JvmField
    var childKey: String = "wa_group_list"

    interface GroupCallback {
        fun onGroupsLoaded(dataList: List<WaGroup>)
        fun onError(errorMessage: String)
    }

    interface CategoryCallback {
        fun onCategoriesLoaded(data: List<WaCategory>)
    }

    /**
     * Reads one page of PAGE_SIZE groups of childKey in key order, from startKey (that key
     * included) when it is not empty. An empty page of wa_group_list is read again from group_list.
     */
    fun fetchWaGroups(callback: GroupCallback, startKey: String = "", depth: Int = 0) {
        // Taken before the request and handed to every success listener.
        val startTime = System.currentTimeMillis()
        val ordered = database.i(childKey).orderByKey()
        // limitToFirst caps a page at PAGE_SIZE: from a node of 400 children, the first read gets
        // the first 150 keys.
        val page = (if (startKey.isEmpty()) ordered else ordered.startAt(startKey)).limitToFirst(PAGE_SIZE).get()
        // The listener pair depends on which node is read and on whether this is a first page. The
        // wa_group_list listeners also get GROUP_LIST.
        if (childKey == GROUP_LIST) {
            if (startKey.isEmpty()) {
                page.addOnSuccessListener(GroupListSuccessListener(this, callback, startTime))
                    .addOnFailureListener(CallbackErrorListener(callback))
            } else {
                page.addOnSuccessListener(GroupListSuccessAltListener(this, callback, startTime))
                    .addOnFailureListener(CallbackFailureListener(callback))
            }
        } else if (startKey.isEmpty()) {
            page.addOnSuccessListener(GroupKeyLoadListener(this, GROUP_LIST, callback, startKey, depth, startTime))
                .addOnFailureListener(TaskErrorListener(callback, 0))
        } else {
            page.addOnSuccessListener(GroupKeyLoadAltListener(this, GROUP_LIST, callback, startKey, depth, startTime))
                .addOnFailureListener(AddGroupFailureListener(callback, 1))
        }
    }

    /**
     * Turns the children of snapshot into groups, stores them in the Room cache that the search
     * reads and hands them to callback. key names the page in the log.
     */
    fun cacheGroups(key: String, callback: GroupCallback, snapshot: a_2, startTime: Long) {
        // Children without a numeric cn_id get category 0 here.
        val groups = snapshot.children.map { toGroup(it, 0) }
        // The groups are stored before the callback runs, so a search started from the callback
        // already finds this page.
        AppDatabase.getInstance().groupDao().insert(groups)
        Log.d("db", "$key: ${groups.size} groups in ${System.currentTimeMillis() - startTime} ms")
        callback.onGroupsLoaded(groups)
    }

    /** The categories, from wa_category when its remote version is newer than pref cv, else from Room. */
    fun fetchWaCategories(callback: CategoryCallback) {
        database.i(CATEGORY_VERSION).a().addOnSuccessListener(CategoryVersionListener(this, callback))
    }

    /** Adds the group of json under group_list/<url> and its category list, unless it is there already. */
    fun addGroupToWaCategory(url: String, callback: (Boolean, String) -> Unit, json: JSONObject) {
        // GroupSaveListener gets the url, the JSON and this helper. A failure of the task reaches
        // callback through AddGroupFailureListener.
        database.i(GROUP_LIST).a()
            .addOnSuccessListener(GroupSaveListener(url, callback, this, json))
            .addOnFailureListener(AddGroupFailureListener(callback, 0))
    }

    /** The groups of the category list c_<categoryId>. */
    fun fetchCategoryGroups(categoryId: Int, callback: GroupCallback) {
        // Unlike home pages, this list is not cached, and a child without a numeric cn_id keeps
        // categoryId.
        database.i("c_$categoryId").a()
            .addOnSuccessListener { snapshot -> callback.onGroupsLoaded(snapshot.children.map { toGroup(it, categoryId) }) }
            .addOnFailureListener(CallbackErrorListener(callback))
    }

    private fun toGroup(child: a_2, category: Int): WaGroup {
        val key = child.key
        return WaGroup(
            key, key, text(child, "name"), text(child, "image"), text(child, "desc"),
            (child.a("cn_id").f() as? Number)?.toInt() ?: category
        )
    }

    /**
     * A null from f() becomes an empty string and anything else becomes its toString, so a stored
     * 5 gives "5".
     */
    private fun text(child: a_2, name: String): String = child.a(name).f()?.toString() ?: ""

    companion object {
        const val PAGE_SIZE = 150
        const val GROUP_LIST = "group_list"
        const val CATEGORY_VERSION = "wa_category_version"

        /**
         * Created with the companion, so all callers share one helper and one childKey.
         */
        @JvmField
        val instance = RealtimeDBHelper()

        @JvmStatic
        fun getInstance(): RealtimeDBHelper = instance
    }
}
