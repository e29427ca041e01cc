/*
 * Sets up the tabbed pager and wires the toolbar to the home tab. Search text goes to the home
 * fragment, and the edit action flips its adapter's edit mode, loading categories when edit mode
 * is turned on. Both reach the home tab through pagerAdapter.homeFragment, which may be null.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup

import ads.BaseActivity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import app.adapter.HomePagerAdapter
import app.group.callbacks.RealtimeDBHelper
import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory
import com.freeapp.telegram.grouplink.unlimited.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The launcher: three tabs (Home, Categories, Add group) in a pager, and the toolbar's search and
 * edit actions for the home list.
 */
class MainActivity : BaseActivity() {

    /**
     * Set in onCreate, before the menu callbacks that read it run.
     */
    lateinit var pagerAdapter: HomePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        pagerAdapter = HomePagerAdapter(this)
        val viewPager = findViewById<ViewPager2>(R.id.view_pager)
        viewPager.adapter = pagerAdapter
        // Titles are indexed by pager position, so their order must match the adapter's pages.
        val titles = intArrayOf(R.string.title_home, R.string.title_dashboard, R.string.add_group)
        // attach links the tabs to the pager once its adapter has been set.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), viewPager) { tab, position ->
            tab.setText(titles[position])
        }.attach()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submission to the SearchView's default handling.
            override fun onQueryTextSubmit(query: String): Boolean = false

            // Every change searches the home list; clearing the text reloads it.
            override fun onQueryTextChange(newText: String): Boolean {
                // Until the home page exists, homeFragment is null and the query is dropped.
                pagerAdapter.homeFragment?.search(newText)
                return true
            }
        })
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_edit) {
            // Toggles the home list's edit mode; turned on, its rows get the category spinner.
            val adapter = pagerAdapter.homeFragment?.adapter ?: return true
            adapter.editMode = !adapter.editMode
            // Every row is rebound, so each one shows or hides its edit controls.
            adapter.notifyDataSetChanged()
            if (adapter.editMode) {
                // Categories are fetched on every switch into edit mode, and never when it is
                // switched off.
                RealtimeDBHelper.getInstance().fetchWaCategories(object : RealtimeDBHelper.CategoryCallback {
                    override fun onCategoriesLoaded(data: List<WaCategory>) {
                        adapter.categories = data.toMutableList()
                        // Both lists come from the same data, so spinner position i names
                        // categories[i].
                        adapter.categoryNames = data.map { it.category }.toMutableList()
                        adapter.notifyDataSetChanged()
                    }
                })
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
