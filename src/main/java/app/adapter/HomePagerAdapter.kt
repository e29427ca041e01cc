/*
 * Supplies the three pages of a ViewPager2, in order: home, dashboard and add-group.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.AddGroupFragment
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.dashboard.DashboardFragment
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.home.HomeFragment

/**
 * Three fixed pages. Each createFragment call makes a new fragment and keeps the latest one of
 * each page in its field.
 */
class HomePagerAdapter(val activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    /**
     * Stays null until the pager first creates this page; fragments the library restores from
     * saved state do not pass through createFragment.
     */
    var homeFragment: HomeFragment? = null
    var dashboardFragment: DashboardFragment? = null
    @JvmField
    var addGroupFragment: AddGroupFragment? = null

    override fun createFragment(position: Int): Fragment {
        // Positions outside 0 to 2 fall back to a new home fragment, though getItemCount never
        // asks for them.
        return when (position) {
            0 -> getHomFragment()
            1 -> getDashboard()
            2 -> getAddGroupFragment()
            else -> getHomFragment()
        }
    }

    /**
     * Defers to the library, so all pages share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    private fun getDashboard(): DashboardFragment {
        dashboardFragment = DashboardFragment()
        return dashboardFragment as DashboardFragment
    }
    override fun getItemCount(): Int {
        return 3
    }

    private fun getHomFragment(): HomeFragment {
        homeFragment = HomeFragment()
        return homeFragment as HomeFragment
    }

    private fun getAddGroupFragment(): AddGroupFragment {
        addGroupFragment = AddGroupFragment()
        return addGroupFragment as AddGroupFragment
    }
    /**
     * Ids equal positions, which fits the default containsItem check for ids from 0 to itemCount
     * minus 1, so saved fragments map back to their page.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
