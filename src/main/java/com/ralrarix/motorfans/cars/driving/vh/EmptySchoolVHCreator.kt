/*
 * Builds the view holder for the empty-school row. It inflates app_vh_empty_school through
 * LayoutInflaterWrapper, wraps the binding in EmptySchoolViewHolder and sets the binding's vh and
 * itemInteract variables. The one interact passed in goes to every binding this creator inflates.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEmptySchoolBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EmptySchoolVHCreator(val interact: EmptySchoolItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EmptySchoolVO2, AppVhEmptySchoolBinding> {
        // attachToRoot is false because RecyclerView adds item views to the parent itself.
        val viewBinding: AppVhEmptySchoolBinding = DataBindingUtil
                .inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_empty_school, parent,
                        false)
        var viewHolder = EmptySchoolViewHolder(binding = viewBinding)
        viewBinding.vh = viewHolder;
        viewBinding.itemInteract =  interact;
        return viewHolder
    }
}
