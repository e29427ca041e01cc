package app.group.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import entity.WaGroup;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import of.a1_2;
import of.g1_2;
import of.z0_2;

/**
 * One success listener for three uses, chosen by kind. The payload type must match the kind: 0
 * takes a WaGroup, 1 takes a ua.l0_2.a_2, and any other kind takes a TaskCompletionSource.
 */
public final class MultiSuccessListener implements OnSuccessListener {
   public final int kind;
   public final Object payload;

   @Override
   public final void onSuccess(Object result) {
      switch (this.kind) {
         case 0: {
            WaGroup group = (WaGroup) this.payload;
            of.u_2 defaultDispatcher = of.h0_2.a;
            a1_2 mainDispatcher = uf.j_2.a;
            ShowDeleteToast block = new ShowDeleteToast(group, null);
            CoroutineStart start = CoroutineStart.DEFAULT;
            // launch the block on the main dispatcher without a parent job
            af.e_2 context = of.s_2.a(EmptyCoroutineContext.INSTANCE, mainDispatcher, true);
            of.u_2 fallbackDispatcher = of.h0_2.a;
            if (context != fallbackDispatcher && context.get(af.d_2.a_2.a) == null) {
               context = context.plus(fallbackDispatcher);
            }
            g1_2 coroutine;
            if (start.isLazy()) {
               coroutine = new z0_2(context, block);
            } else {
               coroutine = new g1_2(context, true);
            }
            start.invoke(block, coroutine, coroutine);
            break;
         }
         // The task result is ignored here. The handler receives null.
         case 1: {
            ua.l0_2.a_2 handler = (ua.l0_2.a_2) this.payload;
            ((ua.c_2) handler).a(null);
            break;
         }
         // Passes the result on unchanged. setResult throws if the source has already completed.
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
