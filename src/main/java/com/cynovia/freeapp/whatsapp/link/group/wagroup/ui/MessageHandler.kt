/*
 * A Handler on the given Looper that only defers to the base class.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup.ui

import android.os.Handler
import android.os.Looper
import android.os.Message

class MessageHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
    }
}
