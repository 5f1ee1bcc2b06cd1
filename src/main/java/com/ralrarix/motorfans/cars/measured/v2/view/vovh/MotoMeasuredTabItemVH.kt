/*
 * Binds one tab of a tab strip: it shows tabStr and marks the tab as selected or not through its
 * typeface, a check indicator and the background colour. setData stores the VO in mData, which
 * getReactiveDataIfExist returns, and passes the VO, the holder and creator.itemInteract to the
 * layout. onPropertyChanged ignores the property id and re-reads selected, so any change the VO
 * reports re-applies the selection style.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.graphics.Color
import android.graphics.Typeface
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredTabItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredTabItemVH(private val binding: LayoutMotoMeasuredTabItemBinding,
                            private val creator: MotoMeasuredTabItemVHCreator) :
        DataBindingViewHolder<MotoMeasuredTabItemVO, LayoutMotoMeasuredTabItemBinding>(binding)
        , IReactiveViewHolder<MotoMeasuredTabItemVO> {

    var mData: MotoMeasuredTabItemVO? = null

    /**
     * Null data is treated as unselected.
     */
    override fun onPropertyChanged(sender: Observable?, data: MotoMeasuredTabItemVO?, propertyId: Int) {
        updateSelectedState(data?.selected == true)
    }

    override fun setData(data: MotoMeasuredTabItemVO?) {
        super.setData(data)
        mData = data

        binding.tvContent.text = data?.tabStr
        // The style is applied before executePendingBindings, in the same pass as the text.
        updateSelectedState(data?.selected == true)
        binding.vo = data
        binding.vh = this
        binding.itemInteract = creator.itemInteract
        binding.executePendingBindings()
    }

    /**
     * Both branches set all three properties: typeface, indicator visibility and background. A
     * recycled holder therefore never keeps part of the other state's look. For example, selected
     * gives bold text, a visible indicator and white; unselected gives regular text, a hidden
     * indicator and #FFFCFB.
     */
    private fun updateSelectedState(selected: Boolean) {
        if (selected) {
            binding.tvContent.typeface = Typeface.DEFAULT_BOLD
            binding.viewCheckState.visible()
            // The colour string is parsed again on every call.
            binding.clRoot.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.tvContent.typeface = Typeface.DEFAULT
            binding.viewCheckState.gone()
            binding.clRoot.setBackgroundColor(Color.parseColor("#FFFCFB"))
        }
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredTabItemVO>? {
        return mData
    }

}
