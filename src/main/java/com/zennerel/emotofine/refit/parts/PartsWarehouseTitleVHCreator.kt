/*
 * Builds the view holder for the hot-brand header, which shows the brands of one
 * PartsWarehouseTitleVO2 in a nested four-column grid. Each holder owns its own brand data set and
 * adapter. setData and the expand toggle both run setBrandData, which turns the VO's list into
 * brand tile items: all of them when expanded, or only the first eight otherwise. The expand state
 * lives in the VO, so it survives rebinding. Brand taps are tracked and open the brand detail
 * screen.
 */
package com.zennerel.emotofine.refit.parts

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.prefix
import com.ralrarix.motorfans.databinding.AppVhPartsWarehouseTitleBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.brand.PartsBrandDetailActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PartsWarehouseTitleVHCreator(val itemInteract: PartsWarehouseTitleItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PartsWarehouseTitleVO2, AppVhPartsWarehouseTitleBinding> {
        val dataBinding = DataBindingUtil.inflate<AppVhPartsWarehouseTitleBinding>(
            LayoutInflaterWrapper.from(parent.context)
            , R.layout.app_vh_parts_warehouse_title
            , parent
            , false)
        val vh = object : DataBindingViewHolder<PartsWarehouseTitleVO2, AppVhPartsWarehouseTitleBinding>(dataBinding), IReactiveViewHolder<PartsWarehouseTitleVO2> {

            // Last bound VO; the expand click, setBrandData and getReactiveDataIfExist all read
            // it.
            var mData: PartsWarehouseTitleVO2? = null

            val brandDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            // The grid is set up once per holder; with four columns, the collapsed list of eight
            // fills two rows.
            init {
                brandDataSet.registerDVRelation(
                    PartsWarehouseBrandVO2.Impl::class.java,
                        PartsWarehouseBrandVHCreator(object : PartsWarehouseBrandItemInteract {
                            override fun clickItem(vo: PartsWarehouseBrandVO2) {
                                MotorLogManager.track("A_GZ0004000115", Pair("brand_id", vo.partsRightTopBean.brandId ?: ""))
                                // A missing brandId is passed on as an empty string.
                                PartsBrandDetailActivity.actionStart(context, vo.partsRightTopBean.brandId ?: "")
                            }

                        })
                )

                val adapter = RvAdapter2(brandDataSet)
                Pandora.bind2RecyclerViewAdapter(brandDataSet.dataSet, adapter)
                dataBinding.brandRv.layoutManager = GridLayoutManager(context, 4)
                dataBinding.brandRv.adapter = adapter

                // Flips isExpand on the bound VO and redraws the grid; with no data bound the
                // click does nothing.
                dataBinding.expandLayout.setOnClickListener {
                    mData?.isExpand = !(mData?.isExpand ?: false)
                    mData?.let { setBrandData(it) }
                }
            }

            override fun setData(data: PartsWarehouseTitleVO2?) {
                super.setData(data)
                mData = data
                data?.let { setBrandData(it) }
                // The toggle is shown only for more than eight brands. With 9 brands it appears
                // and the collapsed grid shows 8; with 8 it is hidden and all 8 show.
                dataBinding.expandLayout.setVisible(data?.data?.size?:0 > 8)
                dataBinding.vh = this
                dataBinding.vo = data
                dataBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PartsWarehouseTitleVO2>? {
                return mData
            }

            // The arrow rotation and label follow isExpand: 0 degrees with 展开 when collapsed, 180
            // with 收起 when expanded. The brand items are rebuilt from scratch on each call.
            fun setBrandData(data: PartsWarehouseTitleVO2){
                mData?.let {
                    if (!it.isExpand) {
                        dataBinding.expandTag.rotation = 0f
                        dataBinding.expandTv.text = "展开"
                    } else {
                        dataBinding.expandTag.rotation = 180f
                        dataBinding.expandTv.text = "收起"
                    }
                }
                // collapsed state shows only the first 8 brands
                val list = if (mData?.isExpand == true)  data.data else data.data.prefix(8)
                val dataSet = brandDataSet.dataSet
                dataSet.setData(list.map{ PartsWarehouseBrandVO2.Impl(it) })
                brandDataSet.notifyChanged()
            }

            override fun onPropertyChanged(sender: Observable?, data: PartsWarehouseTitleVO2, propertyId: Int) {

            }
        }
        dataBinding.vh = vh
        dataBinding.itemInteract  = itemInteract
        return vh
    }
}
