/*
 * Shows the current car pattern name with a fixed prefix and an optional cut action for one VO.
 * setData writes the name, shows tvCutAction only when enableCut is true, and sends its clicks to
 * the creator's itemInteract.cutPattenAction. A property change rewrites only the name text, so a
 * change to enableCut is shown only after another setData.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.View
import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailPattenBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredVideoDetailPattenViewHolder(
        private val binding: LayoutMotoMeasuredVideoDetailPattenBinding,
        private val creator: MotoMeasuredVideoDetailPattenVHCreator) :
        DataBindingViewHolder<MotoMeasuredVideoDetailPattenVO, LayoutMotoMeasuredVideoDetailPattenBinding>(binding),
        IReactiveViewHolder<MotoMeasuredVideoDetailPattenVO> {

    var mData: MotoMeasuredVideoDetailPattenVO? = null

    override fun onPropertyChanged(sender: Observable?, data: MotoMeasuredVideoDetailPattenVO?, propertyId: Int) {
        // Uses the same prefix as setData so that both paths show identical text.
        data?.apply {binding.tvCarName.text = "当前款型：${this.goodsCarName}"  }
    }

    override fun setData(data: MotoMeasuredVideoDetailPattenVO?) {
        super.setData(data)
        this.mData = data
        // On null data the text, visibility and click listener keep whatever the previous bind
        // left, while binding.vo becomes null.
        data?.let {
            binding.tvCarName.text = "当前款型：${it.goodsCarName}"
            binding.tvCutAction.visibility = if (it.enableCut) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Set again on every bind; the new listener replaces the old one, so clicks never
            // stack.
            binding.tvCutAction.setOnClickListener { v ->
                run {
                    onCutActionClick(creator, v)
                }
            }
        }
        binding.vo = data
        binding.vh = this
        binding.executePendingBindings()
    }

    private fun onCutActionClick(creator: MotoMeasuredVideoDetailPattenVHCreator, v: View?) {
        creator.itemInteract.cutPattenAction()
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredVideoDetailPattenVO>? {
        return mData
    }


}
