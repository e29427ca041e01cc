/*
 * Lists groups in a RecyclerView, mixing group rows with native ad rows. In edit mode it also
 * shows a category picker and long-press handling on each group. Data enters through
 * replaceGroups, which also re-arms the single ad slot, or through appendGroups, and insertAd then
 * places at most one ad per load. A row counts as an ad when its link is empty or it carries a
 * native ad. joinGroup opens a group's link through a chooser and records the join in shared
 * preferences.
 */
package app.adapter

import ads.AdManager
import ads.AdViewHolder
import ads.putBooleanPref
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cynovia.freeapp.whatsapp.link.group.wagroup.MainApplication
import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory
import com.freeapp.telegram.grouplink.unlimited.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.button.MaterialButton
import com.skydoves.powerspinner.PowerSpinnerView
import de.hdodenhof.circleimageview.CircleImageView
import helpers.NativeAdBinder
import model.WaGroup
import prefs.AdPlaceholder
import storage.ImageStorage

class GroupAdapter(val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val groups: MutableList<WaGroup> = ArrayList()
    var categoryNames: MutableList<String> = ArrayList()
    var categories: MutableList<WaCategory> = ArrayList()
    var editMode = false
    /**
     * Read once at construction from the "icon_enable" preference, defaulting to true. A later
     * change to that preference only takes effect in a new adapter.
     */
    val iconEnabled: Boolean
    val storage: ImageStorage
    /**
     * Set once insertAd has added its row and cleared only by replaceGroups, so pages added by
     * appendGroups get no further ad.
     */
    var adInserted = false


    init {
        // The preferences handle is created lazily here or in joinGroup, whichever runs first, and
        // both use the same "wa_group" file.
        if (AdPlaceholder.prefs == null) {
            AdPlaceholder.prefs = MainApplication.context.getSharedPreferences("wa_group", Context.MODE_PRIVATE)
        }
        iconEnabled = AdPlaceholder.prefs!!.getBoolean(
            "icon_enable",
            true
        )
        storage = ImageStorage.getInstance()
    }

    fun replaceGroups(waGroup: List<WaGroup>) {
        groups.clear()
        groups.addAll(waGroup)
        adInserted = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun getItemViewType(position: Int): Int {
        // TextUtils.isEmpty also counts a null link as empty, so the blank placeholder row from
        // insertAd matches on either test.
        return if (TextUtils.isEmpty(groups[position].link)
            || groups[position].nativeAd != null
        ) {
            1 //Ad
        } else {
            0 // group
        }
    }

    fun insertAd(position: Int, nativeAd: NativeAd) {
        if (adInserted) return
        val adGroup = WaGroup("", "", "", "", "", 0)
        adGroup.nativeAd = nativeAd
        // The ad must land before an existing row. With 10 groups, position 3 puts it at index 3
        // and shifts the old row 3 to 4. Position 10 is ignored and adInserted stays false, so a
        // later call may try again.
        if (position < groups.size) {
            adInserted = true
            groups.add(position, adGroup)
            notifyItemInserted(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val group = groups[position]
        if (getItemViewType(position) == 0) {
            val groupViewHolder = holder as GroupViewHolder
            if (iconEnabled) {
                // Each icon is looked up in storage under the group's link plus ".jpg", so link
                // "abc" loads "abc.jpg".
                val ref = storage.getReference().child("${group.link}.jpg")
                Glide.with(activity).load(ref)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_telegram)
                    .into(groupViewHolder.image)
            } else {
                groupViewHolder.image.setImageResource(R.drawable.ic_telegram)
            }
            groupViewHolder.groupName.text = group.name
            groupViewHolder.joinButton.setOnClickListener(GroupClickListener(this, group))
            if (editMode) {
                groupViewHolder.categorySpinner.visibility = View.VISIBLE
                // With no category names loaded, the spinner is shown but keeps whatever items and
                // listener it had before.
                if (categoryNames.size > 0) {
                    val view: PowerSpinnerView = groupViewHolder.categorySpinner
                    view.setItems(categoryNames)
                    view.getSpinnerRecyclerView().layoutManager = GridLayoutManager(view.context, 2)
                    groupViewHolder.categorySpinner.setOnSpinnerItemSelectedListener(CallbackAdapter(this, group, 0))
                }
                groupViewHolder.itemView.setOnLongClickListener(GroupLongClickListener(group, this, position))
            } else {
                groupViewHolder.categorySpinner.visibility = View.GONE
            }
        } else {
            var nativeAd: NativeAd? = null
            // Each bind of an ad row consumes the head of the shared AdManager list, so an ad row
            // scrolled back into view pulls another ad while any remain.
            if (AdManager.nativeAdList.size > 0) {
                nativeAd = AdManager.nativeAdList.removeAt(0)
            }
            if (nativeAd != null) {
                NativeAdBinder.populate(nativeAd, holder.itemView)
            }
            // A row's own ad from insertAd is populated after the pooled one into the same view,
            // so it is what the row ends up showing.
            if (group.nativeAd != null) {
                NativeAdBinder.populate(group.nativeAd!!, holder.itemView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view: View = LayoutInflater.from(activity).inflate(R.layout.item_group, parent, false)
            GroupViewHolder(
                view
            )
        } else {
            val view: View =
                LayoutInflater.from(activity).inflate(R.layout.item_ad, parent, false)
            AdViewHolder(view)
        }
    }

    /**
     * Looks up its four views once per inflated item_group layout, so later binds reuse them.
     */
    class GroupViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        val image: CircleImageView = v.findViewById(R.id.image)
        val groupName: AppCompatTextView = v.findViewById(R.id.group_name)
        val joinButton: MaterialButton = v.findViewById(R.id.join_group)
        val categorySpinner: PowerSpinnerView = v.findViewById(R.id.category_spinner)

    }


    fun appendGroups(dataSet: List<WaGroup>) {
        // New rows are reported as a range starting at the old size: 20 existing plus 10 new
        // notifies positions 20 to 29.
        val lastPosition = groups.size
        groups.addAll(dataSet)
        notifyItemRangeInserted(lastPosition, dataSet.size)
    }

    companion object {
        @JvmStatic
        fun joinGroup(adapter: GroupAdapter, link: String) {
                val joinIntent = Intent(Intent.ACTION_VIEW)
                val url = if (!link.startsWith("https://t.me")) {
                    "https://t.me/$link"
                } else {
                    link
                }
                joinIntent.data = Uri.parse(url)
                joinIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val chooser = Intent.createChooser(joinIntent, "Choose app to join group")
                adapter.activity.startActivity(chooser)

            if (AdPlaceholder.prefs == null) {
                AdPlaceholder.prefs = MainApplication.context.getSharedPreferences("wa_group", Context.MODE_PRIVATE)
            }
            // The flag is written only after startActivity returns, so if starting the chooser
            // throws, the join is not recorded.
            putBooleanPref(AdPlaceholder.prefs!!, "clicked_join_group", true)
        }
    }
}
