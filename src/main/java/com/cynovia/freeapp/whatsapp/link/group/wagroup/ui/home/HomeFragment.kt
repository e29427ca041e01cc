/*
 * Lists groups from RealtimeDBHelper, with load-more paging, search and a native ad card.
 * onCreateView binds the layout into a HomeLayout that contains a nested AdContainerBinding.
 * onViewCreated reads the "native_ad_in_list" flag and sets up the adapter, the scroll listeners
 * and load-more. It then shows a loading dialog and fetches the first page starting at the stored
 * "wa_group_key". Callbacks such as SearchResultCallback fill the adapter and close the dialog
 * through the companion helpers. loadNativeAd re-posts refreshAdRunnable every 15 seconds while
 * the fragment is started, and onStop cancels that.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.home

import app.adapter.GroupAdapter
import ads.AdManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.group.callbacks.RealtimeDBHelper
import com.freeapp.telegram.grouplink.unlimited.R
import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication
import com.cynovia.freeapp.whatsapp.link.group.wagroup.db.AppDatabase
import com.google.android.gms.ads.nativead.NativeAdView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dialog.LoadingDialog
import app.home.support.AdPreloadScrollListener
import app.home.support.AdScrollListener
import app.home.support.DataLoadCallback
import app.home.support.HomeDataCallback
import app.home.support.HomeViewModel
import app.home.support.SafeAdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.MainHandler
import databinding.AdContainerBinding
import helpers.NativeAdBinder
import layouts.HomeLayout
import model.WaGroup
import prefs.AdPlaceholder

class HomeFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses in onViewCreated and in the ad
     * callback expect the view to exist.
     */
    var _binding: HomeLayout? = null
    var adapter: GroupAdapter? = null
    /**
     * Created once per fragment instance and reused if the view is recreated; dismissDialog closes
     * it.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * A single fixed instance, so removeCallbacks can find and cancel the pending refresh; a fresh
     * lambda each time could not be removed.
     */
    val refreshAdRunnable = Runnable {
        loadNativeAd()
    }
    var isScrolling = false
    var scrollingDown = false
    var adShownCount = 0
    /**
     * Starts as true, but onViewCreated overwrites it from prefs with a default of false, so list
     * ads are off unless the pref is set.
     */
    var showNativeAd = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ViewModelProvider(this).get(HomeViewModel::class.java)
        val inflate = inflater.inflate(R.layout.fragment_home, container, false)
        // Bind the views of fragment_home, failing on the first one that is missing
        var missingId = R.id.ad_container
        val adContainer = ViewBindings.findChildViewById<View>(inflate, R.id.ad_container)
        if (adContainer != null) {
            // Each step sets missingAdId before its lookup, so the throw names the first missing
            // child: for example, if ad_icon is absent, missingAdId is ad_icon when the chain
            // breaks.
            var missingAdId = R.id.ad_button
            val adButton = ViewBindings.findChildViewById<AppCompatButton>(adContainer, R.id.ad_button)
            if (adButton != null) {
                missingAdId = R.id.ad_description
                val adDescription = ViewBindings.findChildViewById<TextView>(adContainer, R.id.ad_description)
                if (adDescription != null) {
                    missingAdId = R.id.ad_icon
                    val adIcon = ViewBindings.findChildViewById<ImageView>(adContainer, R.id.ad_icon)
                    if (adIcon != null) {
                        missingAdId = R.id.ad_tips
                        val adTips = ViewBindings.findChildViewById<TextView>(adContainer, R.id.ad_tips)
                        if (adTips != null) {
                            missingAdId = R.id.ad_title
                            val adTitle = ViewBindings.findChildViewById<TextView>(adContainer, R.id.ad_title)
                            if (adTitle != null) {
                                missingAdId = R.id.native_ad_view
                                val nativeAdView = ViewBindings.findChildViewById<NativeAdView>(adContainer, R.id.native_ad_view)
                                if (nativeAdView != null) {
                                    val adContainerBinding = AdContainerBinding(
                                        adContainer as FrameLayout, adButton, adDescription, adIcon, adTips, adTitle, nativeAdView
                                    )
                                    // Once the ad container is bound, missingId moves through
                                    // group_list, native_ad_card and refreshLayout, and a null at
                                    // any of them reaches the throw just below.
                                    missingId = R.id.group_list
                                    val groupList = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.group_list)
                                    if (groupList != null) {
                                        missingId = R.id.native_ad_card
                                        val nativeAdCard = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.native_ad_card)
                                        if (nativeAdCard != null) {
                                            missingId = R.id.refreshLayout
                                            val refreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(inflate, R.id.refreshLayout)
                                            if (refreshLayout != null) {
                                                _binding = HomeLayout(
                                                    inflate as ConstraintLayout, adContainerBinding, groupList, nativeAdCard, refreshLayout
                                                )
                                                return inflate
                                            }
                                        }
                                    }
                                    throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a child of ad_container is missing; the name is looked up through
            // adContainer's resources.
            throw NullPointerException("Missing required view with ID: " + adContainer.resources.getResourceName(missingAdId))
        }
        // Reached only when ad_container itself is missing, while missingId still holds that id.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // A delay of 0 runs the load on a later pass of the main loop, after onStart returns;
        // unlike the call in onViewCreated, it does not check showNativeAd.
        MainHandler.handler.postDelayed({
            loadNativeAd()
        }, 0)
    }

    override fun onStop() {
        super.onStop()
        // Stops the 15-second refresh chain while the fragment is not visible; the lambda posted
        // in onStart is a separate object and is not removed here.
        MainHandler.handler.removeCallbacks(refreshAdRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // AdPlaceholder.prefs is a shared static, created on first use from the application
        // context.
        if (AdPlaceholder.prefs == null)
            AdPlaceholder.prefs = MainApplication.context!!.getSharedPreferences("wa_group", Context.MODE_PRIVATE)

        showNativeAd = AdPlaceholder.prefs!!.getBoolean("native_ad_in_list", false)

        val layoutManager = LinearLayoutManager(requireContext())
        _binding!!.groupList.layoutManager = layoutManager
        adapter = GroupAdapter(requireActivity())
        _binding!!.groupList.adapter = adapter
        // Listeners are called in the order they were added, so this one runs before the
        // AdScrollListener added further down.
        _binding!!.groupList.addOnScrollListener(AdPreloadScrollListener())

        //Refresh
        _binding!!.refreshLayout.setEnableRefresh(false)
        // Pull-to-refresh is off, so load-more is the only gesture that fetches more groups: the
        // page from the list's last group, whose key DataLoadCallback stores as "wa_group_key".
        _binding!!.refreshLayout.setOnLoadMoreListener { refreshlayout ->
            val item = adapter!!.groups.last()
            // last() needs at least one group in the adapter and throws on an empty list; the key
            // of the last item sets where the next page starts.
            RealtimeDBHelper.getInstance().fetchWaGroups(DataLoadCallback(this, item), item.key, 0)
        }

        // Reuses the existing dialog when the view is recreated, rather than building a second
        // one.
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(requireContext())
        loadingDialog?.show()

        val homeDataCallback = HomeDataCallback(this)
        if (AdPlaceholder.prefs == null)
            AdPlaceholder.prefs = MainApplication.context!!.getSharedPreferences("wa_group", Context.MODE_PRIVATE)
        // The first page starts at the saved key, which is "" when nothing has been stored.
        RealtimeDBHelper.getInstance().fetchWaGroups(
            homeDataCallback,
            AdPlaceholder.prefs!!.getString("wa_group_key", "")!!
        )

        _binding!!.groupList.addOnScrollListener(AdScrollListener(this, layoutManager))

        // Posting delays the ad load until setup has finished, and it runs only when the list-ad
        // flag is on.
        MainHandler.handler.post {
            if (showNativeAd)
                loadNativeAd()
        }
    }

    companion object {
        /**
         * activity is checked before requireActivity, so requireActivity won't throw on a detached
         * fragment.
         */
        fun dismissDialog(fragment: HomeFragment) {
            if (fragment.activity == null || fragment.requireActivity().isFinishing) return
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog!!.dismiss()
            }
        }

        /**
         * Asks for the search_native_ad unit with a SafeAdCallback holding the fragment and the
         * list; an exception thrown while asking is printed, not passed on.
         */
        fun loadNativeAdForList(fragment: HomeFragment, groupList: List<WaGroup>) {
            try {
                AdManager.getNativeAd(R.string.search_native_ad,
                    SafeAdCallback(fragment, groupList))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Used by search for an empty query: it dismisses the dialog, replaces the adapter's groups
     * and, if enabled, requests a list ad. onError does nothing, so the adapter keeps what it had.
     */
    class SearchResultCallback(private val fragment: HomeFragment) :
        RealtimeDBHelper.GroupCallback {

        override fun onGroupsLoaded(dataList: List<WaGroup>) {
            dismissDialog(fragment)
            fragment.adapter?.replaceGroups(dataList)
            if (fragment.showNativeAd)
                loadNativeAdForList(fragment, dataList)
        }

        override fun onError(errorMessage: String) {
        }
    }

    /**
     * Runs on Dispatchers.IO in GlobalScope, which is not tied to the fragment's lifecycle. For
     * example, "" refetches everything through SearchResultCallback, while "abc" runs
     * searchGroups("abc") on the local DAO and then switches to Main to update the adapter.
     */
    fun search(name: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // An empty query reloads all groups, anything else searches the local cache
            if (TextUtils.isEmpty(name)) {
                RealtimeDBHelper.getInstance()
                    .fetchWaGroups(SearchResultCallback(this@HomeFragment))
            } else {
                val cachedGroupDao = AppDatabase.getInstance().groupDao()
                val groups: List<WaGroup> = cachedGroupDao.searchGroups(name)
                withContext(Dispatchers.Main) {
                    adapter?.replaceGroups(groups)
                    if (showNativeAd)
                        loadNativeAdForList(this@HomeFragment, groups)
                }
            }
        }
    }

    /**
     * The callback makes the card visible even when nativeAd is null; the container is filled only
     * when the ad is non-null.
     */
    fun loadNativeAd() {
        try {
            AdManager.getNativeAd(R.string.home_native_ad) { nativeAd ->
                try {
                    // Skips the update when the fragment is detached or its activity is finishing.
                    if (activity == null || requireActivity().isFinishing) return@getNativeAd
                    _binding!!.nativeAdCard.visibility = View.VISIBLE
                    if (nativeAd != null) {
                        val adContainerRoot = _binding!!.adContainer.root
                        NativeAdBinder.populate(nativeAd, adContainerRoot)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Removing before posting keeps at most one refresh pending. onStart and onViewCreated
            // can both call loadNativeAd, yet only one refresh is queued, 15000 ms later, and it
            // calls this method again.
            MainHandler.handler.removeCallbacks(refreshAdRunnable)
            MainHandler.handler.postDelayed(refreshAdRunnable, 15000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
