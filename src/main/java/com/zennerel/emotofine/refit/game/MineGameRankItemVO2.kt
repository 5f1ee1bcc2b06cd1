/*
 * Wraps a MineChallengeRankBean as one ranking row for the Pandora RecyclerView data set and turns
 * its nullable fields into display-ready values. Impl computes each value live from the current
 * mineChallengeRankBean through getters, so assigning a new bean changes what every later read
 * returns. setToViewHolder hands the item itself to a holder. Impl also keeps an optional reactive
 * holder, set by bindReactiveVh and cleared by unbindReactiveVh, and forwards change notifications
 * from its private BaseObservable to it while it is bound.
 */
package com.zennerel.emotofine.refit.game

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.bean.MineChallengeRankBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MineGameRankItemVO2 : DataSet.Data, ReactiveData<MineGameRankItemVO2> {

    /**
     * 名次
     */
    val index: Int

    /**
     * 品牌车型
     */
    val motorModel: String

    /**
     * 里程
     */
    val mineDistance: String

    /**
     * 附加文本
     */
    val desc: String

    fun getUserId(): Int

    /**
     * 用户头像
     */
    val userImg: String

    val userName: String

    /**
     * 用户勋章
     */
    val medalList: List<String>

    val titleProvinceOrCity:String

    var mineChallengeRankBean: MineChallengeRankBean

    /**
     * A null holder is skipped; otherwise the holder receives this item as its data.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override var mineChallengeRankBean: MineChallengeRankBean) : MineGameRankItemVO2 {

        /**
         * Set only between bindReactiveVh and unbindReactiveVh; while it is null, property-change
         * notifications are dropped.
         */
        private var reactiveViewHolder: IReactiveViewHolder<MineGameRankItemVO2>? = null

        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falls back to the item's own observable so the holder never gets a null
                    // sender, and passes this Impl as the changed data.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MineGameRankItemVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override val index: Int
            get() {
                return mineChallengeRankBean.rank
            }

        override val motorModel: String
            get() {
                return mineChallengeRankBean.title ?:""
            }

        override val mineDistance: String
            get() {
                // A missing mileage shows as "0.00" rather than an empty string.
                return mineChallengeRankBean.mileage?:"0.00"
            }

        override val desc: String
            get() {
                // The text depends on the rank: -2 and 1 give empty text; -1 shows the gap to
                // entering the ranking only when distanceRankingMileage parses as a positive
                // integer ("120" shows it, while "0", "12.5" or null give empty text); 0 always
                // shows that gap, with an empty number when it is null; any other rank shows the
                // gap to the next place up, taken from distanceBeforeMileage.
                val rank = mineChallengeRankBean.rank
                if (rank == -2){
                    return ""
                }
                if (rank == -1 ){
                    val km = mineChallengeRankBean.distanceRankingMileage
                    if(km != null && (km.toIntOrNull()?:0) > 0){
                        return "距离上榜还差${km}m"
                    }
                    return ""
                }
                if (rank == 0){
                    return "距离上榜还差${mineChallengeRankBean.distanceRankingMileage ?:""}m"
                }
                if (rank == 1){
                    return ""
                }
                return "距离上一名还差${mineChallengeRankBean.distanceBeforeMileage ?:""}m"
            }

        override fun getUserId(): Int {
            return mineChallengeRankBean.uid
        }

        override val userImg: String
            get() {
                return mineChallengeRankBean.avatar ?:""
            }

        override val userName: String
            get() {
                return mineChallengeRankBean.userName?:""
            }

        override val medalList: List<String>
            get() {
                // A null medal list gives a new empty list on each read, so callers never see
                // null.
                return mineChallengeRankBean.medalList ?: ArrayList()
            }

        override val titleProvinceOrCity: String
            get() {
                return mineChallengeRankBean.titleProvinceOrCity ?:""
            }

    }

}
