/*
 * Chooses between refetching and caching for one group key. A zero from snapshot.d() stores
 * groupKey as the helper's childKey and calls fetchWaGroups with the captured start key and depth.
 * Otherwise the result goes to cacheGroups together with the key, the callback and the start time
 * fixed at construction.
 */
package app.group.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

public final class GroupKeyLoadListener implements OnSuccessListener {
   public final RealtimeDBHelper repository;
   public final String groupKey;
   public final RealtimeDBHelper.GroupCallback callback;
   public final String startKey;
   public final int depth;
   public final long startTime;

   @Override
   public final void onSuccess(Object result) {
      RealtimeDBHelper helper = this.repository;
      String groupKey = this.groupKey;
      RealtimeDBHelper.GroupCallback callback = this.callback;
      String startKey = this.startKey;
      int depth = this.depth;
      long startTime = this.startTime;
      pa.a_2 snapshot = (pa.a_2) result;
      if (snapshot.d() == 0L) {
         // Set on the shared helper before the fetch starts, so fetchWaGroups and later callers
         // observe the new key.
         helper.childKey = groupKey;
         helper.fetchWaGroups(callback, startKey, depth);
      } else {
         helper.cacheGroups(groupKey, callback, snapshot, startTime);
      }
   }

   public GroupKeyLoadListener(RealtimeDBHelper repository, String groupKey, RealtimeDBHelper.GroupCallback callback, String startKey, int depth, long startTime) {
      this.repository = repository;
      this.groupKey = groupKey;
      this.callback = callback;
      this.startKey = startKey;
      this.depth = depth;
      this.startTime = startTime;
   }
}
