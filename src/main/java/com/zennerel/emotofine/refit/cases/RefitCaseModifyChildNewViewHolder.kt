/*
 * Fills a parts row with image, title, attributes and price from its item, and reports row clicks.
 * The click listener is set once at creation and reads mData, so after setData rebinds a recycled
 * row, clicks report the current item.
 */
package com.zennerel.emotofine.refit.cases

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRefitCaseModifyChildNewBinding
import com.zennerel.emotofine.refit.parts.PartsDataUtil
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RefitCaseModifyChildNewViewHolder(
    private val viewBinding: AppVhRefitCaseModifyChildNewBinding,
    creator: RefitCaseModifyChildNewVHCreator
) : DataBindingViewHolder<RefitCaseModifyChildNewVO2, AppVhRefitCaseModifyChildNewBinding>(
    viewBinding
), IReactiveViewHolder<RefitCaseModifyChildNewVO2> {
    var mData: RefitCaseModifyChildNewVO2? = null
    init {
        // When mData is null, a click does nothing; a null itemInteract also ignores it.
        viewBinding.itemLayout.setOnClickListener {
            mData?.let { data ->
                creator.itemInteract?.partsItem(data)
            }
        }
    }

    override fun setData(data: RefitCaseModifyChildNewVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vh = this
        viewBinding.vo = data
        ImageLoader.adapterLoadImg(viewBinding.img, data?.bean?.url)

        // Brand and model, each dropped if null or blank, are joined with " | ": brand "A" and
        // blank model give "A", and both missing give "".
        viewBinding.title.text = listOfNotNull(data?.bean?.brandName.takeIf { it?.isNotBlank() == true }, data?.bean?.modelName.takeIf { it?.isNotBlank() == true }).joinToString(" | ")

        // Each map's entries are flattened; pairs with a blank key or value are dropped. For
        // example [{color=red},{size=}] gives "color : red"; a null map list gives "".
        viewBinding.attr.text = data?.bean?.attrMap?.flatMap { it.entries }?.filter { !it.key.isBlank() && !it.value.isBlank() }?.joinToString(" | ") { (key, value) -> "$key : $value" } ?: ""

        // 判断价格是否有效
        val hasValidPrice = (data?.bean?.price ?: 0.0) > 0.0

        // 处理价格区间文本，显示 priceStr 或 emptyPrice
        if (hasValidPrice) {
            // For a price of 12.5, formatPrice receives "12.5" and its result is shown after the ￥
            // sign.
            viewBinding.priceStr.text = "￥${PartsDataUtil.formatPrice(data?.bean?.price.toString())}"
            viewBinding.priceStr.visible()
            viewBinding.emptyPrice.gone()
        } else {
            viewBinding.priceStr.gone()
            viewBinding.emptyPrice.visible()
        }
        // Applies vh and vo now rather than on the next frame, so the row is complete when shown.
        viewBinding.executePendingBindings()
    }

    override fun onPropertyChanged(sender: Observable?, data: RefitCaseModifyChildNewVO2, propertyId: Int) {
    }
    override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this )
    /**
     * Returns the last item given to setData, or null before the first bind.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out RefitCaseModifyChildNewVO2>? = mData

}
