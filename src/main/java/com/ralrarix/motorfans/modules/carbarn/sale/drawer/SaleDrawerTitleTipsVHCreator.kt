/*
 * Builds the drawer title-tip rows. Each row is a data-bound holder whose title is highlighted
 * when its adapter position equals the creator's selectIndex. Every holder from one creator shares
 * that index. A click goes through the binding's itemInteract, which stores the clicked position
 * in selectIndex and then forwards it to the outer itemInteract. Colors are applied only in
 * setData, so other rows change their highlight only when they are bound again.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.drawer

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDrawerTitleTipsBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class SaleDrawerTitleTipsVHCreator(
    val itemInteract: SaleDrawerTitleTipsItemInteract?,
    private val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    /**
     * Position of the highlighted row, shared by every holder this creator makes; it starts at 0,
     * so the first row is highlighted before any click.
     */
    var selectIndex = 0

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<SaleDrawerTitleTipsVO2, AppVhSaleDrawerTitleTipsBinding> {

        val d: AppVhSaleDrawerTitleTipsBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_sale_drawer_title_tips,
                parent, false
        )
        val o = object : DataBindingViewHolder<SaleDrawerTitleTipsVO2, AppVhSaleDrawerTitleTipsBinding>(d),
                IReactiveViewHolder<SaleDrawerTitleTipsVO2> {
            var mData: SaleDrawerTitleTipsVO2? = null

            // Tracking context for this holder, placed under parentContext by wrapBy; it adds no
            // data of its own because it returns an empty list.
            val buryPointContext = object: BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }.also {
                it.wrapBy(parentContext)
            }

            override fun setData(data: SaleDrawerTitleTipsVO2?) {
                super.setData(data)
                mData = data
                d.vh = this
                d.vo = data

                // The selected row gets accent text on white, and every other row gets the default
                // text color on a transparent background, so a recycled holder does not keep an
                // old highlight.
                if (adapterPosition == selectIndex) {
                    d.tvTitle.setTextColor(d.tvTitle.context.resources.getColor(R.color.cff3c08))
                    d.tvTitle.setBackgroundColor(
                            d.tvTitle.context.resources.getColor(R.color.white
                            ))
                } else {
                    d.tvTitle.setTextColor(
                            d.tvTitle.context.resources.getColor(
                                    R.color.c111e36_cdddddd
                            ))
                    d.tvTitle.setBackgroundColor(
                            d.tvTitle.context.resources.getColor(
                                    R.color.transparent
                            ))
                }

                d.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SaleDrawerTitleTipsVO2>? = this.mData

            // Property changes are ignored; the row refreshes only through setData.
            override fun onPropertyChanged(observable: Observable?, data: SaleDrawerTitleTipsVO2, propertyId: Int) {
            }

        }

        d.vh = o
        // Stores the position before forwarding it, so the next bind of that row highlights it
        // even when the outer itemInteract is null.
        d.itemInteract = object : SaleDrawerTitleTipsItemInteract {
            override fun onItemClick(position: Int) {
                selectIndex = position
                itemInteract?.onItemClick(position)
            }
        }

        return o
    }
}
