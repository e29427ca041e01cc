/*
 * Failure listener whose kind selects the payload type. Kind 0 reports onError("") to a
 * GroupCallback and drops the exception. Any other kind fails a TaskCompletionSource with the same
 * exception, so whatever waits on its task sees the original cause.
 */
package app.group.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskErrorListener implements OnFailureListener {
   public final int kind;
   public final Object payload;

   @Override
   public final void onFailure(Exception e) {
      switch (this.kind) {
         case 0:
            RealtimeDBHelper.GroupCallback callback = (RealtimeDBHelper.GroupCallback) this.payload;
            callback.onError("");
            break;
         default:
            ((TaskCompletionSource) this.payload).setException(e);
            break;
      }

   }

   public TaskErrorListener(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

}
