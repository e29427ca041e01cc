/*
 * Shared instance that logs "updateGroupOk" under tag "db" when a task succeeds, ignoring the
 * result value.
 */
package app.group.callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class GroupUpdateSuccessListener implements OnSuccessListener {
   public static final GroupUpdateSuccessListener INSTANCE = new GroupUpdateSuccessListener();

   @Override
   public final void onSuccess(Object result) {
      Log.d("db", "updateGroupOk");
   }
}
