/*
 * Tells the grid layout how many columns each position takes.
 */
package categorylist

import app.adapter.CategoryAdapter
import androidx.recyclerview.widget.GridLayoutManager

/**
 * In the two-column category grid the ad row (view type 1) spans both columns and a category one.
 */
class CategorySpanSizeLookup(private val adapter: CategoryAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // The 2 assumes a grid of two columns.
        return if (adapter.getItemViewType(position) == 1) 2 else 1
    }
}
