/*
 * Describes a live-shoot card item as an ordered list of chunk items that the view holder shows in
 * a nested list. Impl builds each chunk once from an IndexDTO: the author and action chunks
 * always, and the image chunk only for non-video posts with images. getChunks then puts the
 * non-null ones in a fixed order. Impl also keeps a link to a reactive view holder and forwards
 * changes from its private observable to that holder.
 */
package com.ralrarix.motorfans.cars.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedMomentActionNewVO2
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarportLiveShootVO2 : DataSet.Data, ReactiveData<CarportLiveShootVO2> {

    fun getAuthorChunkVO2(): FeedAuthorChunkVO2?

    fun getImageChunk(): FeedImageChunkVO2?

    fun getActionNewChunk(): FeedMomentActionNewVO2?

    fun getChunks(): List<DataSet.Data>

    fun getId(): String

    /**
     * A null holder is ignored; any other holder gets this item through setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        when(holder){
            null->{}
            else -> holder.setData(this)
        }
    }

    /**
     * Each chunk is built once at construction from bean. Later changes to bean are therefore not
     * reflected in the chunks.
     */
    class Impl(val bean: IndexDTO, val showClose : Boolean = true):CarportLiveShootVO2{
        override fun bindReactiveVh(holder: IReactiveViewHolder<CarportLiveShootVO2>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun getAuthorChunkVO2(): FeedAuthorChunkVO2? {

            return authorChunk
        }

        override fun getImageChunk(): FeedImageChunkVO2? {

            return imageChunkVO2
        }

        override fun getActionNewChunk(): FeedMomentActionNewVO2 {
            return actionNewChunkVO2
        }

        private val authorChunk: FeedAuthorChunkVO2? = FeedAuthorChunkVO2.Impl(bean)
        // videos and posts without images carry no image chunk
        private val imageChunkVO2: FeedImageChunkVO2? = if(bean.isVideo){
            null
        }else{
            if(bean.imageInfoList.isNullOrEmpty()) null else FeedImageChunkVO2.Impl(bean)
        }
        private val actionNewChunkVO2: FeedMomentActionNewVO2 = FeedMomentActionNewVO2.Impl(bean)
        /**
         * Keeps the order author, image, action and drops missing chunks. A post with three images
         * gives [author, image, action], and a video gives [author, action]. The list is built on
         * the first call and then reused.
         */
        private val chunksLazy : Lazy<List<DataSet.Data>> = lazy {
            listOf(
                getAuthorChunkVO2(),
                getImageChunk(),
                getActionNewChunk()
                )
                .asSequence()
                .filterNotNull()
                .toList()
        }

        override fun getChunks(): List<DataSet.Data> {
            return chunksLazy.value
        }

        /**
         * The id comes from bean.id as a string.
         */
        override fun getId(): String {
            return bean.id.toString()
        }
        /**
         * When a property change reaches the callback, it is passed on to the bound reactive
         * holder, using this BaseObservable when the observable argument is null. If no holder is
         * bound, nothing happens.
         */
        private val observable: BaseObservable =
            BaseObservable().apply {
               addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(observable: Observable?, propertyId: Int) {

                        reactiveVh?.run {
                            onPropertyChanged(observable?:this@apply, this@Impl, propertyId)
                        }
                    }

                })
            }

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh, and read by the callback each
         * time a change arrives.
         */
        private var reactiveVh : IReactiveViewHolder<CarportLiveShootVO2>? = null
    }
}
