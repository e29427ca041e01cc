/*
 * Shows categories in a two-column grid. onCreateView inflates the layout and wraps its root and
 * RecyclerView in a ListBinding, or throws if the list view is missing. onViewCreated then
 * connects a CategoryAdapter and a GridLayoutManager and asks the RealtimeDBHelper singleton for
 * categories, which are handed to a CategoryListCallback built around the adapter. The binding
 * exists only from onCreateView until onDestroyView.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup.ui.dashboard

import app.adapter.CategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.ListBinding
import categorylist.CategoryListCallback
import categorylist.CategorySpanSizeLookup
import categorylist.DashboardViewModel
import com.freeapp.telegram.grouplink.unlimited.R
import app.group.callbacks.RealtimeDBHelper
import androidx.viewbinding.ViewBindings

class DashboardFragment : Fragment() {
    var binding: ListBinding? = null
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        ViewModelProvider(this).get(DashboardViewModel::class.java)
        val inflate = layoutInflater.inflate(R.layout.fragment_dashboard, viewGroup, false)
        val view = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.category_list)
        if (view != null) {
            // The binding is stored only when the list is found, and onViewCreated's binding!!
            // depends on it.
            binding = ListBinding(inflate as ConstraintLayout, view)
            return inflate
        }
        val resources = inflate.resources
        // getResourceName puts the full resource name of the missing id into the message.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.category_list))
    }

    public override fun onDestroyView() {
       super.onDestroyView()
        // Clearing the binding stops the fragment from holding views once they are destroyed.
        binding = null
    }

    public override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val categoryAdapter = CategoryAdapter(requireActivity())
        // The 2 is the column count; the span lookup set below decides how many of those columns
        // each item fills.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding!!.list.setLayoutManager(gridLayoutManager)
        binding!!.list.setAdapter(categoryAdapter)
        val realtimeDBHelper = RealtimeDBHelper.getInstance()
        realtimeDBHelper.fetchWaCategories(CategoryListCallback(categoryAdapter))
        // The lookup receives the same adapter instance that CategoryListCallback fills.
        gridLayoutManager.spanSizeLookup = CategorySpanSizeLookup(categoryAdapter)
    }
}
