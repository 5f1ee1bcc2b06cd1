/*
 * Adapts a ScoreCommentItemBean score review into a list item for the author score view holder.
 * Impl keeps the bean as dto and turns its fields into display values on each call, replacing null
 * or empty text with an empty string, a dash or a placeholder phrase. Its constructor flags fix
 * whether the more icon and the author view are shown, while wrapperInnerClick stays writable and
 * is handed to the author view on bind. A holder bound through bindReactiveVh receives changes
 * raised on the private observable until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ScoreItemAuthorVO2 : DataSet.Data, ReactiveData<ScoreItemAuthorVO2> {

    fun getData(): ScoreCommentItemBean

    /**
     * 是否不显示更多按钮
     */
    val unDisplayMoreIcon: Boolean


    fun getAuthorEntity(): AuthorEntity

    /**
     * 是否显示作者信息
     */
    val showAuthorView: Boolean

    fun getCertifyList(): MutableList<AuthorCertifyEntity>

    fun getCarName(): String

    fun getMomentId(): String

    fun getPurchaseDate(): String

    fun getCreateTime(): String

    fun getCarPrice(): String

    fun getPurchaseCity(): String

    fun getScore(): String

    // 综合满意度/不足
    fun getStrNotSatisfied(): String

    fun getStrSatisfaction(): String

    fun getDisplayMotorInfo(): Boolean

    fun isTop(): Boolean

    fun isApprove(): Boolean

    /**
     * Writable flag that the view holder passes to authorView3.setData on each bind; Impl defaults
     * it to true.
     */
    var wrapperInnerClick: Boolean


    /**
     * Default for every implementation: the item hands itself to the holder's setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        val dto: ScoreCommentItemBean,
        override val unDisplayMoreIcon: Boolean = false,
        override var wrapperInnerClick: Boolean = true,
        override val showAuthorView: Boolean = true,
    ) : ScoreItemAuthorVO2 {

        private var reactiveVh: IReactiveViewHolder<ScoreItemAuthorVO2>? = null

        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // A null observable argument is replaced by this BaseObservable itself before
                    // forwarding to the bound holder.
                    reactiveVh?.onPropertyChanged(observable ?: this@apply, this@Impl, i)
                }
            })
        }

        override fun bindReactiveVh(e: IReactiveViewHolder<ScoreItemAuthorVO2>?) {
            reactiveVh = e
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun getData(): ScoreCommentItemBean {
            return dto
        }

        override fun getAuthorEntity(): AuthorEntity {
            // A null userInfo yields a new empty AuthorEntity on each call rather than null.
            return dto.userInfo ?: AuthorEntity()
        }

        override fun getCertifyList(): MutableList<AuthorCertifyEntity> {
            // A null userInfo yields a new empty list on each call, so additions to it are not
            // kept.
            return dto.userInfo?.certifyList ?: mutableListOf()
        }

        override fun getCarName(): String {
          return  dto.carName ?: ""
        }

        override fun getMomentId(): String {
            // A string template converts momentId, so a null id would appear as the text null.
            return "${dto.momentId}"
        }

        override fun getPurchaseDate(): String {
            return dto.purchaseDate ?: ""
        }

        override fun getCreateTime(): String {
            return TimeFormatChain.getDefaultHandler().format(dto.createTime)
        }

        override fun getCarPrice(): String {
            return dto.carPrice ?: ""
        }

        override fun getPurchaseCity(): String {
            // A null or empty purchaseCity shows as a dash.
            return if (dto.purchaseCity.isNullOrEmpty()) "-" else dto.purchaseCity
        }

        override fun getScore(): String {
           return dto.score ?: ""
        }

        override fun getStrNotSatisfied(): String {
            // Null or empty text falls back to the fixed placeholder phrase; getStrSatisfaction
            // does the same for satisfaction.
            return if (dto.notSatisfied.isNullOrEmpty()) "暂无看法" else dto.notSatisfied
        }

        override fun getStrSatisfaction(): String {
            return if (dto.satisfaction.isNullOrEmpty()) "暂无看法" else dto.satisfaction
        }

        override fun getDisplayMotorInfo(): Boolean {
            // True only when carPrice, purchaseDate and purchaseCity are all null or empty; any
            // one filled field makes it false.
            return TextUtils.isEmpty(dto.carPrice) && TextUtils.isEmpty(dto.purchaseDate) && TextUtils.isEmpty(dto.purchaseCity)
        }

        override fun isTop(): Boolean {
            return dto.isTop()
        }

        override fun isApprove(): Boolean {
            return dto.isApprove()
        }
    }

}
