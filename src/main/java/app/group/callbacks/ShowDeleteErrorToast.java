/*
 * Turns a failed deletion's exception into a toast message when invoked as a coroutine block.
 */
package app.group.callbacks;

import android.widget.Toast;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication;
import com.freeapp.telegram.grouplink.unlimited.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows, on the main dispatcher, why recording a deletion failed.
 */
public final class ShowDeleteErrorToast implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final Exception error;

   public ShowDeleteErrorToast(Exception error) {
      this.error = error;
   }

   @Override
   public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      // The exception's message is the string's only argument, and no fallback replaces a null
      // message.
      String text = MainApplication.context.getString(R.string.group_delete_failed, error.getMessage());
      Toast.makeText(MainApplication.context, text, Toast.LENGTH_SHORT).show();
      // Returns Unit at once, so the launching coroutine ends right after the toast is shown.
      return Unit.INSTANCE;
   }
}
