/*
 * Holds the view object for one goods model detail record in search results. It wraps the older
 * list entity and a SearchGoodsModelDto whose sections (attributes, hoop stats, compare list,
 * score) are filled in later through the bind methods. Each bind method writes into info and fires
 * PROPERTY_ATTR_INFO on a private BaseObservable. Its callback forwards the event to whichever
 * reactive holder bindReactiveVh last set, so a holder sees the change only while bound. Impl also
 * reports itself to click-tracking handlers under its own class.
 */
package com.ralrarix.motorfans.search.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.api.forum.dto.search.result.AttrVO
import com.ralrarix.motorfans.api.forum.dto.search.result.GoodScoreVO
import com.ralrarix.motorfans.api.forum.dto.search.result.HoopStatisticsDetailDTO
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchGoodsModelDto
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchGoodsModelTabBean
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelNewEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * @name：SearchAllGoodsModelVO2
 * @Description: 车型详情记录
 */
interface SearchAllGoodsModelVO2 : DataSet.Data,
    ReactiveData<SearchAllGoodsModelVO2>,
    CtrConvert2 {

    /**
     * 之前车型列表实体
     */
    val motorModelNewItemEntity: MotorModelNewEntity.MotorModelNewItemEntity?

    /**
     * 车型详情各模块数据
     */
    val info: SearchGoodsModelDto?

    /**
     * tab数据
     */
    var tabList: MutableList<SearchGoodsModelTabBean>

    // 车型实体
    val goodsModel: MotorModelEntity?

    /**
     * 是否显示头部背景色
     */
    val isDisplayTopBg: Boolean

    /**
     * 属性信息
     */
    fun bindGoodsAttrInfo(info: AttrVO?)

    /**
     * 大圈信息
     */
    fun bindGoodsHoopInfo(hoopStatisticsDetailDTO: HoopStatisticsDetailDTO?)

    /**
     * 车型对比信息
     */
    fun bindGoodsLikeCarInfo(compareList: List<CarModelInfoEntity>?)

    /**
     * 评分信息
     */
    fun bindGoodsScoreInfo(goodScoreVO: GoodScoreVO?)

    override fun convertCtr(): CtrBuilder {
        return super.convertCtr()
    }

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * info may be null. Then the bind methods store nothing but still send change events.
     */
    class Impl(
        override val motorModelNewItemEntity: MotorModelNewEntity.MotorModelNewItemEntity?,
        override val info: SearchGoodsModelDto?,
        override val isDisplayTopBg: Boolean
    ) : SearchAllGoodsModelVO2 {

        companion object {
            /**
             * The only property id used: every bind method fires it, so a holder cannot tell from
             * the id which section changed.
             */
            const val PROPERTY_ATTR_INFO = 100031
        }

        /**
         * Private to Impl, so only the bind methods fire change events.
         */
        private val observable: BaseObservable = BaseObservable()
        private var reactiveViewHolder: IReactiveViewHolder<SearchAllGoodsModelVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced with this observable before forwarding. With no
                    // holder bound, the event is dropped.
                    this@Impl.reactiveViewHolder?.onPropertyChanged(
                        sender ?: observable,
                        this@Impl, propertyId
                    )
                }

            })
        }

        /**
         * Derived on each read from the list entity, so it follows that entity's current
         * rpcGoodsModelDTO and is null when the entity is null.
         */
        override val goodsModel: MotorModelEntity?
            get() = motorModelNewItemEntity?.rpcGoodsModelDTO

        override fun bindGoodsAttrInfo(info: AttrVO?) {
            // Writes through the shared info object, so anything else holding the same DTO sees
            // the new value too.
            this.info?.attrVO = info
            observable.notifyPropertyChanged(PROPERTY_ATTR_INFO)
        }

        override fun bindGoodsHoopInfo(hoopStatisticsDetailDTO: HoopStatisticsDetailDTO?) {
            this.info?.hoopStatisticsDetailDTO = hoopStatisticsDetailDTO
            observable.notifyPropertyChanged(PROPERTY_ATTR_INFO)
        }

        override fun bindGoodsLikeCarInfo(compareList: List<CarModelInfoEntity>?) {
            this.info?.compareList = compareList
            observable.notifyPropertyChanged(PROPERTY_ATTR_INFO)
        }

        override fun bindGoodsScoreInfo(goodScoreVO: GoodScoreVO?) {
            this.info?.goodScoreVO = goodScoreVO
            observable.notifyPropertyChanged(PROPERTY_ATTR_INFO)
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<SearchAllGoodsModelVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        /**
         * lateinit: it must be assigned before any read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var tabList: MutableList<SearchGoodsModelTabBean>

        override fun convert(handler: CtrDataHandlers) {
            // Registers under Impl's class, so tracking handlers keyed on that class receive this
            // record.
            handler.handle(Impl::class.java, this)
        }

        override fun convertCtr(): CtrBuilder {
            return super.convertCtr()
        }

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.setData(this)
        }
    }
}
