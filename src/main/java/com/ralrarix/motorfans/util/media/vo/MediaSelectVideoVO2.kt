/*
 * Wraps a media content item as list data that a reactive view holder can display. The interface
 * derives the display fields from a MediaContentBean. Impl forwards property-change notifications
 * from its private BaseObservable to the holder that bindReactiveVh stored. unbindReactiveVh
 * clears that holder, and notifications that arrive while no holder is bound are dropped.
 */
package com.ralrarix.motorfans.util.media.vo

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.common.patch.MediaContentBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MediaSelectVideoVO2 : DataSet.Data, ReactiveData<MediaSelectVideoVO2> {
    val videoDuration: String
    val coverUrl: String
    val videoId: String
    val videoUrl: String
    val contentBean: MediaContentBean?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (holder != null) {
            holder.setData(this)
        }
    }

    class Impl(override var contentBean: MediaContentBean) : MediaSelectVideoVO2 {
        private val observable: BaseObservable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<MediaSelectVideoVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // When the callback reports no sender, this item's own observable is passed in
                    // its place, so the holder always gets a sender.
                    reactiveVh?.onPropertyChanged(sender ?: this@Impl.observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<MediaSelectVideoVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }


        /**
         * A duration that is not a whole number, such as "12.5" or "", is treated as 0 before
         * formatting.
         */
        override val videoDuration: String
            get() = CommonUtil.parseDuration(contentBean.duration.toLongOrNull() ?: 0)

        override val coverUrl: String get() = contentBean.img
        override val videoId: String get() = contentBean.id
        override val videoUrl: String get() = contentBean.link
    }
}
