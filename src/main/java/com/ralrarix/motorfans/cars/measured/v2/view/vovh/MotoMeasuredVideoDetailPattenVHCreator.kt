/*
 * Builds the list row that shows the currently selected model name and an optional switch action,
 * and forwards taps on that action to the itemInteract callback. createViewHolder inflates the
 * layout and returns an anonymous holder that does two jobs. It fills the views in setData, and,
 * as a reactive holder, it repaints the name in onPropertyChanged when the item reports a change.
 * The holder keeps the last item in mData so it can hand it back from getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailPattenBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotoMeasuredVideoDetailPattenVHCreator(val itemInteract:MotoMeasuredVideoDetailPattenInteract):
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredVideoDetailPattenVO, LayoutMotoMeasuredVideoDetailPattenBinding> {
        val binding = DataBindingUtil.inflate<LayoutMotoMeasuredVideoDetailPattenBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_moto_measured_video_detail_patten,
                parent,
                false)

        return object : DataBindingViewHolder<MotoMeasuredVideoDetailPattenVO, LayoutMotoMeasuredVideoDetailPattenBinding>(binding),
                IReactiveViewHolder<MotoMeasuredVideoDetailPattenVO> {
            // Last item passed to setData; null until the first call and again after
            // setData(null).
            var mData: MotoMeasuredVideoDetailPattenVO? = null
            override fun onPropertyChanged(
                    observable: Observable?,
                    vo: MotoMeasuredVideoDetailPattenVO?,
                    index: Int
            ) {
                // Only the name is refreshed here, because enableCut is fixed for the item's
                // lifetime and its visibility never needs repainting.
                vo?.apply {
                    binding.tvCarName.text = "当前款型：${vo.goodsCarName}"
                }
            }

            override fun setData(vo: MotoMeasuredVideoDetailPattenVO?) {
                super.setData(vo)
                this.mData = vo
                vo?.apply {
                    binding.tvCarName.text = "当前款型：${vo.goodsCarName}"
                    // GONE rather than INVISIBLE, so the action takes no space when the item does
                    // not allow switching.
                    binding.tvCutAction.visibility = if(vo.enableCut) View.VISIBLE else View.GONE
                    binding.tvCutAction.setOnClickListener {
                        itemInteract.cutPattenAction()
                    }
                }

                binding.vo = vo
                binding.vh = this
                // executePendingBindings applies the layout's binding expressions for vo and vh
                // right away instead of waiting for the next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the latest setData, or null if none has been set.
            override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredVideoDetailPattenVO>? {
                return mData
            }
        }
    }

    interface MotoMeasuredVideoDetailPattenInteract{

        fun cutPattenAction()

    }

}
