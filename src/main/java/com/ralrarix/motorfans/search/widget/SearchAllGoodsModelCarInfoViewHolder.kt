/*
 * Binds one goods row of a car-info search result. After the generated binding gets the VO,
 * setData uses the VO's goodsModel to fill the sale-status badge, the price views through
 * CarportHelper and the attribute label. The status badge is first given saleStatusStr and then
 * restyled, replaced or hidden according to saleStatus.
 */
package com.ralrarix.motorfans.search.widget

import android.text.TextUtils
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelCarInfoBinding
import com.ralrarix.motorfans.modules.carbarn.CarUtil
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeStroke
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 车籍 - 商品 列表项 儿
 */

class SearchAllGoodsModelCarInfoViewHolder(
        private val viewBinding: AppVhSearchAllGoodsModelCarInfoBinding)
    : DataBindingViewHolder<SearchAllGoodsModelCarInfoVO2, AppVhSearchAllGoodsModelCarInfoBinding>
    (viewBinding),
        IReactiveViewHolder<SearchAllGoodsModelCarInfoVO2> {

    var mData: SearchAllGoodsModelCarInfoVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: SearchAllGoodsModelCarInfoVO2, propertyId: Int) {
    }

    override fun setData(data: SearchAllGoodsModelCarInfoVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vh = this
        viewBinding.vo = data
        viewBinding.executePendingBindings()

        mData?.also {
            viewBinding.tvStatue.text = it.goodsModel?.saleStatusStr
            // Runs only when goodsModel is present, passing the same int discount twice and the
            // same int price twice.
            viewBinding.tvPriceTop.also { curPriceTv ->
                it.goodsModel?.also { goodsModel ->
                    CarportHelper.disposeNormalCarTagPriceTV2(viewBinding.tvPriceTopDesc, viewBinding.tvPriceTop,
                            false, goodsModel.intDiscount(),
                            goodsModel.intDiscount(), goodsModel.intGoodPrice(),
                            goodsModel.intGoodPrice(), goodsModel.saleStatus, isSearch = true)
                }
            }

            viewBinding.tvStatue?.also { _ ->
                when (it.goodsModel?.saleStatus) {
                    // Statuses 0, 3, 4 and 6 get their text from CarUtil.getSaleStrBySaleStatus,
                    // with a th18_d text colour and a th19_d stroke. Status 2 shows the fixed
                    // label in the brand colour. Status 5, any other value and a null goodsModel
                    // hide the badge.
                    0, 3, 4, 6 -> {
                        it.goodsModel?.also { book -> viewBinding.tvStatue?.text = CarUtil.getSaleStrBySaleStatus(book.saleStatus) }

                        viewBinding.tvStatue.setTextColor(context.resources.getColor(R.color.th18_d))
                        viewBinding.tvStatue.setSimpleColoredShapeStroke(R.color.th19_d, 1, listOf(2))
                        viewBinding.tvStatue.isVisible = true
                    }
                    5 -> {
                        viewBinding.tvStatue.isVisible = false
                    }
                    2 -> {
                        viewBinding.tvStatue?.text = "即将上市"
                        viewBinding.tvStatue.setTextColor(context.resources.getColor(R.color.colorAppBrand))
                        viewBinding.tvStatue.setBackgroundResource(R.drawable.bg_stroke_3484de_1px_reactangle_6px)
                        viewBinding.tvStatue.isVisible = true
                    }
                    else -> {
                        viewBinding.tvStatue.isVisible = false
                    }
                }
            }

            // An attribute string such as "150cc@ABS" becomes "150cc / ABS".
            bindAttrInfo(viewBinding.tvLabel, it.goodsModel?.strAttrInfo())
        }
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SearchAllGoodsModelCarInfoVO2>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Shows the "@"-separated attributes joined by " / ", or hides the view when there are none.
     */
    private fun bindAttrInfo(flexboxLayout: TextView, strAttrInfo: String?) {
        // Null or empty input hides the label, so a recycled row does not keep the previous
        // attributes.
        if (TextUtils.isEmpty(strAttrInfo)) {
            flexboxLayout.isVisible = false
            return
        }
        flexboxLayout.isVisible = true
        strAttrInfo?.also { attr ->
            val attrInfo = ArrayList<String>().apply {
                // Trailing empty pieces are dropped: "150cc@ABS@@" gives ["150cc", "ABS"], while
                // "@@" gives an empty list and so an empty but visible label.
                val split = attr.split("@".toRegex()).dropLastWhile { it.isEmpty() }
                // lastIndex + 1 is the list size, which is never negative, so every piece is
                // copied.
                if (split.lastIndex - 0 + 1 >= 0) {
                    addAll(split.subList(0, split.lastIndex - 0 + 1))
                }
            }
            val sb = StringBuilder()
            attrInfo.forEach {
                // The separator is added only once the builder holds text, so a leading empty
                // piece adds none: "@ABS" gives "ABS".
                if (sb.isNullOrEmpty()) sb.append(it)
                else {
                    sb.append(" / ").append(it)
                }
            }
            flexboxLayout.text = sb
        }
    }
}
