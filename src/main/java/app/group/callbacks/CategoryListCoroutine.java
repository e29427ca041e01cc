/*
 * A coroutine block built from a callback and its category list, so results read from Room can
 * reach the callback inside a launch.
 */
package app.group.callbacks;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Delivers the categories read from Room to the callback, launched on the main dispatcher.
 */
public final class CategoryListCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final RealtimeDBHelper.CategoryCallback callback;
   public final List<WaCategory> categories;

   public CategoryListCoroutine(RealtimeDBHelper.CategoryCallback callback, List<WaCategory> categories) {
      this.callback = callback;
      this.categories = categories;
   }

   @Override
   public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      // Calls the callback directly and returns Unit.INSTANCE at once. Nothing suspends, so the
      // continuation is never used.
      callback.onCategoriesLoaded(categories);
      return Unit.INSTANCE;
   }
}
