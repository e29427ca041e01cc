/*
 * Registers a loader factory with Glide that turns ImageReference models into InputStream data, so
 * requests can load an ImageReference directly. append places it after Glide's built-in loaders.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup.module

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import loader.ImageReferenceLoader
import storage.ImageReference

@GlideModule
class GramAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(ImageReference::class.java, InputStream::class.java, ImageReferenceLoader.Factory())
    }
}
