/*
 * Loads a drawable by resource id, trying the AppCompat-aware helper first and falling back to the
 * framework ResourcesCompat loader. The helper path is disabled for the life of the process once
 * its class cannot be found. A themed request wraps the resource context in the given theme.
 * Without a theme, the fallback uses the resource context's own theme.
 */
package app.decoder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import compat.resources.ResourcesCompatHelper;

public final class DrawableCompat {

    /**
     * Volatile, so once any thread clears it, every later call on any thread skips the helper.
     */
    public static volatile boolean shouldCallAppCompatResources = true;

    public static Drawable loadDrawable(Context context, Context resContext, int id, Resources.Theme theme) {
        try {
            if (shouldCallAppCompatResources) {
                return ResourcesCompatHelper.getDrawable(
                        theme != null ? new ContextThemeWrapper(resContext, theme) : resContext, id);
            }
        } catch (NoClassDefFoundError e) {
            // The flag stays false, so the helper is never tried again; this call continues to the
            // framework loader below.
            shouldCallAppCompatResources = false;
        } catch (IllegalStateException e) {
            // An IllegalStateException for the app's own package is rethrown; for another
            // package's context the drawable is loaded through ContextCompat instead.
            if (context.getPackageName().equals(resContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(resContext, id);
        } catch (Resources.NotFoundException e) {
            // fall back to loading through the framework resources below
        }

        if (theme == null) {
            theme = resContext.getTheme();
        }
        return ResourcesCompat.getDrawable(resContext.getResources(), id, theme);
    }
}
