/*
 * Describes the data behind the SKU property row: the goods bean, an optional SKU result entity,
 * and a styled text line built from the goods' base service info. Impl holds the two values as
 * given and keeps a reactive holder reference that is set and cleared through bind and unbind.
 * setToViewHolder passes the VO itself to the holder's setData.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Description: 商品sku属性（vo)
 */
interface MallDetailSkuPropVO2 : DataSet.Data, ReactiveData<MallDetailSkuPropVO2> {
    fun getGoodBean(): GoodDetailBean

    fun getSkuInfoEntity(): SkuResultEntity?

    fun getBaseInfoChar(): CharSequence

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val goodBean: GoodDetailBean
               , private val skuInfoEntity: SkuResultEntity? = null)
        : MallDetailSkuPropVO2 {

        private var reactiveVh: IReactiveViewHolder<MallDetailSkuPropVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<MallDetailSkuPropVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }


        override fun getGoodBean(): GoodDetailBean {
            return this.goodBean
        }

        override fun getSkuInfoEntity(): SkuResultEntity? = this.skuInfoEntity

        /**
         * Splits baseServiceInfo on the full-width bar and rebuilds it, giving each separator its
         * own color span. For "A｜B｜C" the result is A, colored bar, B, colored bar, C, with no bar
         * after the last piece. A null or blank value yields an empty string.
         */
        override fun getBaseInfoChar(): CharSequence {
            val baseServiceInfo = getGoodBean().baseServiceInfo
            return if (!baseServiceInfo.isNullOrBlank()) {
                baseServiceInfo.split("｜")
                        .let {
                            SpannableStringBuilder().also { ssb ->
                                it.forEachIndexed { index, s ->
                                    ssb
                                            .append(s)
                                    if (index < it.size - 1) {
                                        val string = SpannableString("｜")
                                        val span = ForegroundColorSpan(Color.parseColor("#C2C2C2"))
                                        // INCLUSIVE_EXCLUSIVE limits the span to the single bar
                                        // character, so the text appended after it is not colored.
                                        string.setSpan(span, 0, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                        ssb
                                                .append(string)
                                    }
                                }
                            }
                        }
            } else {
                ""
            }
        }
    }


}
