/*
 * Receives the categories and rebuilds the adapter's list, then requests one native ad for the
 * grid.
 */
package categorylist

import ads.AdManager
import app.adapter.CategoryAdapter
import app.group.callbacks.RealtimeDBHelper
import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory
import com.freeapp.telegram.grouplink.unlimited.R

/**
 * Fills the category grid: the ad row first, then the categories. The ad row stays empty until a
 * native ad arrives.
 */
class CategoryListCallback(private val adapter: CategoryAdapter) : RealtimeDBHelper.CategoryCallback {
    override fun onCategoriesLoaded(data: List<WaCategory>) {
        adapter.categories.clear()
        // The ad placeholder goes first, so the ad lands at position 0, which notifyItemChanged(0)
        // redraws.
        adapter.categories.add(adapter.adCategory)
        adapter.categories.addAll(data)
        adapter.notifyDataSetChanged()
        AdManager.getNativeAd(R.string.category_list_native_ad) { ad ->
            if (ad != null) {
                // The ad is set before the notify, so the rebind of row 0 finds it.
                adapter.nativeAd = ad
                adapter.notifyItemChanged(0)
            }
        }
    }
}
