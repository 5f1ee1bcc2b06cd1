/*
 * Fills one row of a ride-data debug list from a RideDataDebugItemVO and sends the row's delete
 * and recover taps to the creator's interact callbacks. setData writes every view from the item's
 * RideData, re-registers both click listeners and then flushes the binding. The bound item is also
 * kept in mData, which getReactiveDataIfExist returns.
 */
package com.ralrarix.motorfans.modules.ride.debug

import android.view.View
import androidx.databinding.Observable
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.common.utils.DateUtils
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutRideDebugRideDataItemBinding
import java.text.DecimalFormat
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RideDataDebugItemVH(private val itemBinding: LayoutRideDebugRideDataItemBinding,
                          private val creator: RideDataDebugItemVHCreator)
    : DataBindingViewHolder<RideDataDebugItemVO, LayoutRideDebugRideDataItemBinding>(itemBinding)
        , IReactiveViewHolder<RideDataDebugItemVO> {

    /**
     * Holds the last item given to setData, including null, so getReactiveDataIfExist reflects the
     * most recent bind.
     */
    var mData: RideDataDebugItemVO? = null

    override fun setData(data: RideDataDebugItemVO?) {
        super.setData(data)
        this.mData = data

        data?.also {
            with(itemBinding) {
                // Rows with distance under 200 show the error text and hide the recover action,
                // and all others do the reverse. For example, 150 shows the error and 200 shows
                // recover.
                if (it.rideData.distance < 200) {
                    visible(tvErrorDesc)
                    gone(tvRecoverAction)
                } else {
                    gone(tvErrorDesc)
                    visible(tvRecoverAction)
                }

                // Subtracts pauseTime from continueTime divided by 1000 before passing it to
                // secToTime. For example, continueTime 3,600,000 and pauseTime 600 give 3000.
                traceItemNetTvInfo1.text = ("耗时 ${TimeUtils.secToTime((it.rideData.continueTime / 1000 - it.rideData.pauseTime).toInt())}")
                // The pattern "#" prints no fraction digits and rounds half-even by default, so
                // 59.5 becomes "60" and 58.5 becomes "58".
                val df = DecimalFormat("#")
                traceItemNetTvInfo2.text = ("极速 ${df.format(it.rideData.maxSpeed)}km/h")
                traceItemNetTvInfo3.text = ("平均 ${df.format(it.rideData.averageSpeed)}km/h")
                // The distance divided by 1000 is turned into a string and then passed through
                // CommonUtil.TWoString.
                tvKm.text = (CommonUtil.TWoString((it.rideData.distance / 1000).toString()))
                tvCreateTime.text = (DateUtils.getFormatDateDiffYear(it.rideData.startTime))

                // Each bind replaces the previous listener. The lambda captures this bind's item
                // but reads absoluteAdapterPosition only when tapped, so it reports the row's
                // position at click time.
                tvDeleteAction.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(view: View?) {
                        creator.interact.onDeleteClick(absoluteAdapterPosition, it)
                    }
                })

                tvRecoverAction.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(view: View?) {
                        creator.interact.onRecoverClick(absoluteAdapterPosition, it)
                    }
                })
            }

        }

        // Forces pending data-binding updates to run now, so the row is complete before
        // RecyclerView lays it out.
        itemBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Null until the first non-null bind, or after a bind with null.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out RideDataDebugItemVO>? = mData

    override fun onPropertyChanged(sender: Observable?, data: RideDataDebugItemVO?, propertyId: Int) {

    }
}
