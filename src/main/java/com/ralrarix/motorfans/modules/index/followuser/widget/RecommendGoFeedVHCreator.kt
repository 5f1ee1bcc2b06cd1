/*
 * Builds data-bound view holders for a row that shows fixed, underlined link text pointing to the
 * recommendation page. Inflation goes through LayoutInflaterWrapper rather than the platform
 * LayoutInflater. setData stores the item, points the binding at this holder and sets the text.
 * onPropertyChanged ignores every property change, so the row changes only through setData. The
 * layout receives the item callback once, when the holder is created.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendGoFeedBinding

import java.util.Collections

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RecommendGoFeedVHCreator(
    private val itemInteract: RecommendGoFeedItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<RecommendGoFeedVO2, AppVhRecommendGoFeedBinding> {

        val binding = DataBindingUtil.inflate<AppVhRecommendGoFeedBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_recommend_go_feed,
            parent, false
        )

        val vh = object : DataBindingViewHolder<RecommendGoFeedVO2, AppVhRecommendGoFeedBinding>(binding),
            IReactiveViewHolder<RecommendGoFeedVO2> {

            val buryPointContext =
                object : BuryPointContextWrapper() {
                    override fun createContextDataInternal(
                        identifier: String?
                    ): List<Pair<String, String>>? {
                        return Collections.emptyList()
                    }
                }

            // Every property change is ignored; the row content changes only through setData.
            override fun onPropertyChanged(
                observable: Observable?,
                data: RecommendGoFeedVO2,
                propertyId: Int
            ) {
            }

            override fun setData(data: RecommendGoFeedVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                val str = "推荐页看看吧 >>"
                // The span covers the whole string, from 0 to its length. INCLUSIVE_EXCLUSIVE
                // extends it over text inserted at the start but not over text inserted at the
                // end.
                val content = SpannableString(str)
                val underlineSpan = UnderlineSpan()
                content.setSpan(underlineSpan, 0, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.tvGoFind.text = content
                // Flushes the binding so the rebinding takes effect immediately.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            var mData: RecommendGoFeedVO2? = null
            // Returns the last item passed to setData; this is null before the first call and
            // after a null call.
            override fun getReactiveDataIfExist(): ReactiveData<out RecommendGoFeedVO2>? {
                return mData
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
