/*
 * Builds the list item view holder for a selectable tab. It inflates the tab layout through data
 * binding, and on each bind the item's isSelect flag picks the background and bold or plain text
 * of vTabTV, while its title fills the text. The interaction callback given to the creator is set
 * on the binding once per holder, so every holder made by one creator shares it.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view

import android.graphics.Typeface
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCommonTabRVBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CommonTabRVVHCreator(val itemInteract: CommonTabRVItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CommonTabRVVO2, AppVhCommonTabRVBinding> {
        val dataBinding: AppVhCommonTabRVBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_common_tab_r_v,
            parent,
            false
        )

        val dbvh = object : DataBindingViewHolder<CommonTabRVVO2, AppVhCommonTabRVBinding>(dataBinding),
            IReactiveViewHolder<CommonTabRVVO2> {

            var mData: CommonTabRVVO2? = null

            override fun setData(item: CommonTabRVVO2?) {
                super.setData(item)
                this.mData = item
                dataBinding.vh = this
                dataBinding.vo = item

                // Style is set on vTabTV on every bind so a recycled holder does not keep the look
                // of its previous item; a null item skips this block and leaves the old style in
                // place.
                mData?.run {
                    dataBinding.vTabTV.setBackgroundResource(if (isSelect) R.drawable.bg_white_stroke_1_111111 else R.drawable.bg_f8f9fb_radius_3)
                    dataBinding.vTabTV.setTypeface(if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
                    dataBinding.vTabTV.text = title
                }

                // Applies the new vh and vo to the views right away instead of waiting for the
                // next frame.
                dataBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The last bound item serves as the reactive source, so this is null until setData has
            // run.
            override fun getReactiveDataIfExist(): ReactiveData<out CommonTabRVVO2>? = mData

            override fun onPropertyChanged(observable: Observable?, data: CommonTabRVVO2, propertyId: Int) {

            }

        }

        // vh is set here too, so the layout can reach the holder before the first setData call.
        dataBinding.vh = dbvh
        dataBinding.itemInteract = itemInteract
        return dbvh
    }
}
