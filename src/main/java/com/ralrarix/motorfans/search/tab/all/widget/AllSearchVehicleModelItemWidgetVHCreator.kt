/*
 * Builds the view holder for a vehicle-model row in the all-results search tab: inflates the
 * data-binding layout, puts the holder and the interaction callback on the binding, and returns a
 * holder whose setData fills the row from the VO's CarInfo. setData first hands the VO to the
 * generated binding and flushes it, then sets the status and price-type views directly. The price
 * range prefers activity prices and falls back to guide prices. The sale status decides which of
 * the two labels stays visible and how it is styled.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAllSearchVehicleModelItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The interaction callback may be null; whatever is passed is set on every binding this creator
 * inflates.
 */
class AllSearchVehicleModelItemWidgetVHCreator(private val itemInteract: AllSearchVehicleModelItemWidgetItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<AllSearchVehicleModelItemWidgetVO2, AppVhAllSearchVehicleModelItemBinding> {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        val viewBinding: AppVhAllSearchVehicleModelItemBinding = DataBindingUtil.inflate<AppVhAllSearchVehicleModelItemBinding>(
            LayoutInflaterWrapper.from(parent.context),

            R.layout.app_vh_all_search_vehicle_model_item,
            parent,
            false)

        val vh = object : DataBindingViewHolder<AllSearchVehicleModelItemWidgetVO2, AppVhAllSearchVehicleModelItemBinding>(viewBinding), IReactiveViewHolder<AllSearchVehicleModelItemWidgetVO2> {
            // Holds the last VO passed to setData; it is also what getReactiveDataIfExist returns.
            var mData: AllSearchVehicleModelItemWidgetVO2? = null

            override fun setData(data: AllSearchVehicleModelItemWidgetVO2?) {
                super.setData(data)
                this.mData = data
                viewBinding.vh = this
                viewBinding.vo = data
                // Flushing here applies the layout's expressions now rather than on the next
                // frame, before the direct view changes below.
                viewBinding.executePendingBindings()
                // With null data the views keep whatever the binding and the previous item left on
                // them; nothing is reset.
                if (null != mData) {
                    // Default status styling is brand-colored text on an outlined background:
                    // on-sale rows hide this view, status 2 shows it as is, and other statuses
                    // restyle it grey.
                    viewBinding.tvStatue.text = mData!!.motorModelEntity.getSaleStatusStr2()
                    viewBinding.tvStatue.setTextColor(ContextCompat.getColor(context, R.color.colorAppBrand))
                    viewBinding.tvStatue.background = context.resources
                        .getDrawable(R.drawable.bg_stroke_3484de_1px_reactangle_6px)

                    // 活动价/指导价是否存在
                    val actFlag = mData!!.motorModelEntity.intMinActPrice() > 0
                        || mData!!.motorModelEntity.intMaxActPrice() > 0

                    // Used only to decide whether the price-type label appears for on-sale rows.
                    val dailyPriceFlag = mData!!.motorModelEntity.intMinPrice() > 0
                        || mData!!.motorModelEntity.intMaxPrice() > 0

                    // Activity prices win when either end is positive. For example, activity min 0
                    // and max 12000 show the range 0 to 12000 even if the guide prices are 10000
                    // and 11000.
                    if (actFlag) {
                        // 活动价
                        viewBinding.tvPriceNow.displayAsSearchStyle(
                            false,
                            mData!!.motorModelEntity.intMinActPrice(),
                            mData!!.motorModelEntity.intMaxActPrice()
                        )
                    } else {
                        // 指导价
                        viewBinding.tvPriceNow.displayAsSearchStyle(
                            false,
                            mData!!.motorModelEntity.intMinPrice(),
                            mData!!.motorModelEntity.intMaxPrice()
                        )
                    }

                    val saleStatus = mData?.motorModelEntity?.saleStatus
                    when (saleStatus) {
                        // On sale: the label names whichever range was chosen above, and it is
                        // hidden only when all four prices are 0 or less.
                        1 -> {
                            // 在售
                            viewBinding.tvStatuePrice.text = (if (actFlag) "活动价" else "指导价")
                            // 活动价或者指导价存在一个  则显示价格类型
                            viewBinding.tvStatuePrice.visibility =
                                if (actFlag || dailyPriceFlag) View.VISIBLE else View.GONE
                            viewBinding.tvStatue.gone()
                            viewBinding.tvStatuePrice.setTextColor(
                                ContextCompat.getColor(context, R.color.cff5924))
                            viewBinding.tvStatuePrice.background = context.resources
                                .getDrawable(R.drawable.bg_fef3ef_corner_2)
                        }
                        // Coming soon: only the status view shows, with the default brand styling
                        // set above.
                        2 -> {
                            // 即将上市
                            viewBinding.tvStatuePrice.gone()
                            viewBinding.tvStatue.visible()
                        }
                        else -> {
                            // 停售等 不显示价格类型
                            viewBinding.tvStatuePrice.gone()
                            viewBinding.tvStatue.visible()
                            // Any other status replaces the default styling with grey text on a
                            // grey background.
                            viewBinding.tvStatue.setTextColor(
                                context.resources.getColor(R.color.c999999)
                            )
                            viewBinding.tvStatue.background = context.resources
                                .getDrawable(R.drawable.bg_cbcdd0_corner_2_bk)
                        }
                    }


                }
            }

            // Passes this holder back to the visitor.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: AllSearchVehicleModelItemWidgetVO2,
                                           propertyId: Int) {

            }

            // Exposes the bound VO as reactive data; it is null until setData receives a non-null
            // VO.
            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchVehicleModelItemWidgetVO2>? {
                return mData
            }

        }

        // Both are set at creation so the layout can reach them before the first setData, which
        // then sets vh again.
        viewBinding.vh = vh
        viewBinding.itemInteract = itemInteract
        return vh
    }

}
