/*
 * Builds view holders for car colour swatch items. Each call inflates the colour layout through
 * the tracker's inflater wrapper, defines a data-binding holder, and puts both the holder and the
 * shared item interaction callback into the binding. The holder draws a CarImageColorVO2 in three
 * steps: it picks a background by the item's isDark flag, shows either a fixed image or a pie of
 * the colour's images, and sizes the swatch by its selected state. A reactive property change just
 * runs setData again, so any change redraws the whole item.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarImageColorBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarImageColorVHCreator
(private val itemInteract: CarImageColorItemInteract?,
 parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    // This is the parent context that each holder's own wrapper is wrapped by in its init block.
    private val buryPointContext: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarImageColorVO2, AppVhCarImageColorBinding> {
        val binding = DataBindingUtil.inflate<AppVhCarImageColorBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_car_image_color, parent, false)
        class CarImageColorViewHolder(binding: AppVhCarImageColorBinding)
            : DataBindingViewHolder<CarImageColorVO2, AppVhCarImageColorBinding>(binding),
            IReactiveViewHolder<CarImageColorVO2> {

            var mData: CarImageColorVO2? = null

            // Each holder gets its own wrapper. The init block wraps it with the creator's context
            // and exposes it to the layout as bp.
            val buryPointContext = object : BuryPointContextWrapper() {}

            init {
                buryPointContext.wrapBy(this@CarImageColorVHCreator.buryPointContext)
                binding.bp = buryPointContext
            }

            // Any property id leads to a full setData with the supplied data, not a partial
            // update.
            override fun onPropertyChanged(
                sender: Observable?,
                data: CarImageColorVO2,
                propertyId: Int
            ) {
                this.setData(data)

            }

            override fun setData(data: CarImageColorVO2?) {
                super.setData(data)
                this.mData = data

                binding.vh = this
                binding.vo = data
                // Pending bindings are flushed at once so the manual view changes below come after
                // the binding pass and are not overwritten by it.
                binding.executePendingBindings()
                data?.let {
                    binding.vContainerLL?.apply {

                        setBackgroundResource(
                            if (it.isDark) R.drawable.car_bg_img_color_dark else R.drawable.car_bg_img_color
                        )
                    }
                    val carColor = it.carColor
                    // A colorId of -1 shows the fixed drawable and hides the pie view. Any other
                    // id feeds imgList to the pie and hides the image.
                    if (-1 == carColor.colorId) {
                        binding.vhColorConditionImg.setImageResource(com.zennerel.emotofine.R.drawable.aii_color)
                        binding.vhColorConditionImg.visibility = View.VISIBLE
                        binding.vMotorColorPieView.visibility = View.GONE
                    } else {
                        binding.vMotorColorPieView.setData(carColor.imgList)
                        binding.vhColorConditionImg.visibility = View.GONE
                        binding.vMotorColorPieView.visibility = View.VISIBLE
                    }
                    // A selected swatch is 29 square and an unselected one is 21, both converted
                    // with toPx against the container. The layoutParams are reassigned so the new
                    // size takes effect in layout.
                    if (it.isSelect) {
                        val lp = binding.vContainerLL.layoutParams
                        lp.height = 29.toPx(binding.vContainerLL)
                        lp.width = 29.toPx(binding.vContainerLL)
                        binding.vContainerLL.layoutParams = lp
                    } else {
                        val lp = binding.vContainerLL.layoutParams
                        lp.height = 21.toPx(binding.vContainerLL)
                        lp.width = 21.toPx(binding.vContainerLL)
                        binding.vContainerLL.layoutParams = lp
                    }
                }

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out CarImageColorVO2>? {
                return mData
            }

        }

        // vh is set here as well as in setData, so layout expressions can reach the holder before
        // the first bind.
        val viewHolder = CarImageColorViewHolder(binding)

        binding.vh = viewHolder
        binding.itemInteract = this.itemInteract
        return viewHolder
    }
}
