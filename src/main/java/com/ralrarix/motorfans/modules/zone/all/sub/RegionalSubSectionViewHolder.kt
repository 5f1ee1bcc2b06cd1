/*
 * Shows one region entry. At construction it applies the creator's padding and text size once,
 * then each setData call rebinds the entry to the layout. It returns the current entry as its
 * reactive data and accepts visitors by passing itself.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRegionalSubSectionBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RegionalSubSectionViewHolder(
    private val dataBinding: AppVhRegionalSubSectionBinding,
    creator: RegionalSubSectionVHCreator
) : DataBindingViewHolder<RegionalSubSectionVO2, AppVhRegionalSubSectionBinding>(dataBinding),
    IReactiveViewHolder<RegionalSubSectionVO2> {
    var mData: RegionalSubSectionVO2? = null

    /**
     * Config values are applied once per holder, not on each bind, so a holder keeps the creator's
     * settings for its whole life.
     */
    init {
        dataBinding.rootView.setPadding(
            creator.config.paddingHorizontal,
            creator.config.paddingVertical,
            creator.config.paddingHorizontal,
            creator.config.paddingVertical
        )
        // TextView.setTextSize(float) uses sp units, which fits the config's SP annotation.
        dataBinding.text.setTextSize(creator.config.textSize)
    }

    override fun setData(vo: RegionalSubSectionVO2?) {
        super.setData(vo)
        // Kept so getReactiveDataIfExist returns the entry currently shown; null clears it.
        mData = vo
        dataBinding.vo = vo
        // Forces the binding to apply now, so a recycled row does not show the old entry until the
        // next frame.
        dataBinding.executePendingBindings()
    }


    override fun getReactiveDataIfExist(): ReactiveData<out RegionalSubSectionVO2>? = mData

    override fun onPropertyChanged(
        observable: Observable?,
        data: RegionalSubSectionVO2,
        propertyId: Int
    ) {

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        // Double dispatch: the visitor gets this concrete holder type.
        visitor.visit(this)
    }
}
