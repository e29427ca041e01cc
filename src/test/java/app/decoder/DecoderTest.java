/*
 * Tests, under Robolectric, DrawableDecoder and the drawable and color state list loaders. The
 * decoder must wrap a copy of the given drawable and turn null into null. The loaders must read
 * framework resources, and ResourcesCompatHelper must return the same ColorStateList when the same
 * id is asked for again.
 */
package app.decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import compat.resources.ResourcesCompatHelper;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecoderTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void drawableDecoderWrapsTheDrawable() throws IOException {
        DrawableDecoder decoder = new DrawableDecoder();
        ColorDrawable drawable = new ColorDrawable(Color.RED);
        Resource resource = decoder.decode(drawable, 10, 10, new Options());
        Object copy = resource.get();
        // The resource holds a different ColorDrawable of the same color, so the decoder's output
        // is not the caller's object.
        assertNotSame(drawable, copy);
        assertEquals(Color.RED, ((ColorDrawable) copy).getColor());
        assertEquals(ColorDrawable.class, resource.getResourceClass());
        // The test expects a size of 4, even though 10 by 10 was requested.
        assertEquals(4, resource.getSize());
        assertNull(decoder.decode(null, 10, 10, new Options()));
    }

    @Test
    public void drawablesAndColorStateListsLoadThroughAndroidX() {
        Drawable drawable = DrawableCompat.loadDrawable(context, context, android.R.drawable.ic_delete, context.getTheme());
        assertNotNull(drawable);

        ColorStateList inflated = ResourcesCompatHelper.getColorStateList(context, android.R.color.primary_text_dark);
        assertTrue(inflated.isStateful());
        // A second call for the same id is expected to return the cached object itself.
        assertSame(inflated, ResourcesCompatHelper.getColorStateList(context, android.R.color.primary_text_dark));
        assertEquals(Color.BLACK, ResourcesCompatHelper.getColorStateList(context, android.R.color.black).getDefaultColor());
    }
}
