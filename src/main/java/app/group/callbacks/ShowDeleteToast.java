/*
 * Confirms a recorded deletion with a short toast when invoked as a coroutine block.
 */
package app.group.callbacks;

import android.widget.Toast;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication;
import com.freeapp.telegram.grouplink.unlimited.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.WaGroup;

/**
 * Tells, on the main dispatcher, that the deletion of the group has been recorded.
 */
public final class ShowDeleteToast implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final WaGroup group;

   public ShowDeleteToast(WaGroup group) {
      this.group = group;
   }

   @Override
   public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      // The group's name fills group_deleted. The application context lets the toast appear even
      // after the screen that started the deletion is gone.
      String text = MainApplication.context.getString(R.string.group_deleted, group.name);
      Toast.makeText(MainApplication.context, text, Toast.LENGTH_SHORT).show();
      // Returns Unit at once; the continuation is never used.
      return Unit.INSTANCE;
   }
}
