/*
 * Holder for the section title row. setData stores the VO, binds it and the holder into the layout
 * and applies the bindings immediately; getReactiveDataIfExist returns the stored VO.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuTitleSectionBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MallDetailSkuTitleSectionViewHolder(
        private val titleBinding: AppVhMallDetailSkuTitleSectionBinding
) : DataBindingViewHolder<MallDetailSkuTitleSectionVO2,
        AppVhMallDetailSkuTitleSectionBinding>(titleBinding),
        IReactiveViewHolder<MallDetailSkuTitleSectionVO2> {

    var mData: MallDetailSkuTitleSectionVO2? = null


    override fun onPropertyChanged(sender: Observable?, data: MallDetailSkuTitleSectionVO2, propertyId: Int) {
        // Data binding's notifyChange reports id 0 for a whole-object change, so only that kind of
        // notification re-runs setData; a change reported for one specific property is ignored.
        if (propertyId == 0) {
            setData(data)
        }
    }


    override fun setData(data: MallDetailSkuTitleSectionVO2?) {
        super.setData(data)
        mData = data

        titleBinding.vh = this
        titleBinding.vo = data
        titleBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MallDetailSkuTitleSectionVO2>? {
        return mData
    }
}
