/*
 * Glide decoder that wraps an already decoded Drawable in a GenericDrawableResource. It claims
 * every source, and a null drawable yields null instead of a resource.
 */
package app.decoder;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public class DrawableDecoder implements ResourceDecoder {
    public DrawableDecoder() {
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        Drawable drawable = (Drawable) source;
        if (drawable != null) {
            return new GenericDrawableResource(drawable);
        } else {
            return null;
        }
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        return true;
    }
}
