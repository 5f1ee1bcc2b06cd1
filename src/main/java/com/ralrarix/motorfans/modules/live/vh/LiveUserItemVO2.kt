/*
 * Wraps a lucky-user entity and its rank as a list item, picks the badge drawable for that rank,
 * and lets one reactive view holder listen for property changes. setToViewHolder hands the item to
 * a holder. bindReactiveVh and unbindReactiveVh set and clear the listener that receives changes
 * raised on the private BaseObservable.
 */
package com.ralrarix.motorfans.modules.live.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyUserInfoEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface LiveUserItemVO2 : DataSet.Data, ReactiveData<LiveUserItemVO2> {

    /**
     * rank start from 0
     */
    val rank: Int

    val itemInfo: LiveLuckyUserInfoEntity

    /**
     * Drawable resource id of the rank badge, worked out from rank on each read.
     */
    val topRankingIV: Int

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val rank: Int, override val itemInfo: LiveLuckyUserInfoEntity) : LiveUserItemVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<LiveUserItemVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The change is dropped when no holder is bound, and a null sender becomes the
                    // private observable.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<LiveUserItemVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override val topRankingIV: Int
            get() {
                // Rank is zero-based, so rank 0 gives live_user_rank_1 and rank 1 gives
                // live_user_rank_2. Any other value, such as 2, 7 or a negative rank, falls
                // through to live_user_rank_3.
                return when (rank) {
                    0 -> R.drawable.live_user_rank_1
                    1 -> R.drawable.live_user_rank_2
                    else -> R.drawable.live_user_rank_3
                }
            }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
