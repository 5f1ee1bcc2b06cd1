/*
 * Builds the view holder for a score card: a headline total score plus a nested vertical list of
 * five sub-score rows. The local VH sets up the nested list's adapter and row creator once, in its
 * init block. Each setData call then writes the headline texts and rebuilds the rows. The holder's
 * tracking context is chained under the creator's parentContext and handed down to the rows.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelKouBeiBinding
import java.util.Locale
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SearchAllGoodsModelKouBeiVHCreator(
        val itemInteract: SearchAllGoodsModelKouBeiItemInteract?,
        val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllGoodsModelKouBeiVO2, AppVhSearchAllGoodsModelKouBeiBinding> {
        val binding: AppVhSearchAllGoodsModelKouBeiBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_search_all_goods_model_kou_bei, parent, false
        )

        // Declared inside createViewHolder so it can capture the freshly inflated binding; one VH
        // exists per inflated layout.
        class VH(creator: SearchAllGoodsModelKouBeiVHCreator) : DataBindingViewHolder<SearchAllGoodsModelKouBeiVO2, AppVhSearchAllGoodsModelKouBeiBinding>(binding), IReactiveViewHolder<SearchAllGoodsModelKouBeiVO2> {
            var mData: SearchAllGoodsModelKouBeiVO2? = null
            // Chained under the creator's parentContext and passed to the score row creator, so
            // row tracking sits beneath this card's context.
            val buryPointContext = SearchAllGoodsModelKouBeiBuryPointContext().also {
                it.wrapBy(creator.parentContext)
            }

            // Owned by this holder alone; it backs the nested list and is refilled on each
            // setData.
            private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {

                // Turning off nested scrolling keeps the inner list from scrolling on its own
                // inside the outer list.
                binding.vhScoreBarRvDetail.isNestedScrollingEnabled = false
                binding.vhScoreBarRvDetail.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.vhScoreBarRvDetail.adapter = RvAdapter2(dataSet)

                // Maps score-row data to its creator; rows get an empty callback object and this
                // holder's tracking context.
                dataSet.registerDVRelation(
                        SearchAllGoodsModelKouBeiScoreDetailVO2.Impl::class.java,
                        SearchAllGoodsModelKouBeiScoreDetailVHCreator(object : SearchAllGoodsModelKouBeiScoreDetailItemInteract {}, buryPointContext))
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(sender: Observable?, data: SearchAllGoodsModelKouBeiVO2, propertyId: Int) {
                TODO("not implemented")
            }

            override fun setData(data: SearchAllGoodsModelKouBeiVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data

                // Empty scores get placeholder text at a smaller size and a blank count. Otherwise
                // the large size is set again, which matters because a reused holder may still
                // carry the small size.
                if (mData != null && mData!!.isScoreEmpty) {
                    binding.vhScoreBarTvScore.text = "暂无评分"
                    binding.vhScoreBarTvScore.textSize = 15f
                    binding.vhScoreBarTvGreat.text = "快来评分吧~"
                    binding.vhScoreBarTvCount.text = ""
                } else {
                    binding.vhScoreBarTvScore.textSize = 40f
                    val totalScore = mData?.goodScore?.totalScore ?: "0.0"
                    try {
                        // -1 is the fallback passed in and also marks text that could not be read
                        // as a number; such text is shown as is. A readable value is printed with
                        // one decimal, so "8" shows as "8.0".
                        val score = CommonUtil.toFloat(totalScore, -1f)
                        if (score != -1f) {
                            binding.vhScoreBarTvScore.text = String.format(Locale.CHINA, "%.1f", score)
                        } else {
                            binding.vhScoreBarTvScore.text = totalScore
                        }

                        // If anything in this block throws, the error is logged and the raw score
                        // text replaces any formatted value set above.
                        binding.vhScoreBarScoreBar.updateScore(mData?.goodScore?.totalScore ?: "0.0")
                    } catch (e: Exception) {
                        L.e(e)
                        binding.vhScoreBarTvScore.text = totalScore
                    }
                    binding.vhScoreBarTvGreat.text = "好于${mData?.goodScore?.goodsRatio ?: "0"}%车型"
                    binding.vhScoreBarTvCount.text = "${mData?.goodScore?.totalNums ?: 0}条评分"
                }

                // Rows are cleared, then re-added in a fixed order, so the list holds exactly five
                // rows after every call; each row defaults to "0.0" when its score is missing.
                dataSet.clearAllData()
                dataSet.startTransaction()

                dataSet.add(SearchAllGoodsModelKouBeiScoreDetailVO2.Impl(
                        "外观",
                        mData?.goodScore?.showScore ?: "0.0"
                ))

                dataSet.add(SearchAllGoodsModelKouBeiScoreDetailVO2.Impl(
                        "动力",
                        mData?.goodScore?.driveScore ?: "0.0"
                ))

                dataSet.add(SearchAllGoodsModelKouBeiScoreDetailVO2.Impl(
                        "操控",
                        mData?.goodScore?.handlingScore ?: "0.0"
                ))

                dataSet.add(SearchAllGoodsModelKouBeiScoreDetailVO2.Impl(
                        "质量",
                        mData?.goodScore?.qualityScore ?: "0.0"
                ))

                dataSet.add(SearchAllGoodsModelKouBeiScoreDetailVO2.Impl(
                        "舒适",
                        mData?.goodScore?.comfortScore ?: "0.0"
                ))

                // notifyChanged comes after the batch is closed, so the adapter is told only once
                // all five rows are in place.
                dataSet.endTransaction()
                dataSet.notifyChanged()
                // Flushes the vh and vo bindings now instead of at the next frame, so the view
                // matches the new data before it is drawn.
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SearchAllGoodsModelKouBeiVO2>? {
                return mData
            }

        }

        // vh is bound here so layout expressions have the holder before any data arrives; setData
        // binds it again. itemInteract is bound only here, once per holder.
        val vh = VH(this)
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
