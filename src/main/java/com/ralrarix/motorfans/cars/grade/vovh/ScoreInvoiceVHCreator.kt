/*
 * Creates the data-bound view holder for the invoice row. The holder shows either the invoice
 * image card or a hint, depending on the bound item's imgUrl. The holder and the optional
 * itemInteract are placed into the binding for the layout's expressions. The reactive hooks return
 * the current item but ignore property changes, so new content appears only when setData is called
 * again.
 */
package com.ralrarix.motorfans.cars.grade.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhScoreInvoiceBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null and is passed to the binding unchanged.
 */
class ScoreInvoiceVHCreator(private val itemInteract: ScoreInvoiceItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ScoreInvoiceVO2, AppVhScoreInvoiceBinding> {
        val binding: AppVhScoreInvoiceBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_score_invoice, parent, false)
        val vh = object : DataBindingViewHolder<ScoreInvoiceVO2, AppVhScoreInvoiceBinding>(binding), IReactiveViewHolder<ScoreInvoiceVO2> {
            var mData: ScoreInvoiceVO2? = null
            // Stores the item and rebinds the holder. Null data or an empty imgUrl hides the image
            // card and shows the hint; otherwise the local image is loaded through the cache.
            override fun setData(data: ScoreInvoiceVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this

                if (mData?.imgUrl.isNullOrEmpty()) {
                    binding.vImgCardView.gone()
                    binding.vInvoiceHintTV.visible()
                } else {
                    binding.vImgCardView.visible()
                    binding.vInvoiceHintTV.gone()

                    ImageLoader.Factory.with(binding.vInvoiceIV).loadLocalImageWithCache(binding.vInvoiceIV, mData?.imgUrl)
                }

                binding.vo = data
                // Applies the pending bindings immediately, so the row shows the new item without
                // waiting for the next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            public override fun getReactiveDataIfExist(): ReactiveData<out ScoreInvoiceVO2>? {
                // Returns null until setData has been called.
                return mData
            }

            // Property changes are ignored here, so a changed imgUrl is shown only after the next
            // setData.
            override fun onPropertyChanged(sender: Observable?, data: ScoreInvoiceVO2, propertyId: Int) {

            }
        }
        // The holder is placed into the binding once here and again on every setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
