/*
 * Describes an ad row backed by a FeedAdWrapper, its AdInfoBean and optional pairs of strings.
 * Impl registers a render callback with the wrapper when it is constructed. When the ad renders,
 * the callback tells the currently bound reactive holder to redraw with property id 0, and does
 * nothing while no holder is bound. Impl also reports the wrapper's source type and destroys the
 * wrapper in adDestroy.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.util.Pair
import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.ad.IAdSource
import com.ralrarix.motorfans.business.ad.IDestroyAdItem
import com.ralrarix.motorfans.business.ad.feed.FeedAdRenderSuccessCallback
import com.ralrarix.motorfans.business.ad.feed.FeedAdWrapper
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.pribefen.android.model.ExpView
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AdWHContainerVO2 : DataSet.Data, ReactiveData<AdWHContainerVO2> {
    val feedWrapper: FeedAdWrapper
    val adInfoBean: AdInfoBean
    val expPairList: List<Pair<String, String>>?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val feedWrapper: FeedAdWrapper,
        override val adInfoBean: AdInfoBean,
        override val expPairList: List<Pair<String, String>>? = null) : AdWHContainerVO2, IDestroyAdItem,IAdSource, IAdItem {

        private var reactiveViewHolder: IReactiveViewHolder<AdWHContainerVO2>? = null

        /**
         * One listener per item, registered once in init.
         */
        private val renderCallback = object : FeedAdRenderSuccessCallback {
            override fun onRenderSuccess(view: ExpView) {
                reactiveViewHolder?.onPropertyChanged(null, this@Impl, 0)
            }
        }

        init {
            // A render that finishes before any holder binds sends no update; the holder's setData
            // renders the view when it binds.
            feedWrapper.attachRenderListener(renderCallback)
        }

        override val adSource: String
            get() = feedWrapper.getSourceType()

        override fun bindReactiveVh(holder: IReactiveViewHolder<AdWHContainerVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun adDestroy() {
            feedWrapper?.destroy()
        }

        /**
         * Exposes the same list as expPairList, which is null when none was given.
         */
        override val exPointList: List<Pair<String, String>>?
            get() = expPairList

        override fun withAdInfoBean(): AdInfoBean {
            return adInfoBean
        }
    }
}
