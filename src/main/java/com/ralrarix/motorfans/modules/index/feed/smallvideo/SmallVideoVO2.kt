/*
 * Wraps an IndexDTO as a small-video feed item. Impl copies the image, author, name and title out
 * of the DTO once, when it is built, but reads the read flag from the DTO each time. After
 * jumpToRecord marks the item read, any bound reactive holder is notified. setToViewHolder hands
 * the item to a plain holder, and convert registers it with a CTR handler under the Impl class.
 */
package com.ralrarix.motorfans.modules.index.feed.smallvideo

import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 小视频feed
 */
interface SmallVideoVO2: DataSet.Data, ReactiveData<SmallVideoVO2>, CtrConvert2 {
    var imgUrl: String

    val author: AuthorEntity

    var name: String

    var title: String

    val readLocal: Boolean

    var dto: IndexDTO

    fun jumpToRecord()

    class Impl(dto: IndexDTO) : SmallVideoVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<SmallVideoVO2>? = null

        override var dto: IndexDTO = dto

        // A missing first image becomes an empty string, not null.
        override var imgUrl: String = dto.getFirstImageUrl() ?: ""
        override var author: AuthorEntity = dto.userInfo ?: AuthorEntity()
        // With no userInfo, the name is an empty string; author gets its own separate fallback
        // AuthorEntity.
        override var name: String = (dto.userInfo ?: AuthorEntity()).auther ?: ""
        override var title: String = dto.title.toString()

        // Computed on every access, so it reflects jumpToRecord and any later change to dto.
        override val readLocal: Boolean
            get() = dto.reachLocalRead()

        override fun jumpToRecord() {
            dto.recordLocalRead()
            // property id 1: the read state changed
            reactiveViewHolder?.onPropertyChanged(null, this, 1)
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<SmallVideoVO2>?) {
            // Null is accepted; notifications are then skipped until a holder is bound again.
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun convert(handler: CtrDataHandlers) {
            handler.handle(Impl::class.java, this)
        }

    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

}
