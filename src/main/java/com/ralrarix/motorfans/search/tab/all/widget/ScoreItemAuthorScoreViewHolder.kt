/*
 * Shows a ScoreItemAuthorVO2 in the author score layout: setData stores the item, binds it as vo,
 * fills authorView3 and the score bar, and runs pending bindings so the views update at once.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodScoreItemAuthorBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

open class ScoreItemAuthorScoreViewHolder(private val itemBinding: AppVhAllSearchGoodScoreItemAuthorBinding) :
    DataBindingViewHolder<ScoreItemAuthorVO2, AppVhAllSearchGoodScoreItemAuthorBinding>(itemBinding)
    , IReactiveViewHolder<ScoreItemAuthorVO2> {

    var mData: ScoreItemAuthorVO2? = null

    init {
        // The avatar and certify sizes are set once per holder at construction, not on each bind.
        itemBinding.authorView3.avatarSize(31)
        itemBinding.authorView3.certifySize(12)
    }

    override fun setData(data: ScoreItemAuthorVO2?) {
        super.setData(data)
        mData = data
        itemBinding.vo = data
        // authorView3 is refilled only for non-null data, so binding null leaves the previous
        // author shown.
        mData?.apply {
            itemBinding.authorView3.setData(getAuthorEntity(), getCertifyList(), wrapperInnerClick)
        }
        // The score string is parsed as a float: "4.5" gives 4.5f, while null, empty or
        // non-numeric text gives 0f.
        itemBinding.scoreBar.score  = mData?.getScore()?.toFloatOrNull() ?: 0f
        itemBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out ScoreItemAuthorVO2>? {
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: ScoreItemAuthorVO2, i: Int) {

    }
}
