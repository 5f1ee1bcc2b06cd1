/*
 * Wraps one EssayVoteData as a list item that remembers whether a vote request is in flight and
 * can ask its bound reactive view holder to redraw. A holder attaches through bindReactiveVh and
 * detaches through unbindReactiveVh, and refreshData reaches a holder only while one is attached.
 */
package com.ralrarix.motorfans.modules.detail.vh

import com.ralrarix.motorfans.edit.po.EssayVoteData
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EssayVoteVO2 : DataSet.Data, ReactiveData<EssayVoteVO2> {
    fun getVoteInfo(): EssayVoteData

    fun isRequesting(): Boolean

    fun setRequesting(requesting: Boolean)

    fun refreshData()

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val voteInfo: EssayVoteData) : EssayVoteVO2 {

        private var reactiveVh: IReactiveViewHolder<EssayVoteVO2>? = null
        /**
         * Changed only through setRequesting, and nothing here resets it, so it stays set until
         * setRequesting(false) is called.
         */
        private var voting: Boolean = false

        override fun isRequesting(): Boolean {
            return voting
        }

        override fun setRequesting(requesting: Boolean) {
            this.voting = requesting
        }

        override fun getVoteInfo(): EssayVoteData {
            return voteInfo
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<EssayVoteVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun refreshData() {
            // Passes no observable and property id 0, so the holder gets a generic change signal
            // rather than a named property.
            reactiveVh?.onPropertyChanged(null, this, 0)
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }


}
