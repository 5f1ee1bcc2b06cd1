/*
 * Builds the view holder for one brand section: a header with the brand logo and name, and a
 * four-column grid of that brand's goods. Each holder owns its own Pandora data set and
 * RvAdapter2, set up once in init, and setData refills that data set from the item's carBean.
 * Selection flows back up: when the child interaction fires, the goods are stored in the parent
 * item's selectData and passed to itemInteract. The next setData then marks the matching child as
 * selected.
 */
package com.zennerel.emotofine.refit.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhRefitBrandCarTitleBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitBrandCarVHCreator(
    val itemInteract: RefitBrandCarItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitBrandCarVO2, AppVhRefitBrandCarTitleBinding> {
        val binding: AppVhRefitBrandCarTitleBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_brand_car_title, parent, false
        )
        var vh: DataBindingViewHolder<RefitBrandCarVO2, AppVhRefitBrandCarTitleBinding> =
            object : DataBindingViewHolder<RefitBrandCarVO2, AppVhRefitBrandCarTitleBinding>(binding), IReactiveViewHolder<RefitBrandCarVO2> {

            var mData: RefitBrandCarVO2? = null
            // Belongs to this holder alone and is reused across binds; setData clears and refills
            // it.
            var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

            init {
                val adapter = RvAdapter2(dataSet)
                // Maps RefitBrandCarChildVO2.Impl items to the chip creator, so the Impl objects
                // built in setData find their holder.
                dataSet.registerDVRelation(
                    RefitBrandCarChildVO2.Impl::class.java,
                    RefitBrandCarChildVHCreator(object : RefitBrandCarChildItemInteract {
                        override fun selectTab(vo: RefitBrandCarChildVO2) {
                            // If no item is bound yet, nothing is stored and itemInteract receives
                            // null. The chips are not redrawn here; their highlight is worked out
                            // from selectData again only when setData rebuilds them.
                            mData?.selectData = vo.getGoodsInfoVo()

                            val model = mData?.selectData
                            itemInteract?.selectTab(model)
                        }
                    })
                )

                Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter)

                binding.recycler.layoutManager = GridLayoutManager(context, 4)
                binding.recycler.adapter = adapter
                // The spacing uses the same four columns as the layout manager, with 8 dp
                // converted to pixels for this context.
                binding.recycler.addItemDecoration(
                    Divider.GridSpacingItemDecoration(4, DisplayUtils.convertDpToPx(context, 8f), 0, false)
                )

            }

            override fun onPropertyChanged(
                sender: Observable?,
                data: RefitBrandCarVO2,
                propertyId: Int
            ) {
            }

            override fun setData(data: RefitBrandCarVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                ImageLoader.adapterLoadImg(binding.icon, data?.carBean?.brandLogo)
                binding.name.text = data?.carBean?.brandName
                // Hidden when the name is null or blank. That includes a null data or carBean,
                // because the chain then yields null.
                binding.brandLayout.setVisible(!data?.carBean?.brandName.isNullOrBlank())
                // Removes the old chips first, so a recycled holder does not keep another brand's
                // goods.
                dataSet.clearAllData()

                val carVo = data?.carBean

                // stays null when there are no goods, and is still handed to the data set
                var array: ArrayList<RefitBrandCarChildVO2.Impl?>? = null
                val goodsInfoVos = carVo?.goodsInfoVos
                if (goodsInfoVos != null) {
                    array = ArrayList<RefitBrandCarChildVO2.Impl?>(goodsInfoVos.size)
                    for (vo in goodsInfoVos) {
                        var childVo = RefitBrandCarChildVO2.Impl(vo)
                        // A chip is selected when its goodsId equals the stored selection's. For
                        // example, a selectData goodsId of "12" selects only the child whose
                        // goodsId is "12". With no selectData the left side is null while the
                        // right never is, so every chip is unselected.
                        if (mData?.selectData?.goodsId == (vo.goodsId ?: "")) {
                            childVo.setSelect(true)
                        } else {
                            childVo.setSelect(false)
                        }
                        array.add(childVo)
                    }
                }
                dataSet.addAll(array)
                dataSet.notifyChanged()


                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RefitBrandCarVO2>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
