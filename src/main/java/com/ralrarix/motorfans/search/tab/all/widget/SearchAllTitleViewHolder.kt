/*
 * Binds a SearchAllTitleVO2 to the title row layout. At construction it gives the binding a
 * tracking context that adds no data of its own. On each setData it stores the VO, passes the
 * holder and VO to the binding, sets tvMore's visibility from isShowMore, and then flushes the
 * pending bindings. The stored VO is what the holder reports as its reactive data, while
 * property-change callbacks are accepted and ignored.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.util.Pair
import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class SearchAllTitleViewHolder constructor(binding: AppVhSearchAllTitleBinding) :
    DataBindingViewHolder<SearchAllTitleVO2, AppVhSearchAllTitleBinding>(
        binding
    ), IReactiveViewHolder<SearchAllTitleVO2> {

    /**
     * Null until setData runs, and getReactiveDataIfExist returns it as is.
     */
    var mData: SearchAllTitleVO2? = null
    private val titleBinding = binding
    val buryPointContext = object : BuryPointContextWrapper() {

        override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>> {
            return Collections.emptyList()
        }

    }

    init {
        // Set once per holder rather than per bind; unlike the motor holder, this context is not
        // wrapped by a parent context.
        binding.setBp(buryPointContext)
    }


    override fun setData(data: SearchAllTitleVO2?) {
        super.setData(data)
        mData = data
        titleBinding.vh = this
        titleBinding.vo = data
        // A null VO hides tvMore in the same way as isShowMore being false.
        if (data != null && data.isShowMore) {
            titleBinding.tvMore.visibility = View.VISIBLE
        } else {
            titleBinding.tvMore.visibility = View.GONE
        }
        // Flushed after the visibility change, so that within this call the bound values are
        // applied once with the VO already set.
        titleBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SearchAllTitleVO2>? {
        return mData
    }

    /**
     * Changes are ignored here, so the row updates only when setData is called again.
     */
    override fun onPropertyChanged(
        observable: Observable?,
        data: SearchAllTitleVO2,
        propertyId: Int
    ) {
    }

}
