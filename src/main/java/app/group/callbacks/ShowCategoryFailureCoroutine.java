/*
 * Builds a failure message from a group and a category and shows it as a toast when invoked as a
 * coroutine block.
 */
package app.group.callbacks;

import android.widget.Toast;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication;
import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory;
import com.freeapp.telegram.grouplink.unlimited.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.WaGroup;

/**
 * Tells, on the main dispatcher, that the group could not be moved to the category.
 */
public final class ShowCategoryFailureCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final WaGroup group;
   public final WaCategory category;

   public ShowCategoryFailureCoroutine(WaGroup group, WaCategory category) {
      this.group = group;
      this.category = category;
   }

   @Override
   public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      // Uses the application context set in MainApplication.onCreate, so no activity is needed and
      // the toast can still appear after the screen has closed. The group name and the category
      // name fill the string's two arguments.
      String text = MainApplication.context.getString(R.string.category_update_failed, group.name, category.getCategory());
      Toast.makeText(MainApplication.context, text, Toast.LENGTH_SHORT).show();
      // Returns at once; nothing suspends.
      return Unit.INSTANCE;
   }
}
