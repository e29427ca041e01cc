/*
 * Shows category rows in a RecyclerView, drawing any entry whose category text is "ad_key" as a
 * native ad slot instead. Callers fill categories directly, with adCategory as a ready-made ad
 * entry, and set nativeAd. The adapter makes no notify calls of its own, so callers must notify
 * after changing either one. View type 0 inflates the category layout and type 1 inflates the ad
 * layout, and binding branches the same way.
 */
package app.adapter

import helpers.NativeAdBinder
import ads.AdViewHolder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory
import com.freeapp.telegram.grouplink.unlimited.R
import com.google.android.gms.ads.nativead.NativeAd

class CategoryAdapter(@JvmField val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Category rows and the ad entry share this list, so item count and positions include the ad.
     */
    val categories: MutableList<WaCategory> = ArrayList()
    var nativeAd: NativeAd? = null
    val adCategory = WaCategory(0, "ad_key", "")


    override fun getItemViewType(position: Int): Int {
        // The test is on the name alone, so a real category named "ad_key" would also render as an
        // ad.
        return if (categories[position].category == "ad_key") {
            1 // ViewType for Ad
        } else {
            0 // ViewType for Category
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false)
            CategoryViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_category_ad, parent, false)
            AdViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = categories[position]
        if (getItemViewType(position) == 0) {
            val categoryViewHolder = holder as CategoryViewHolder
            // Every image form is cached on disk, and the placeholder shows while loading.
            Glide.with(context).load(category.image)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.dating_love)
                .into(categoryViewHolder.icon)
            categoryViewHolder.name.text = category.category
            categoryViewHolder.itemView.setOnClickListener(CategoryClickListener(this, category))
        } else {
            // With no ad loaded yet, the ad row keeps its inflated layout unfilled. A later notify
            // on that position fills it once nativeAd is set.
            if (nativeAd != null) {
                NativeAdBinder.populate(nativeAd!!, holder.itemView)
            }
        }

    }

    class CategoryViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(R.id.category_icon)
        val name: AppCompatTextView = view.findViewById(R.id.category_name)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

}
