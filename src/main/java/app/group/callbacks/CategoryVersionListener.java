/*
 * Decides where categories come from once a remote version value arrives. The result's f() value
 * is parsed as an int and compared with the "cv" int in the "wa_group" preferences. A newer remote
 * version starts a "wa_category" request handled by WaCategoryListener. Otherwise the locally
 * stored categories are read through AppDatabase and handed to the CategoryCallback on the main
 * dispatcher, so each result takes exactly one of the two routes.
 */
package app.group.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication;
import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory;
import com.cynovia.freeapp.whatsapp.link.group.wagroup.db.AppDatabase;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.text.StringsKt;
import prefs.AdPlaceholder;

public final class CategoryVersionListener implements OnSuccessListener {
   public final RealtimeDBHelper repository;
   public final RealtimeDBHelper.CategoryCallback callback;

   @Override
   public final void onSuccess(Object result) {
      RealtimeDBHelper helper = this.repository;
      RealtimeDBHelper.CategoryCallback callback = this.callback;
      // String.valueOf turns a null into "null", which toIntOrNull rejects, so a missing value
      // takes the outer else branch just as text like "v2" does.
      Number version = StringsKt.toIntOrNull(String.valueOf(((pa.a_2) result).f()));
      if (version != null) {
         int remoteVersion = version.intValue();
         // AdPlaceholder.prefs is a shared static, opened here on first use as the private
         // "wa_group" preferences file.
         if (AdPlaceholder.prefs == null) {
            AdPlaceholder.prefs = MainApplication.application.getSharedPreferences("wa_group", Context.MODE_PRIVATE);
         }

         SharedPreferences preferences = AdPlaceholder.prefs;
         // "cv" reads as 0 when never stored, so any positive remote version fetches on first run;
         // e.g. remote 7 against stored 5 fetches, remote 5 against stored 5 uses the local list.
         // This listener never writes "cv"; the remote version is only passed on to
         // WaCategoryListener.
         if (remoteVersion > preferences.getInt("cv", 0)) {
            helper.database.i("wa_category").a().addOnSuccessListener(new WaCategoryListener(remoteVersion, callback));
         } else {
            // The DAO read runs on whatever thread delivered onSuccess; only the callback delivery
            // is moved to the main dispatcher.
            List<WaCategory> categories = AppDatabase.getInstance().categoryDao().getAll();
            // launch the block on the main dispatcher without a parent job
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CategoryListCoroutine(callback, categories));
         }

      } else {
         // A missing or non-numeric remote version delivers the stored categories too.
         BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CategoryListCoroutine(callback, AppDatabase.getInstance().categoryDao().getAll()));
      }
   }

   public CategoryVersionListener(RealtimeDBHelper repository, RealtimeDBHelper.CategoryCallback callback) {
      this.repository = repository;
      this.callback = callback;
   }
}
