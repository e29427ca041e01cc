/*
 * Routes a loaded result for one group key. When snapshot.d() is zero, the shared helper records
 * groupKey as childKey and calls fetchWaGroups with the saved start key and depth. Any other value
 * hands the result to cacheGroups with the key and the start time captured at construction. The
 * logic matches GroupKeyLoadListener line for line.
 */
package app.group.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

public final class GroupKeyLoadAltListener implements OnSuccessListener {
   public final RealtimeDBHelper repository;
   public final String groupKey;
   public final RealtimeDBHelper.GroupCallback callback;
   public final String startKey;
   public final int depth;
   /**
    * Fixed when the listener is built and passed to cacheGroups unchanged, so it does not reflect
    * when the result arrived.
    */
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
         // childKey is a field on the shared RealtimeDBHelper; it is written before fetchWaGroups
         // so that call, and any later one, sees groupKey.
         helper.childKey = groupKey;
         helper.fetchWaGroups(callback, startKey, depth);
      } else {
         helper.cacheGroups(groupKey, callback, snapshot, startTime);
      }
   }

   public GroupKeyLoadAltListener(RealtimeDBHelper repository, String groupKey, RealtimeDBHelper.GroupCallback callback, String startKey, int depth, long startTime) {
      this.repository = repository;
      this.groupKey = groupKey;
      this.callback = callback;
      this.startKey = startKey;
      this.depth = depth;
      this.startTime = startTime;
   }
}
