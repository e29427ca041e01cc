/*
 * On a failed category update, schedules ShowCategoryFailureCoroutine with the group and category
 * on the main dispatcher, then logs the failure under tag "db". The launch only schedules the
 * block, so onFailure returns without waiting for it, and the log line is written from the
 * listener's own thread.
 */
package app.group.callbacks;

import android.util.Log;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory;
import com.google.android.gms.tasks.OnFailureListener;

import model.WaGroup;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CategoryUpdateFailureListener implements OnFailureListener {
   public final WaGroup group;
   public final WaCategory category;

   @Override
   public final void onFailure(Exception it) {
      WaGroup group = this.group;
      WaCategory category = this.category;
      // launch the block on the main dispatcher without a parent job
      BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowCategoryFailureCoroutine(group, category));
      // Builds "updateCategory:<group name>_<category>_failed"; e.g. group "Fans" and category
      // "Sports" give "updateCategory:Fans_Sports_failed". Unlike the success log, the category id
      // is left out.
      StringBuilder message = (new StringBuilder("updateCategory:")).append(group.name).append('_');
      String categoryName = category.getCategory();
      Log.d("db", message.append(categoryName).append("_failed").toString());
   }

   public CategoryUpdateFailureListener(WaGroup group, WaCategory category) {
      this.group = group;
      this.category = category;
   }
}
