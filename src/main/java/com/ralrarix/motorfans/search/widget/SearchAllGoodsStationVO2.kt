/*
 * Defines the view data for a goods-station search advert. Impl wraps an AdInfoBean and derives
 * the title, detail line, cover image, ad-tag flag and button label that the layout reads. Impl
 * also owns a BaseObservable and forwards its property changes, with the item itself, to the
 * reactive view holder currently bound. bindReactiveVh and unbindReactiveVh set and clear that
 * holder, and when none is bound the changes go nowhere. setToViewHolder hands the item to a
 * holder's setData.
 */
package com.ralrarix.motorfans.search.widget

import android.text.TextUtils

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.business.bean.AdInfoBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SearchAllGoodsStationVO2 : DataSet.Data, ReactiveData<SearchAllGoodsStationVO2> {


    val adInfoBean: AdInfoBean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(adBean: AdInfoBean) : SearchAllGoodsStationVO2 {
        override val adInfoBean: AdInfoBean = adBean

        private var reactiveViewHolder: IReactiveViewHolder<SearchAllGoodsStationVO2>? = null
        private val observable: BaseObservable = BaseObservable()

        init {
            // When the callback receives a null source, it reports this item's own observable
            // instead.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(propertyObservable: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(
                            propertyObservable ?: observable,
                            this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<SearchAllGoodsStationVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }


        override fun getTitle(): String {
            return adInfoBean.title
        }


        override fun getDetail(): String {
            return if (adInfoBean.recommendGoodsVOsList.isNotEmpty()) {
                // Joins brand and goods name with no separator and appends the type after a bar
                // only when the type is non-empty. For example, brand "X", goods "Y300" and type
                // "Scooter" give "XY300 | Scooter". An empty list gives an empty string.
                adInfoBean.recommendGoodsVOsList[0].brandName + adInfoBean.recommendGoodsVOsList[0].goodsName + (if (!adInfoBean.recommendGoodsVOsList[0].goodType.isNullOrEmpty()) " | " + adInfoBean.recommendGoodsVOsList[0].goodType else "")
            } else {
                ""
            }
        }

        override fun isTitleEmpty(): Boolean {
            return TextUtils.isEmpty(adInfoBean.title)
        }

        override fun isShowAdTag(): Boolean {
            return adInfoBean.isShowAdText
        }

        override fun getAdPic(): String {
            return adInfoBean.coverImage
        }

        override fun getButtonName(): String {
            return adInfoBean.buttonName ?: ""
        }
    }

    fun getTitle(): String

    fun getDetail(): String

    fun isTitleEmpty(): Boolean

    fun isShowAdTag(): Boolean

    fun getAdPic(): String

    fun getButtonName(): String
}
