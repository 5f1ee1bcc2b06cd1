/*
 * Builds the data-bound view holder for one refit index card. A shared touch listener records
 * where each touch lands, both relative to the card's root layout and on screen, so that a long
 * press can pass those points to the interaction callback. A flag set by the long press then makes
 * the touch listener consume the rest of that gesture until it ends. Taps on the card go to the
 * callback, while taps on the avatar or author name open the user profile. setData fills the views
 * from the bean and stores the item, so the listeners created in init can read it.
 */
package com.zennerel.emotofine.refit

import android.annotation.SuppressLint
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhRefitIndexItemBinding
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * When itemInteract is null, card taps and long presses reach no callback, but the long press
 * still sets its flag and blocks the parent.
 */
class RefitIndexItemVHCreator constructor(
    val itemInteract: RefitIndexItemItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitIndexItemVO2, AppVhRefitIndexItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhRefitIndexItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_index_item, parent, false
        )
        val vh = object : DataBindingViewHolder<RefitIndexItemVO2, AppVhRefitIndexItemBinding>(binding),
            IReactiveViewHolder<RefitIndexItemVO2> {
            // Set by setData; every listener reads it and does nothing while it is null, as before
            // the first bind.
            var mData: RefitIndexItemVO2? = null

            // Last touch point relative to parentLayout's top-left corner on screen; stays null
            // until a touch arrives.
            private var cardLocation: PointF? = null
            private var screenLocation: PointF? = null
            // True from a long press until the next DOWN, UP or CANCEL; while it is set, the touch
            // listener consumes events and stops updating the points.
            private var isLongPressing = false
            // Buffer reused by getLocationOnScreen on every touch event.
            private val location: IntArray = IntArray(2)

            init {
                //热点位置定位，
                val touchListener: View.OnTouchListener = View.OnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_DOWN)
                        // Resetting before the check below means DOWN, UP and CANCEL are never
                        // consumed, even right after a long press.
                        isLongPressing = false
                    // After a long press, MOVE events stop here, so the recorded points stay where
                    // the long press fired.
                    if (isLongPressing) return@OnTouchListener true
                    binding.parentLayout.getLocationOnScreen(location)
                    // Example: raw touch (300, 900) with the layout at screen (20, 700) gives
                    // cardLocation (280, 200).
                    cardLocation = PointF(event.rawX - location[0], event.rawY - location[1])
                    screenLocation = PointF(event.rawX, event.rawY)
                    // Returning false leaves the event to the view, so its own click and
                    // long-click detection still runs.
                    return@OnTouchListener false
                }

                val longClickListener = View.OnLongClickListener {
                    // Keeps scrolling parents such as the list from taking over the gesture once
                    // the long press fires.
                    it.parent?.requestDisallowInterceptTouchEvent(true)
                    mData?.apply {
                        itemInteract?.onLongClick(this, cardLocation, screenLocation)
                    }
                    isLongPressing = true
                    // Consuming the long press stops a click from following when the finger lifts.
                    return@OnLongClickListener true
                }
                val actionClickListener = View.OnClickListener {
                    mData?.apply {
                        itemInteract?.onClickListener(this)
                    }
                }

                // All three views share these listeners, so a long press on the avatar or name
                // also reports points measured against parentLayout.
                arrayOf<View>(binding.parentLayout, binding.headImg, binding.author).forEach {
                    it.setOnTouchListener(touchListener)
                    it.setOnLongClickListener(longClickListener)
                }

                // Only the card root forwards taps to itemInteract; the avatar and name open the
                // profile instead.
                binding.parentLayout.setOnClickListener(actionClickListener)
                binding.headImg.setOnClickListener {
                    mData?.apply {
                        // A missing or non-numeric uid falls back to 0 before the profile is
                        // opened.
                        val uid = refitIndexBean.uid?.toIntOrNull() ?: 0
                        UserBio2Activity.startActivity(context, uid)
                    }
                }
                binding.author.setOnClickListener {
                    mData?.apply {
                        val uid = refitIndexBean.uid?.toIntOrNull() ?:0
                        UserBio2Activity.startActivity(context, uid)
                    }
                }

            }

            @SuppressLint("SetTextI18n")
            override fun setData(data: RefitIndexItemVO2?) {
                super.setData(data)
                mData = data
                val refitIndexBean = data?.refitIndexBean
                // Null fields fall back to empty text for the title and name and to 0 for the view
                // count; the image loader receives a null url.
                ImageLoader.adapterLoadImg(binding.img, refitIndexBean?.img)
                ImageLoader.adapterLoadImg(binding.headImg, refitIndexBean?.avatar)
                binding.content.text = refitIndexBean?.title?:""
                binding.author.text = refitIndexBean?.userName?:""
                binding.browseCount.text = Transformation.getViewCount(refitIndexBean?.viewCnt?:0)
                // executePendingBindings applies these variables right away, so the layout shows
                // this item before the next frame.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }
            // Property changes from the item are ignored; the card updates only through setData.
            override fun onPropertyChanged(sender: Observable?, data: RefitIndexItemVO2, propertyId: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The bound item is itself the reactive data; this is null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out RefitIndexItemVO2>? = mData


        }
        // Set once at creation so the binding has the holder before any data arrives; setData sets
        // it again on every bind.
        binding.vh = vh
        // Exposes the callback to the layout's binding expressions.
        binding.itemInteract = itemInteract
        return vh
    }
}
