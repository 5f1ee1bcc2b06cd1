/*
 * Builds the data-bound recycler row for a hot goods item and fills its price-or-state label from
 * a GoodsHotItemVO2. createViewHolder inflates the layout once, sets the holder and the optional
 * itemInteract on the binding, and returns a holder that gets setData for each item bound to it.
 * setData stores the item, updates the binding variables, and writes the price-or-state text and
 * the get-price button state in code. It then flushes the bindings. The holder reports the last
 * bound item as its reactive data but ignores property-change notifications.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhGoodsHotItemBinding
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class GoodsHotItemVHCreator(
        private val itemInteract: GoodsHotItemItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<GoodsHotItemVO2, AppVhGoodsHotItemBinding?> {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding: AppVhGoodsHotItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_goods_hot_item,
                parent,
                false
        )
        val dataBindingViewHolder: DataBindingViewHolder<GoodsHotItemVO2, AppVhGoodsHotItemBinding?> = object : DataBindingViewHolder<GoodsHotItemVO2, AppVhGoodsHotItemBinding?>(binding), IReactiveViewHolder<GoodsHotItemVO2> {
            var mData: GoodsHotItemVO2? = null
            override fun setData(vo: GoodsHotItemVO2?) {
                super.setData(vo)
                mData = vo
                binding.vh = this
                binding.vo = vo
                showPriceOrType(vo)
                // Forces the binding expressions to run now rather than on the next frame, so a
                // reused row does not briefly show the previous item's values.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(o: Observable?, data: GoodsHotItemVO2, i: Int) {}
            override  fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out GoodsHotItemVO2>? {
                return mData
            }

            @SuppressLint("ResourceType")
            fun showPriceOrType(vo: GoodsHotItemVO2?) {
                // Every branch below sets the text, colour and bold flag, plus both the visibility
                // and enabled state of tvGetPrice. Holders are reused, so any property left unset
                // would keep the previous item's value.
                val paint = binding.tvPriceOrState.paint
                // saleState 1 means on sale. With no usable minPrice, the label reads "暂无报价" and
                // the get-price button is hidden. Otherwise the label shows "¥" + formatted
                // minPrice + "起" and the button is shown.
                if (vo != null && vo.saleState() == 1) {
                    //在售
                    if (isZero(vo.motorModelEntity.minPrice)) {
                        binding.tvPriceOrState.setTextColor(Color.parseColor("#979CA9"))
                        binding.tvPriceOrState.text = "暂无报价"
                        paint.isFakeBoldText = false
                        binding.tvGetPrice.visibility = View.INVISIBLE
                        binding.tvGetPrice.isEnabled = false
                    } else {
                        //在售车型
                        binding.tvPriceOrState.setTextColor(Color.parseColor("#FF3C08"))
                        val string = SpannableString("¥" + Transformation.getPriceStr(vo.motorModelEntity.minPrice) + "起")
                        // Shrinks only the first character, the ¥ sign, to 80% of the text size.
                        string.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        binding.tvPriceOrState.text = string
                        paint.isFakeBoldText = true
                        binding.tvGetPrice.visibility = View.VISIBLE
                        binding.tvGetPrice.isEnabled = true
                    }
                } else if (vo != null && vo.saleState() == 2) {
                    //即将上市
                    binding.tvPriceOrState.setTextColor(Color.parseColor("#979CA9"))
                    binding.tvPriceOrState.text = "即将上市"
                    paint.isFakeBoldText = true
                    //议价按钮
                    if (vo.motorModelEntity.cityShopsNum == null) {
                        binding.tvGetPrice.visibility = View.INVISIBLE
                        binding.tvGetPrice.isEnabled = false
                    } else {
                        if (vo.motorModelEntity.cityShopsNum!! > 0) {
                            //有经销商
                            binding.tvGetPrice.visibility = View.VISIBLE
                            binding.tvGetPrice.isEnabled = true
                        } else {
                            //无经销商
                            binding.tvGetPrice.visibility = View.INVISIBLE
                            binding.tvGetPrice.isEnabled = false
                        }
                    }
                } else {
                    // Every other case, including a null item, lands here. Codes 0, 3, 4, 5 and 6
                    // each get a fixed label, and any other code gets an empty label. The button
                    // is always hidden in this branch.
                    binding.tvPriceOrState.setTextColor(Color.parseColor("#979CA9"))
                    var type = ""
                    if (vo?.saleState() == 0) {
                        type = "停售"
                    } else if (vo?.saleState() == 3) {
                        type = "大陆未引进"
                    } else if (vo?.saleState() == 4) {
                        type = "延期上市"
                    } else if (vo?.saleState() == 5) {
                        type = "未知"
                    } else if (vo?.saleState() == 6) {
                        type = "未上市"
                    }
                    binding.tvPriceOrState.setText(type)
                    paint.isFakeBoldText = true
                    binding.tvGetPrice.visibility = View.INVISIBLE
                    binding.tvGetPrice.isEnabled = false
                }
            }

            // Only these exact strings count as no price. For example, "0.000" or " 0" would still
            // take the priced path.
            fun isZero(price: String?): Boolean {
                return price == null || price.isEmpty() || price == "0" || price == "0.0" || price == "0.00"
            }
        }
        binding.vh = dataBindingViewHolder
        binding.setItemInteract(itemInteract)
        return dataBindingViewHolder
    }
}
