/*
 * Success counterpart of the category update: logs the group name, category name and category id
 * under tag "db", does no UI work and ignores the task result.
 */
package app.group.callbacks;

import android.util.Log;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory;
import com.google.android.gms.tasks.OnSuccessListener;

import model.WaGroup;

public final class CategoryUpdateSuccessListener implements OnSuccessListener {
   public final WaGroup group;
   public final WaCategory category;

   @Override
   public final void onSuccess(Object result) {
      WaGroup group = this.group;
      WaCategory category = this.category;
      // Message shape is "updateCategory:<group name>_<category>_<id>_ok"; e.g. group "Fans",
      // category "Sports", id 3 give "updateCategory:Fans_Sports_3_ok".
      StringBuilder message = (new StringBuilder("updateCategory:")).append(group.name).append('_');
      String categoryName = category.getCategory();
      message = message.append(categoryName).append('_');
      int id = category.getId();
      Log.d("db", message.append(id).append("_ok").toString());
   }

   public CategoryUpdateSuccessListener(WaGroup group, WaCategory category) {
      this.group = group;
      this.category = category;
   }
}
