/*
 * Forwards any task failure to a GroupCallback as onError with an empty string; the exception
 * itself is discarded, so the callback cannot tell one cause from another.
 */
package app.group.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

public final class CallbackFailureListener implements OnFailureListener {
   public final RealtimeDBHelper.GroupCallback callback;

   @Override
   public final void onFailure(Exception it) {
      RealtimeDBHelper.GroupCallback callback = this.callback;
      callback.onError("");
   }

   public CallbackFailureListener(RealtimeDBHelper.GroupCallback callback) {
      this.callback = callback;
   }
}
