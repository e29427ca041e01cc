package app.group.callbacks;

import android.content.SharedPreferences;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication;
import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import local.AppDatabase;
import of.a1_2;
import of.g1_2;
import of.z0_2;
import prefs.AdPlaceholder;

/**
 * Compares the remote category version with the stored "cv". A newer remote version reloads
 * wa_category. Otherwise the locally stored categories are delivered on the main dispatcher.
 */
public final class CategoryVersionListener implements OnSuccessListener {
   public final RealtimeDBHelper repository;
   public final RealtimeDBHelper.CategoryCallback callback;

   @Override
   public final void onSuccess(Object result) {
      RealtimeDBHelper helper = this.repository;
      RealtimeDBHelper.CategoryCallback callback = this.callback;
      Number version = nf.i_2.M(String.valueOf(((pa.a_2) result).f()));
      // When version is null, neither branch runs and the callback is never invoked.
      if (version != null) {
         int remoteVersion = version.intValue();
         // Preferences are created once and then kept in a static field.
         if (AdPlaceholder.preferences == null) {
            AdPlaceholder.preferences = androidx.activity.f_2.b(MainApplication.application, "wa_group", 0);
         }

         SharedPreferences preferences = AdPlaceholder.preferences;
         // A missing "cv" counts as 0, so any positive remote version is loaded from the network
         // on first run.
         if (remoteVersion > preferences.getInt("cv", 0)) {
            helper.database.i("wa_category").a().addOnSuccessListener(new WaCategoryListener(remoteVersion, callback));
         } else {
            List<WaCategory> categories = AppDatabase.Companion.getInstance().waCategoryDao().getAll();
            of.u_2 defaultDispatcher = of.h0_2.a;
            a1_2 mainDispatcher = uf.j_2.a;
            CategoryListCoroutine block = new CategoryListCoroutine(callback, categories, null);
            CoroutineStart start = CoroutineStart.DEFAULT;
            // launch the block on the main dispatcher without a parent job
            af.e_2 context = of.s_2.a(EmptyCoroutineContext.INSTANCE, mainDispatcher, true);
            of.u_2 fallbackDispatcher = of.h0_2.a;
            // The fallback dispatcher is added only when the context is neither it nor holds an
            // af.d_2.a_2.a element.
            if (context != fallbackDispatcher && context.get(af.d_2.a_2.a) == null) {
               context = context.plus(fallbackDispatcher);
            }
            g1_2 coroutine;
            if (start.isLazy()) {
               coroutine = new z0_2(context, block);
            } else {
               coroutine = new g1_2(context, true);
            }
            start.invoke(block, coroutine, coroutine);
         }

      }
   }

   public CategoryVersionListener(RealtimeDBHelper repository, RealtimeDBHelper.CategoryCallback callback) {
      this.repository = repository;
      this.callback = callback;
   }
}
