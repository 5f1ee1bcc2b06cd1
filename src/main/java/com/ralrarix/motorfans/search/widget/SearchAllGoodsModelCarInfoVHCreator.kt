/*
 * Builds the list-row holder for a car-model search result. setData first binds the VO through
 * data binding, then overwrites several views in code: the price pair through CarportHelper, the
 * sale-status label chosen by saleStatus, and a tag line built from the attribute string. Because
 * this code runs after executePendingBindings, its values win over anything the layout expressions
 * wrote to the same views. A null goodsModel leaves the price views untouched and hides the status
 * and tag views.
 */
package com.ralrarix.motorfans.search.widget

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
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
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper
import ss.ListHelper

class SearchAllGoodsModelCarInfoVHCreator(private val itemInteract: SearchAllGoodsModelCarInfoItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllGoodsModelCarInfoVO2, AppVhSearchAllGoodsModelCarInfoBinding> {
        val binding: AppVhSearchAllGoodsModelCarInfoBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_search_all_goods_model_car_info,
            parent,
            false
        )

        val vh = object : DataBindingViewHolder<SearchAllGoodsModelCarInfoVO2, AppVhSearchAllGoodsModelCarInfoBinding>(binding),
            IReactiveViewHolder<SearchAllGoodsModelCarInfoVO2> {

            var mData: SearchAllGoodsModelCarInfoVO2? = null

            // Empty or null hides the view. Otherwise the text is split on "@", trailing empty
            // pieces are dropped, and the rest are joined with " / ". For example, "ABS@LED@"
            // gives "ABS / LED". A leading empty piece adds no separator, so "@ABS" gives "ABS",
            // while an inner empty piece keeps both separators.
            private fun setTagText(view: TextView, e: String?) {
                if (TextUtils.isEmpty(e)) {
                    view.visibility = View.GONE
                    return
                }
                view.visibility = View.VISIBLE
                val split: Array<String>? = e?.split("@".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                val build = StringBuilder()
                // The text was checked as non-empty above, so split cannot be null here.
                for (s in split!!) {
                    if (build.isEmpty()) {
                        build.append(s)
                    } else {
                        build.append(" / ").append(s)
                    }
                }
                view.text = build

            }

            // Left empty, so this row changes only through setData.
            override fun onPropertyChanged(observable: Observable?, data: SearchAllGoodsModelCarInfoVO2, propertyId: Int) {
            }

            override fun setData(vo: SearchAllGoodsModelCarInfoVO2?) {
                super.setData(vo)
                mData = vo
                binding.vh = this
                binding.vo = vo
                binding.executePendingBindings()

                mData?.let {

                    // This text is replaced by the status handling below for statuses 2, 0, 3, 4
                    // and 6, and the view is hidden for any other status.
                    binding.tvStatue.text = it.goodsModel?.getSaleStatusStr()
                    /// 处理隐藏显示
                    it.goodsModel?.apply {
                        // The same discount and the same price are passed for both argument pairs,
                        // together with false and isSearch set to true.
                        CarportHelper.disposeNormalCarTagPriceTV(
                            binding.tvPriceTopDesc,
                            binding.tvPriceTop,
                            false,
                            intDiscount(),
                            intDiscount(),
                            intGoodPrice(),
                            intGoodPrice(),
                            saleStatus,
                            isSearch = true)
                    }

                    val saleStatusTV = binding.tvStatue
                    if (saleStatusTV != null) {
                        when (it.goodsModel?.saleStatus) {
                            // Status 2 gets fixed text, the brand color and a stroked background
                            // resource.
                            2 -> {
                                saleStatusTV.text = "即将上市"
                                saleStatusTV.setTextColor(context.resources.getColor(R.color.colorAppBrand))
                                saleStatusTV.setBackgroundResource(R.drawable.bg_stroke_3484de_1px_reactangle_6px)
                                saleStatusTV.visibility = View.VISIBLE
                            }
                            // These statuses take their text from CarUtil and are drawn in gray
                            // with a stroke.
                            0, 3, 4, 6 -> {
                                saleStatusTV.text = it.goodsModel?.saleStatus?.let { it1 -> CarUtil.getSaleStrBySaleStatus(it1) }

                                saleStatusTV.setTextColor(context.resources.getColor(R.color.th18_d))
                                saleStatusTV.setSimpleColoredShapeStroke(R.color.th19_d,1, ListHelper.listOf(2))
                                saleStatusTV.visibility = View.VISIBLE
                            }
                            5 -> {
                                saleStatusTV.visibility = View.GONE

                            }
                            else -> {
                                // This also covers a null goodsModel, because saleStatus is then
                                // null.
                                saleStatusTV.visibility = View.GONE
                            }
                        }


                    }

                    // A null goodsModel yields null here, so the label is hidden.
                    setTagText(binding.tvLabel, it.goodsModel?.strAttrInfo())


                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SearchAllGoodsModelCarInfoVO2>? = mData

        }
        // Set once at creation as well as in each setData, so layout click expressions can reach
        // the holder before the first bind.
        binding.vh = vh
        binding.itemInteract = itemInteract


        return vh

    }


}
