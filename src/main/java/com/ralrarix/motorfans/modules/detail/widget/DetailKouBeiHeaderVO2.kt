/*
 * Defines the view model behind the reputation-review header row, plus one implementation that
 * derives every display field from a KouBeiDetailScoreBean once, at construction. Impl also
 * carries a reactive link: an internal BaseObservable whose callback forwards property changes to
 * the view holder attached by bindReactiveVh, until unbindReactiveVh clears it. setToViewHolder
 * hands the item to a holder's setData.
 */
package com.ralrarix.motorfans.modules.detail.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.log.L
import com.ralrarix.motorfans.api.forum.essay.bean.KouBeiDetailScoreBean
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkVO2
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DetailKouBeiHeaderVO2 : DataSet.Data, ReactiveData<DetailKouBeiHeaderVO2> {
    val bean: KouBeiDetailScoreBean?
    /**
     * 车款
     */
    val motorStyleInfo: String

    /**
     * 总评分
     *
     * @return float
     */
    val score: Float

    /**
     * 优秀口碑标志
     */
    val isExcellent: Boolean

    /**
     * 购车相关信息
     */
    val priceInfo: CharSequence?
    val buyDateInfo: String?
    val buyLocationInfo: String?

    /**
     * 标签
     */
    val tags: List<String>?

    /**
     * 喜欢
     */
    val satisfiedInfo: String?

    /**
     * 不足
     */
    val notSatisfiedInfo: String?

    /**
     * 跟帖评论数据
     */
    val followCommentChunk: FollowCommentChunkVO2?

    /**
     * 显示购车信息
     */
    val displayMotorInfo: Boolean

    class Impl(override val bean: KouBeiDetailScoreBean) : DetailKouBeiHeaderVO2 {

        /**
         * Holder attached for reactive updates; when it is null, change callbacks are dropped.
         */
        private var holder: IReactiveViewHolder<DetailKouBeiHeaderVO2>? = null

        private val observable = BaseObservable()

        override val motorStyleInfo: String
        override val score: Float
        override val isExcellent: Boolean
        override val priceInfo: CharSequence?
        override val buyDateInfo: String?
        override val buyLocationInfo: String?
        override val tags: List<String>?
        override val satisfiedInfo: String?
        override val notSatisfiedInfo: String?
        override val followCommentChunk: FollowCommentChunkVO2?
        override val displayMotorInfo: Boolean

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    holder?.onPropertyChanged(
                            observable ?: this@Impl.observable,
                            this@Impl,
                            propertyId
                    )
                }
            })

            // Missing names become empty strings, e.g. brandName "A" with goodsName null gives "A
            // " with a trailing space.
            motorStyleInfo = (bean.brandName ?: "") + " " + (bean.goodsName ?: "")
            score = bean.carScore ?: 0f
            // Only the value 1 marks an excellent review; 0, other numbers or null give false.
            isExcellent = bean.isTop == 1
            // A null price is formatted as 0; if formatting throws, the error is logged and
            // priceInfo becomes empty, which also makes displayMotorInfo false.
            priceInfo = try {
                Transformation.getPriceStrWithSymbol(bean.carPrice ?: 0)
            } catch (e: Exception) {
                L.e(e)
                ""
            }
            buyDateInfo = bean.purchaseTime
            buyLocationInfo = bean.purchaseCity
            tags = bean.tagList?.map { it.label }
            // An empty or missing opinion is replaced by the placeholder text, so the field is
            // never empty.
            satisfiedInfo = bean.satisfaction?.takeIf { it.isNotEmpty() } ?: "暂无看法"
            notSatisfiedInfo = bean.notSatisfied?.takeIf { it.isNotEmpty() } ?: "暂无看法"
            followCommentChunk = null

            // All three purchase fields must be non-empty, e.g. a price and date with no purchase
            // city give false.
            displayMotorInfo = !priceInfo.isNullOrEmpty()
                    && !buyDateInfo.isNullOrEmpty()
                    && !buyLocationInfo.isNullOrEmpty()
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<DetailKouBeiHeaderVO2>?) {
            this.holder = holder
        }

        override fun unbindReactiveVh() {
            this.holder = null
        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

}
