/*
 * Builds the view holder for one score row of a goods-model review card. createViewHolder inflates
 * the binding, creates a holder tied to it and sets the holder and interaction handler on the
 * binding. setData stores the VO and hands it and the holder to the binding. It then writes the
 * name text, turns the score string into bar progress and flushes the binding. The holder's
 * tracking context wraps the creator's.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelKouBeiScoreDetailBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * description:评分子项CreatorVH
 */
class SearchAllGoodsModelKouBeiScoreDetailVHCreator constructor(
    val itemInteract: SearchAllGoodsModelKouBeiScoreDetailItemInteract?
    ,
    parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    val buryPointContext: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllGoodsModelKouBeiScoreDetailVO2, AppVhSearchAllGoodsModelKouBeiScoreDetailBinding> {
        val dataBinding: AppVhSearchAllGoodsModelKouBeiScoreDetailBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_search_all_goods_model_kou_bei_score_detail,
            parent,
            false
        )

        class ScoreDetailViewHolder(creator: SearchAllGoodsModelKouBeiScoreDetailVHCreator) : DataBindingViewHolder<SearchAllGoodsModelKouBeiScoreDetailVO2, AppVhSearchAllGoodsModelKouBeiScoreDetailBinding>(dataBinding),IReactiveViewHolder<SearchAllGoodsModelKouBeiScoreDetailVO2>{
            // Adds no tracking data of its own; wrapBy chains it under the creator's context.
            val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(actionName: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }.apply {
                wrapBy(creator.buryPointContext)
            }
            var mData: SearchAllGoodsModelKouBeiScoreDetailVO2? = null
            override fun onPropertyChanged(
                observable: Observable?,
                data: SearchAllGoodsModelKouBeiScoreDetailVO2,
                propertyId: Int
            ) {
                TODO("not implemented")
            }

            override fun setData(data: SearchAllGoodsModelKouBeiScoreDetailVO2?) {
                super.setData(data)
                mData = data
                dataBinding.vh = this
                dataBinding.vo = data

                // When mData is null, the name is set to null and the score falls back to the
                // string 0.0.
                mData.let {
                    dataBinding.tvName.text = it?.name

                    // The string is parsed as a float and scaled by ten, so 4.5 gives progress 45
                    // and 3.25 gives 32 after truncation toward zero.
                    val v: Float = try {
                        java.lang.Float.valueOf(it?.scoreKey ?: "0.0")
                    } catch (e:Exception) {
                        L.e(e)
                        e.printStackTrace()
                        0f
                    }
                    // The second argument true asks a ProgressBar to animate the change instead of
                    // jumping.
                    dataBinding.progressBar.setProgress(
                        (v * 10).toInt() , true
                    )
                }


                // Runs after the manual view updates and pushes the new vh and vo bindings into
                // the views at once.
                dataBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<SearchAllGoodsModelKouBeiScoreDetailVO2>? {
                return mData
            }
        }

        val vh = ScoreDetailViewHolder(this)

        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract
        return vh
    }


}
