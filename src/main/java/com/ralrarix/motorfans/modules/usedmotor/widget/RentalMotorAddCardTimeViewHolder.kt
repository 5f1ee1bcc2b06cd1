/*
 * Shows a card for choosing a registration-time range on a two-thumb seek bar over 0–13 years,
 * plus a licence-plate province view and a list of licence-situation options. setData copies the
 * bound VO's plate name, selected situation and min/max into the views and reinstalls the plate
 * keyboard callback. The seek listener set up in init writes changes back into that same VO
 * through mData and forwards them, with the VO's placeStatus, to the creator's itemInteract. The
 * tracking context is chained under the creator's parent context once, when the holder is built.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair

import androidx.databinding.Observable

import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalMotorAddCardTimeBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible

import java.util.Collections

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class RentalMotorAddCardTimeViewHolder(
        private val creator: RentalMotorAddCardTimeVHCreator,
        private val binding: AppVhRentalMotorAddCardTimeBinding
) : DataBindingViewHolder<RentalMotorAddCardTimeVO2, AppVhRentalMotorAddCardTimeBinding>(binding), IReactiveViewHolder<RentalMotorAddCardTimeVO2> {

    /**
     * Shared by setData and the seek listener; while it is null, seek changes are still forwarded
     * but nothing is stored.
     */
    var mData: RentalMotorAddCardTimeVO2? = null

    /**
     * Adds no tracking pairs of its own; it only links to the parent context it is wrapped by
     * below.
     */
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(underWho: String?): List<Pair<String, String>>? {
            return Collections.emptyList()
        }
    }

    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        // Done once per holder, before the binding receives the context, so tracking from this
        // item is attributed under the list's context.
        buryPointContext.wrapBy(creator.parentBuryPointContext)
        binding.bp = buryPointContext

        binding.motorFilterPopupTimeSeek.setSeekListener(object : DoubleButtonSeekBar.SeekListener {
            // Label cases, traced: 0–13 gives "不限", 3–13 gives "3年以上", 0–6 gives "6年以下", and 3–9
            // gives "3年-9年". selectTipsStr always stores the "min年-max年" form, even when the label
            // reads "不限".
            override fun seekRangeChange(seekBar: DoubleButtonSeekBar?, min: Int, max: Int) {
                mData?.min = min
                mData?.max = max
                val minStr = "${min}年"
                val maxStr = "${max}年"
                mData?.selectTipsStr = "${minStr}-${maxStr}"
                when {
                    min == 0 && max == 13 -> {
                        //全部
                        binding.motorFilterPopupMileageTv.text = "不限"
                    }
                    max == 13 -> {
                        //大于多少年
                        binding.motorFilterPopupMileageTv.text = "${minStr}以上"
                    }
                    min == 0 -> {
                        //小于多少年
                        binding.motorFilterPopupMileageTv.text = "${maxStr}以下"
                    }
                    else -> {
                        binding.motorFilterPopupMileageTv.text = "${minStr}-${maxStr}"
                    }
                }
                // Sent on every range change; the place status is null when no VO is bound.
                creator.itemInteract?.onSelectUpCardTime(min, max, mData?.placeStatus)
            }

            // Both cancel and final selection end a press with onUp, pairing with the onDown sent
            // from onPressSeek.
            override fun onCancel(seekBar: DoubleButtonSeekBar?) {
                creator.itemInteract?.onUp()
            }

            override fun onPressSeek(seekBar: DoubleButtonSeekBar?) {
                creator.itemInteract?.onDown()
            }

            override fun onSelected(seekBar: DoubleButtonSeekBar?, min: Int, max: Int) {
                creator.itemInteract?.onUp()
            }

        })
    }

    override fun setData(data: RentalMotorAddCardTimeVO2?) {
        super.setData(data)
        mData = data
        data?.let {
            // The first character and, if present, the second are split out; a one-character name
            // passes "" as the second, and a null or empty name clears the view instead.
            it.plateName?.takeIf { name -> name.isNotEmpty() }?.apply {
                binding.licenseView.setData(this.substring(0, 1),
                        if (this.length > 1) this.substring(1, 2) else "")
            } ?: binding.licenseView.clearText()
            it.licenceSituationList?.apply {
                forEachIndexed { index, value ->
                    if (value is UsedMotorBrandsRecommendItemVO2) {
                        // Positions are offset by one: placeStatus 0 selects item 1, while a null
                        // placeStatus becomes -1 and selects item 0.
                        value.setSelect(index == (mData?.placeStatus ?: -1) + 1)
                    }
                }
            }
            dataSet.notifyChanged()

            binding.licenseView.presenter.apply {
                callRegisterBackPressUnique()
                // When the keyboard closes, the choice is stored in the VO and reported; a blank
                // choice falls back to the province the view currently shows, or "" if it shows
                // none.
                closeAction = { selectProvince ->
                    data.plateName = selectProvince
                    creator.itemInteract?.onPlateSelected(adapterPosition,
                            data,
                            if (selectProvince.isBlank()) binding.licenseView.getLicenseProvince()
                                    ?: "" else selectProvince)
                }
                keyboardFatherView = creator.itemInteract?.findKeyboardViewGroup()
            }
            // Fourteen marks cover the integer years 0 through 13.
            binding.motorFilterPopupTimeSeek.barScaleCount = (14)
            binding.motorFilterPopupTimeSeek.setRulerPairArray(creator.generateUpTimeRuleMap())
            // Missing bounds default to the full 0–13 range.
            binding.motorFilterPopupTimeSeek.setSeekIndex(it.min ?: 0, it.max ?: 13)
        }
        binding.setVh(this)
        binding.vo = data
        binding.executePendingBindings()
        binding.motorTimeLayout.setVisible(true)
        binding.licenseLayout.setVisible(false)
        binding.motorFilterPopupTimeSeek.setVisible(true)
        binding.titleTv.text = "上牌时间"
        // Replaces any label from a previous bind with the stored tips; it is null until a range
        // has been chosen.
        binding.motorFilterPopupMileageTv.text = mData?.selectTipsStr
        dataSet.setData(mData?.licenceSituationList)
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Exposes the bound VO for reactive updates, but onPropertyChanged below is empty, so property
     * changes do not refresh the views.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out RentalMotorAddCardTimeVO2>? = mData

    override fun onPropertyChanged(sender: Observable?, data: RentalMotorAddCardTimeVO2, id: Int) {

    }
}
