/*
 * Builds the holder for one modification row in a case: an image, a title and the row's key/value
 * details. Each holder owns a child data set with its own adapter and divider, set up once in
 * init. On each setData it rebuilds that data set from the item's bean and then chooses how to
 * show it. More than one detail goes into the nested list; one or none goes into a single
 * key/value layout. Rows alternate background colours by adapter position.
 */
package com.zennerel.emotofine.refit.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRefitCaseModifyListBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.backgroundColorRes
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.PartsDataUtil
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitCaseModifyListVHCreator(itemInteract: RefitCaseModifyListItemInteract?) : ViewHolderCreator() {

    private val itemInteract: RefitCaseModifyListItemInteract? = itemInteract

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitCaseModifyListVO2, AppVhRefitCaseModifyListBinding> {
        val dataBinding: AppVhRefitCaseModifyListBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_refit_case_modify_list,
                parent,
                false
        )

        val viewHolder = object : DataBindingViewHolder<RefitCaseModifyListVO2, AppVhRefitCaseModifyListBinding>(dataBinding), IReactiveViewHolder<RefitCaseModifyListVO2> {

            var mData: RefitCaseModifyListVO2? = null

            // The body is empty, so changes reported for the bound item do not redraw the row;
            // only setData refreshes it.
            override fun onPropertyChanged(
                    sender: Observable?,
                    data: RefitCaseModifyListVO2,
                    propertyId: Int) {
            }

            override fun setData(data: RefitCaseModifyListVO2?) {
                super.setData(data)
                this.mData = data
                // Image, title, child list and background are updated only when both the item and
                // its bean are non-null.
                data?.bean?.apply {
                    ImageLoader.adapterLoadImg(dataBinding?.img, url)
                    dataBinding?.title?.text = modelName
                    // The holder is recycled, so the child list is emptied first; otherwise
                    // details from the previous item would remain.
                    dataSet.clearAllData()
                    // All additions for this item happen between startTransaction and
                    // endTransaction, and a single notifyChanged follows.
                    dataSet.startTransaction()
                    // Child rows come in this order: the brand row if present, then attribute
                    // entries map by map, then the price row last.
                    if (!mData?.bean?.brandName.isNullOrEmpty()) {
                        dataSet.add(RefitCaseModifyChildVO2.Impl("品牌", mData?.bean?.brandName ?: ""))
                    }
                    // 过滤领域
                    mData?.bean?.attrMap
                            ?.filter { map ->
                                map != null && map.isNotEmpty()
                            }
                            ?.filter { maps ->
                                // 每个领域里面都需要过滤key和value
                                val filter = maps.filter {
                                    // attrMap holds several maps. Null or empty maps are dropped,
                                    // and a map is kept only if at least one entry has both a
                                    // non-empty key and a non-empty value. For example,
                                    // {color=red, ""=x} is kept and {size=""} is dropped.
                                    it.key.isNotEmpty() && it.value.isNotEmpty()
                                }
                                filter.isNotEmpty()
                            }
                            ?.forEach { maps ->

                                // 每个领域里面都需要过滤key和value
                                val filter = maps.filter {
                                    // Filtering again keeps only the complete entries of a kept
                                    // map, so {color=red, ""=x} adds just color/red.
                                    it.key.isNotEmpty() && it.value.isNotEmpty()
                                }

                                // Each kept entry becomes its own child row, in the map's
                                // iteration order.
                                dataSet.addAll(filter.entries.map { item -> RefitCaseModifyChildVO2.Impl(item.key, item.value) })
                            }
                    // 只有价格大于0才显示
                    if ((mData?.bean?.price ?: 0.0) > 0.0) {
                        // A null price counts as 0.0, so a price of zero or null adds no row. A
                        // positive price goes to PartsDataUtil.formatPrice in string form and is
                        // shown with a ￥ prefix.
                        dataSet.add(RefitCaseModifyChildVO2.Impl("价格", "￥${PartsDataUtil.formatPrice(mData?.bean?.price.toString())}"))
                    }

                    dataSet.endTransaction()
                    dataSet.notifyChanged()

                    // Two or more children show the nested list; for example, a brand and a price
                    // give 2 rows and the list. One child or none hides the list and shows the
                    // single layout.
                    if (dataSet.dataSet.dataCount > 1) {
                        dataBinding?.rvParma?.visible()
                        dataBinding?.singleLayout?.gone()
                    } else {
                        dataBinding?.rvParma?.gone()
                        dataBinding?.singleLayout?.visible()
                        // When the lookup yields no Impl, both single-layout texts are cleared;
                        // otherwise the one child's key and value fill them.
                        val firstChild = dataSet.dataSet.getDataByIndex(0) as? RefitCaseModifyChildVO2.Impl
                        if (firstChild != null) {
                            dataBinding?.key?.text = firstChild.keyName
                            dataBinding?.value?.text = firstChild.valueName
                        } else {
                            dataBinding?.key?.text = ""
                            dataBinding?.value?.text = ""
                        }
                    }

                    // 列表偶数项背景色
                    if(bindingAdapterPosition % 2 == 0) {
                        // Even positions (0, 2, 4, …) get cF5FFE8 and odd positions get white.
                        // Both branches set a colour because holders move between positions when
                        // recycled.
                        dataBinding?.parentLayout?.backgroundColorRes(R.color.cF5FFE8)
                    } else {
                        dataBinding?.parentLayout?.backgroundColorRes(R.color.white)
                    }
                }
                dataBinding.vh = this
                dataBinding.vo = data
                dataBinding.executePendingBindings()
            }

            // Declared before the init block, so it is already set when init registers it and
            // hands it to the adapter; Kotlin runs initialisers and init blocks in source order.
            var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

            init {
                // Maps Impl items to the child row creator, passing an interaction object that has
                // no members.
                dataSet.registerDVRelation(RefitCaseModifyChildVO2.Impl::class.java, RefitCaseModifyChildVHCreator(object : RefitCaseModifyChildItemInteract {

                }))

                // Each holder gets its own vertical layout manager and adapter over its own data
                // set, created once and reused each time the holder is rebound.
                dataBinding.rvParma.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                val rvAdapter2 = RvAdapter2(dataSet)
                dataBinding.rvParma.adapter = rvAdapter2

                // The divider predicate compares a position with the data set's current count,
                // which is read on every call.
                dataBinding.rvParma.addItemDecoration(Divider.generalRvDivider(context, 1) { pos ->
                    pos >= dataSet.count
                })
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the stored item, which is itself ReactiveData; null until setData is called.
            override fun getReactiveDataIfExist(): ReactiveData<out RefitCaseModifyListVO2>? {
                return mData
            }

        }

        // Attached once per holder; itemInteract may be null.
        dataBinding.vh = viewHolder
        dataBinding.itemInteract = itemInteract

        return viewHolder
    }


}
