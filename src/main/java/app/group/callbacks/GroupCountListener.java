/*
 * Success handler of a count read: it writes back the count it read plus one.
 */
package app.group.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Kind 0 counts one more user-added group in wa_user_add_group_count; a missing count counts as 0.
 * A failed write is logged.
 */
public final class GroupCountListener implements OnSuccessListener {
   public final RealtimeDBHelper repository;
   public final int kind;

   public GroupCountListener(RealtimeDBHelper repository, int kind) {
      this.repository = repository;
      this.kind = kind;
   }

   @Override
   public final void onSuccess(Object result) {
      Object count = ((pa.a_2) result).f();
      // Any non-number becomes 0, including a missing value. So a read of 41 writes 42, and an
      // empty read writes 1.
      long added = count instanceof Number ? ((Number) count).longValue() : 0L;
      repository.database.i("wa_user_add_group_count").l(added + 1).addOnFailureListener(GroupFailureListener.logListener);
   }
}
