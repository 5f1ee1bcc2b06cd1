/*
 * Builds the list row for a MotorPatternTitleVO2. A tracking context that yields empty data is
 * made for each holder and put into the binding once at construction, together with the holder and
 * the creator's interaction. Each setData stores the item, picks the title background from its
 * selection flag, then sets the holder and the item on the binding and flushes it. Changes on the
 * item are not observed, so only a new setData updates the row.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorPatternTitleBinding
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class MotorPatternTitleVHCreator(val itemInteract: MotorPatternTitleItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorPatternTitleVO2, AppVhMotorPatternTitleBinding> {

        val curD = DataBindingUtil.inflate<AppVhMotorPatternTitleBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_pattern_title,
                parent, false)

        val vh = object : DataBindingViewHolder<MotorPatternTitleVO2,
                AppVhMotorPatternTitleBinding>(curD), IReactiveViewHolder<MotorPatternTitleVO2> {

            var mData: MotorPatternTitleVO2? = null

            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            // The init block runs after buryPointContext above is initialized, so the binding
            // receives a built object.
            init {
                curD.bp = buryPointContext
            }

            override fun setData(data: MotorPatternTitleVO2?) {
                super.setData(data)
                this.mData = data
                // The background is set straight on the view, outside the binding. Only isSelect
                // == true picks the stroked drawable; false or a null item (mData?.isSelect is
                // then null, not true) picks the plain one from the other R package.
                backgroundRes(curD.title, if (this.mData?.isSelect == true) R.drawable.bg_stroke_111111_radius_4 else com.zennerel.emotofine.R.drawable.bg_f8f9fb_radius_4)

                curD.vh = this
                curD.vo = data
                curD.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(sender: Observable?, data: MotorPatternTitleVO2, field: Int) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorPatternTitleVO2>? {
                return mData
            }

        }

        curD.vh = vh
        curD.itemInteract = itemInteract
        return vh
    }
}
