/*
 * Binds one ScoreInvoiceVO2 into the invoice card. setData stores the item and hands both the
 * holder and the item to the data-binding layout. It then shows either the invoice image or a hint
 * text, depending on whether the item has an image URL. The stored item is also returned as this
 * holder's reactive data.
 */
package com.ralrarix.motorfans.cars.grade.vovh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhScoreInvoiceBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 「核价发票」模块 ViewHolder
 */
class ScoreInvoiceViewHolder(
    private val binding: AppVhScoreInvoiceBinding
) : DataBindingViewHolder<ScoreInvoiceVO2, AppVhScoreInvoiceBinding>(binding),
    IReactiveViewHolder<ScoreInvoiceVO2> {

    var mData: ScoreInvoiceVO2? = null

    override fun onPropertyChanged(
        sender: Observable?,
        data: ScoreInvoiceVO2,
        propertyId: Int
    ) {
    }

    override fun setData(data: ScoreInvoiceVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this

        // A null item and an empty URL both fall to the else branch, so the hint shows whenever
        // there is no image to load.
        if (mData?.imgUrl?.isNotEmpty() == true) {
            visible(binding.vImgCardView)
            gone(binding.vInvoiceHintTV)
            ImageLoader.Factory.with(binding.vInvoiceIV).loadLocalImageWithCache(binding.vInvoiceIV, mData?.imgUrl)
        } else {
            gone(binding.vImgCardView)
            //获取不到图片，提示用户查看
            visible(binding.vInvoiceHintTV)
        }

        binding.vo = data

        // Flushes the bindings at once, so the views reflect this item within the current bind
        // call.
        binding.executePendingBindings()

    }

    override fun getReactiveDataIfExist(): ReactiveData<out ScoreInvoiceVO2>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
