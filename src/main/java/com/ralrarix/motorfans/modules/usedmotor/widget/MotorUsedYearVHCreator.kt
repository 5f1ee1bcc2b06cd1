/*
 * Builds data-bound holders for the vehicle-age range row and links the two-thumb seek bar with
 * the VO in both directions. setData pushes the VO's maxLimit, min and max into the bar, and
 * moving a thumb writes left and right back into the same VO. Press, finish and cancel gestures go
 * to the optional MotorUsedYearItemInteract, and a change to the reactive VO runs setData again.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.MfUmVhUsedYearBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the vehicle-age slider rows (mf_um_vh_used_year). Moving a thumb updates the VO and the
 * title; pressing and releasing report onDown / onUp, and a finished move reports the new range.
 */
class MotorUsedYearVHCreator(val itemInteract: MotorUsedYearItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorUsedYearVO2, MfUmVhUsedYearBinding> {
        val binding = DataBindingUtil.inflate<MfUmVhUsedYearBinding>(LayoutInflaterWrapper.from(parent.context),
            R.layout.mf_um_vh_used_year, parent, false)

        val vh = object : DataBindingViewHolder<MotorUsedYearVO2, MfUmVhUsedYearBinding>(binding),
            IReactiveViewHolder<MotorUsedYearVO2> {

            // Set only in setData; until the first bind it is null, and thumb moves change
            // nothing.
            var mData: MotorUsedYearVO2? = null

            init {
                // Attached once per holder and reads mData at call time, so a reused holder edits
                // whichever VO it was last bound to.
                binding.motorFilterPopupPriceSeek.setSeekListener(object : DoubleButtonSeekBar.SeekListener {
                    override fun seekRangeChange(seekBar: DoubleButtonSeekBar?, left: Int, right: Int) {
                        val data = mData ?: return
                        data.min = left
                        data.max = right
                        // invalidateAll refreshes the bound views, such as the title, from the new
                        // min and max.
                        binding.invalidateAll()
                    }

                    override fun onPressSeek(seekBar: DoubleButtonSeekBar?) {
                        itemInteract?.onDown()
                    }

                    // onUp comes before onSelectUsedYear, so the caller sees the gesture end and
                    // then the final range, e.g. (2, 5).
                    override fun onSelected(seekBar: DoubleButtonSeekBar?, left: Int, right: Int) {
                        itemInteract?.onUp()
                        itemInteract?.onSelectUsedYear(left, right)
                    }

                    // A cancel only ends the gesture; values already written into the VO by
                    // seekRangeChange stay.
                    override fun onCancel(seekBar: DoubleButtonSeekBar?) {
                        itemInteract?.onUp()
                    }
                })
            }

            override fun setData(data: MotorUsedYearVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                data?.let {
                    // The scale count is set before the thumb indices, so min and max are placed
                    // on this VO's scale.
                    binding.motorFilterPopupPriceSeek.barScaleCount = it.maxLimit
                    binding.motorFilterPopupPriceSeek.setSeekIndex(it.min, it.max)
                }
                // Applies the new vo at once instead of on the next frame.
                binding.executePendingBindings()
            }

            // Any property change on the bound VO rebinds the whole row.
            override fun onPropertyChanged(sender: Observable?, data: MotorUsedYearVO2, propertyId: Int) {
                setData(data)
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Gives the bound VO as the reactive source, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out MotorUsedYearVO2>? {
                return mData
            }
        }
        // The layout gets the same interact; it may be null, which is why every call above uses ?.
        binding.itemInteract = itemInteract
        return vh
    }
}
