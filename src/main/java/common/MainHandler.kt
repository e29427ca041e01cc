/*
 * Creates, on first access, a MessageHandler bound to the main looper.
 */
package common

import android.os.Handler
import android.os.Looper
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.MessageHandler

/**
 * One handler on the main looper, shared for posting and cancelling UI work.
 */
object MainHandler {
    @JvmField
    val handler: Handler = MessageHandler(Looper.getMainLooper())
}
