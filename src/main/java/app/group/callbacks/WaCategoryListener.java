/*
 * Handles the category read that a newer remote version triggers. It maps each child to a
 * WaCategory, caches the list, records the version and then passes the list on.
 */
package app.group.callbacks;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory;
import com.cynovia.freeapp.whatsapp.link.group.wagroup.db.AppDatabase;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

import prefs.AdPlaceholder;

/**
 * Reads wa_category, whose children hold id, category and image. The categories are stored in
 * Room and the remote version as "cv" before they reach the callback.
 */
public final class WaCategoryListener implements OnSuccessListener {
   public final int version;
   public final RealtimeDBHelper.CategoryCallback callback;

   public WaCategoryListener(int version, RealtimeDBHelper.CategoryCallback callback) {
      this.version = version;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      List<WaCategory> categories = new ArrayList<>();
      for (pa.a_2 child : ((pa.a_2) result).getChildren()) {
         // id has to be a number: a child without one throws before anything is stored.
         Number id = (Number) child.a("id").f();
         Object image = child.a("image").f();
         // A missing category becomes the text "null", and a missing image becomes an empty
         // string.
         categories.add(new WaCategory(id.intValue(), String.valueOf(child.a("category").f()), image == null ? "" : image.toString()));
      }
      // Rows go to Room before cv is saved, so a saved version always has its categories stored.
      AppDatabase.getInstance().categoryDao().insert(categories);
      // CategoryVersionListener has opened the preferences before this runs.
      AdPlaceholder.prefs.edit().putInt("cv", version).apply();
      callback.onCategoriesLoaded(categories);
   }
}
