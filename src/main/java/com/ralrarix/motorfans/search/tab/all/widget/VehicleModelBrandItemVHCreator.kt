/*
 * Builds the list row for a vehicle brand in the all-tab search: the creator inflates the
 * data-binding layout and wraps it in an inner view holder, which can read the creator's
 * itemInteract and parentContext. Each holder gets its own tracking context chained to
 * parentContext, and setData picks the brand icon, the highlight colours and the label from the
 * bound item's brand entity and select flag. A tap on the row container reports the item's current
 * select state to itemInteract; the holder never flips that state itself, so the listener must
 * change the item and rebind it.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhVehicleModelBrandItemBinding
import ext.loadImg
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.io.Serializable

class VehicleModelBrandItemVHCreator(private val itemInteract: VehicleModelBrandItemItemInteract?,
                                     private val parentContext: BuryPointContextWrapper) : ViewHolderCreator(), Serializable{
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<VehicleModelBrandItemVO2, AppVhVehicleModelBrandItemBinding> {
        val binding: AppVhVehicleModelBrandItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_vehicle_model_brand_item, parent, false)
        val vh = VehicleModelBrandItemVH(binding)
        // Both vh and itemInteract are set here so layout expressions can use them before the
        // first setData; setData sets vh again.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

    private inner class VehicleModelBrandItemVH(private val binding: AppVhVehicleModelBrandItemBinding) :
            DataBindingViewHolder<VehicleModelBrandItemVO2, AppVhVehicleModelBrandItemBinding>(binding)
            , IReactiveViewHolder<VehicleModelBrandItemVO2> {
        var mData: VehicleModelBrandItemVO2? = null
        /**
         * One tracking context per holder, wrapped by the creator's parentContext in init and
         * exposed to the layout as bp.
         */
        val buryPointContext = object : BuryPointContextWrapper() {}

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext

            // mData is read at click time rather than captured, so after recycling the tap reports
            // whichever item is bound now; taps before any setData, or with no itemInteract, do
            // nothing.
            binding.vCantainerLL.setOnClickListener { v: View? ->
                val vo = mData
                if (vo != null && itemInteract != null) {
                    itemInteract.onSelectChanged(vo.select, vo)
                }
            }
        }

        /**
         * Property change notifications are ignored; the row only redraws when setData is called
         * again.
         */
        override fun onPropertyChanged(sender: Observable?, data: VehicleModelBrandItemVO2, propertyId: Int) {

        }

        override fun setData(data: VehicleModelBrandItemVO2?) {
            super.setData(data)
            mData = data

            binding.vh = this
            binding.vo = data
            // Flushes the binding now, so the direct view changes below are applied after the
            // layout's own expressions.
            binding.executePendingBindings()

            mData?.let {
                // The icon is chosen by name text: a name containing "不限" shows icon_vehicle_all,
                // one containing "全部" shows icon_vehicle_right, anything else loads brandLogo; the
                // "不限" check wins when both appear.
                if (it.brandEntity.brandName.contains("不限")) {
                    binding.vBrandIV.setImageResource(R.drawable.icon_vehicle_all)
                } else {
                    if (it.brandEntity.brandName.contains("全部")) {
                        binding.vBrandIV.setImageResource(R.drawable.icon_vehicle_right)
                    } else {
                        binding.vBrandIV.loadImg(it.brandEntity.brandLogo)
                    }
                }
                // Both branches set colour and background, so a recycled holder never keeps the
                // previous item's highlight.
                if (it.select) {
                    binding.vBrandTV.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cff5924))
                    binding.ivBk.setBackgroundResource(R.drawable.shape_select_bk)
                } else {
                    binding.vBrandTV.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.c333333))
                    binding.ivBk.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
                }
                binding.vBrandTV.text = it.brandEntity.brandName
            }

        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * The bound item doubles as the reactive data, so this is null before the first setData.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out VehicleModelBrandItemVO2>? {
            return mData
        }
    }
}
