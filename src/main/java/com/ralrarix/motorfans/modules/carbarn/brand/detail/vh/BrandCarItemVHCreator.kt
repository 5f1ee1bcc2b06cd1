/*
 * Creates the list row for one brand car and binds its data to a data-binding layout. Each holder
 * owns a nested Pandora data set and adapter, which are wired once in init, for the car's model
 * list. On every setData the row binds the VO and sets the name span. It then picks the price tag
 * and its style from the computed price range, shows or hides the hot/score and label tips, and
 * rebuilds the nested list inside one transaction. The isNeedDisplayModelList flag gates whether
 * the nested list appears at all.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandCarItemBinding
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.util.PriceUtil

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract is bound to every row this creator makes; isNeedDisplayModelList defaults to false,
 * which keeps the nested model list hidden in every row.
 */
class BrandCarItemVHCreator(val itemInteract: BrandCarItemItemInteract?,
                            private val isNeedDisplayModelList: Boolean = false) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup
    ): DataBindingViewHolder<BrandCarItemVO2, AppVhBrandCarItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhBrandCarItemBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_brand_car_item, parent, false)
        val vh: DataBindingViewHolder<BrandCarItemVO2, AppVhBrandCarItemBinding>
                = object : DataBindingViewHolder<BrandCarItemVO2, AppVhBrandCarItemBinding>(binding),
                IReactiveViewHolder<BrandCarItemVO2> {

            // One data set per holder, so a row's model list never shares items with another row;
            // registerDVRelation maps BrandCarModelItemVO2.Impl items to
            // BrandCarModelItemVHCreator.
            val dataSet =
                    PandoraRealRvDataSet<BrandCarModelItemVO2.Impl>(Pandora.real()).apply {
                        registerDVRelation(BrandCarModelItemVO2.Impl::class.java, BrandCarModelItemVHCreator())
                    }

            // Last bound VO, kept so getReactiveDataIfExist can return it; null before the first
            // setData.
            var mData: BrandCarItemVO2? = null

            init {
                // Adapter, data-set binding and layout manager are set up once per holder, so
                // rebinding a recycled row only swaps the data set's contents.
                RvAdapter2(dataSet).also {
                    Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, it)
                    binding.vModelRV.adapter = it
                    binding.vModelRV.layoutManager = LinearLayoutManager(context)
                }
                binding.vModelRV.addItemDecoration(Divider.generalRvDividerPlus(context, 1, R.drawable.divider_6dp) {
                    isDividerVisible(it)
                })
            }

            override fun setData(data: BrandCarItemVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                // Forces the binding expressions to apply now, before the code below sets text and
                // style directly on the row's views.
                binding.executePendingBindings()
                mData?.let { reactiveData ->
                    binding.motorInfoBarName.text = reactiveData.spanCarName()

                    // Both the activity and the regular price bounds are passed in; the returned
                    // range's isActivityPrice flag selects the styling branch below.
                    val priceRange = PriceUtil.calculatePriceRange(reactiveData.itemInfo.intMinActivityPrice(),
                            reactiveData.itemInfo.intMaxActivityPrice(),
                            reactiveData.itemInfo.intMinPrice(),
                            reactiveData.itemInfo.intMaxPrice()
                    )
                    val price =
                            PriceUtil.generatorPriceWithMinAndMax(priceRange.minPrice,
                                    priceRange.maxPrice, true, 0.85f)
                    // Three cases: activity price shows a red tag and bold 14sp sale-status
                    // coloured price; a 0/0 range hides the tag and shows small grey text; any
                    // other range uses bold sale-status colour with a pre-sale or guide-price tag.
                    if (priceRange.isActivityPrice) {
                        binding.vActTagTV.text = "活动价"
                        binding.vActTagTV.setTextColor(context.resources.getColor(R.color.cFE4B3A))
                        binding.vActTagTV.visibility = View.VISIBLE
                        binding.motorInfoBarPrice.text = price
                        binding.motorInfoBarPrice.typeface = Typeface.DEFAULT_BOLD
                        binding.motorInfoBarPrice.setTextColor(
                                ContextCompat.getColor(context, CarportHelper.colorCarPrice(reactiveData.itemInfo.saleStatus))
                        )
                        binding.motorInfoBarPrice.textSize = 14f
                    } else {
                        binding.motorInfoBarPrice.text = price
                        // Both bounds zero means there is no price to show, but the generated text
                        // is still set on the price view above.
                        if (priceRange.minPrice == 0 && priceRange.maxPrice == 0) {
                            binding.vActTagTV.visibility = View.GONE
                            binding.motorInfoBarPrice.typeface = Typeface.DEFAULT
                            binding.motorInfoBarPrice.setTextColor(
                                    ContextCompat.getColor(context, R.color.c999999_9EA2AF)
                            )
                            binding.motorInfoBarPrice.textSize = 11f
                        } else {
                            binding.motorInfoBarPrice.setTextColor(
                                    ContextCompat.getColor(context, CarportHelper.colorCarPrice(reactiveData.itemInfo.saleStatus))
                            )
                            binding.motorInfoBarPrice.typeface = Typeface.DEFAULT_BOLD
                            binding.motorInfoBarPrice.textSize = 14f
                            binding.vActTagTV.visibility = View.VISIBLE

                            // The pre-sale flag only matters for non-activity, non-zero prices; it
                            // picks a red tag over the grey guide-price tag.
                            if (reactiveData.itemInfo.isSupportPreSellPrice) {
                                binding.vActTagTV.text = "预售价"
                                binding.vActTagTV.setTextColor(context.resources.getColor(R.color.cFE4B3A))
                            } else {
                                binding.vActTagTV.text = "指导价"
                                binding.vActTagTV.setTextColor(context.resources.getColor(R.color
                                        .c999999_9EA2AF))
                            }
                        }
                    }

                    // strHotAndScore is read twice; a null or empty result hides the view and sets
                    // its text to "".
                    binding.vHotAndScoreTV.visibility =
                            if (reactiveData.itemInfo.strHotAndScore().isNullOrEmpty())
                                View.GONE
                            else
                                View.VISIBLE
                    binding.vHotAndScoreTV.text = reactiveData.itemInfo.strHotAndScore() ?: ""

                    binding.imgTip.visibility =
                            if (reactiveData.itemInfo.carLableDesc.isNullOrEmpty())
                                View.GONE
                            else
                                View.VISIBLE
                    binding.imgTip.text = reactiveData.itemInfo.carLableDesc ?: ""

                    // The holder is recycled, so the previous row's models are cleared first;
                    // endTransaction followed by notifyChanged refreshes the nested adapter once
                    // for the whole batch.
                    dataSet.startTransaction()
                    dataSet.clearAllData()
                    reactiveData.itemInfo.saleCarList?.let {
                        // The list shows only when the flag is on and saleCarList is non-empty.
                        // The "more" label uses saleCarCount, not the size of saleCarList.
                        if (isNeedDisplayModelList && it.isNotEmpty()) {
                            binding.vModelLL.visibility = View.VISIBLE
                            reactiveData.itemInfo.saleCarList?.forEach {
                                dataSet.add(BrandCarModelItemVO2.Impl(it))
                            }
                            binding.vModelCntTV.text = "查看更多${reactiveData.itemInfo.saleCarCount}款车型"
                        } else {
                            binding.vModelLL.visibility = View.GONE
                            binding.vModelCntTV.text = ""
                        }
                    } ?: run {
                        binding.vModelLL.visibility = View.GONE
                        binding.vModelCntTV.text = ""
                    }
                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                }
            }

            // Property changes are ignored, so this row only updates through setData.
            override fun onPropertyChanged(sender: Observable?,
                                           data: BrandCarItemVO2,
                                           propertyId: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out BrandCarItemVO2>? = mData
        }

        // Set once at creation; setData sets vh again on each bind, while itemInteract stays fixed
        // for the holder's life.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }

    private fun isDividerVisible(position: Int): Boolean {
        return false
    }
}
