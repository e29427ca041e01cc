/*
 * Resolves theme-aware colour state lists through a shared cache and fetches drawables through
 * AppCompat's resource manager. Lookups hold ResourcesUtil.CACHE_LOCK and check a per-id entry
 * under a (resources, theme) key. Entries built under another configuration or theme are dropped.
 * On a miss the resource is inflated from XML and cached. Plain colours and failed inflations are
 * left to the platform.
 */
package compat.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;

import androidx.core.content.res.ColorStateListInflaterCompat;

import resources.ResourcesUtil;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ResourcesCompatHelper {
    public static ColorStateList getColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesUtil.CacheKey key = new ResourcesUtil.CacheKey(resources, theme);
        Object cacheLock = ResourcesUtil.CACHE_LOCK;
        ColorStateList inflated;
        ColorStateList result;
        // The labelled block lets a valid hit leave the synchronized section early with result
        // set, while every other path falls through with result null.
        lookup: {
            synchronized (cacheLock) {
                SparseArray<ResourcesUtil.CacheEntry> entries = ResourcesUtil.COLOR_STATE_CACHE.get(key);
                inflated = null;
                if (entries != null && entries.size() > 0) {
                    ResourcesUtil.CacheEntry entry = entries.get(id);
                    if (entry != null) {
                        // A hit needs an equal configuration and the same theme, and a null theme
                        // matches only a stored hash of 0.
                        if (entry.configuration.equals(resources.getConfiguration())
                                && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                            result = entry.value;
                            break lookup;
                        }
                        // The stale entry is removed so that the slot can be refilled below.
                        entries.remove(id);
                    }
                }
                result = null;
            }
        }
        if (result == null) {
            // One TypedValue per thread is reused across calls instead of allocating a new one
            // each time.
            ThreadLocal<TypedValue> threadValue = ResourcesUtil.TYPED_VALUE;
            TypedValue value = threadValue.get();
            if (value == null) {
                value = new TypedValue();
                threadValue.set(value);
            }
            resources.getValue(id, value, true);
            int type = value.type;
            // Plain colour values (types 28..31) are not inflated from XML
            if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
                // The lock is not held while inflating, so two threads that miss at the same time
                // may both inflate the same id.
                XmlResourceParser xml = resources.getXml(id);
                try {
                    inflated = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (inflated != null) {
                synchronized (ResourcesUtil.CACHE_LOCK) {
                    WeakHashMap<ResourcesUtil.CacheKey, SparseArray<ResourcesUtil.CacheEntry>> cache = ResourcesUtil.COLOR_STATE_CACHE;
                    SparseArray<ResourcesUtil.CacheEntry> entries = cache.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        cache.put(key, entries);
                    }
                    // The entry records the configuration and theme it was built under, which the
                    // hit check above compares.
                    entries.append(id, new ResourcesUtil.CacheEntry(inflated, key.resources.getConfiguration(), theme));
                    result = inflated;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = ResourcesUtil.Api23Impl.getColorStateList(resources, id, theme);
            } else {
                // Below API 23 this framework call takes no theme.
                result = resources.getColorStateList(id);
            }
        }
        return result;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
