/*
 * Wraps one group deletion as a suspend block that takes a CoroutineScope.
 */
package app.adapter

import kotlinx.coroutines.CoroutineScope
import model.WaGroup

/**
 * Deletes the long-pressed group of the edit mode list (see deleteGroup).
 */
class GroupLongClickAction(
    private val group: WaGroup,
    private val adapter: GroupAdapter,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; deleteGroup runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        deleteGroup(group, adapter, position)
    }
}
