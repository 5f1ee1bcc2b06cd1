/*
 * Shows up to two pinned posts from a ZoneToppingVO2 in a sticky header and passes their clicks to
 * the creator's itemInteract. setData stores the vo, binds the holder and the vo into the layout
 * and flushes the bindings. It then reads the first and second list items to show or hide the
 * sticky area and each pinned row. Both companion handlers pass the tapped item to the same
 * onPinedClicked callback.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.zone.bean.ZonePinedBrief
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhZoneToppingBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ZoneToppingViewHolder(private val vhBinding: AppVhZoneToppingBinding,
                            private val creator: ZoneToppingVHCreator
                            ) : DataBindingViewHolder<ZoneToppingVO2, AppVhZoneToppingBinding>(vhBinding), IReactiveViewHolder<ZoneToppingVO2> {
    var mData: ZoneToppingVO2? = null
    val buryPointContext = ZoneToppingBuryPointContext()
    override fun onPropertyChanged(sender: Observable?, data: ZoneToppingVO2, propertyId: Int) {
        TODO("not implemented")
    }

    override fun setData(data: ZoneToppingVO2?) {
        super.setData(data)
        mData = data
        // The layout receives both the holder and the vo, and executePendingBindings applies them
        // right away, before the views below are changed by hand.
        vhBinding.vh = this
        vhBinding.setVo(data)
        vhBinding.executePendingBindings()
        //处理置顶项
        val listE = data?.bean?.takeIf { it.isNotEmpty() }?.get(0)
        val listZ = data?.bean?.takeIf { it.size >=2 }?.get(1)
        if (data?.bean?.isNotEmpty() == true) {
            //置顶数据展示
            vhBinding.rlSticky?.visible()
            if (listE != null) {
                vhBinding.tvPinedOne?.visible()
                vhBinding.tvPinedOne?.setText(listE.subject)
                // This listener replaces any listener from an earlier bind, so a click reports the
                // item that is shown now.
                vhBinding.flPinedOne?.setOnClickListener { view ->
                    ZoneToppingViewHolder.onPinedOneClicked(creator, listE, view)
                }
            } else {
                vhBinding.tvPinedOne?.gone()
            }
            if (listZ != null) {
                vhBinding.flPinedTwo?.visible()
                vhBinding.tvPinedTwo?.visible()
                vhBinding.tvPinedTwo?.setText(listZ.subject)
                vhBinding.flPinedTwo?.setOnClickListener { view ->
                    ZoneToppingViewHolder.onPinedTwoClicked(creator, listZ, view)
                }
            } else {
                vhBinding.flPinedTwo?.gone()
                vhBinding.tvPinedTwo?.gone()
            }
        }else{
            vhBinding.rlSticky?.gone()
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out ZoneToppingVO2>? {
        return mData
    }

    companion object {
        fun onPinedOneClicked(creator: ZoneToppingVHCreator,data: ZonePinedBrief, view: View?) {
            // Nothing happens while itemInteract is null.
            if (creator.itemInteract != null) {
                creator.itemInteract!!.onPinedClicked(data)
            }
        }

        fun onPinedTwoClicked(creator: ZoneToppingVHCreator, data: ZonePinedBrief, view: View?) {
            if (creator.itemInteract != null) {
                creator.itemInteract!!.onPinedClicked(data)
            }
        }
    }
}
