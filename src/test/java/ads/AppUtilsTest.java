/*
 * Checks three top-level helpers of AppUtilsKt under Robolectric, using a real wa_group
 * preferences file. putBooleanPref must store a flag that reads back, mapValue must give 10 for 5,
 * 2, 3 and 1, and concat must join its arguments' text, so a, 7 and b give a7b.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void putBooleanPrefStoresTheFlag() {
        SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("wa_group", Context.MODE_PRIVATE);
        AppUtilsKt.putBooleanPref(prefs, "clicked_join_group", true);
        assertTrue(prefs.getBoolean("clicked_join_group", false));
        assertEquals(10f, AppUtilsKt.mapValue(5f, 2f, 3f, 1f), 0f);
        assertEquals("a7b", AppUtilsKt.concat("a", 7, "b"));
    }
}
