/*
 * Shows the screen where a user submits a group link, previews the group and files it under a
 * chosen category. On view creation it starts ads, attaches the submit listener and loads
 * categories from RealtimeDBHelper into the spinner, keeping a name-to-id map. Results come back
 * through the ResultCallback methods: onSuccess swaps the top card for a filled-in preview card,
 * and onError hides the loading dialog and dispatches the message. submitGroup then merges the
 * selected category name and id into the group JSON and sends it to RealtimeDBHelper.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup.ui

import ads.AdManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.group.callbacks.RealtimeDBHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory
import com.freeapp.telegram.grouplink.unlimited.R
import com.google.android.material.button.MaterialButton
import com.skydoves.powerspinner.PowerSpinnerView
import databinding.AdContainerBinding
import databinding.AddGroupBinding
import de.hdodenhof.circleimageview.CircleImageView
import dialog.LoadingDialog
import app.groupui.CategorySelectListener
import app.groupui.DispatchRunnable
import groupui.GroupSubmitCallback
import app.groupui.GroupUrlClickListener
import groupui.NativeAdListener
import app.groupui.RewardAdClickListener
import listener.ResultCallback
import org.json.JSONObject
import androidx.viewbinding.ViewBindings

class AddGroupFragment : Fragment(), ResultCallback {
    /**
     * Emptied in onDestroyView so cached views do not outlive the fragment's view.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    @JvmField
    val handler: Handler = MessageHandler(Looper.getMainLooper())
    /**
     * Assigned only in onCreateView, and only once every required view is found; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AddGroupBinding
    /**
     * Created on the first showLoading call and reused after that; while it is null,
     * dismissLoading has nothing to close.
     */
    var loadingDialog: LoadingDialog? = null
    @JvmField
    var categoryName = ""
    val categoryIds = HashMap<String, Int>()  // Map category names to IDs


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_add_group, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.ad_card
        // Each lookup leaves this block on a null result and falls through to the throw below,
        // with missingId naming the absent view; only when all fourteen views are found does the
        // method return normally.
        run bind@{
            val adCard = ViewBindings.findChildViewById(view, R.id.ad_card) as CardView? ?: return@bind
            missingId = R.id.ad_container
            val adContainerView = ViewBindings.findChildViewById<View>(view, R.id.ad_container) ?: return@bind
            // The ad container is its own layout, so it gets wrapped in a separate
            // AdContainerBinding.
            val adContainer = AdContainerBinding.bind(adContainerView)
            missingId = R.id.bottom
            val bottom = ViewBindings.findChildViewById(view, R.id.bottom) as CardView? ?: return@bind
            missingId = R.id.category_spinner
            val categorySpinner =
                ViewBindings.findChildViewById(view, R.id.category_spinner) as PowerSpinnerView? ?: return@bind
            missingId = R.id.chat_url
            val chatUrl = ViewBindings.findChildViewById(view, R.id.chat_url) as EditText? ?: return@bind
            missingId = R.id.group_desc
            val groupDesc = ViewBindings.findChildViewById(view, R.id.group_desc) as AppCompatTextView? ?: return@bind
            missingId = R.id.group_detail
            val groupDetail =
                ViewBindings.findChildViewById(view, R.id.group_detail) as LinearLayoutCompat? ?: return@bind
            missingId = R.id.group_extra
            val groupExtra = ViewBindings.findChildViewById(view, R.id.group_extra) as AppCompatTextView? ?: return@bind
            missingId = R.id.group_header
            val groupHeader =
                ViewBindings.findChildViewById(view, R.id.group_header) as LinearLayoutCompat? ?: return@bind
            missingId = R.id.group_name
            val groupName = ViewBindings.findChildViewById(view, R.id.group_name) as AppCompatTextView? ?: return@bind
            missingId = R.id.image
            val image =
                ViewBindings.findChildViewById(view, R.id.image) as CircleImageView? ?: return@bind
            missingId = R.id.join_group
            val joinGroup = ViewBindings.findChildViewById(view, R.id.join_group) as MaterialButton? ?: return@bind
            missingId = R.id.submit
            val submit = ViewBindings.findChildViewById(view, R.id.submit) as MaterialButton? ?: return@bind
            missingId = R.id.top
            val top = ViewBindings.findChildViewById(view, R.id.top) as CardView? ?: return@bind
            // This expects the layout root to be a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            val root = view as ConstraintLayout
            binding = AddGroupBinding(
                root, adCard, adContainer, bottom, categorySpinner, chatUrl, groupDesc, groupDetail,
                groupExtra, groupHeader, groupName, image, joinGroup, submit, top
            )
            // A non-local return from onCreateView, allowed because run is inline; it skips the
            // throw.
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ad requests start before the submit listener is set and before categories load;
        // each listener gets this fragment so it can call back into it.
        AdManager.showInterstitial(requireActivity(), R.string.full_ad_4)
        AdManager.getNativeAd(R.string.add_group_native_ad, NativeAdListener(this))
        binding.submitButton.setOnClickListener(GroupUrlClickListener(this))

        // Fetch categories and populate the spinner
        fetchCategories()
    }

    /**
     * Hands RealtimeDBHelper a callback that rebuilds the spinner items and the name-to-id map
     * each time categories are delivered.
     */
    private fun fetchCategories() {
        val realtimeDBHelper = RealtimeDBHelper.instance
        realtimeDBHelper.fetchWaCategories(object : RealtimeDBHelper.CategoryCallback {
            override fun onCategoriesLoaded(data: List<WaCategory>) {
                val categoryList = ArrayList<String>()
                // Clearing first keeps ids from an earlier load from lingering for names that are
                // no longer listed.
                categoryIds.clear() // Clear the categoryIds map

                // Prepare categories for the spinner and map their IDs
                for (item in data) {
                    categoryList.add(item.category) // Add category name to the list
                    // A name listed twice keeps the id of its last occurrence but shows twice in
                    // the spinner; for example, A→1 followed by A→3 maps A to 3.
                    categoryIds[item.category] = item.id // Store mapping of name to ID
                }

                // The map is filled even after detaching, but the views are touched only while an
                // activity exists and is not finishing.
                if (activity == null || requireActivity().isFinishing) return

                // Update PowerSpinnerView items
                binding.categorySpinner.setItems(categoryList)

                // Show the spinner items in a single column
                binding.categorySpinner.getSpinnerRecyclerView().layoutManager = GridLayoutManager(requireContext(), 1)

                // Set item selection listener
                binding.categorySpinner.setOnSpinnerItemSelectedListener(
                    CategorySelectListener(categoryList, this@AddGroupFragment)
                )
            }
        })
    }



    /**
     * Closes any open spinner popup so it is not left showing after the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        binding.categorySpinner.dismiss()
    }

    /**
     * Returns early when detached, because requireActivity below would throw. Otherwise it hides
     * the input card, shows the preview card and fills it from the image, name, extra and desc
     * keys.
     */
    override fun onSuccess(jsonObject: JSONObject) {
        if (activity == null) {
            return
        }
        dismissLoading()
        binding.top.visibility = View.GONE
        binding.bottom.visibility = View.VISIBLE
        // The ic_telegram placeholder shows until the image loads; DiskCacheStrategy.ALL keeps
        // both the source and the cropped result on disk.
        val requestBuilder = Glide.with(requireActivity())
            .load(jsonObject.optString("image"))
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_telegram)
        requestBuilder.into(binding.image)
        binding.groupName.text = jsonObject.optString("name")
        binding.groupExtra.text = jsonObject.optString("extra")
        binding.groupDesc.text = jsonObject.optString("desc")
        // The join button's listener receives the whole group JSON along with this fragment.
        binding.joinGroup.setOnClickListener(RewardAdClickListener(this, jsonObject))
    }

    override fun onError(str: String?) {
        if (activity == null) {
            return
        }
        dismissLoading()
        // The message and 0 go to DispatchRunnable, which is posted to the UI thread through
        // runOnUiThread.
        requireActivity().runOnUiThread(DispatchRunnable(this, str, 0))
    }

    /**
     * Does nothing if showLoading never created a dialog, or if the activity is gone or finishing.
     */
    fun dismissLoading() {
        // Check if the activity is valid before trying to dismiss the dialog
        if (activity != null && !requireActivity().isFinishing) {
            // Dismiss the loading dialog if it has been created
            loadingDialog?.dismiss()
        }
    }

    /**
     * Keeps one dialog per fragment, so repeated calls show the same instance instead of stacking
     * new dialogs.
     */
    fun showLoading() {
        // Initialize the loading dialog if it's not already initialized
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        // Show the loading dialog
        loadingDialog?.show()
    }

    companion object {
        /**
         * Changes the caller's JSON object in place, then submits it with its url value;
         * GroupSubmitCallback gets the fragment so the result reaches it.
         */
        fun submitGroup(fragment: AddGroupFragment, jsonObject: JSONObject) {
            val dbHelper : RealtimeDBHelper = RealtimeDBHelper.instance
            // Example: if categoryName "Music" maps to 7, this adds cn="Music" and cn_id=7; a name
            // missing from the map adds only cn.
            if (!TextUtils.isEmpty(fragment.categoryName)) {
                jsonObject.put("cn", fragment.categoryName)
                val categoryId = fragment.categoryIds[fragment.categoryName]
                if (categoryId != null) {
                    jsonObject.put("cn_id", categoryId)
                }
            }
            dbHelper.addGroupToWaCategory(
                jsonObject.optString("url"),
                GroupSubmitCallback(fragment),
                jsonObject
            )
        }
    }
}
