/*
 * Describes a section header item (title text, dp top and bottom padding, section index) that can
 * be bound to at most one reactive holder at a time. Impl forwards property changes from its
 * private BaseObservable to whichever holder is currently bound.
 */
package com.ralrarix.motorfans.modules.home.near2

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 附近页版块头部：标题文案、上下内边距(dp)及所属版块索引
 */
interface NearbyMoreTopSectionVO2 : DataSet.Data, ReactiveData<NearbyMoreTopSectionVO2> {

    val text: String
    val dpPaddingTop: Float
    val dpPaddingBottom: Float

    val sectionIndex: Int

    /**
     * Hands the item itself to the holder; a null holder makes this a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
            override val sectionIndex: Int,
            override val dpPaddingTop: Float = 12f,
            override val dpPaddingBottom: Float = 12f,
            override val text: String = "更多车型"
    ) : NearbyMoreTopSectionVO2 {
        companion object {
            /**
             * Values for sectionIndex; Impl stores the index without checking it against these.
             */
            const val SECTION_INDEX_NEW_CAR = 0
            const val SECTION_INDEX_USED_MOTOR = 1
        }

        private val observable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<NearbyMoreTopSectionVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(o: Observable?, pi: Int) {
                    // A null source is replaced by this item's own observable. With no holder
                    // bound, the change is dropped.
                    reactiveVh?.onPropertyChanged(o ?: observable, this@Impl, pi)
                }
            })
        }

        /**
         * Replaces any previously bound holder rather than adding to it.
         */
        override fun bindReactiveVh(vh: IReactiveViewHolder<NearbyMoreTopSectionVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
