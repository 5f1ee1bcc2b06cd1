/*
 * Binds a selectable row whose text is the bean's goodsCarName and whose background shows the VO's
 * selected flag. setData stores the VO in mData, which is the reactive source, and hands the VO,
 * the holder and creator.itemInteract to the layout. onPropertyChanged re-reads selected whatever
 * property id arrives, so any notification from the VO only restyles the background.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredPattenItemBinding
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredPattenItemVH(private val binding: LayoutMotoMeasuredPattenItemBinding,
                               private val creator: MotoMeasuredPattenItemVHCreator) :
        DataBindingViewHolder<MotoMeasuredPattenItemVO, LayoutMotoMeasuredPattenItemBinding>(binding)
        , IReactiveViewHolder<MotoMeasuredPattenItemVO> {

    var mData: MotoMeasuredPattenItemVO? = null

    /**
     * sender and propertyId are ignored, and null data counts as unselected.
     */
    override fun onPropertyChanged(sender: Observable?, data: MotoMeasuredPattenItemVO?, propertyId: Int) {
        isSelected(data?.selected == true)
    }

    override fun setData(data: MotoMeasuredPattenItemVO?) {
        super.setData(data)

        mData = data

        binding.vo = data
        binding.vh = this
        binding.itemInteract = creator.itemInteract

        isSelected(data?.selected == true)
        // If data or bean is null, the text is set to null and the view shows nothing.
        binding.tvContent.text = data?.bean?.goodsCarName
        binding.executePendingBindings()

    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredPattenItemVO>? {
        return mData
    }


    /**
     * Only the root background changes. For example, true selects bg_fff3f0_ff5924_radius_3 and
     * false selects the white 3dp-radius drawable; nothing is returned despite the name.
     */
    fun isSelected(selected: Boolean) {
        binding.clRoot.backgroundRes(
                if (selected) R.drawable.bg_fff3f0_ff5924_radius_3 else com.zennerel.emotofine.R.drawable.bg_white_radius_3dp
        )
    }

}
