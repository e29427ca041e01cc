/*
 * Schedules a native ad near the visible rows after a downward scroll ends. onScrolled records the
 * latest direction on the fragment, and onScrollStateChanged flags scrolling on drag or settle. On
 * the first stop after that, it reads the visible range and posts a RangeAdRunnable with it to the
 * main handler, but only when the fragment allows native ads.
 */
package app.home.support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.home.HomeFragment
import common.MainHandler

class AdScrollListener(
    private val fragment: HomeFragment,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                fragment.isScrolling = true
            }

            else -> {
                // Only the first non-moving state after motion acts; later idle events find the
                // flag already cleared.
                if (fragment.isScrolling) {
                    fragment.isScrolling = false
                    if (fragment.scrollingDown) {
                        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        if (fragment.showNativeAd) {
                            MainHandler.handler.post(
                                RangeAdRunnable(fragment, firstVisibleItem, lastVisibleItem)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.scrollingDown = (dy > 0)
    }
}
