/*
 * Builds the city-hint rows: it inflates app_vh_agency_city_hint through data binding, using the
 * LayoutInflaterWrapper from the parent's context, and wraps the binding in
 * AgencyCityHintViewHolder. The inflate call passes false for attachToRoot, because the
 * RecyclerView adds each item view to itself.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyCityHintBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the AgencyCityHintVO2 rows (app_vh_agency_city_hint).
 */
class AgencyCityHintVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyCityHintVO2, AppVhAgencyCityHintBinding> {
        val viewBinding: AppVhAgencyCityHintBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_agency_city_hint, parent, false)
        return AgencyCityHintViewHolder(viewBinding)
    }
}
