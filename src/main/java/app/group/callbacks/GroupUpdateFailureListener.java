/*
 * Shared instance that logs "updateGroupFailed" under tag "db" on any task failure; the exception
 * and its message are discarded.
 */
package app.group.callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class GroupUpdateFailureListener implements OnFailureListener {
   public static final GroupUpdateFailureListener INSTANCE = new GroupUpdateFailureListener();

   @Override
   public final void onFailure(Exception it) {
      Log.d("db", "updateGroupFailed");
   }
}
