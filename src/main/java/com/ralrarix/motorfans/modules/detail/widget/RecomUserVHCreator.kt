/*
 * Builds the recommended-user row holder. It inflates app_vh_recom_user with data binding,
 * constructs RecomUserViewHolder with this creator, and gives the binding the holder and the
 * optional interaction callback; parentContext is kept as a public property.
 */
package com.ralrarix.motorfans.modules.detail.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecomUserBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

class RecomUserVHCreator(val itemInteract:RecomUserItemInteract?,val parentContext:BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RecomUserVO2, AppVhRecomUserBinding> {
        val bd = DataBindingUtil.inflate<AppVhRecomUserBinding>(LayoutInflater.from(parent.context),
            R.layout.app_vh_recom_user, parent, false)
        // The holder is given this creator, whose public itemInteract and parentContext it can
        // read.
        val vh= RecomUserViewHolder(bd,this)
        bd.vh=vh
        bd.itemInteract=this.itemInteract
        return vh
    }
}
