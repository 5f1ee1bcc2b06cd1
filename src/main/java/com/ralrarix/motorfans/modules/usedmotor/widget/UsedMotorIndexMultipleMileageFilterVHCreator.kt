/*
 * Builds the list row for the mileage range filter, a two-thumb seek bar with twelve stops
 * labelled 0 to 5 in steps of 0.5 plus a final open-ended stop. createViewHolder inflates the
 * layout and creates an anonymous holder, whose init sets up the bar scale and labels once. Each
 * setData pushes the VO's min and max into the bar and installs a fresh listener. Dragging writes
 * the new indices and a description from SearchSeekTransform back into the bound VO, updates the
 * text view, and reports the range and press/release events to the optional interaction callback.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.annotation.SuppressLint
import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexMultipleMileageFilterBinding
import com.ralrarix.motorfans.modules.usedmotor.search.SearchSeekTransform
import java.util.ArrayList
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null, in which case every seek event still updates the VO and text but no
 * callback runs.
 */
class UsedMotorIndexMultipleMileageFilterVHCreator(

        private val itemInteract: UsedMotorIndexMultipleMileageFilterItemInteract?,

        /**
         * 上下文的Bury point 埋点关联数据，譬如在一个列表中，所有item需要列表id等信息的关联
         */
        private val parentContext: BuryPointContextWrapper

) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorIndexMultipleMileageFilterVO2, AppVhUsedMotorIndexMultipleMileageFilterBinding> {
        // attachToRoot is false because the list adapter attaches the row itself.
        val binding: AppVhUsedMotorIndexMultipleMileageFilterBinding =
                DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.getContext()),
                        R.layout.app_vh_used_motor_index_multiple_mileage_filter, parent, false)
        // Besides binding, the holder is reactive: it exposes the last bound VO through
        // getReactiveDataIfExist.
        val vh = object : DataBindingViewHolder<UsedMotorIndexMultipleMileageFilterVO2, AppVhUsedMotorIndexMultipleMileageFilterBinding>(binding), IReactiveViewHolder<UsedMotorIndexMultipleMileageFilterVO2> {

            // Set on each setData; the seek listener writes into it and getReactiveDataIfExist
            // returns it.
            var mData: UsedMotorIndexMultipleMileageFilterVO2? = null
            val buryPointContext = object : BuryPointContextWrapper() {

                // Adds no pairs of its own, so tracking data come only from the wrapped parent
                // context.
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            // Runs once per holder, so scale and labels are not rebuilt when a recycled holder is
            // rebound.
            init {
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
                // Twelve matches the twelve label pairs below, indices 0 through 11.
                binding.motorFilterPopupPriceSeek.setBarScaleCount(12)
                binding.motorFilterPopupPriceSeek.setRulerPairArray(createMileageOptions())
            }

            // Index i up to 10 is labelled i * 0.5, e.g. index 7 gives "3.5"; index 11 carries the
            // open-ended label, the same one the VO sets with max = 11 when cleared.
            private fun createMileageOptions(): List<Pair<Int, String>> {
                val list: MutableList<Pair<Int, String>> = ArrayList()
                list.add(Pair.create(0, "0"))
                list.add(Pair.create(1, "0.5"))
                list.add(Pair.create(2, "1"))
                list.add(Pair.create(3, "1.5"))
                list.add(Pair.create(4, "2"))
                list.add(Pair.create(5, "2.5"))
                list.add(Pair.create(6, "3"))
                list.add(Pair.create(7, "3.5"))
                list.add(Pair.create(8, "4"))
                list.add(Pair.create(9, "4.5"))
                list.add(Pair.create(10, "5"))
                list.add(Pair.create(11, "不限"))
                return list
            }

            override fun setData(data: UsedMotorIndexMultipleMileageFilterVO2?) {
                super.setData(data)
                mData = data

                binding.vo = data
                // A null bound falls back to 0 for min and Int.MAX_VALUE for max, asking for the
                // widest range.
                binding.motorFilterPopupPriceSeek.setSeekIndex(data?.min ?: 0, data?.max ?: Int.MAX_VALUE)

                // Replaced on every bind, so the listener writes into the item currently shown
                // rather than one bound earlier to this holder.
                binding.motorFilterPopupPriceSeek.setSeekListener(object : DoubleButtonSeekBar.SeekListener {
                    @SuppressLint("SetTextI18n")
                    override fun seekRangeChange(bar: DoubleButtonSeekBar?, min: Int, max: Int) {
                        mData?.min = min
                        mData?.max = max
                        // The description is computed from the bar indices and stored in the VO,
                        // so it survives a rebind.
                        data?.selectTipsStr = SearchSeekTransform.getDistanceDesc(min, max)
                        data?.min = min
                        data?.max = max

                        // Set directly so the label follows the drag without waiting for a binding
                        // pass.
                        binding.motorFilterPopupMileageTv.text = data?.selectTipsStr
                        // Reported on every range change during a drag, not just on release.
                        itemInteract?.onSelectMileAge(min, max)
                    }

                    // Both onCancel and onSelected report onUp, so every onDown from a press is
                    // followed by onUp however the drag ends.
                    override fun onCancel(bar: DoubleButtonSeekBar?) {
                        itemInteract?.onUp()
                    }

                    override fun onPressSeek(bar: DoubleButtonSeekBar?) {
                        itemInteract?.onDown()
                    }

                    override fun onSelected(bar: DoubleButtonSeekBar?, min: Int, max: Int) {
                        itemInteract?.onUp()
                    }

                })

                // Applies the new vo to the views now instead of on the next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Property changes are ignored; the row refreshes only through setData.
            override fun onPropertyChanged(observable: Observable?, data: UsedMotorIndexMultipleMileageFilterVO2, propertyId: Int) {}
            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorIndexMultipleMileageFilterVO2>? {
                return mData
            }
        }
        // These binding variables are set once per holder, not per bind.
        binding.setVh(vh)
        binding.setItemInteract(itemInteract)
        return vh
    }
}
