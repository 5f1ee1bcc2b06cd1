/*
 * Wraps a RecommendMotorVOImpl as list data and works out the text and image to show from it.
 * setToViewHolder gives the item to a holder's setData. Impl keeps at most one bound reactive
 * holder and passes property changes from its private BaseObservable on to it. For ad items the
 * image and name come from the ad info; otherwise they come from the first saleCarList entry, and
 * the image falls back to itemInfo.goodPic.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.carbarn.brand.bean.RecommendMotorVOImpl

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MBrandRecCarItemVO2 : DataSet.Data, ReactiveData<MBrandRecCarItemVO2> {
    val itemInfo: RecommendMotorVOImpl
    fun isFirstCarOnsaleLableNew(): Boolean?
    fun strFirstCarId(): String?
    fun strDisplayImg(): String
    fun strDisplayName(): String

    /**
     * A null holder is skipped and nothing is bound.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val itemInfo: RecommendMotorVOImpl) : MBrandRecCarItemVO2 {
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh. While it is null, property
         * callbacks are dropped.
         */
        private var reactiveVh: IReactiveViewHolder<MBrandRecCarItemVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            // Registered once when the item is built. It passes on the property id with this Impl
            // as data, and uses the observable itself when the sender is null.
            this.observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (null != reactiveVh) {
                        reactiveVh!!.onPropertyChanged(if (null == sender) observable else sender, this@Impl, propertyId)
                    }
                }
            })
        }

        /**
         * True only when the first saleCarList entry has carOnsaleLableNew equal to "1". A null
         * list, an empty list or a null first entry all give false, so the result is never null.
         */
        override fun isFirstCarOnsaleLableNew(): Boolean? {
            return itemInfo.saleCarList?.let {
                if (it.isEmpty()) false
                else it.first()?.carOnsaleLableNew == "1"
            } ?: false
        }

        /**
         * Null for a null or empty saleCarList or a null first entry. Otherwise it is the first
         * entry's carId as text.
         */
        override fun strFirstCarId(): String? {
            return itemInfo.saleCarList?.let {
                if (it.isEmpty()) null
                else it.first()?.let { entity -> entity.carId.toString() }
            }
        }

        /**
         * For an ad, it returns goodsVO.goodPic, or "" when that is null, if goodsVO exists.
         * Without goodsVO it returns the ad's coverImage. The sale list is then not looked at.
         */
        override fun strDisplayImg(): String {
            if (itemInfo.isAdInfo) {
                return if (itemInfo.adInfoBean.goodsVO != null) {
                    itemInfo.adInfoBean.goodsVO?.goodPic ?: ""
                } else {
                    itemInfo.adInfoBean.coverImage!!
                }
            }

            itemInfo.saleCarList?.let {
                if (it.isNotEmpty()) {
                    // This return leaves strDisplayImg itself, so the first entry's goodPic wins
                    // over itemInfo.goodPic.
                    it.first()?.let { entity -> return entity.goodPic }
                }
            }

            return itemInfo.goodPic!!
        }

        /**
         * The sale-car name is added only when the first entry's goodsCarNameNew is non-empty, so
         * a non-ad item with no usable entry gives "". For ads this text is built but thrown away.
         */
        override fun strDisplayName(): String {
            val stringBuilder = StringBuilder()
            itemInfo.saleCarList?.let {
                if (it.isNotEmpty()) {
                    if (!it.first()?.goodsCarNameNew.isNullOrEmpty()) {
                        stringBuilder.append(it.first()?.goodsCarNameNew)
                    }
                }
            }
            return if (itemInfo.isAdInfo) {
                if (itemInfo.adInfoBean.goodsVO != null) {
                    // An ad whose goodsVO has no goodName gives "". An ad without goodsVO uses
                    // adName.
                    itemInfo.adInfoBean.goodsVO?.goodName ?: ""
                } else {
                    itemInfo.adInfoBean.adName!!
                }
            } else {
                stringBuilder.toString()
            }
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MBrandRecCarItemVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }


}
