/*
 * Refills the shared native ad pool each time a list comes to rest; movement itself is ignored.
 */
package app.home.support

import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import com.freeapp.telegram.grouplink.unlimited.R

class AdPreloadScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // With three ads pooled, a stop triggers a load; with four or more it does nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
            AdManager.nativeAdList.size < 4
        ) {
            AdManager.loadNativeAdsWithOptions(R.string.main_native_ad)
        }
    }
}
