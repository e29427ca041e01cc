/*
 * Fills a detail screen from intent extras and resolves the category id to a name through Room. It
 * loads a native ad into the screen and builds the join dialog on each tap.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup

import ads.AdManager
import ads.BaseActivity
import ads.ClickHandler
import ads.GroupNativeAdBinder
import ads.OpenAppClickListener
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.cynovia.freeapp.whatsapp.link.group.wagroup.db.AppDatabase
import com.freeapp.telegram.grouplink.unlimited.R
import databinding.GroupDetailBinding
import dialogs.CustomDialog

/**
 * Shows one group from the extras GroupClickListener puts (image, name, key, desc, category) with
 * a native ad; its join button offers the Telegram apps in a CustomDialog.
 */
class GroupDetailActivity : BaseActivity() {
    /**
     * Inflated in onCreate, before any view is used.
     */
    lateinit var binding: GroupDetailBinding
    /**
     * The group's key, the t.me name that the dialog's choices open.
     */
    @JvmField
    var groupLink = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing key leaves the link empty rather than null.
        groupLink = intent.getStringExtra("key") ?: ""
        // The placeholder stays up while the image loads.
        Glide.with(this).load(intent.getStringExtra("image"))
            .placeholder(R.drawable.ic_telegram)
            .into(binding.image)
        binding.groupName.text = intent.getStringExtra("name")
        binding.groupDesc.text = intent.getStringExtra("desc")
        // The extra holds the category id; its name comes from the categories stored in Room.
        val categoryId = intent.getIntExtra("category", 0)
        // A missing extra gives id 0. An id with no stored category shows an empty label.
        binding.groupExtra.text = AppDatabase.getInstance().categoryDao().getAll()
            .firstOrNull { it.id == categoryId }?.category ?: ""
        // A new dialog is built on every tap.
        binding.joinGroup.setOnClickListener { showJoinDialog() }
        AdManager.getNativeAd(R.string.wa_group_detail_native_ad, GroupNativeAdBinder(this))
    }

    fun showJoinDialog() {
        val dialog = CustomDialog(this)
        dialog.findViewById<View>(R.id.whatsapp_container).setOnClickListener(ClickHandler(this, dialog, 0))
        dialog.findViewById<View>(R.id.whatsappbusiness_container).setOnClickListener(OpenAppClickListener(this, dialog))
        dialog.show()
    }

    /**
     * Opens https://t.me/<link> in the app of packageName; without that app, in any app that
     * takes the link.
     */
    fun openInApp(link: String, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$link"))
        // Setting the package limits the first try to that one app.
        intent.setPackage(packageName)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Clearing the package lets any app that handles the link open it. If no app does,
            // this second start throws.
            startActivity(intent.setPackage(null))
        }
    }
}
