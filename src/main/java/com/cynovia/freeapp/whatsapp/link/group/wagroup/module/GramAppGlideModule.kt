package com.cynovia.freeapp.whatsapp.link.group.wagroup.module

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import i3.a_2
import java.io.InputStream
import loader.ImageReferenceLoader
import storage.ImageReference

class GramAppGlideModule : a_2() {

    override fun b(context: Context, glide: Glide, registry: Registry) {
        // ImageReferenceLoader.Factory is passed with ImageReference as the model type and
        // InputStream as the data type.
        registry.a(ImageReference::class.java, InputStream::class.java, ImageReferenceLoader.Factory())
    }
}
