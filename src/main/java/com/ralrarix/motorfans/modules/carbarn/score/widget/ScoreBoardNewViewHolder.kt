/*
 * Binds a ScoreBoardNewVO2 to its row. It rebuilds the radar chart, updates the score bar, fills
 * the count and ratio texts and sets the binding variables. It then flushes the bindings at once.
 * The bound item is kept in mData so the Pandora framework can read it back as reactive data.
 */
package com.ralrarix.motorfans.modules.carbarn.score.widget

import android.util.Pair
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhScoreBoardNewBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class ScoreBoardNewViewHolder(val binding: AppVhScoreBoardNewBinding) : DataBindingViewHolder<ScoreBoardNewVO2, AppVhScoreBoardNewBinding>(binding), IReactiveViewHolder<ScoreBoardNewVO2> {

    /**
     * The tracking context adds no extra key/value pairs for this row.
     */
    val buryPointContext = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(pageId: String?): List<Pair<String, String>>? {
            return Collections.emptyList()
        }
    }

    var mData: ScoreBoardNewVO2? = null

    override fun setData(t: ScoreBoardNewVO2?) {
        super.setData(t)
        mData = t
        // Each bind creates a new ScoreChatManager. That resets chart styling, replays the
        // animation and loads fresh data.
        t?.scoreStr?.let {
            ScoreChatManager(binding.radarChart).initScoreRadarChart(t.score)
        }
        // The bar is updated only when totalScore is non-null. Otherwise a recycled row keeps the
        // bar value from its previous item.
        t?.score?.totalScore?.let { binding.vhScoreBarScoreBar.updateScore(it);

        }
        // A missing score shows empty text instead of null.
        binding.vhScoreBarTvScore.text = t?.score?.totalScore?:""
        // For example, momentNums "12" shows "12条评分", and null shows just "条评分".
        binding.scoreCount.text = (t?.score?.momentNums ?: "") + "条评分"
        // For example, goodsRatio "85" shows "好于85%车型".
        binding.goodOtherCar.text = "好于" + (t?.score?.goodsRatio?: "") + "%车型"
        binding.vh = this
        binding.vo = t


        // Applies the binding expressions now rather than on the next frame, so a recycled row
        // never briefly shows the old item.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns null until setData has been called.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out ScoreBoardNewVO2>? {
        return mData
    }

    override fun onPropertyChanged(p0: Observable?, data: ScoreBoardNewVO2, i: Int) {

    }
}
