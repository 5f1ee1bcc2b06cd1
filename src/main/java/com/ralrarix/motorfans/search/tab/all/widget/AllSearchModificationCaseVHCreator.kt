/*
 * Builds the holder for the case block of the all-results search tab: a header, a two-column grid
 * of case items taken from the row's modifyList, and a more button that shows the total. Each
 * holder owns its own nested data set and adapter, and setData refills that set and rebinds the
 * layout. When a lifecycle is given, a CtrRecyclerPresenter is attached to the grid, and it fills
 * a CtrBuilder for each item with fields from that item's RefitIndexBean.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.util.ArrayMap
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchModificationCaseBinding
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.refit.bean.RefitIndexBean

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AllSearchModificationCaseVHCreator(
    val interact: AllSearchModificationCaseInteract?,
    val lifecycle: Lifecycle? = null
) : ViewHolderCreator() {
    /**
     * Every holder created while a lifecycle is set overwrites this field, so it holds the most
     * recent holder's presenter. Item clicks in any holder call onCtrConvertClick on this field.
     * It stays null when there is no lifecycle.
     */
    var presenter: CtrRecyclerPresenter? = null
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<AllSearchModificationCaseVO2, AppVhAllSearchModificationCaseBinding> {
        val dataBinding: AppVhAllSearchModificationCaseBinding =
            DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_all_search_modification_case, parent, false)

        val vh = object :
            DataBindingViewHolder<AllSearchModificationCaseVO2, AppVhAllSearchModificationCaseBinding>(
                dataBinding
            ), IReactiveViewHolder<AllSearchModificationCaseVO2> {
            // Nested list behind the grid. It is cleared and refilled on each setData, and both
            // the presenter's collect listener and indexOfBean read it.
            private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {
                if (lifecycle != null) {
                    // Built only when a lifecycle is given. The two fixed string keys and the
                    // lifecycle are passed on unchanged, and the listener supplies the current
                    // nested items.
                    presenter = CtrRecyclerPresenter(
                        dataBinding.content,
                        NormalCtrCollectListener { dataSet.dataSet },
                        "P_10038",
                        "A_40854004694",
                        lifecycle
                    ).apply {
                        appendCtrDataHandler(
                            ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
                                // Registered for case items only; this handler copies the item's
                                // type label, id, title, goods id and list position into the
                                // builder.
                                put(
                                    AllSearchModificationCaseItemVO2.Impl::class.java, object :
                                        CtrDataHandler<AllSearchModificationCaseItemVO2.Impl>() {
                                        override fun handle(
                                            ctrBuilder: CtrBuilder,
                                            bean: AllSearchModificationCaseItemVO2.Impl
                                        ) {
                                            // Type "2" selects the first label, and any other
                                            // value, null included, selects the second. The chosen
                                            // label is set as both the reality type and the
                                            // sub-tag.
                                            val sTag = if (bean.refitIndexBean.type == "2" ) "外观改装" else  "骑姿改装"
                                            ctrBuilder.setRealityType(sTag)
                                            // A null id or title is sent as an empty string.
                                            ctrBuilder.setRealityId(bean.refitIndexBean.id ?:  "")
                                            ctrBuilder.setRealityName(bean.refitIndexBean.title ?: "")
                                            ctrBuilder.setTag("综合")
                                            ctrBuilder.setTab("改装案例")
                                            ctrBuilder.setSTag(sTag)
                                            ctrBuilder.setGoodsId(bean.refitIndexBean.goodsId)
                                            // Location is the item's position in the nested list,
                                            // found by id; for example, the third item gives 2.
                                            ctrBuilder.setLocation(indexOfBean(bean.refitIndexBean))
                                        }
                                    })
                            }
                        )
                    }

                }
                dataBinding.moreBtn?.setOnClickListener {
                    // Passes the goods id of the first case in the row's list, or null when there
                    // is no row data or the list is empty.
                    interact?.onMoreClick(vo?.dto?.modifyList?.firstOrNull()?.goodsId)
                }
                dataSet.registerDVRelation(
                    AllSearchModificationCaseItemVO2.Impl::class.java,
                    AllSearchModificationCaseItemVHCreator(object :
                        AllSearchModificationCaseItemInteract {
                        override fun onItemClick(vo: AllSearchModificationCaseItemVO2) {
                            // The presenter is told first, so the click is recorded before the
                            // outer interact handles it. Without a lifecycle the presenter call is
                            // skipped.
                            presenter?.onCtrConvertClick(vo)
                            interact?.onItemClick(vo)
                        }

                        override fun onUserClick(vo: AllSearchModificationCaseItemVO2) {
                            interact?.onUserClick(vo)
                        }
                    })
                )
                // Two columns, with one case item per cell.
                dataBinding.content.layoutManager = GridLayoutManager(context, 2)
                val adapter = RvAdapter2(dataSet)
                dataBinding.content.adapter = adapter
                // Binding the real data set to the adapter lets notifyChanged in setData refresh
                // the grid.
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
            }

            // Position of the case item with the same id in the list, or -1
            private fun indexOfBean(bean: RefitIndexBean): Int {
                // Matching is by id only, so items that share an id, null ids included, all
                // resolve to the first of them.
                return dataSet.dataSet.indexOfFirst {
                    it is AllSearchModificationCaseItemVO2.Impl && it.refitIndexBean.id == bean.id
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            private var vo: AllSearchModificationCaseVO2? = null
            var mData: AllSearchModificationCaseVO2?
                get() = vo
                set(value) {
                    vo = value
                }

            override fun setData(data: AllSearchModificationCaseVO2?) {
                super.setData(data)
                vo = data
                // Because the list is cleared first, a null row, a null list or an empty list
                // leaves the grid empty. The name text is written only when there is at least one
                // case.
                dataSet.clearAllData()
                data?.dto?.modifyList?.takeIf { it.isNotEmpty() }?.let {
                    dataBinding.name?.text = data.keyWord
                    dataSet.addAll(it.map { bean -> AllSearchModificationCaseItemVO2.Impl(bean) })
                }

                dataBinding.moreBtn?.apply {
                    // A missing or non-numeric total counts as 0; for example, "12345" becomes
                    // 12345 before formatting.
                    val total = (data?.dto?.total)?.toIntOrNull() ?: 0
                    text = "查看更多改装案例（${Transformation.overThousand2W(total)}）"
                }

                // One notification after both the clear and the add, so the adapter sees only the
                // final contents.
                dataSet.notifyChanged()

                dataBinding.vh = this
                dataBinding.vo = data
                // Applies vh and vo at once rather than at the next frame.
                dataBinding.executePendingBindings()
            }

            // Property changes from the row data are ignored; the holder refreshes only through
            // setData.
            override fun onPropertyChanged(
                sender: Observable?,
                data: AllSearchModificationCaseVO2,
                propertyId: Int
            ) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchModificationCaseVO2>? {
                return vo
            }
        }
        // Set on the binding here as well, so layout expressions can see the holder and the
        // interact before the first setData.
        dataBinding.vh = vh
        dataBinding.itemInteract = interact
        return vh
    }
}
