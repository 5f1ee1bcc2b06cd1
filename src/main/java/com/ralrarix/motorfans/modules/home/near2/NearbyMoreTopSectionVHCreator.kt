/*
 * Builds the holder for a section header row from a data-bound layout whose vo, vh and
 * itemInteract variables are set here. setData stores the item, pushes it into the binding and
 * then sets the padding of vSectionMoreTV, so the item's dp values override the layout's own
 * padding.
 */
package com.ralrarix.motorfans.modules.home.near2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearbyMoreTopSectionBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

internal class NearbyMoreTopSectionVHCreator(
        private val itemInteract: NearbyMoreTopSectionItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NearbyMoreTopSectionVO2,
            AppVhNearbyMoreTopSectionBinding> {
        val vhBinding: AppVhNearbyMoreTopSectionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_nearby_more_top_section,
                parent,
                false)
        val vh = object : DataBindingViewHolder<NearbyMoreTopSectionVO2, AppVhNearbyMoreTopSectionBinding>(vhBinding),
                IReactiveViewHolder<NearbyMoreTopSectionVO2> {

            // Kept so getReactiveDataIfExist can return the bound item, which is itself the
            // ReactiveData.
            var mData: NearbyMoreTopSectionVO2? = null

            override fun onPropertyChanged(observable: Observable?, data: NearbyMoreTopSectionVO2, i: Int) {
            }

            override fun setData(data: NearbyMoreTopSectionVO2?) {
                super.setData(data)
                mData = data
                vhBinding.vo = data
                vhBinding.executePendingBindings()

                // Skipped for null data, so the view keeps its previous padding. Left and right
                // are fixed at 10 and 15, and top and bottom come from the item. With Impl
                // defaults that is 10, 12, 15, 12 before toPx, and each result is truncated by
                // toInt.
                mData?.apply {
                    vhBinding.vSectionMoreTV.setPadding(10f.toPx(vhBinding.vSectionMoreTV).toInt(),
                            dpPaddingTop.toPx(vhBinding.vSectionMoreTV).toInt(),
                            15f.toPx(vhBinding.vSectionMoreTV).toInt(),
                            dpPaddingBottom.toPx(vhBinding.vSectionMoreTV).toInt())
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out NearbyMoreTopSectionVO2>? {
                return mData
            }

        }
        // These are set only after the holder object exists. itemInteract may be null and is
        // passed on as is.
        vhBinding.vh = vh
        vhBinding.itemInteract = itemInteract

        return vh
    }
}
