/*
 * Opens on a category, shows its name as the title and loads that category's groups into a
 * GroupAdapter, acting itself as the load callback.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup

import ads.BaseActivity
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GroupAdapter
import app.group.callbacks.RealtimeDBHelper
import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory
import com.freeapp.telegram.grouplink.unlimited.R
import model.WaGroup

/**
 * Lists the groups of the category in the "category" extra (those under c_<id>); their join
 * buttons work as on the Home tab.
 */
class CategoryActivity : BaseActivity(), RealtimeDBHelper.GroupCallback {
    /**
     * Set in onCreate before the load starts, so the callback always finds it.
     */
    lateinit var adapter: GroupAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category)
        // The extra must be a WaCategory; a missing extra makes this cast throw.
        val category = intent.getSerializableExtra("category") as WaCategory
        findViewById<TextView>(R.id.title).text = category.category
        adapter = GroupAdapter(this)
        val groupList = findViewById<RecyclerView>(R.id.group_list)
        groupList.layoutManager = LinearLayoutManager(this)
        groupList.adapter = adapter
        // Groups without their own cn_id are tagged with category.id by fetchCategoryGroups.
        RealtimeDBHelper.getInstance().fetchCategoryGroups(category.id, this)
    }

    override fun onGroupsLoaded(dataList: List<WaGroup>) {
        // Each load replaces the whole list; nothing is appended.
        adapter.replaceGroups(dataList)
    }

    /**
     * A failed load leaves the list empty.
     */
    override fun onError(errorMessage: String) {
    }
}
