/*
 * Builds view holders for praised-user rows by inflating app_vh_praised_user through data binding
 * and wrapping the binding in an anonymous DataBindingViewHolder, so each bound PraisedUserVO2
 * reaches the layout through the binding's vo variable.
 */
package com.ralrarix.motorfans.modules.praise.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPraisedUserBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class PraisedUserVHCreator(val itemInteract: PraisedUserItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PraisedUserVO2, AppVhPraisedUserBinding> {
        val dataBinding = DataBindingUtil.inflate<AppVhPraisedUserBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_praised_user,
            parent, false)

        val vh = object :DataBindingViewHolder<PraisedUserVO2, AppVhPraisedUserBinding>(dataBinding){
            var mData:PraisedUserVO2?=null

            override fun setData(data: PraisedUserVO2?) {
                super.setData(data)
                mData = data
                dataBinding.vo = data
            }
        }

        // The holder and the interaction handler are bound once per holder, so the same
        // itemInteract, possibly null, serves every row.
        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract

        return vh
    }
}
