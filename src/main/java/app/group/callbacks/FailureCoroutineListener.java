package app.group.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import of.a1_2;
import of.g1_2;
import of.z0_2;

/**
 * Shared stateless listener. It launches ShowDeleteErrorToast with the exception on the main
 * dispatcher.
 */
public final class FailureCoroutineListener implements OnFailureListener {
   public static final FailureCoroutineListener INSTANCE = new FailureCoroutineListener();

   @Override
   public final void onFailure(Exception it) {
      RealtimeDBHelper helper = RealtimeDBHelper.placeholder;
      of.u_2 defaultDispatcher = of.h0_2.a;
      a1_2 mainDispatcher = uf.j_2.a;
      ShowDeleteErrorToast block = new ShowDeleteErrorToast(it, null);
      CoroutineStart start = CoroutineStart.DEFAULT;
      // launch the block on the main dispatcher without a parent job
      af.e_2 context = of.s_2.a(EmptyCoroutineContext.INSTANCE, mainDispatcher, true);
      of.u_2 fallbackDispatcher = of.h0_2.a;
      // The fallback dispatcher is added only when the context is neither it nor holds an
      // af.d_2.a_2.a element.
      if (context != fallbackDispatcher) {
         if (context.get(af.d_2.a_2.a) == null) {
            context = context.plus(fallbackDispatcher);
         }
      }
      g1_2 coroutine;
      // DEFAULT is never lazy, so the eager branch runs.
      if (start.isLazy()) {
         coroutine = new z0_2(context, block);
      } else {
         coroutine = new g1_2(context, true);
      }
      start.invoke(block, coroutine, coroutine);
   }
}
