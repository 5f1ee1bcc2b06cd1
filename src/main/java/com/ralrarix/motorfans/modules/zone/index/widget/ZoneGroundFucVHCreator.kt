/*
 * Builds the list row for a zone card showing nearby riders, the user's ride status, date rides,
 * check-in spots and routes, and forwards taps on its images to an optional
 * ZoneGroundFucItemInteract. setData fills the text views from a ZoneGroundFucVO2 and refreshes
 * the ride-state icon. Later ride-state changes arrive through onPropertyChanged with property id
 * 0 and redraw only that icon. Click handlers are wired once per created view, while data can be
 * rebound many times as the row is recycled.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.google.android.material.imageview.ShapeableImageView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * itemInteract may be null; every click handler then does nothing, because each call goes through
 * a safe call.
 */
class ZoneGroundFucVHCreator(
    val itemInteract: ZoneGroundFucItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<ZoneGroundFucVO2> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mf_widget_zone_ground_fuc, parent, false)
        // One anonymous holder per created view; it is both the data holder and the reactive
        // listener that the data item notifies.
        val vh = object : AbsViewHolder2<ZoneGroundFucVO2>(view), IReactiveViewHolder<ZoneGroundFucVO2> {

            // Last bound item; getReactiveDataIfExist returns it, so it stays null until setData
            // runs.
            private var data: ZoneGroundFucVO2? = null
            val textNear: AppCompatTextView = view.findViewById(R.id.textNear)
            val imageRideState: ShapeableImageView = view.findViewById(R.id.imageRideState)
            val textRide: AppCompatTextView = view.findViewById(R.id.textRide)
            val textDate: AppCompatTextView = view.findViewById(R.id.textDate)
            val imageDateTitle: ImageView = view.findViewById(R.id.imageDateTitle)
            val textClock: AppCompatTextView = view.findViewById(R.id.textClock)
            val textLine: AppCompatTextView = view.findViewById(R.id.textLine)

            // Listeners are attached here once and read itemInteract from the creator, so
            // rebinding data never registers them again. imageRideState is both the status icon
            // and a click target.
            init {
                view.findViewById<View>(R.id.imageNear)
                    .setOnClickListener(object : OnSingleClickListener() {
                        override fun onClicked(v: View?) {
                            itemInteract?.jumpToNear()
                        }
                    })
                view.findViewById<View>(R.id.imageRideRank)
                    .setOnClickListener(object : OnSingleClickListener() {
                        override fun onClicked(v: View?) {
                            itemInteract?.jumpToRideRank()
                        }
                    })
                view.findViewById<View>(R.id.imageRide)
                    .setOnClickListener(object : OnSingleClickListener() {
                        override fun onClicked(v: View?) {
                            itemInteract?.jumpToRideList()
                        }
                    })
                imageRideState.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        itemInteract?.jumpToRideState()
                    }
                })
                view.findViewById<View>(R.id.imageDate)
                    .setOnClickListener(object : OnSingleClickListener() {
                        override fun onClicked(v: View?) {
                            itemInteract?.jumpToDate()
                        }
                    })
                view.findViewById<View>(R.id.imageClock)
                    .setOnClickListener(object : OnSingleClickListener() {
                        override fun onClicked(v: View?) {
                            itemInteract?.jumpToClock()
                        }
                    })
                view.findViewById<View>(R.id.imageLine)
                    .setOnClickListener(object : OnSingleClickListener() {
                        override fun onClicked(v: View?) {
                            itemInteract?.jumpToLine()
                        }
                    })
            }

            // Last ride state drawn on imageRideState. The initial -1 matches none of 0, 1 or 2,
            // so the first setData always loads an icon: binding state 2 loads the start icon, and
            // a later rebind with 2 skips the load.
            private var rideState = -1

            // A null dataSet clears data, but the views keep the values they already show.
            override fun setData(dataSet: ZoneGroundFucVO2?) {
                this.data = (dataSet)
                data?.run {
                    textNear.text = nearStr
                    updateRideStateIcon(this)
                    textRide.text = rideStr
                    textDate.text = dateStr
                    // The title image is swapped only in the headlines channel; otherwise
                    // imageDateTitle keeps the drawable it already has.
                    if (IConfigsHolder.sConfigs.isHeadlinesChannel){
                        imageDateTitle.setImageResource(R.drawable.mf_zone_ground_func_t3_toutiao)
                    }
                    textClock.text = clockStr
                    textLine.text = lineStr
                }
            }

            // Loads the image only when the state differs from the cached one, so repeated
            // notifications with the same state do nothing.
            private fun updateRideStateIcon(data: ZoneGroundFucVO2) {
                if(rideState != data.rideState){
                    rideState = data.rideState
                    ImageLoader
                        .Factory
                        .with(context)
                        .loadLocalIdPic(imageRideState, getRideStateIcon(data.rideState))
                }
            }

            @DrawableRes
            private fun getRideStateIcon(state: Int): Int {
                return when (state) {
                    rideStateNot -> R.drawable.account_img_riding_start1
                    rideStateRiding -> R.drawable.account_img_riding_riding
                    rideStatePause -> R.drawable.account_img_riding_pause
                    else -> R.drawable.account_img_riding_start1
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ZoneGroundFucVO2>? {
                return data
            }

            // Works on the data passed in by the caller rather than the stored field; ids other
            // than 0 are ignored.
            override fun onPropertyChanged(
                sender: Observable?,
                data: ZoneGroundFucVO2,
                propertyId: Int
            ) {
                when (propertyId) {
                    // property id of the ride state
                    0 -> updateRideStateIcon(data)
                    else -> {}
                }
            }
        }
        return vh
    }
}
