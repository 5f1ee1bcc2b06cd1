/*
 * Shows search recommendations as a five-column grid nested inside one row of an outer list. The
 * init block registers a cell creator for each item class in a nested data set and connects that
 * data set to its own adapter and grid. Each cell creator's interact forwards clicks to the shared
 * creator's itemInteract. setData stores the item, rebuilds the nested data set through
 * fillDataSet, and then pushes the holder and item into the binding. fillDataSet writes up to
 * three rows: brands, prices and goods types. Each row is filled out to exactly five cells, so the
 * next row starts on a fresh grid line.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager

import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUMSearchConditionRecBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceVHCreator
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class UMSearchConditionRecViewHolder(binding: AppVhUMSearchConditionRecBinding,
                                     creator: UMSearchConditionRecVHCreator)
    : DataBindingViewHolder<UMSearchConditionRecVO2, AppVhUMSearchConditionRecBinding>(binding)
        , IReactiveViewHolder<UMSearchConditionRecVO2> {

    /**
     * This is the last item passed to setData, and getReactiveDataIfExist also returns it.
     */
    var mData: UMSearchConditionRecVO2? = null
    private val conditionBinding = binding
    /**
     * Holds the nested grid's items, and every fillDataSet call rebuilds it from scratch.
     */
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        // Each item class maps to one creator, and the interacts' casts depend on this pairing.
        // Binding a cell class to the wrong interact would throw on click.
        dataSet.registerDVRelation(UMSearchConditionItemVO2.BrandImpl::class.java, UMSearchConditionItemVHCreator(UMSearchConditionBrandInteract(creator)))
        dataSet.registerDVRelation(UMSearchConditionItemVO2.PriceImpl::class.java, UMSearchConditionItemVHCreator(UMSearchConditionPriceInteract(creator)))
        dataSet.registerDVRelation(UMSearchConditionItemVO2.GoodTypeImpl::class.java, UMSearchConditionItemVHCreator(UMSearchConditionGoodTypeInteract(creator)))
        dataSet.registerDVRelation(UMSearchConditionItemVO2.MoreImpl::class.java, UMSearchConditionItemVHCreator(UMSearchConditionMoreInteract(creator)))

        //占位子
        dataSet.registerDVRelation(KeyboardSpaceVO2.Impl::class.java, KeyboardSpaceVHCreator(null))

        val conditionAdapter = RvAdapter2(dataSet)
        // Connects the data set to the adapter so that changes made in fillDataSet reach the grid.
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), conditionAdapter)

        // Five columns match the five cells that fillDataSet puts in every row. Changing one
        // without the other misaligns the rows.
        binding.conditionRecycler.layoutManager = GridLayoutManager(binding.conditionRecycler.context, 5)
        binding.conditionRecycler.adapter = conditionAdapter
        // The decoration uses the same column count of five as the layout manager.
        binding.conditionRecycler.addItemDecoration(Divider.GridSpacingItemDecoration(5, getDp(7), getDp(7), false))

    }

    /**
     * Left empty, so property changes on the item do not redraw the grid. Only setData refills it.
     */
    override fun onPropertyChanged(sender: Observable?, data: UMSearchConditionRecVO2, propertyId: Int) {

    }

    override fun setData(data: UMSearchConditionRecVO2?) {
        super.setData(data)
        mData = data
        // A null item skips fillDataSet, so the previous cells stay in the grid while the binding
        // is cleared.
        data?.let {
            fillDataSet(it)
        }
        conditionBinding.vh = this
        conditionBinding.vo = data
        // Applies the binding right away, so the views show the new vh and vo before this call
        // returns.
        conditionBinding.executePendingBindings()
    }

    fun fillDataSet(vo: UMSearchConditionRecVO2) {
        dataSet.startTransaction()
        // Clears the old cells so the grid shows only the new item's recommendations.
        dataSet.clearAllData()

        // Drops items flagged isServerError. If the list ends up empty, or was null, no brand row
        // is added.
        vo.getRecData().hotBrands?.let { it ->
            it.filterNot { it.isServerError }
                    .run { if (isNotEmpty()) this else null }
                    ?.also { brands ->
                        val size = brands.size
                        (if (size > 4) brands.subList(0, 5) else brands)
                                .let { brands ->
                                    dataSet.addAll(brands.map { UMSearchConditionItemVO2.BrandImpl(it) })
                                    // With fewer than five brands, spacers fill the row to five
                                    // cells. For example, two brands get three spacers.
                                    if (size < 5) {
                                        for (i in 0 until 5 - size) {
                                            dataSet.add(KeyboardSpaceVO2.Impl(5))
                                        }
                                    }
                                }
                    }
        }

        // Prices follow the brand rule: at most five cells, padded to five. For example, seven
        // prices show the first five with no spacers.
        vo.getRecData().hotPrices?.let { it ->
            it.filterNot { it.isServerError }
                    .run { if (isNotEmpty()) this else null }
                    ?.also { prices ->
                        val size = prices.size
                        (if (size > 4) prices.subList(0, 5) else prices)
                                .let { prices ->
                                    dataSet.addAll(prices.map { UMSearchConditionItemVO2.PriceImpl(it) })
                                    // The padding count comes from the filtered size before
                                    // truncation, so it is zero whenever five or more prices
                                    // exist.
                                    if (size < 5) {
                                        for (i in 0 until 5 - size) {
                                            dataSet.add(KeyboardSpaceVO2.Impl(5))
                                        }
                                    }
                                }
                    }
        }

        // Goods types take at most four cells, followed by the More cell, to make five. For
        // example, one type yields the type, More, and three spacers.
        vo.getRecData().hotGoodsTypes?.let { it ->
            it.filterNot { it.isServerError }.run { if (isNotEmpty()) this else null }
                    ?.also { types ->
                        val size = types.size
                        (if (size > 3) types.subList(0, 4) else types)
                                .let { types ->
                                    dataSet.addAll(types.map { UMSearchConditionItemVO2.GoodTypeImpl(it) })
                                    // The More cell appears only when at least one valid goods
                                    // type remains.
                                    dataSet.add(UMSearchConditionItemVO2.MoreImpl())
                                    if (size < 4) {
                                        for (i in 0 until 4 - size) {
                                            dataSet.add(KeyboardSpaceVO2.Impl(5))
                                        }
                                    }
                                }
                    }
        }

        dataSet.endTransactionSilently()
        // The transaction closes without its own notice, and a single notifyChanged then refreshes
        // the grid once for the whole rebuild.
        dataSet.notifyChanged()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UMSearchConditionRecVO2>? {
        // Returns null until setData has run with a non-null item.
        return mData
    }

}
