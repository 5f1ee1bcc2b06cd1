/*
 * Defines the row data for the parts style list and two adapters that copy a PartsCompareListBean
 * or a PartsCompareRecommendBean into it, turning null fields into empty strings. Each adapter
 * fills the price fields so that SelectPartsStyleVH takes a different price branch. Impl keeps
 * goodPrice and sets the range to -1, while RecommendImpl sets goodPrice to -1 and keeps the
 * range. Each adapter holds at most one bound reactive holder, which receives property changes
 * raised on a private observable.
 */
package com.zennerel.emotofine.refit.parts.pk

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareRecommendBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SelectPartsStyleVO2 : DataSet.Data, ReactiveData<SelectPartsStyleVO2> {
    var id:String
    var partId:String
    var goodPic :String
    var title :String
    var goodPrice:String
    var minPrice:String
    var maxPrice:String
    var num:String
    var isSelect:Boolean //选中状态
    var canSelect:Boolean //是否可选

    open class Impl(partRightBean: PartsCompareListBean):SelectPartsStyleVO2{
        /**
         * Both flags start false, so a new item shows no select icon until canSelect is set.
         */
        override var isSelect=false
        override var canSelect=false
        override var goodPic=partRightBean.goodPic?:""
        override var title=partRightBean.name?:""
        override var goodPrice=partRightBean.goodPrice?:""
        /**
         * A value of -1 fails the holder's non-negative check, so a list bean never gets its price
         * from the range.
         */
        override var minPrice="-1"
        override var maxPrice="-1"
        override var num=""
        override var id=partRightBean.id?:""
        override var partId=""

        private var reactiveVh: IReactiveViewHolder<SelectPartsStyleVO2>? = null
        private val observable = BaseObservable()
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(child: Observable?, fieldId: Int) {
                    // A null child is replaced by the item's own observable, and this@Impl passes
                    // the item rather than the callback object.
                    reactiveVh?.onPropertyChanged(child ?: observable, this@Impl, fieldId)
                }
            })
        }
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<SelectPartsStyleVO2>?) {
            reactiveVh = viewHolder
        }


        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

    open class RecommendImpl(partsRightBean: PartsCompareRecommendBean):SelectPartsStyleVO2{
        override var isSelect=false
        override var canSelect=false
        override var goodPic=partsRightBean.url?:""
        override var title=partsRightBean.modelName?:""
        /**
         * A value of -1 fails the holder's non-negative check, so the price comes from minPrice
         * and maxPrice.
         */
        override var goodPrice="-1"
        override var minPrice=partsRightBean.minPrice?:""
        override var maxPrice=partsRightBean.maxPrice?:""
        override var num=partsRightBean.num?:""
        override var id=partsRightBean.modelId?:""
        override var partId=partsRightBean.partId?:""

        private var reactiveVh: IReactiveViewHolder<SelectPartsStyleVO2>? = null
        private val observable = BaseObservable()
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(child: Observable?, fieldId: Int) {
                    reactiveVh?.onPropertyChanged(child ?: observable, this@RecommendImpl, fieldId)
                }
            })
        }
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<SelectPartsStyleVO2>?) {
            reactiveVh = viewHolder
        }


        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

    /**
     * Shared by both adapters: the row is filled by calling the holder's setData with this item.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}
