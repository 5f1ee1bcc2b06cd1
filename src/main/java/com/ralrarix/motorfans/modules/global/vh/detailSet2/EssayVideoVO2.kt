/*
 * Holds the data an essay video row binds to, taken from a ContentBean, plus a small command
 * channel to that row's holder. Impl reads cover, description, link, id and duration from the bean
 * on every access. It also keeps changeable playback state, with readFinishLeftTime starting at
 * the configured valid read time. triggerPause and triggerToWindow send property ids 0 and 1
 * through a private BaseObservable, whose callback passes them to the holder set by
 * bindReactiveVh; if no holder is bound, nothing happens.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EssayVideoVO2 : ReactiveData<EssayVideoVO2>, DataSet.Data {

    /**
     * A null holder is ignored; otherwise the item passes itself to the holder's setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    val coverUrl: String?
    val desc: String?
    val duration: Long
    val durationStr: String?
    val videoUrl: String
    val videoId: String?
    var readFinishLeftTime: Long
    val readFinishThreshold: Long
    var progress: Int
    val contentBean: ContentBean
    var onPlaying: Boolean

    fun triggerPause()

    fun triggerToWindow()

    class Impl(override val contentBean: ContentBean) : EssayVideoVO2 {
        // The threshold is read from the global configs once, when the item is created.
        override val readFinishThreshold: Long = IConfigsHolder.sConfigs.conf.valid_read_time.toLong()

        override var readFinishLeftTime = readFinishThreshold
        override var progress: Int = 0
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // reactiveVh is read when the notification fires, so rebinding or unbinding
                    // takes effect at once. A null sender is replaced by the observable itself.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override var onPlaying: Boolean = false

        override val coverUrl: String?
            get() = contentBean.img

        override val desc: String?
            get() = contentBean.content

        // A duration that cannot be parsed as a number gives 0.
        override val duration: Long
            get() = contentBean.duration.toLongOrNull() ?: 0L


        // A numeric duration is formatted by CommonUtil.parseDuration. Anything else, such as
        // "abc", shows the fixed placeholder text instead.
        override val durationStr: String?
            get() = if (contentBean.duration?.toLongOrNull() != null) {
                CommonUtil.parseDuration(contentBean.duration.toLong())
            } else "暂无"

        // A null link becomes an empty string, so the player always gets a non-null URL.
        override val videoUrl: String
            get() = contentBean.link ?: ""
        override val videoId: String?
            get() = contentBean.id

        private var reactiveVh: IReactiveViewHolder<EssayVideoVO2>? = null


        override fun bindReactiveVh(vh: IReactiveViewHolder<EssayVideoVO2>?) {

            reactiveVh = vh
        }

        // After unbinding, triggerPause and triggerToWindow reach no holder.
        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun triggerPause() {
            observable.notifyPropertyChanged(0)
        }

        override fun triggerToWindow() {
            observable.notifyPropertyChanged(1)
        }

    }
}
