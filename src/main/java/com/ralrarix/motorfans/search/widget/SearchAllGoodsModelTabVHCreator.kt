/*
 * Builds one tab cell in the goods model detail view, styling it as selected or unselected from
 * the tab bean. Each holder owns a tracking context that is chained under the creator's context.
 * This lets events from that cell carry the parent's tracking data. setData stores the VO and sets
 * the binding variables. It then derives the selected state, applies the title's enabled flag and
 * typeface, and finally flushes the binding. The creator also gives each binding the shared
 * itemInteract.
 */
package com.ralrarix.motorfans.search.widget

import android.graphics.Typeface
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelTabBinding

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 车型详情页面 - 车型tab cell
 */
class SearchAllGoodsModelTabVHCreator(val itemInteract: SearchAllGoodsModelTabItemInteract, parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    /**
     * The parent tracking context, shared by every holder this creator makes.
     */
    private val buryPointContext: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllGoodsModelTabVO2, AppVhSearchAllGoodsModelTabBinding> {
        val layoutInflate = DataBindingUtil.inflate<AppVhSearchAllGoodsModelTabBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_search_all_goods_model_tab, parent, false)
        val vh = object : DataBindingViewHolder<SearchAllGoodsModelTabVO2, AppVhSearchAllGoodsModelTabBinding>(layoutInflate),
                IReactiveViewHolder<SearchAllGoodsModelTabVO2> {

            var mData: SearchAllGoodsModelTabVO2? = null
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this as IViewHolder<DataSet.Data>)
            }

            override fun onPropertyChanged(sender: Observable?, data: SearchAllGoodsModelTabVO2, propertyId: Int) {
                TODO("not implemented")
            }

            // Each holder gets its own context. It is declared before the init block, so it
            // already exists when wrapBy runs.
            val buryPointContext = object : BuryPointContextWrapper() {}

            init {
                // The qualified this is needed because the holder's own buryPointContext shadows
                // the creator's field of the same name.
                buryPointContext.wrapBy(this@SearchAllGoodsModelTabVHCreator.buryPointContext)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SearchAllGoodsModelTabVO2>? = mData
            override fun setData(data: SearchAllGoodsModelTabVO2?) {
                super.setData(data)
                mData = data
                layoutInflate.vh = this
                layoutInflate.vo = data
                // Only isClick == 1 counts as selected. A null VO, a null bean, or any other value
                // all give the unselected style.
                val isSelect = mData?.searchGoodsModelTabBean?.isClick == 1
                if (isSelect) {
                    // The enabled flag doubles as the selected state, presumably so state-based
                    // resources in the layout can tell the two apart, while bold type marks the
                    // active tab.
                    layoutInflate.tvTabTitle.isEnabled = true
                    layoutInflate.tvTabTitle.typeface = Typeface.DEFAULT_BOLD
                } else {
                    layoutInflate.tvTabTitle.isEnabled = false
                    layoutInflate.tvTabTitle.typeface = Typeface.DEFAULT
                }
                // Runs after the manual styling, so pending layout expressions are applied in the
                // same pass as the bind.
                layoutInflate.executePendingBindings()
            }

        }

        layoutInflate.vh = vh
        layoutInflate.itemInteract = itemInteract
        return vh
    }
}
