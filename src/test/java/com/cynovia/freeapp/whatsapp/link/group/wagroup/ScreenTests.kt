/*
 * Helpers shared by the screen tests. startMain runs the androidx-startup provider and then sets
 * up MainActivity. waitFor and idle drive the main looper, and prefs and read reach the
 * preferences and the database. Saved records the given paths and all preferences when it is made,
 * so restore() can put both back at the end of a test. prefs() uses the same static
 * AdPlaceholder.prefs on the same "wa_group" file as HomeJobsTest, so a test that resets it to
 * null gets a fresh handle here.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pa.FirebaseDatabase
import pa.d_2
import prefs.AdPlaceholder

/** Shared steps of the screen tests: the app's start, the waits for its work and the data. */
object ScreenTests {
    /**
     * A getter, so each use asks FirebaseDatabase.getInstance() anew.
     */
    val db: d_2 get() = FirebaseDatabase.getInstance().getReference()

    fun startMain(): MainActivity {
        // The provider goes first, as at app launch, so the androidx-startup initializers have run
        // before the activity is created.
        Robolectric.setupContentProvider(
            InitializationProvider::class.java, "com.freeapp.telegram.grouplink.unlimited.androidx-startup"
        )
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until done holds (IO work runs on other threads), 10 s at most. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // check throws IllegalStateException with "timed out" once 10 s have passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
        idle()
    }

    fun prefs(): SharedPreferences {
        // Opened lazily and kept in the static, so every later call returns the same object until
        // a test sets it back to null.
        if (AdPlaceholder.prefs == null) {
            AdPlaceholder.prefs = ApplicationProvider.getApplicationContext<Context>()
                .getSharedPreferences("wa_group", Context.MODE_PRIVATE)
        }
        return AdPlaceholder.prefs!!
    }

    /** The value at path in the database stand-in, null when there is none. */
    fun read(path: String): Any? {
        val task = db.i(path).a()
        idle()
        return task.result.f()
    }

    /** Keeps the values at paths and the prefs, so that restore() leaves them as they were. */
    class Saved(private vararg val paths: String) {
        /**
         * Read when Saved is made, so a Saved created at the start of a test holds the values from
         * before the test.
         */
        private val values = paths.map { read(it) }
        private val prefs = prefs().all

        fun restore() {
            paths.zip(values).forEach { (path, value) -> db.i(path).l(value) }
            idle()
            // At commit, clear() is applied before the puts, so keys added during the test are
            // removed and the kept ones come back.
            val editor = prefs().edit().clear()
            // Booleans and Ints keep their type; every other value is put back with putString of
            // its toString().
            prefs.forEach { (key, value) ->
                when (value) {
                    is Boolean -> editor.putBoolean(key, value)
                    is Int -> editor.putInt(key, value)
                    else -> editor.putString(key, value.toString())
                }
            }
            editor.commit()
        }
    }

    /**
     * The !! throws when the row at position has no bound view holder.
     */
    fun row(list: RecyclerView, position: Int, id: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
}
