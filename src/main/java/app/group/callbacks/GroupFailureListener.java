/*
 * Failure listener with two behaviours chosen by kind: ignoreListener (kind 0) drops the exception
 * silently, while logListener and any other kind log its message under tag "db" as
 * "addFailure=<message>".
 */
package app.group.callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class GroupFailureListener implements OnFailureListener {
   public static final GroupFailureListener ignoreListener = new GroupFailureListener(0);
   public static final GroupFailureListener logListener = new GroupFailureListener(1);
   public final int kind;

   public GroupFailureListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onFailure(Exception it) {
      switch (this.kind) {
         case 0:
            return;
         default:
            Log.d("db", "addFailure=" + it.getMessage());
            return;
      }
   }
}
