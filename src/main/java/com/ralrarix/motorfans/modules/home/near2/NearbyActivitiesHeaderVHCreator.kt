/*
 * Makes the view holder for the header row of the nearby activities list. It inflates that row's
 * layout through data binding and wraps the binding in NearbyActivitiesHeaderViewHolder.
 */
package com.ralrarix.motorfans.modules.home.near2

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AppVhNearbyActivitiesHeaderBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Builds the header row above the nearby activities list.
 */
class NearbyActivitiesHeaderVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): NearbyActivitiesHeaderViewHolder {
        // The view is inflated against the parent so its layout params resolve, but it is not
        // attached, since the RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<AppVhNearbyActivitiesHeaderBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_nearby_activities_header,
            parent,
            false
        )
        return NearbyActivitiesHeaderViewHolder(binding)
    }
}
