/*
 * Builds the row view holder for the zone arrangement editor: it inflates the data-bound layout
 * and returns an anonymous holder that styles the title from its EditZoneArrangementVO2 and
 * forwards clicks and long presses to itemInteract. The VO reaches the holder through setData, and
 * later move-mode changes arrive through onPropertyChanged with property id 0, which restyles the
 * title.
 */
package com.ralrarix.motorfans.modules.zone.main.widget

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEditZoneArrangementBinding
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.zennerel.emotofine.R
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null, in which case click and long-press callbacks do nothing.
 */
class EditZoneArrangementVHCreator(val itemInteract: EditZoneArrangementItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EditZoneArrangementVO2, AppVhEditZoneArrangementBinding> {
        // attachToRoot is false because the list attaches the returned holder's view itself.
        val binding = DataBindingUtil.inflate<AppVhEditZoneArrangementBinding>(
                LayoutInflaterWrapper.from(parent.context),
                com.ralrarix.motorfans.R.layout.app_vh_edit_zone_arrangement, parent, false)

        val vh = object : DataBindingViewHolder<EditZoneArrangementVO2, AppVhEditZoneArrangementBinding>(binding),
                IReactiveViewHolder<EditZoneArrangementVO2> {

            // Last value given to setData, also returned as this holder's reactive data, so it is
            // null until the first setData.
            var mData: EditZoneArrangementVO2? = null
            // Tracking context that contributes no extra key/value pairs.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(string: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            override fun onPropertyChanged(observable: Observable?, data: EditZoneArrangementVO2, i: Int) {
                // Only property id 0 is handled; EditZoneArrangementVO2.Impl.setMoveMode emits
                // that id, and other ids are ignored.
                if (i == 0) {
                    updateTitleStyle(data)
                }
            }

            override fun setData(data: EditZoneArrangementVO2?) {
                super.setData(data)
                mData = data
                // executePendingBindings applies the layout bindings at once, before the manual
                // title styling below runs.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

                // hoopMemberId is parsed as an Int, and null or non-numeric text gives 0, which
                // counts as enabled. For example "-1" gives -1, so the title is greyed with no
                // long press, while "12" gives a dark, long-pressable title.
                val status = mData?.getBean()?.hoopMemberId?.toIntOrNull() ?: 0
                if (status < 0) {
                    binding.tvTitle.textColor(R.color.cB4B4B5)
                    binding.tvTitle.background = ContextCompat.getDrawable(context, com.ralrarix.motorfans.R.drawable.shape_edit_zone_fbfcfd_bg)
                    // Clearing is needed because holders are reused; a recycled holder would
                    // otherwise keep the long press of an earlier enabled row.
                    binding.tvTitle.setOnLongClickListener(null)
                } else {
                    binding.tvTitle.textColor(R.color.c111111)
                    binding.tvTitle.background = ContextCompat.getDrawable(context, com.ralrarix.motorfans.R.drawable.shape_edit_zone_f8f9fb_bg)
                    binding.tvTitle.setOnLongClickListener { view -> onTitleLongClick(binding, view) }
                }
                if (mData != null) {
                    val vo = mData!!
                    // The listener captures this VO, so a click reports the data bound at the time
                    // of this setData.
                    binding.tvTitle.setOnClickListener { view -> onTitleClick(vo, view) }
                }
                // Both branches set the icon so a reused holder never shows another row's
                // selection state.
                if (mData?.isSelect == true) {
                    binding.selectBtn.setImageResource(R.drawable.ic_em_selected)
                }else{
                    binding.selectBtn.setImageResource(R.drawable.ic_em_normal)
                }
            }

            /**
             * 更新标题样式：加粗、放大
             */
            fun updateTitleStyle(vo: EditZoneArrangementVO2) {
                // Move mode gives a fake-bold 15 sp title, otherwise a regular 14 sp one; the
                // textSize setter takes sp.
                val paint = binding?.tvTitle?.paint
                if (vo.getBean().isMoveMode) {
                    paint?.isFakeBoldText = true
                    binding.tvTitle.textSize = 15f
                } else {
                    paint?.isFakeBoldText = false
                    binding.tvTitle.textSize = 14f
                }
            }

            /**
             * 点击标题
             *
             * @param vo 数据vo
             * @param view 标题view
             */
            fun onTitleClick(vo: EditZoneArrangementVO2, view: View) {
                if (itemInteract != null) {
                    // Reports the row's position in the binding adapter together with the clicked
                    // VO.
                    itemInteract.onItemClick(vo, bindingAdapterPosition)
                }
            }

            /**
             * 长按标题，是否响应长按回调
             */
            fun onTitleLongClick(binding: AppVhEditZoneArrangementBinding, titleView: View): Boolean {
                // Move mode is requested only with a bound VO that is not in edit mode; in edit
                // mode the long press is swallowed with no effect.
                if (mData != null && !mData!!.editMode) {
                    if (itemInteract != null) {
                        // binding.vh is this holder, set at creation and again in setData.
                        itemInteract.onMoveMode(adapterPosition, true, binding.vh)
                    }
                }
                // Always returns true, so the long press is consumed even when nothing is
                // requested and no click follows it.
                return true
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out EditZoneArrangementVO2>? {
                return mData
            }

        }
        // Set once at creation so the layout's bindings can reach the holder and itemInteract
        // before any setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
