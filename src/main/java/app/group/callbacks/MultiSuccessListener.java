/*
 * One success listener whose kind decides the payload's type and its use. Kind 0 schedules
 * ShowDeleteToast for a WaGroup on the main dispatcher. Kind 1 calls a(null) on the payload as
 * ua.c_2. Any other kind completes a TaskCompletionSource with the result, and only this branch
 * passes the result on.
 */
package app.group.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import model.WaGroup;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class MultiSuccessListener implements OnSuccessListener {
   /**
    * The payload's runtime type must match kind, or the cast in onSuccess throws
    * ClassCastException.
    */
   public final int kind;
   public final Object payload;

   @Override
   public final void onSuccess(Object result) {
      switch (this.kind) {
         case 0: {
            WaGroup group = (WaGroup) this.payload;
            // launch the block on the main dispatcher without a parent job
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowDeleteToast(group));
            break;
         }
         case 1: {
            ua.l0_2.a_2 handler = (ua.l0_2.a_2) this.payload;
            ((ua.c_2) handler).a(null);
            break;
         }
         default:
            ((TaskCompletionSource) this.payload).setResult(result);
            break;
      }

   }

   public MultiSuccessListener(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

}
