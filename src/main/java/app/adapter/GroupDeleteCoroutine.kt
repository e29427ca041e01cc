/*
 * Deletes a group from the remote database's group list, from twenty category refs and from a
 * deletion list. It then deletes the group from the local Room table and finally from the
 * adapter's list on the main thread.
 */
package app.adapter

import app.group.callbacks.FailureCoroutineListener
import app.group.callbacks.MultiSuccessListener
import app.group.callbacks.RealtimeDBHelper
import com.cynovia.freeapp.whatsapp.link.group.wagroup.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.WaGroup

/**
 * The final step removes this group object from adapter.groups wherever it stands by then.
 */
suspend fun deleteGroup(group: WaGroup, adapter: GroupAdapter, position: Int) {

   with(RealtimeDBHelper.instance) {
        val waGroupList = database.i("wa_group_list")
            .i(group.link);
        waGroupList.k();
        // Refs are named c_1 through c_20, and each is visited under the group's link whether or
        // not the group was listed there.
        for (i in 1..20) {
            val ref = "c_$i";
            // Remove the group from every category list
            val cRef =
                database.i(ref).i(group.link)
            cRef.k();
        }

        // The listeners are only attached here; the local delete below runs without waiting for
        // them.
        database.i("group_del_list")
            .i(group.link)
            .l(group.link).addOnSuccessListener(MultiSuccessListener(group, 0))
            .addOnFailureListener(FailureCoroutineListener.INSTANCE);

      val groupDao = AppDatabase.getInstance().groupDao();
        groupDao.delete(group);

       // The list change and notify switch to Main because RecyclerView adapter updates must
       // happen on the UI thread.
       withContext(Dispatchers.Main) {
           adapter.groups.remove(group);
           adapter.notifyDataSetChanged();
       }

    }

}
