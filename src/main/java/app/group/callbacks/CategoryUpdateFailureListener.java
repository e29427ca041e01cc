package app.group.callbacks;

import android.util.Log;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory;
import com.google.android.gms.tasks.OnFailureListener;

import entity.WaGroup;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import of.a1_2;
import of.g1_2;
import of.z0_2;

/**
 * On a failed category update, launches ShowCategoryFailureCoroutine on the main dispatcher, then
 * logs the group and category names.
 */
public final class CategoryUpdateFailureListener implements OnFailureListener {
   public final WaGroup group;
   public final WaCategory category;

   @Override
   public final void onFailure(Exception it) {
      WaGroup group = this.group;
      WaCategory category = this.category;
      of.u_2 defaultDispatcher = of.h0_2.a;
      a1_2 mainDispatcher = uf.j_2.a;
      ShowCategoryFailureCoroutine block = new ShowCategoryFailureCoroutine(group, category, null);
      CoroutineStart start = CoroutineStart.DEFAULT;
      // launch the block on the main dispatcher without a parent job
      af.e_2 context = of.s_2.a(EmptyCoroutineContext.INSTANCE, mainDispatcher, true);
      of.u_2 fallbackDispatcher = of.h0_2.a;
      // The fallback dispatcher is added only when the context is not already it and has no
      // af.d_2.a_2.a element.
      if (context != fallbackDispatcher) {
         if (context.get(af.d_2.a_2.a) == null) {
            context = context.plus(fallbackDispatcher);
         }
      }
      g1_2 coroutine;
      // DEFAULT is never lazy, so the eager branch is the one taken.
      if (start.isLazy()) {
         coroutine = new z0_2(context, block);
      } else {
         coroutine = new g1_2(context, true);
      }
      start.invoke(block, coroutine, coroutine);
      // Logging runs right after the launch call returns, not after the coroutine finishes.
      StringBuilder message = (new StringBuilder("updateCategory:")).append(group.name).append('_');
      String categoryName = category.getCategory();
      Log.d("db", message.append(categoryName).append("_failed").toString());
   }

   public CategoryUpdateFailureListener(WaGroup group, WaCategory category) {
      this.group = group;
      this.category = category;
   }
}
