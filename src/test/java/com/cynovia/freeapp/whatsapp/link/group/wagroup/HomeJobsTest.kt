/*
 * Robolectric tests that run MainActivity against a fixed list of groups and check the home list,
 * paging, search, joining and the ad flows. Each test calls start(). start() keeps the value read
 * through groupList.a() in savedGroups and hands groupList.l the records built by groups(). It
 * then commits the requested booleans to the "wa_group" preferences before MainActivity is built,
 * and returns once waitFor sees rows in the home adapter and a closed loading dialog. restoreState
 * hands savedGroups back to groupList.l, so every test starts from the groups that were there
 * before.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup

import ads.AdManager
import ads.AppOpenAdCallback
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.group.callbacks.RealtimeDBHelper
import app.home.support.HomeDataCallback
import com.cynovia.freeapp.whatsapp.link.group.wagroup.db.AppDatabase
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.home.HomeFragment
import com.freeapp.telegram.grouplink.unlimited.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import prefs.AdPlaceholder
import java.time.Duration

/**
 * Start, home list, load more, search, joins from the list and ads, each started from MainActivity
 * under the manifest's MainApplication.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Taken once per test instance from the shared RealtimeDBHelper.instance, so start(), groups()
     * and restoreState all work on the same object.
     */
    private val groupList = RealtimeDBHelper.instance.database.i("wa_group_list")
    /**
     * Null until start() has run; it holds the list's earlier value for restoreState.
     */
    private var savedGroups: Any? = null

    @Before
    fun freshState() {
        // Statics outlive a test: the preferences are reopened for this test's application, and
        // start() keeps the groups to put back afterwards.
        AdPlaceholder.prefs = null
        // Set again before every test so that a value left by an earlier test does not carry over.
        RealtimeDBHelper.instance.childKey = "wa_group_list"
    }

    @After
    fun restoreState() {
        AdPlaceholder.prefs = null
        groupList.l(savedGroups)
        // Idles the main looper so that work queued by this test runs before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls condition for at most about 10 s: each round sleeps 20 ms and then idles the main
     * looper, so work finished elsewhere and posted to the main looper gets run. A timeout fails
     * the test through assertTrue.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One last idle runs whatever the step that made condition true posted, so the caller's
        // assertions see a settled state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun groups(names: List<String>) {
        groupList.l(names.withIndex().associate { (i, name) ->
            "g%03d".format(i) to mapOf("name" to name, "image" to "", "desc" to "About $name", "cn_id" to 2)
        })
    }

    private fun start(names: List<String>, prefs: Map<String, Boolean> = emptyMap()): HomeFragment {
        val saved = groupList.a()
        shadowOf(Looper.getMainLooper()).idle()
        // The earlier value is read only after the idle above. It is kept so that restoreState can
        // hand it back after groups() has replaced the list.
        savedGroups = saved.result.f()
        groups(names)
        val edit = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("wa_group", 0).edit()
        prefs.forEach { (key, value) -> edit.putBoolean(key, value) }
        // commit() writes synchronously, so the flags are in place before MainActivity is built.
        edit.commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().pagerAdapter.homeFragment!!
        // Waits both for rows in the adapter and for a closed loading dialog, so that no test goes
        // on while the first load is still in progress.
        waitFor { home.adapter?.groups?.isNotEmpty() == true && home.loadingDialog?.isShowing == false }
        return home
    }

    /**
     * Rows with an empty link are left out, so the result lists only groups. One such row is the
     * ad row that homeListsGroupsCachesThemAndAddsAnAdRow finds at position 1.
     */
    private fun names(home: HomeFragment) = home.adapter!!.groups.filter { it.link.isNotEmpty() }.map { it.name }

    /**
     * The !! fails when the row at position has no bound view holder, for instance when it lies
     * off screen.
     */
    private fun joinButton(home: HomeFragment, position: Int): View =
        home._binding!!.groupList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.join_group)

    @Test
    fun startShowsThreeTabsAndPreloadsAds() {
        // Both are cleared first, so the asserts below count only ads loaded during this start.
        AdManager.nativeAdList.clear()
        AdManager.rewardedAd = null
        start(listOf("Tab Group"))
        val tabs = controller.get().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Home", "Categories", "Add group"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(AdManager.nativeAdList.size >= 10)
        assertNotNull(AdManager.rewardedAd)
        assertNotNull(AdManager.rewardedInterstitialAd)
        // A dismissed rewarded ad leaves its slot to a newly loaded one.
        val used = AdManager.rewardedAd!!
        used.show(controller.get()) {}
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(AdManager.rewardedAd)
        assertNotSame(used, AdManager.rewardedAd)
        // The pager gets a new fragment whenever it asks for a page again.
        val pager = controller.get().pagerAdapter
        assertNotSame(pager.createFragment(1), pager.createFragment(1))
    }

    @Test
    fun homeListsGroupsCachesThemAndAddsAnAdRow() {
        val home = start(listOf("Walrus Readers", "Walrus Chess", "Walrus Hikers"), mapOf("native_ad_in_list" to true))
        assertEquals(listOf("Walrus Readers", "Walrus Chess", "Walrus Hikers"), names(home))
        // With native_ad_in_list set, the adapter puts one ad row at position 1, which reports
        // view type 1 where group rows report 0.
        assertEquals(1, home.adapter!!.getItemViewType(1))
        assertNotNull(home.adapter!!.groups[1].nativeAd)
        // searchGroups finds all three by their shared word, so the listed groups were also
        // written to the AppDatabase.
        assertEquals(3, AppDatabase.getInstance().groupDao().searchGroups("Walrus").size)
        // A failed load closes the loading dialog too.
        home.loadingDialog!!.show()
        HomeDataCallback(home).onError("")
        assertFalse(home.loadingDialog!!.isShowing)
    }

    @Test
    fun loadMoreAppendsPagesUntilTheLastOne() {
        // 300 groups: the first load shows 150 of them.
        val home = start(List(300) { "Heron $it" })
        assertEquals(150, names(home).size)
        val layout = home._binding!!.refreshLayout
        layout.autoLoadMore()
        // One more load brings the list to 299, not 300, with "g149" stored as wa_group_key; the
        // last group comes only with the next load.
        waitFor { names(home).size == 299 }
        assertEquals((0 until 299).map { "Heron $it" }, names(home))
        assertEquals("g149", AdPlaceholder.prefs!!.getString("wa_group_key", null))
        // idleFor runs main-looper tasks that fall due within the next 3 s, so delayed work from
        // the first load-more runs before the second one starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        layout.autoLoadMore()
        waitFor { names(home).size == 300 }
        assertEquals("", AdPlaceholder.prefs!!.getString("wa_group_key", null))
        // One interstitial in all, as load_more_ad_count defaults to 1.
        assertEquals(1, home.adShownCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // isLoading is checked only after another 3 s of looper time, so delayed work that follows
        // the last page has run.
        assertFalse(layout.isLoading)
    }

    @Test
    fun searchListsCachedMatchesAndEmptyTextReloads() {
        val home = start(listOf("Quokka Club", "Otter Talk", "Quokka Photos"))
        val search = controller.get().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        // setQuery with submit false only changes the text, so the list follows the typed text
        // without any submit.
        search.setQuery("Quokka", false)
        waitFor { names(home).size == 2 }
        assertEquals(setOf("Quokka Club", "Quokka Photos"), names(home).toSet())
        search.setQuery("", false)
        // Clearing the text brings back the full list of three rather than an empty result.
        waitFor { names(home).size == 3 }
    }

    @Test
    fun joinOpensTheChooserAfterTheInterstitialOrTheDetail() {
        val home = start(listOf("Puffin Chat", "Puffin News"))
        val activity = shadowOf(controller.get())
        // With default prefs, the click starts the chooser at once; the wrapped intent's data is
        // the group's link built from its key "g000".
        joinButton(home, 0).performClick()
        val chooser = activity.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://t.me/g000", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        assertTrue(AdPlaceholder.prefs!!.getBoolean("clicked_join_group", false))

        AdPlaceholder.prefs!!.edit().putBoolean("show_full_ad_tab", true).commit()
        joinButton(home, 1).performClick()
        // show_full_ad_tab holds the chooser back: nothing starts on the click itself, and the
        // chooser for "g001" comes only once idle() has run the queued ad work.
        assertNull(activity.nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://t.me/g001", activity.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)

        AdPlaceholder.prefs!!.edit().putBoolean("show_detail", true).commit()
        // show_detail takes precedence over show_full_ad_tab, which is still true: the click goes
        // straight to GroupDetailActivity with the group's name as an extra.
        joinButton(home, 1).performClick()
        val detail = activity.nextStartedActivity
        assertEquals(GroupDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Puffin News", detail.getStringExtra("name"))
    }

    @Test
    fun appOpenAdShowsOverMainActivityWhenTheAppReturns() {
        // Runs the androidx-startup initializers as at app launch, which sets up
        // ProcessLifecycleOwner before start() builds the activity.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.freeapp.telegram.grouplink.unlimited.androidx-startup")
        start(listOf("Gannet Group"))
        // Application keeps its registered callbacks in the private field
        // mActivityLifecycleCallbacks. single() fails unless exactly one AppOpenManager is
        // registered there.
        val callbacks: List<Any> = ReflectionHelpers.getField(ApplicationProvider.getApplicationContext<Application>(), "mActivityLifecycleCallbacks")
        val manager = callbacks.filterIsInstance<AppOpenManager>().single()
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Earlier tests' applications left their managers observing the one process lifecycle.
        ReflectionHelpers.getField<Iterable<Map.Entry<Any, Any>>>(process, "observerMap").map { it.key }
            .filter { it is AppOpenManager && it !== manager }.forEach { process.removeObserver(it as AppOpenManager) }
        // The ad loaded at start is kept, so that the last assert can check it was replaced after
        // being shown.
        val ad = manager.appOpenAd
        assertNotNull(ad)
        // To the background and back; the process events are also sent directly, since other
        // tests' activities may still count as started.
        controller.pause().stop()
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        controller.start()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // The return to the foreground shows the ad at once over MainActivity, with an
        // AppOpenAdCallback as its full-screen callback.
        assertTrue(AppOpenManager.isShowingAd)
        assertTrue(ad.fullScreenContentCallback is AppOpenAdCallback)
        assertEquals(controller.get(), manager.currentActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppOpenManager.isShowingAd)
        assertNotSame(ad, manager.appOpenAd)
    }
}
