/*
 * Runs as a coroutine block: it fetches the group through the repository, then switches to the
 * main dispatcher to call onSuccess or onError on the fragment.
 */
package fetch

import com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.AddGroupFragment
import com.freeapp.telegram.grouplink.unlimited.R
import data.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the group page of url (on the dispatcher it is launched on) and hands the group, or
 * the group_url_invalid message, to the Add group tab on the main thread.
 */
class UrlResolver(
    private val repository: Repository,
    private val url: String,
    private val fragment: AddGroupFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any throwable from the fetch, an IOException included, becomes null, so a failed request
        // and a page without a group end in the same message.
        val group = runCatching { repository.fetchGroup(url) }.getOrNull()
        withContext(Dispatchers.Main) {
            if (group != null) {
                fragment.onSuccess(group)
            } else {
                fragment.onError(fragment.context?.getString(R.string.group_url_invalid))
            }
        }
    }
}
