/*
 * Adapts a task failure to a GroupCallback: the exception is dropped and onError always receives
 * an empty string, so the callback learns only that something failed, not why.
 */
package app.group.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

public final class CallbackErrorListener implements OnFailureListener {
   public final RealtimeDBHelper.GroupCallback callback;

   @Override
   public final void onFailure(Exception it) {
      RealtimeDBHelper.GroupCallback callback = this.callback;
      callback.onError("");
   }

   public CallbackErrorListener(RealtimeDBHelper.GroupCallback callback) {
      this.callback = callback;
   }
}
