/*
 * Forwards every successful result, cast to pa.a_2, to cacheGroups under
 * RealtimeDBHelper.GROUP_LIST, along with the stored callback and the construction-time timestamp.
 */
package app.group.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

public final class GroupListSuccessListener implements OnSuccessListener {
   public final RealtimeDBHelper repository;
   public final RealtimeDBHelper.GroupCallback callback;
   /**
    * Set once by the constructor; the time the result arrives plays no part.
    */
   public final long timestamp;

   @Override
   public final void onSuccess(Object result) {
      RealtimeDBHelper helper = this.repository;
      RealtimeDBHelper.GroupCallback callback = this.callback;
      long timestamp = this.timestamp;
      pa.a_2 snapshot = (pa.a_2) result;
      helper.cacheGroups(RealtimeDBHelper.GROUP_LIST, callback, snapshot, timestamp);
   }

   public GroupListSuccessListener(RealtimeDBHelper repository, RealtimeDBHelper.GroupCallback callback, long timestamp) {
      this.repository = repository;
      this.callback = callback;
      this.timestamp = timestamp;
   }
}
