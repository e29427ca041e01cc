/*
 * Applies a chosen category to a group, after checking the result of a read of that group.
 */
package app.group.callbacks;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory;
import com.google.android.gms.tasks.OnSuccessListener;

import model.WaGroup;

/**
 * Reads wa_group_list/<key>. When the group is there, its cn and cn_id become the chosen category,
 * and so does the category of the group shown.
 */
public final class SetWaCategoryListener implements OnSuccessListener {
   public final WaCategory category;
   public final RealtimeDBHelper repository;
   public final WaGroup group;

   public SetWaCategoryListener(WaCategory category, RealtimeDBHelper repository, WaGroup group) {
      this.category = category;
      this.repository = repository;
      this.group = group;
   }

   @Override
   public final void onSuccess(Object result) {
      if (((pa.a_2) result).b()) {
         pa.d_2 groupRef = repository.database.i("wa_group_list").i(group.key);
         // The cn write has no listeners; only the outcome of the cn_id write is reported.
         groupRef.i("cn").l(category.getCategory());
         groupRef.i("cn_id").l(category.getId())
                 .addOnSuccessListener(GroupUpdateSuccessListener.INSTANCE)
                 .addOnFailureListener(GroupUpdateFailureListener.INSTANCE);
         // This is done without waiting for the writes, so the local group changes even if they
         // later fail.
         group.category = category.getId();
      }
   }
}
