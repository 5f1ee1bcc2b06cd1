/*
 * Builds the list view holder for a video title and content widget item. It inflates a
 * data-binding layout and wraps it in a holder that is also a reactive view holder. Each
 * VideoTitleContentWidgetVO2 given to setData is pushed into the binding's vo variable. The
 * interaction callback is attached once, when the holder is created, while the data is replaced on
 * every setData call.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhVideoTitleContentWidgetBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

/**
 * interact may be null; it is handed to the binding unchanged, so in that case the layout receives
 * null.
 */
class VideoTitleContentWidgetVHCreator(val interact: VideoTitleContentWidgetItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<VideoTitleContentWidgetVO2, AppVhVideoTitleContentWidgetBinding> {
        // attachToRoot is false because the list, not this method, adds the item view to parent.
        val c : AppVhVideoTitleContentWidgetBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_video_title_content_widget,
            parent, false
        );
        val vh = object :DataBindingViewHolder<VideoTitleContentWidgetVO2, AppVhVideoTitleContentWidgetBinding>(c),
            IReactiveViewHolder<VideoTitleContentWidgetVO2> {
            // Holds the last value given to setData or setMData; getReactiveDataIfExist returns it
            // as the reactive data.
            private var data: VideoTitleContentWidgetVO2? = null
            private val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(buryPoint: String?): List<Pair<String, String>>? {
                    // Every bury point gets an empty context list, so this holder adds no extra
                    // key-value pairs.
                    return Collections.emptyList()
                }
            }

            override fun setData(data: VideoTitleContentWidgetVO2?) {
                super.setData(data)
                this.data = data
                c.vh = this
                c.vo = data
                // Applies vh and vo to the views right away instead of on the next frame, so the
                // item shows the new content before it is drawn.
                c.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            fun getMData(): VideoTitleContentWidgetVO2? {
                return data
            }

            // Unlike setData, this only replaces the stored reference; the binding keeps showing
            // the previous vo until setData runs again.
            fun setMData(data: VideoTitleContentWidgetVO2?) {
                this.data = data
            }

            override fun getReactiveDataIfExist(): ReactiveData<out VideoTitleContentWidgetVO2>? {
                return data
            }

            // Changes reported by the bound item reach this method but cause no view update.
            override fun onPropertyChanged(observable: Observable?, data: VideoTitleContentWidgetVO2, propertyId: Int) {}
            fun getBuryPointContext(): BuryPointContextWrapper {
                return buryPointContext
            }

        }
        // Set here as well as in setData so the layout can reach the holder before any data has
        // been bound.
        c.vh = vh
        c.itemInteract = interact
        return vh;
    }
}
