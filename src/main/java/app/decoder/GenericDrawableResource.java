/*
 * Drawable resource with no release work, whose class and size come from the wrapped drawable.
 */
package app.decoder;

import android.graphics.drawable.Drawable;

public final class GenericDrawableResource extends DrawableResource<Drawable> {
    public GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Counts 4 bytes per pixel and never reports less than 1: a 0×50 or −1×50 drawable yields
        // 1 instead of 0 or −200.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
