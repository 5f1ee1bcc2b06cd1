/*
 * Shows one video book item in a list. setData stores the item, binds it to the layout, formats
 * the duration text and loads the cover image, then flushes pending bindings. The click listener
 * is set once, at construction. It reads the current item through mData at click time, so a reused
 * holder reports whichever item is bound then, with its adapter position. The stored item is also
 * the reactive data returned to the list framework.
 */
package com.ralrarix.motorfans.cars.vovh

import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhMotorVideoBookItemWidgetBinding
import com.ralrarix.mtvideo.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotorVideoBookItemWidgetViewHolder(
        private val binding: AppVhMotorVideoBookItemWidgetBinding,
        creator: MotorVideoBookItemWidgetVHCreator
) :
        DataBindingViewHolder<MotorVideoBookItemWidgetVO2, AppVhMotorVideoBookItemWidgetBinding>(binding), IReactiveViewHolder<MotorVideoBookItemWidgetVO2> {
    /**
     * Null until setData is called, and again after setData(null), in which case clicks do
     * nothing.
     */
    private var data: MotorVideoBookItemWidgetVO2? = null


    init {
        binding.container.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The callback and the item are both checked at click time. If either is null, the
                // click is ignored.
                creator.itemInteract?.let { interact ->
                    mData?.let {
                        interact.onItemClick(it.itemDataInfo, adapterPosition)
                    }
                }
            }

        })
    }

    override fun setData(data: MotorVideoBookItemWidgetVO2?) {
        super.setData(data)
        this.data = data
        binding.vo = this.data

        // When the item is null, the duration text and cover image keep whatever the previous item
        // set.
        this.data?.let { video ->
            val duration = if (TextUtils.isEmpty(video.itemDataInfo.duration)) ""
            else {
                CommonUtil.parseDuration((video.itemDataInfo.duration ?: "0").toLong())
            }
            binding.motorVideobookDuration.text = duration
            ImageLoader.Factory.with(binding.videoSubCover)
                    .loadImg(binding.videoSubCover, video.imageUrl, R.drawable.video_bg_2)
        }


        // Applies the binding updates now instead of on the next frame, so the row shows the new
        // item right away.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotorVideoBookItemWidgetVO2>? {
        return data
    }

    override fun onPropertyChanged(observable: Observable?, data: MotorVideoBookItemWidgetVO2, propertyId: Int) {
    }

    /**
     * Reads and writes the same field as data, but setting it does not rebind the layout.
     */
    var mData: MotorVideoBookItemWidgetVO2?
        get() = data
        set(value) {
            this.data = value
        }

}
