/*
 * Runs once per process, before any activity.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup

import ads.AdManager
import android.app.Application
import android.content.Context
import prefs.AdPlaceholder

/**
 * Sets the app-wide statics first, since AdManager and the preference holders read them, then
 * starts the app-open ads and the Mobile Ads SDK.
 */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // instance, context and application all refer to this application object.
        instance = this
        context = applicationContext
        application = this
        // The AppOpenManager is constructed but not stored.
        AppOpenManager(this)
        AdManager.initialize(AdPlaceholder())
    }

    companion object {
        @JvmField
        var instance: MainApplication? = null

        /**
         * lateinit: reading it before onCreate throws.
         */
        lateinit var context: Context

        lateinit var application: Application
    }
}
