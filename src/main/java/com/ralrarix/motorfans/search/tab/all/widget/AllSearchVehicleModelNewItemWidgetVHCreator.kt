/*
 * Builds the view holder for the newer vehicle-model search row, following the same
 * inflate-then-bind flow as the older row. setData hands the VO to the binding, then sets the
 * price range, status text and labels by hand. Prices come from the string fields minPrice and
 * maxPrice, and a stopped-sale flag goes with them. On-sale rows always label the price as a guide
 * price. The status text comes from an Int extension defined inside the holder.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAllSearchVehicleModelNewItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AllSearchVehicleModelNewItemWidgetVHCreator(private val itemInteract: AllSearchVehicleModelNewItemWidgetItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<AllSearchVehicleModelNewItemWidgetVO2, AppVhAllSearchVehicleModelNewItemBinding> {
        val viewBinding: AppVhAllSearchVehicleModelNewItemBinding = DataBindingUtil.inflate<AppVhAllSearchVehicleModelNewItemBinding>(
            LayoutInflaterWrapper.from(parent.context),

            R.layout.app_vh_all_search_vehicle_model_new_item,
            parent,
            false)

        // Holder and reactive-data contract match the older row's creator; only the layout binding
        // and VO type differ.
        val vh = object : DataBindingViewHolder<AllSearchVehicleModelNewItemWidgetVO2, AppVhAllSearchVehicleModelNewItemBinding>(viewBinding), IReactiveViewHolder<AllSearchVehicleModelNewItemWidgetVO2> {
            var mData: AllSearchVehicleModelNewItemWidgetVO2? = null

            override fun setData(data: AllSearchVehicleModelNewItemWidgetVO2?) {
                super.setData(data)
                this.mData = data
                viewBinding.vh = this
                viewBinding.vo = data
                // Flushes the layout's expressions before the direct view changes below.
                viewBinding.executePendingBindings()
                if (null != mData) {
                    // Prices are parsed as Double and then truncated, so "12999.9" shows 12999,
                    // and a null or unparsable value shows 0. The last argument is true only when
                    // saleStatus is 0.
                    viewBinding.tvPriceNow.displayAsSearchStyle(
                            false,
                            mData!!.motorModelEntity.minPrice?.toDoubleOrNull()?.toInt() ?: 0,
                            mData!!.motorModelEntity.maxPrice?.toDoubleOrNull()?.toInt() ?: 0,
                            mData!!.motorModelEntity.saleStatus == 0
                    )
                    // Uses the holder's own extension below, so unknown statuses give an empty
                    // status text.
                    viewBinding.tvStatue.text = mData!!.motorModelEntity.saleStatus.getSaleStatusStr2()
                    viewBinding.tvStatue.setTextColor(ContextCompat.getColor(context, R.color.colorAppBrand))
                    viewBinding.tvStatue.background = context.resources
                        .getDrawable(R.drawable.bg_stroke_3484de_1px_reactangle_6px)

                    val saleStatus = mData?.motorModelEntity?.saleStatus
                    when (saleStatus) {
                        // On sale: the guide-price label shows even when both prices parse to 0.
                        1 -> {
                            // 在售
                            viewBinding.tvStatuePrice.text = "指导价"
                            viewBinding.tvStatuePrice.visible()
                            viewBinding.tvStatue.gone()
                            viewBinding.tvStatuePrice.setTextColor(
                                ContextCompat.getColor(context, R.color.cff5924))
                            viewBinding.tvStatuePrice.background = context.resources
                                .getDrawable(R.drawable.bg_fef3ef_corner_2)

                        }
                        // Coming soon keeps the brand styling set just above.
                        2 -> {
                            // 即将上市
                            viewBinding.tvStatuePrice.gone()
                            viewBinding.tvStatue.visible()
                        }
                        else -> {
                            // 停售等 不显示价格类型
                            viewBinding.tvStatuePrice.gone()
                            // Other statuses get grey text on a grey background, replacing the
                            // brand styling.
                            viewBinding.tvStatue.visible()
                            viewBinding.tvStatue.setTextColor(
                                context.resources.getColor(R.color.c999999)
                            )
                            viewBinding.tvStatue.background = context.resources
                                .getDrawable(R.drawable.bg_cbcdd0_corner_2_bk)
                        }
                    }


                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: AllSearchVehicleModelNewItemWidgetVO2,
                                           propertyId: Int) {

            }

            // The value is null until setData receives a non-null VO.
            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchVehicleModelNewItemWidgetVO2>? {
                return mData
            }

            // Maps status codes 0 to 6 to their labels; any other value returns an empty string,
            // so this never actually returns null.
            fun Int.getSaleStatusStr2(): String? {
                when (this) {
                    0 -> return "停售"
                    1 -> return "在售"
                    2 -> return "即将上市"
                    3 -> return "大陆未引进"
                    4 -> return "延期上市"
                    5 -> return "未知"
                    6 -> return "未上市"
                }
                return ""
            }

        }

        // Set at creation so the layout can reach the holder and callback before the first
        // setData.
        viewBinding.vh = vh
        viewBinding.itemInteract = itemInteract
        return vh
    }

}
