/*
 * Creates view holders for the dealer-ad car row. It inflates app_vh_ad_car_port_item through data
 * binding and wraps it in an anonymous holder that is both a DataBindingViewHolder and an
 * IReactiveViewHolder. setData stores the item, writes it into the binding's vo variable and
 * flushes the binding at once. Each created binding also gets the holder itself and the shared
 * itemInteract, which may be null, so layout expressions can reach both.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAdCarPortItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * 车商广告
 */
class AdCarPortItemVHCreator(
        val itemInteract: AdCarPortItemItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AdCarPortItemVO2, AppVhAdCarPortItemBinding> {
        // The false argument leaves the inflated view unattached, because the RecyclerView adds
        // rows to the parent itself.
        val viewHolder: DataBindingViewHolder<AdCarPortItemVO2, AppVhAdCarPortItemBinding> = DataBindingUtil.inflate<AppVhAdCarPortItemBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_ad_car_port_item, parent, false
        ).let { biningItem ->
            object : DataBindingViewHolder<AdCarPortItemVO2, AppVhAdCarPortItemBinding>(biningItem), IReactiveViewHolder<AdCarPortItemVO2> {
                // Holds the last item given to setData so getReactiveDataIfExist can return it; it
                // is null until the first bind.
                var mData: AdCarPortItemVO2? = null
                override fun setData(data: AdCarPortItemVO2?) {
                    super.setData(data)
                    mData = data
                    biningItem.let {
                        it.vo = data
                        // Runs the binding now instead of on the next frame, so a recycled row
                        // does not briefly show the previous item.
                        it.executePendingBindings()
                    }
                }

                // Left empty: property changes do not redraw the row, which refreshes only through
                // setData.
                override fun onPropertyChanged(observable: Observable?, data: AdCarPortItemVO2, propertyId: Int) {

                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                // AdCarPortItemVO2 extends ReactiveData, so the stored item is returned as is, or
                // null before any bind.
                override fun getReactiveDataIfExist(): ReactiveData<out AdCarPortItemVO2>? {
                    return mData
                }

            }
        }
        // Both variables are set once per created holder, not on every bind.
        viewHolder.binding.vh = viewHolder
        viewHolder.binding.itemInteract = itemInteract
        return viewHolder
    }


}
