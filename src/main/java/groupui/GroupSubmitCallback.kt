/*
 * Adapts a two-argument result function into a post on the fragment's handler, where an
 * AddResultRunnable carries the outcome on to the fragment.
 */
package groupui

import app.groupui.AddResultRunnable
import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.AddGroupFragment

/**
 * The result of adding a group (added, or the message why not), posted to the Add group tab.
 */
class GroupSubmitCallback(private val fragment: AddGroupFragment) : (Boolean, String) -> Unit {
    override fun invoke(added: Boolean, message: String) {
        fragment.handler.post(AddResultRunnable(fragment, added, message))
    }
}
