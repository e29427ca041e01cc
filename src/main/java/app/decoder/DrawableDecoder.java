package app.decoder;

import android.graphics.drawable.Drawable;

import java.io.IOException;

import s2.Options;
import s2.ResourceDecoder;

import u2.Resource;

public class DrawableDecoder implements ResourceDecoder {
    public DrawableDecoder() {
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        Drawable drawable = (Drawable) source;
        // A null source yields no resource rather than an exception.
        if (drawable != null) {
            return new GenericDrawableResource(drawable);
        } else {
            return null;
        }
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        // Every source is accepted. A non-Drawable source fails with ClassCastException in decode.
        return true;
    }
}
