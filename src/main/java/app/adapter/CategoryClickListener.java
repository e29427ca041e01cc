/*
 * Opens CategoryActivity for one category when its row is clicked, passing the category under the
 * "category" extra. The owner adapter supplies the context used to start the activity.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.cynovia.freeapp.whatsapp.link.group.wagroup.CategoryActivity;
import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter owner;
    public final WaCategory category;

    @Override
    public final void onClick(View view) {
        CategoryAdapter categoryAdapter = this.owner;
        WaCategory category = this.category;
        Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(category, "$waGroup");

        Intent intent = new Intent(categoryAdapter.context, CategoryActivity.class);
        intent.putExtra("category", category);
        // Required because the adapter's context may not be an Activity, and starting an activity
        // from a non-activity context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        categoryAdapter.context.startActivity(intent);
    }

    public CategoryClickListener(CategoryAdapter owner, WaCategory category) {
        this.owner = owner;
        this.category = category;
    }
}
