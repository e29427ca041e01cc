/*
 * Passes each successful result, cast to pa.a_2, to the helper's cacheGroups under the fixed
 * RealtimeDBHelper.GROUP_LIST key, together with the callback and the timestamp captured when the
 * listener was created.
 */
package app.group.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

public final class GroupListSuccessAltListener implements OnSuccessListener {
   public final RealtimeDBHelper repository;
   public final RealtimeDBHelper.GroupCallback callback;
   /**
    * Captured at construction and forwarded unchanged; it does not reflect when the result
    * arrived.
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

   public GroupListSuccessAltListener(RealtimeDBHelper repository, RealtimeDBHelper.GroupCallback callback, long timestamp) {
      this.repository = repository;
      this.callback = callback;
      this.timestamp = timestamp;
   }
}
