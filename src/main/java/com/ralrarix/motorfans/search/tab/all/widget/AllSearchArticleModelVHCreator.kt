/*
 * Builds the holder for the article block in all-search results. setData only stores the value
 * object and hands it, along with the holder, to the layout bindings, so everything the block
 * shows comes from layout expressions. Each holder creates its own tracking context, which adds no
 * data of its own, chains it under the parentContext given to the creator, and exposes it to the
 * layout as bp.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchArticleModelBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class AllSearchArticleModelVHCreator(
    val itemInteract: AllSearchArticleModelItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchArticleModelVO2, AppVhAllSearchArticleModelBinding> {
        val binding: AppVhAllSearchArticleModelBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_all_search_article_model, parent, false
        )
        val vh: DataBindingViewHolder<AllSearchArticleModelVO2, AppVhAllSearchArticleModelBinding> =
            object : DataBindingViewHolder<AllSearchArticleModelVO2, AppVhAllSearchArticleModelBinding>(
                binding
            ), IReactiveViewHolder<AllSearchArticleModelVO2> {


            // Returned by getReactiveDataIfExist; it is null until the first setData.
            var mData: AllSearchArticleModelVO2? = null

            override fun setData(t: AllSearchArticleModelVO2?) {
                super.setData(t)
                mData = t
                binding.vh = this
                binding.vo = t

                // Applies bindings at once, so the block shows the new values before it is drawn.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchArticleModelVO2>? {
                return mData

            }

            override fun onPropertyChanged(
                sender: Observable?,
                data: AllSearchArticleModelVO2,
                propId: Int
            ) {

            }

            // Returns an empty list for any page id, so this holder adds no pairs of its own to
            // the tracking data.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(pageId: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }

            }

            // Runs after buryPointContext is initialised, because it is declared above this block;
            // each holder wraps its own context under the same parentContext.
            init {
                buryPointContext.wrapBy(this@AllSearchArticleModelVHCreator.parentContext)
                binding.bp = buryPointContext
            }

        }
        // Set on the binding right away, so layout expressions can call the holder and
        // itemInteract before any data arrives.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }


}
