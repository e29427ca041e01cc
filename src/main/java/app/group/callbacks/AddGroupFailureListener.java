package app.group.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function2;

/**
 * Kind 0 passes FALSE and the exception message to a Function2. Any other kind sends an empty error
 * to a GroupCallback.
 */
public final class AddGroupFailureListener implements OnFailureListener {
   public final int kind;
   public final Object payload;

   @Override
   public final void onFailure(Exception e) {
      switch (this.kind) {
         case 0:
            ((Function2) this.payload).invoke(Boolean.FALSE, e.getMessage());
            break;
         default:
            RealtimeDBHelper.GroupCallback callback = (RealtimeDBHelper.GroupCallback) this.payload;
            callback.onError("");
            break;
      }

   }

   public AddGroupFailureListener(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

}
