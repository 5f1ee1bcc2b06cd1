/*
 * Builds the view holder for one horizontal mall product row: it inflates the data-binding layout
 * and returns an anonymous holder that also serves as a reactive holder. setData keeps the item
 * and rebinds it, then fills the image, title, price, coupon, sales count, energy text and labels,
 * and flushes the bindings. The interaction callback is bound once, when the holder is created.
 * onPropertyChanged is empty, so the row changes only through setData.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMainMallHorizontalBinding
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R as EmotoR
import ext.loadImg
import android.util.Pair
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * interact may be null; it is handed to the binding unchanged as itemInteract.
 */
class HistoryMallVHCreator(private val interact: MallItemEntityHorizontalInteract?):
        ViewHolderCreator(){

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallItemEntityHorizontalVO2, AppVhMainMallHorizontalBinding> {
        // The parent is passed only for layout params; with attach false the recycler adds the
        // view itself.
        val binding = DataBindingUtil.inflate<AppVhMainMallHorizontalBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_main_mall_horizontal,
                parent, false)
        return object :DataBindingViewHolder<MallItemEntityHorizontalVO2, AppVhMainMallHorizontalBinding>(binding),IReactiveViewHolder<MallItemEntityHorizontalVO2>{

            // Last item given to setData, also returned by getReactiveDataIfExist; null before the
            // first bind.
            var mData: MallItemEntityHorizontalVO2? = null
            val buryPointContext = object : BuryPointContextWrapper() {
                // Returns an empty list for every key, so this holder adds no context pairs.
                override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }

            override fun onPropertyChanged(observable: Observable?, data: MallItemEntityHorizontalVO2, propertyId: Int) {

            }

            // With null data only vh and vo are rebound; the views keep whatever the previous item
            // set.
            override fun setData(data: MallItemEntityHorizontalVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                data?.let {
                    // 处理一些业务逻辑
                    binding.vMallCollectIV.loadImg(it.mallItemEntity.firstImage?.imgUrl?:it.mallItemEntity.firstImg)
                    binding.vMallTitleTV.text = it.mallItemEntity.showGoodName
                    // 处理商品状态 是否下架
                    // 首先内容是否显示
                    binding.vContentLL.visibility = View.VISIBLE
                    // 定义的一个状态 “已下架”
                    binding.vUnShelvesStatusTV.visibility = View.GONE
                    // The on-shelf look is set on every bind so a reused row never keeps another
                    // item's styling.
                    binding.vMallTitleTV.setTextColor(ContextCompat.getColor(context, EmotoR.color.c111e36_cdddddd))
                    // 商品灰色蒙层
                    binding.vUnShelvesIvRL.visibility = View.GONE

                    // 展示底部退回依赖
                    if(it.mallItemEntity.isSelf){
                        binding.vCouponReturnLL.gone()
                    }else{
                        binding.vCouponReturnLL.visible()
                    }

                    // afterCouponPrice is parsed as a double, with null or unparseable text read
                    // as 0.0; "12.5" shows couponAfterShow, while "0" or "abc" shows secKillShow.
                    // mData is the same object as it, assigned above.
                    binding.vMallPriceTV.text = if ((mData?.mallItemEntity?.afterCouponPrice?.toDoubleOrNull()
                                    ?: 0.0) > 0) {
                        it.mallItemEntity.couponAfterShow
                    } else {
                        it.mallItemEntity.secKillShow
                    }
                    // The coupon row shows only for a positive integer amount, so zero or a
                    // negative value hides it.
                    if (it.mallItemEntity.intCouponAmount() > 0) {
                        // 显示内容
                        binding.vCouponPriceTV.text = Transformation.getPriceStrWithSymbolNoSpace(it.mallItemEntity.intCouponAmount().toString(), "", 0.8f, false)
                        binding.vCouponLL.visibility = View.VISIBLE
                    } else {
                        // 隐藏内容
                        binding.vCouponLL.visibility = View.GONE
                    }
                    binding.vMallSaleCntTV.text = Transformation.useKunitIfOverThousand(it.mallItemEntity.sellCount, 2) + "人付款"
                    if (it.mallItemEntity.intRemitAmount() > 0) {
                        val energyStr = it.mallItemEntity.strRemitAmount()
                        val template = context.resources.getString(R.string.format_mall_energy)
                        val target = String.format(template, energyStr)
                        // The span covers only the first character of the formatted text, index 0
                        // up to 1.
                        val spanText = SpannableString(target)
                        spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, EmotoR.color.c302E2E)),
                                0,
                                1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        binding.vMallItemEnergyTV.text = spanText
                        binding.vMallItemEnergyTV.visibility = View.VISIBLE
                    } else {
                        binding.vMallItemEnergyTV.visibility = View.GONE
                    }
                    // The second energy view is hidden for every item.
                    binding.vMallItemEnergyTV1.gone()

                    // 设置数据列表
                    val labelTypeList = it.mallItemEntity.showLabelList
                    binding.couponLayout.initLabel(labelTypeList)
                }

                // Applies the vh and vo binding expressions now rather than on the next frame, so
                // the row is measured with the new item.
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallItemEntityHorizontalVO2>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }.also {
            // Both are set once here; setData assigns vh again on each bind.
            binding.vh = it
            binding.itemInteract = interact
        }
    }
}
