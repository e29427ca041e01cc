package app.group.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function2;

/**
 * Runs on completion. A failed image write passes FALSE with its message; a successful one passes
 * TRUE with an empty message and updates the time and the count.
 */
public final class GroupAddCompleteListener implements OnCompleteListener {
   public final Function2 callback;
   public final RealtimeDBHelper repository;

   @Override
   public final void onComplete(Task task) {
      Function2 callback = this.callback;
      RealtimeDBHelper helper = this.repository;
      if (!task.isSuccessful()) {
         callback.invoke(Boolean.FALSE, task.getException().getMessage());
         return;
      }
      callback.invoke(Boolean.TRUE, "");
      // Stores whole seconds, e.g. 12345 ms becomes 12.
      helper.database.i("group_time").l(System.currentTimeMillis() / 1000).addOnFailureListener(GroupFailureListener.ignoreListener);
      // Reads wa_user_add_group_count and hands the result to GroupCountListener.
      helper.database.i("wa_user_add_group_count").a().addOnSuccessListener(new GroupCountListener(helper, 0));
   }

   public GroupAddCompleteListener(Function2 callback, RealtimeDBHelper repository) {
      this.callback = callback;
      this.repository = repository;
   }
}
