/*
 * Shared, stateless failure listener that hands each exception to a ShowDeleteErrorToast coroutine
 * scheduled on the main dispatcher; onFailure returns as soon as the block is scheduled, not when
 * it finishes.
 */
package app.group.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class FailureCoroutineListener implements OnFailureListener {
   public static final FailureCoroutineListener INSTANCE = new FailureCoroutineListener();

   @Override
   public final void onFailure(Exception it) {
      // launch the block on the main dispatcher without a parent job
      BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowDeleteErrorToast(it));
   }
}
