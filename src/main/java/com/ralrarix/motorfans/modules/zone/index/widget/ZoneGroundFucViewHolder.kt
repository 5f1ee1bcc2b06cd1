/*
 * Shows one row of zone ground entries: bound text fields, a ride state icon, and seven tappable
 * images. Construction wires each image's single-click listener to a jump method on the creator's
 * itemInteract. setData stores the VO and fills the views. The stored VO is also returned as
 * reactive data, so later property changes come back through onPropertyChanged, which only
 * refreshes the icon. rideStateCache keeps the icon from being reloaded when the state has not
 * changed.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.google.android.material.imageview.ShapeableImageView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.ImageLoader
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ZoneGroundFucViewHolder(
        view: View,
        creator: ZoneGroundFucVHCreator
) : AbsViewHolder2<ZoneGroundFucVO2>(view), IReactiveViewHolder<ZoneGroundFucVO2> {

    private var data: ZoneGroundFucVO2? = null

    val textNear: AppCompatTextView = itemView.findViewById(R.id.textNear)
    val imageRideState: ShapeableImageView = itemView.findViewById(R.id.imageRideState)
    val textRide: AppCompatTextView = itemView.findViewById(R.id.textRide)
    val textDate: AppCompatTextView = itemView.findViewById(R.id.textDate)
    val textClock: AppCompatTextView = itemView.findViewById(R.id.textClock)
    val textLine: AppCompatTextView = itemView.findViewById(R.id.textLine)

    init {
        // Each listener reads creator.itemInteract when the click happens, not when the holder is
        // built. If it is null, the tap does nothing. Listeners are attached once here, not on
        // every bind.
        itemView.findViewById<View>(R.id.imageNear).setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                creator.itemInteract?.jumpToNear()
            }

        })

        itemView.findViewById<View>(R.id.imageRideRank).setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                creator.itemInteract?.jumpToRideRank()
            }

        })

        itemView.findViewById<View>(R.id.imageRide).setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                creator.itemInteract?.jumpToRideList()
            }

        })

        imageRideState.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                creator.itemInteract?.jumpToRideState()
            }

        })

        itemView.findViewById<View>(R.id.imageDate).setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                creator.itemInteract?.jumpToDate()
            }

        })

        itemView.findViewById<View>(R.id.imageClock).setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                creator.itemInteract?.jumpToClock()
            }

        })

        itemView.findViewById<View>(R.id.imageLine).setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                creator.itemInteract?.jumpToLine()
            }

        })

    }

    // last ride state whose icon was loaded; -1 forces the first load
    private var rideStateCache: Int = -1

    /**
     * The drawable is loaded only when vo.rideState differs from the cached state. Riding and
     * pause each have their own image; any other value falls back to the start image. Example:
     * with the cache at -1, a bind whose state equals rideStateRiding loads the riding image. A
     * later bind with the same state skips the load.
     */
    private fun bindRideStateIcon(vo: ZoneGroundFucVO2){
        if (rideStateCache != vo.rideState){
            rideStateCache = vo.rideState
            val pic = when (vo.rideState) {
                rideStateRiding -> {
                    R.drawable.account_img_riding_riding
                }
                rideStatePause ->{
                    R.drawable.account_img_riding_pause
                }
                else -> {
                    R.drawable.account_img_riding_start1
                }
            }

            ImageLoader.Factory.with(context).loadLocalIdPic(imageRideState, pic)
        }

    }

    /**
     * Only property id 0 is handled, and it rebinds just the ride state icon. Any other id is
     * ignored, so text changes on the VO do not reach the views through this path.
     */
    override fun onPropertyChanged(sender: Observable?, newData: ZoneGroundFucVO2, propertyId: Int) {
        when(propertyId){
            0->{
                bindRideStateIcon(newData)
            }
        }
    }

    /**
     * A null d clears the stored data but leaves the views showing the previous item's text and
     * icon.
     */
    override fun setData(d: ZoneGroundFucVO2?) {
        this.data = d
        d?.also {
            textNear.text = it.nearStr
            bindRideStateIcon(it)
            textRide.text = it.rideStr
            textDate.text = it.dateStr
            textClock.text = it.clockStr
            textLine.text = it.lineStr

        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the VO from the last setData, or null before the first bind. That value is what the
     * reactive framework observes.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out ZoneGroundFucVO2>? {
        return data
    }
}
