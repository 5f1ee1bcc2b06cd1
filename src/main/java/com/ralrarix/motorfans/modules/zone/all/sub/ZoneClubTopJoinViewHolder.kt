/*
 * Shows the top-join row. Each setData call stores the entry, rebinds both the holder and the
 * entry to the layout and applies the binding at once. Each holder has its own tracking context
 * object, and the stored entry is returned as its reactive data.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneClubTopJoinBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ZoneClubTopJoinViewHolder(private val dataBinding: AppVhZoneClubTopJoinBinding) :
    DataBindingViewHolder<ZoneClubTopJoinVO2, AppVhZoneClubTopJoinBinding>(dataBinding),
    IReactiveViewHolder<ZoneClubTopJoinVO2> {
    var mData: ZoneClubTopJoinVO2? = null
    /**
     * A new context per holder; it adds no pairs for any key.
     */
    val buryPointContext: ZoneClubTopJoinBuryPointContext =
        ZoneClubTopJoinBuryPointContext()

    override fun setData(vo: ZoneClubTopJoinVO2?) {
        super.setData(vo)
        mData = vo
        // vh is set again on every bind, so the layout always points at this holder even if the
        // binding was reused.
        dataBinding.vh = this
        dataBinding.vo = vo
        // Applied at once so a recycled row does not keep showing the old entry.
        dataBinding.executePendingBindings()
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the entry last passed to setData, or null if none or null was passed.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out ZoneClubTopJoinVO2>? = mData

    override fun onPropertyChanged(
        observable: Observable?,
        data: ZoneClubTopJoinVO2,
        propertyId: Int
    ) {

    }


}
