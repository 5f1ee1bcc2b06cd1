/*
 * Models the followed-car score item: an interface for content text, an optional big-image list,
 * the image chunk and the score object, plus two implementations. Impl reads from an IndexDTO and
 * Impl2 from an ArticleDetailBean. Each implementation owns a BaseObservable whose change callback
 * forwards to whichever reactive holder bindReactiveVh last stored, and unbindReactiveVh clears
 * that holder. The view holder gets the item through setToViewHolder, which calls setData.
 */
package com.ralrarix.motorfans.modules.global.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.CarScoreFollowVO
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * [动态详情]：关注车款评分
 *
 */
interface FollowCommentChunkVO2 : DataSet.Data, ReactiveData<FollowCommentChunkVO2> {
    fun getContent(): CharSequence
    fun getFirstBigImageVO2(): List<FirstBigImageVO2>?
    val imageChunk: FeedImageChunkVO2?
    fun getCarScoreFollowVO():com.ralrarix.motorfans.entity.base.CarScoreFollowVO?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored.
        holder?.setData(this)
    }

    /**
     * dto is a var and every getter reads it on each call, so assigning a new dto changes what the
     * next bind shows.
     */
    class Impl(var dto: IndexDTO) : FollowCommentChunkVO2 {
        /**
         * While this is null, property changes reaching the callback below are dropped.
         */
        private var reactiveHolder: IReactiveViewHolder<FollowCommentChunkVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falls back to this item's own observable when no sender is given, and always
                    // passes this item as the data.
                    reactiveHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun getCarScoreFollowVO(): CarScoreFollowVO? {
            return dto.carScoreFollowVO
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<FollowCommentChunkVO2>?) {
            this.reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

        override fun getContent(): CharSequence {
            return dto.carScoreFollowVO.contentStr()
        }

        /**
         * Always null, so setData adds only the image chunk to the nested list for this
         * implementation.
         */
        override fun getFirstBigImageVO2(): List<FirstBigImageVO2>? {
            return null
        }

        /**
         * Creates a new FeedImageChunkVO2.Impl2 on every read, which lands on the Impl2 relation
         * registered in the view holder.
         */
        override val imageChunk: FeedImageChunkVO2? get() {
            return FeedImageChunkVO2.Impl2(dto)
        }
    }

    class Impl2(val articleDetailBean: ArticleDetailBean) : FollowCommentChunkVO2 {
        private var reactiveHolder: IReactiveViewHolder<FollowCommentChunkVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender ?: observable, this@Impl2, propertyId)
                }
            })
        }

        override fun getCarScoreFollowVO(): CarScoreFollowVO? {
            // Null when either motorUserScoreCarVO or its carScoreFollowVO is null.
            return articleDetailBean.motorUserScoreCarVO?.carScoreFollowVO
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<FollowCommentChunkVO2>?) {
            this.reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

        override fun getContent(): CharSequence {
            // Falls back to an empty string when the score object chain is null.
            return articleDetailBean.motorUserScoreCarVO?.carScoreFollowVO?.contentStr() ?: ""
        }

        override fun getFirstBigImageVO2(): List<FirstBigImageVO2>? {
            return null

        }

        override val imageChunk: FeedImageChunkVO2? get() {
            // Creates a new Impl3 from the article bean on every read, which pairs it with the
            // Impl3 relation in the view holder.
            return FeedImageChunkVO2.Impl3(articleDetailBean)
        }
    }
}
