/*
 * Defines the data for the video title widget: its text, optional highlight positions of mentioned
 * users, and a settable CharSequence holder. Impl keeps at most one reactive view holder, which
 * bindReactiveVh sets and unbindReactiveVh clears. It relays property changes of its private
 * observable to that holder. setToViewHolder passes the item to whatever holder the list supplies.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.CharSequenceHolder
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface VideoTitleContentWidgetVO2 : DataSet.Data, ReactiveData<VideoTitleContentWidgetVO2>, CharSequenceHolder {

    fun getContent(): String

    fun getMentionedUsers(): MutableList<HighlightPositionVO>?

    class Impl constructor(private val content: String, private val mentionedUsers: MutableList<HighlightPositionVO>?) : VideoTitleContentWidgetVO2 {

        // The callback reads reactiveViewHolder only when a change fires, so declaring that field
        // after this one is fine; with no holder bound, the change is dropped.
        private val observable :BaseObservable = BaseObservable().also {
            it.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // A null source observable is replaced with this item's own observable, so the
                    // holder always receives a non-null one.
                    reactiveViewHolder?.onPropertyChanged(observable?:this@Impl.observable,this@Impl,i)
                }
            })
        }
        private var reactiveViewHolder: IReactiveViewHolder<VideoTitleContentWidgetVO2>? = null

        override fun getContent(): String {
            return this.content
        }

        override fun getMentionedUsers(): MutableList<HighlightPositionVO>? {
            return this.mentionedUsers
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<VideoTitleContentWidgetVO2>?) {
            this.reactiveViewHolder = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        // Starts null and is not derived from content; it changes only when holder is set.
        override var holder: CharSequence? = null
    }

    /**
     * Because generic types are erased, the cast only checks that holder is an IViewHolder, not
     * its data type; a null holder is skipped.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        (holder as? IViewHolder<VideoTitleContentWidgetVO2>)?.setData(this)
    }

}
