/*
 * Handles the result of a read made before adding the group keyed by groupKey. If
 * snapshot.a(groupKey).b() is true, the callback gets FALSE with the exist_group_error string and
 * nothing is written. Otherwise the image, name, added time and optional country are written under
 * GROUP_LIST/groupKey and mirrored, minus the time, under "c_<cn_id>"/groupKey. A success result
 * reaches the callback only through the image write's GroupAddCompleteListener; the name write
 * reports failures alone.
 */
package app.group.callbacks;

import android.app.Application;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication;
import com.freeapp.telegram.grouplink.unlimited.R;
import com.google.android.gms.tasks.OnSuccessListener;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

public final class GroupSaveListener implements OnSuccessListener {
   public final String groupKey;
   public final Function2 callback;
   public final RealtimeDBHelper repository;
   public final JSONObject groupJson;

   @Override
   public final void onSuccess(Object result) {
      String groupKey = this.groupKey;
      Function2 callback = this.callback;
      RealtimeDBHelper helper = this.repository;
      JSONObject groupJson = this.groupJson;
      pa.a_2 snapshot = (pa.a_2) result;
      if (snapshot.a(groupKey).b()) {
         Boolean added = Boolean.FALSE;
         Application application = MainApplication.application;
         callback.invoke(added, application.getString(R.string.exist_group_error));
      } else {
         pa.d_2 groupRef = helper.database.i(RealtimeDBHelper.GROUP_LIST).i(groupKey);
         groupRef.i("image").l(groupJson.optString("image")).addOnCompleteListener(new GroupAddCompleteListener(callback, helper));
         groupRef.i("name").l(groupJson.optString("name")).addOnFailureListener(new AddGroupFailureListener(callback, 0));
         // added_time is in milliseconds and has no listener attached.
         groupRef.i("added_time").l(System.currentTimeMillis());
         // optString with a null fallback yields null only when "cn" is absent, so the field is
         // then skipped rather than written as an empty string.
         String country = groupJson.optString("cn", null);
         if (country != null) {
            groupRef.i("cn").l(country);
         }

         // optInt returns 0 when "cn_id" is missing or not numeric, so such groups land under
         // "c_0"; e.g. cn_id 12 gives the path "c_12".
         int categoryId = groupJson.optInt("cn_id");
         pa.d_2 categoryRef = helper.database.i("c_" + categoryId).i(groupKey);
         categoryRef.i("image").l(groupJson.optString("image"));
         categoryRef.i("name").l(groupJson.optString("name"));
         String categoryCountry = groupJson.optString("cn", null);
         if (categoryCountry != null) {
            categoryRef.i("cn").l(categoryCountry);
         }

      }
   }

   public GroupSaveListener(String groupKey, Function2 callback, RealtimeDBHelper repository, JSONObject groupJson) {
      this.groupKey = groupKey;
      this.callback = callback;
      this.repository = repository;
      this.groupJson = groupJson;
   }
}
