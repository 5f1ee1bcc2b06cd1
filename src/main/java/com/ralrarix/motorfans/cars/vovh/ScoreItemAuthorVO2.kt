/*
 * Adapts a ScoreCommentItemBean into the values a score list row shows about its author and the
 * purchase. Impl keeps the bean and computes every property in a getter on each read, so nothing
 * is cached and changes to the bean appear on the next read. Null or empty bean fields turn into
 * fixed fallbacks: an empty string, a dash, a placeholder text or a new empty object.
 */
package com.ralrarix.motorfans.cars.vovh

import android.text.TextUtils
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ScoreItemAuthorVO2 : DataSet.Data, ReactiveData<ScoreItemAuthorVO2> {
    val authorEntity: AuthorEntity
    val carName: String
    val carPrice: String
    val certifyList: MutableList<AuthorCertifyEntity>
    val createTime: String
    val data: ScoreCommentItemBean
    val displayMotorInfo: Boolean
    val isApprove: Boolean
    var wrapperInnerClick: Boolean
    val momentId: String
    val purchaseCity: String
    val purchaseDate: String
    val score: String
    val showAuthorView: Boolean
    val strNotSatisfied: String
    val strSatisfaction: String
    val unDisplayMoreIcon: Boolean
    fun isTop(): Boolean
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?)

    class Impl(
        val dto: ScoreCommentItemBean,
        override val unDisplayMoreIcon: Boolean = false, // 是否隐藏更多icon
        override var wrapperInnerClick: Boolean = true,
        override val showAuthorView: Boolean = true // 是否显示用户view
    ) : ScoreItemAuthorVO2 {
        // True only when price, date and city are all null or empty. A null price, a "" date and a
        // null city give true, and any one non-empty value gives false.
        override val displayMotorInfo: Boolean
            get() = TextUtils.isEmpty(dto.carPrice) &&
                    TextUtils.isEmpty(dto.purchaseDate) &&
                    TextUtils.isEmpty(dto.purchaseCity)

        private var reactiveVh: IReactiveViewHolder<ScoreItemAuthorVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<ScoreItemAuthorVO2>?) {
            this.reactiveVh = reactiveVh
        }

        // With no userInfo, each read builds a new AuthorEntity, so two reads do not return the
        // same object.
        override val authorEntity: AuthorEntity get() = dto.userInfo ?: AuthorEntity()

        override val carName: String get() = dto.carName ?: ""

        override val carPrice: String get() = dto.carPrice ?: ""

        override val certifyList: MutableList<AuthorCertifyEntity>
            get() {
                // The fallback list is new on every read, so items added to it are not kept.
                return dto.userInfo?.certifyList ?: ArrayList()
            }


        override val createTime: String
            get() {
                // Formatted on every read through the shared default formatter.
                return TimeFormatChain.getDefaultHandler().format(dto.createTime)
            }

        override val data: ScoreCommentItemBean get() = dto

        // Taken from dto.momentId, as ScoreItemTimeVO2 does.
        override val momentId: String get() = dto.momentId.toString()

        override val purchaseCity: String
            get() {
                // Both null and "" become "-", unlike purchaseDate, where only null is replaced,
                // and by "".
                return dto.purchaseCity?.takeIf { it.isNotEmpty() } ?: "-"
            }

        override val purchaseDate: String
            get() {
                return dto.purchaseDate ?: ""
            }

        override val score: String get() = dto.score ?: ""

        override val strNotSatisfied: String
            get() {
                // Null or empty text shows the same fixed placeholder as strSatisfaction.
                return dto.notSatisfied?.takeIf { it.isNotEmpty() } ?: "暂无看法"
            }

        override val strSatisfaction: String
            get() {
                return dto.satisfaction?.takeIf { it.isNotEmpty() } ?: "暂无看法"
            }

        override val isApprove: Boolean
            get() {
                return dto.isApprove()
            }

        override fun isTop(): Boolean {
            return dto.isTop()
        }

        // A null holder is ignored; otherwise the holder receives this object as its data.
        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.let {
                viewHolder.setData(this)
            }
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
