/*
 * Callback that ignores its Boolean argument and opens the group's link through
 * GroupAdapter.joinGroup.
 */
package app.adapter

import model.WaGroup

class JoinGroupAction(
    private val adapter: GroupAdapter, private val group: WaGroup
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        GroupAdapter.joinGroup(adapter, group.link)
    }
}
