/*
 * Describes a card in the home recommend list, filled from a feed entry (Impl), a feed entry
 * marked as an ad (AdRecommendImpl) or a bare ad bean (AdImpl). Each implementation keeps at most
 * one reactive view holder, set by bindReactiveVh and cleared by unbindReactiveVh. Impl's
 * jumpToRecord uses that holder to push a property change so the card can recolour its title.
 */
package com.ralrarix.motorfans.modules.home

import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RecommendItemVO2 : DataSet.Data, ReactiveData<RecommendItemVO2>, CtrConvert2 {
    var isVideo: Boolean
    val author: AuthorEntity?
    var title: String
    var name: String
    var imgUrl: String
    var viewcnt: Int
    val readLocal : Boolean
    var isAd: Boolean
    var adInfoBeans: AdInfoBean?
    fun jumpToRecord()

    val userInfo: AuthorEntity?
    val indexDTO: IndexDTO?

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }


    open class Impl(dto: IndexDTO) : RecommendItemVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<RecommendItemVO2>? = null

        /**
         * Most fields below are copied from dto once at construction, so later changes to dto do
         * not reach them. readLocal is the exception, because its getter asks dto on every read.
         */
        var dto: IndexDTO = dto

        override var isAd: Boolean = false
        override var adInfoBeans: AdInfoBean? = null

        override var imgUrl: String = dto.firstImageUrl ?: ""
        /**
         * With no userInfo an empty AuthorEntity is used, so name falls back to the empty string
         * when its auther is null.
         */
        override var author: AuthorEntity = dto.userInfo ?: AuthorEntity()
        override var name: String = author.auther ?: ""
        override var title: String = dto.title.toString()
        override var isVideo: Boolean = dto.isVideoType()
        override var userInfo: AuthorEntity? = dto.userInfo
        override var viewcnt: Int = dto.viewcnt
        override val indexDTO: IndexDTO = dto
        override val readLocal: Boolean
            get() = dto.reachLocalRead()

        override fun jumpToRecord() {
            // If no view holder is bound, the read is still recorded, and the title colour follows
            // on the next setData through readLocal.
            dto.recordLocalRead()
            // property id handled by the view holder to refresh the title color
            reactiveViewHolder?.onPropertyChanged(null, this, 1)
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RecommendItemVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun convert(handler: CtrDataHandlers) {
            // The key is fixed to Impl, so AdRecommendImpl items report under it too.
            handler.handle(Impl::class.java, this)
        }
    }

    class AdRecommendImpl(dto1: IndexDTO) : Impl(dto1),IAdItem{
        override var isAd: Boolean = true
        override fun withAdInfoBean(): AdInfoBean? {
            // The adInfoBeans property inherited from Impl stays null, so the ad data is reached
            // only here, and the view holder's clientPage check sees null for these items.
            return indexDTO.adInfoBean
        }
    }

     class AdImpl(adInfoBean: AdInfoBean) : RecommendItemVO2,
        IAdItem {
        private var reactiveViewHolder: IReactiveViewHolder<RecommendItemVO2>? = null
        var adInfoBean: AdInfoBean = adInfoBean
        override var imgUrl = adInfoBean.coverImage
        override var name: String = ""
        override var isVideo: Boolean = false
        override var title = adInfoBean.adName
        override var isAd: Boolean = true
        override var adInfoBeans: AdInfoBean? = adInfoBean
        override var viewcnt: Int = 0
        override val readLocal: Boolean
            get() = false
        /**
         * The Nothing? types keep author, userInfo and indexDTO null, so the card gets no author
         * name or avatar.
         */
        override var author: Nothing? = null
        override var userInfo: Nothing? = null
        override fun jumpToRecord() {

        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RecommendItemVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun convert(handler: CtrDataHandlers) {
        }

        override val indexDTO: Nothing? = null

        override fun withAdInfoBean(): AdInfoBean {
            return adInfoBean
        }

    }
}
