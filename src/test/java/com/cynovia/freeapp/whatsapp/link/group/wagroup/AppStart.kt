/*
 * plain turns the org.json seed into ordinary maps and lists before it is handed to the database,
 * and texts collects visible text from the view tree. The test then polls until the home list has
 * rows and a group icon holds a bitmap, pumping the main looper on each pass. Both waits share one
 * ten-second deadline.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.group.callbacks.RealtimeDBHelper
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import prefs.AdPlaceholder
import java.io.File

/**
 * Starts the app: MainActivity from the manifest, with the realtime database holding
 * stubs/realtime-db-seed.json; prints the home screen's visible texts and saves its picture to
 * target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    /**
     * Objects become maps keyed by their own keys and arrays become lists, recursively; anything
     * else, including JSONObject.NULL, is returned as is.
     */
    private fun plain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
        else -> value
    }

    /**
     * A view that is not shown is skipped along with all its children. Groups are walked in child
     * order, and blank TextViews add nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun start() {
        // Written again through the database API, so that earlier tests in the same run do not
        // change what the home screen shows.
        val seed = JSONObject(File("stubs/realtime-db-seed.json").readText())
        seed.keys().forEach { RealtimeDBHelper.instance.database.i(it).l(plain(seed.get(it))) }
        RealtimeDBHelper.instance.childKey = "wa_group_list"
        AdPlaceholder.prefs = null

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10000
        // itemCount is null while the home fragment or its adapter is not there yet. Each pass
        // sleeps 20 ms and then runs whatever the main looper has queued.
        while (activity.pagerAdapter.homeFragment?.adapter?.itemCount.let { it == null || it == 0 } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Glide loads the group icons from the storage stand-in through GramAppGlideModule.
        val icon = activity.findViewById<View>(com.freeapp.telegram.grouplink.unlimited.R.id.group_list)
            .findViewById<ImageView>(com.freeapp.telegram.grouplink.unlimited.R.id.image)
        while (icon.drawable !is BitmapDrawable && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A last pause and idle let work posted after the icon arrived settle before the screen is
        // drawn.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        val shown = texts(root)
        println("Home screen texts:")
        shown.forEach { println("  $it") }
        // The bitmap takes the decor view's laid-out size. At xhdpi, 2 px per dp, a view filling
        // the 360×640 dp screen gives a 720×1280 bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/app-start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")

        assertTrue(shown.containsAll(listOf("Home", "Categories", "Add group", "English Speaking Practice")))
        assertTrue(png.length() > 0)
        assertTrue(icon.drawable is BitmapDrawable)
    }
}
